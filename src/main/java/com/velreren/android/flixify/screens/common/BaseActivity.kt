package com.velreren.android.flixify.screens.common

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.velreren.android.flixify.helpers.LifecycleScope

/**
 * Base for activities whose view is inflated through data binding from layoutRes and whose view
 * model comes from provideViewModel(). Back presses go to the current BaseFragment first.
 */
abstract class BaseActivity<ViewBindingType : ViewDataBinding, ViewModelType : ViewModel> : AppCompatActivity() {

    lateinit var binding: ViewBindingType
        protected set
    lateinit var viewModel: ViewModelType
        protected set
    val coroutineScope = LifecycleScope()

    init {
        lifecycle.addObserver(coroutineScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = provideViewModel()
        binding = DataBindingUtil.setContentView(this, layoutRes)
        binding.lifecycleOwner = this
    }

    override fun onBackPressed() {
        (getCurrentFragment() as? BaseFragment<*, *, *>)?.onBackPressed() ?: handleBackStack()
    }

    /**
     * Called by BaseFragment.onBackPressed once the fragment let the press through.
     */
    fun clickBack() {
        handleBackStack()
    }

    open fun handleBackStack() {
        super.onBackPressed()
    }

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract fun provideViewModel(): ViewModelType

    abstract fun getCurrentFragment(): Fragment?
}
