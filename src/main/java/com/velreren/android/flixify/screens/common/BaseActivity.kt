package com.velreren.android.flixify.screens.common

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.managers.AuthManager
import com.velreren.android.flixify.screens.auth.AuthActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask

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

    /**
     * A session that ends (a logout, or a 401 from the server) opens the sign-in screen on a cleared
     * task, unless this is the sign-in screen already.
     */
    private val authChanges: Disposable = AuthManager.authChangeEvents.filter { !it }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            if (!isFinishing && this !is AuthActivity) {
                startActivity(intentFor<AuthActivity>().newTask().clearTask())
                finish()
            }
        }

    init {
        lifecycle.addObserver(coroutineScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = provideViewModel()
        binding = DataBindingUtil.setContentView(this, layoutRes)
        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        authChanges.dispose()
        super.onDestroy()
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
