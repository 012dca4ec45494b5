/*
 * Gives each subclass fragment a shared lifecycle skeleton. Attach casts the context into the
 * typed host, onCreate asks the subclass for its view model before calling the initial-aware hook,
 * onCreateView inflates the data-binding layout, and onViewCreated runs the subclass hook,
 * validation and keyboard hiding. Rx subscriptions collect in two composite containers, which are
 * cleared on view destruction along with the one tracked dialog. The options menu is built only
 * after bindActionBar or bindSearchActionBar turns hasMenu on, and that stored menu is what
 * showMenu and hideMenu toggle.
 */
package com.velreren.android.flixify.screens.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.velreren.android.flixify.R
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.IValidatableView
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.hide
import com.velreren.android.flixify.utils.hideKeyboard
import com.velreren.android.flixify.utils.print

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.properties.Delegates

/**
 * Subclasses supply the host activity type, the generated binding class and the view model type,
 * and must implement provideViewModel, getLayoutRes and onViewCreated.
 */
abstract class BaseFragment<ActivityType : BaseActivity<*, *>, ViewBindingType :
ViewDataBinding, ViewModelType : ViewModel> : Fragment() {

    /* ****************** Members ******************  */
    private var alertToClose: AlertDialog? = null
    /**
     * Set in onCreate and read by onBackPressed; the notNull delegate throws if it is read before
     * onCreate has run.
     */
    private var startTime by Delegates.notNull<Long>()
    lateinit var binding: ViewBindingType
        protected set
    lateinit var viewModel: ViewModelType
        protected set
    /**
     * Non-null only between onAttach and onDetach, so callers reach it through safe calls.
     */
    protected var host: ActivityType? = null
    /**
     * Default container for untilDestroy and clearRx; both containers are cleared, not disposed,
     * so they still accept subscriptions after destroyRx.
     */
    private val subscriptionHandler: CompositeDisposable by lazy { CompositeDisposable() }
    protected val subscriptionHandler2: CompositeDisposable by lazy { CompositeDisposable() }
    val coroutineScope = LifecycleScope()
    /**
     * Set once onCreateMenu has run for a menu-enabled screen.
     */
    protected var isMenuInitialized = false
    protected var hasMenu = false
        private set
    protected var menu: Menu? = null

    /* ****************** Init ******************  */
    init {
        // Registered at construction so the scope observes the fragment's lifecycle from its first
        // event.
        lifecycle.addObserver(coroutineScope)
    }

    /* ****************** Callback Methods ******************  */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that fails the cast aborts attachment with an IllegalStateException.
            host = context as ActivityType
        } catch (ex: ClassCastException) {
            throw IllegalStateException("Activity type doesn't much!")
        }
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        // The view model is created before the onCreate(initial) hook, so overrides can use it.
        viewModel = provideViewModel()

        // initial is true on a fresh creation and false when the fragment is restored from saved
        // state.
        onCreate(savedInstanceState == null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onActivityCreated()
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
        if (this is IValidatableView) {
            this.handleValidation()
        }
        // Runs after the subclass hook and validation setup, so the screen opens with the keyboard
        // hidden.
        hideKeyboard()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the dialog tracked by saveShow so it does not outlive the view.
        alertToClose?.cancel()
        alertToClose = null
        destroyRx()
    }

    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // hasMenu is true only after bindActionBar or bindSearchActionBar asked for it; otherwise
        // the menu passed in is hidden and not stored.
        if (hasMenu) {
            this.menu = menu
            onCreateMenu(menu = menu, inflater = inflater)
            isMenuInitialized = true
        } else {
            menu.hide()
        }
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With a menu, the default onMenuItemSelected returns true, so each item counts as handled
        // unless a subclass overrides it.
        return if (hasMenu) {
            onMenuItemSelected(item = item)
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /* ****************** Public Methods ******************  */
    /**
     * Ignores back presses arriving within 200 ms of creation.
     */
    @CallSuper
    open fun onBackPressed() {
        // Example: created at 1000 ms and back pressed at 1150 ms gives 150 < 200, so the press is
        // dropped and the host is not told.
        if (System.currentTimeMillis() - startTime < 200) return
        host?.clickBack()
    }

    /**
     * Clears without disposing the container; pass subscriptionHandler2 to clear only the second
     * group.
     */
    protected fun clearRx(handler: CompositeDisposable = subscriptionHandler) {
        handler.clear()
    }

    protected fun clearAll() {
        subscriptionHandler.clear()
        subscriptionHandler2.clear()
    }

    @CallSuper
    open fun destroyRx() {
        listOf(subscriptionHandler, subscriptionHandler2).forEach { handler ->
            clearRx(handler)
        }
    }

    /**
     * Adds this disposable to the chosen container so destroyRx disposes it when the view is
     * destroyed; returns the container's add result, which is false if the container was already
     * disposed.
     */
    fun Disposable.untilDestroy(
            handler: CompositeDisposable = subscriptionHandler
    ): Boolean {
        return handler.add(this)
    }

    protected inline fun <reified T : ViewModel> createViewModel(): T {
        return ViewModelProviders.of(this).get(T::class.java)
    }

    /**
     * A call with no arguments resolves to the overload above; this one uses the plain provider
     * when factory is null.
     */
    protected inline fun <reified T : ViewModel> createViewModel(factory: BaseViewModelFactory<T>? = null): T {
        return (if (factory == null)
            ViewModelProviders.of(this)
        else
            ViewModelProviders.of(this, factory)).get(T::class.java)
    }

    /**
     * Scopes the view model to the given fragment, so callers passing the same owner share one
     * instance.
     */
    protected inline fun <reified T : ViewModel> createViewModel(fragment: Fragment, factory: BaseViewModelFactory<T>? = null): T {
        return (if (factory == null)
            ViewModelProviders.of(fragment)
        else
            ViewModelProviders.of(fragment, factory)).get(T::class.java)
    }

    /**
     * Scoped to the activity, letting sibling fragments share the same instance.
     */
    protected inline fun <reified T : ViewModel> createViewModel(activity: FragmentActivity, factory: BaseViewModelFactory<T>? = null): T {
        return (if (factory == null)
            ViewModelProviders.of(activity)
        else
            ViewModelProviders.of(activity, factory)).get(T::class.java)
    }

    fun AlertDialog.Builder.saveShow() {
        // Only the latest dialog is tracked; an earlier one is no longer cancelled by
        // onDestroyView.
        alertToClose = show()
    }

    /**
     * The distinct JVM name keeps this from clashing with the extension, which compiles to the
     * same signature taking a builder.
     */
    @JvmName("saveShowBuilder")
    fun saveShow(builder: AlertDialog.Builder) = builder.saveShow()

    fun showMenu() {
        try {
            // menu is set only for menu-enabled screens after onCreateOptionsMenu, so before that
            // this does nothing.
            if (menu != null) {
                val size = menu!!.size()
                for (i in 0 until size) {
                    val menuItem = menu!!.getItem(i)
                    menuItem.isVisible = true
                }
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    fun hideMenu() {
        try {
            if (menu != null) {
                val size = menu!!.size()
                for (i in 0 until size) {
                    val menuItem = menu!!.getItem(i)
                    menuItem.isVisible = false
                }
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * The built-in title is turned off and title goes into the toolbar's toolbar_text view;
     * titleColor is a color resource id.
     */
    protected open fun bindActionBar(
            toolbar: Toolbar,
            title: String?,
            homeAsUpEnabled: Boolean = false,
            hasMenu: Boolean = false,
            titleColor: Int = R.color.white) {

        (host as? AppCompatActivity)?.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUpEnabled)
            it.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
            (toolbar.findViewById<View>(R.id.toolbar_text) as? TextView)?.apply {
                text = title
                setTextColor(context.getColorCompat(titleColor))
            }
        }

        // Stored even when the host is not an AppCompatActivity, so menu handling follows the
        // argument either way.
        this.hasMenu = hasMenu
        setHasOptionsMenu(this.hasMenu)
    }

    protected open fun bindSearchActionBar(
            toolbar: Toolbar,
            homeAsUpEnabled: Boolean = false,
            hasMenu: Boolean = false) {

        (host as? AppCompatActivity)?.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(homeAsUpEnabled)
            it.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
            // Custom views are shown in place of a title, unlike bindActionBar.
            it.supportActionBar?.setDisplayShowCustomEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        this.hasMenu = hasMenu
        setHasOptionsMenu(this.hasMenu)
    }

    /* ****************** Abstracted Methods ******************  */
    abstract fun provideViewModel(): ViewModelType

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Called from onCreate after viewModel has been set.
     */
    open fun onCreate(initial: Boolean) {
        // Override me
    }

    open fun onActivityCreated() {
        // Override me
    }

    protected open fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // Override me
    }

    /**
     * Reached only for menu-enabled screens; the default consumes every item.
     */
    protected open fun onMenuItemSelected(item: MenuItem): Boolean {
        return true
    }

    abstract fun onViewCreated()
}
