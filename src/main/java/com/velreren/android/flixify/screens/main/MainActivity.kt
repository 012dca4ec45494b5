/*
 * Hosts the main screen: a navigation host with a bottom bar, a side filters panel and an update
 * banner, all wired in onCreate. Intents are routed by their extras to a film, series or downloads
 * destination, both at creation and through onNewIntent. Filter events flow from FiltersController
 * through filtersListener to whichever fragment is on screen, and both references are nulled in
 * onDestroy. Update state comes from the view model and from UpdateApkLoadedTriggerLiveData. Back
 * presses close the filters first, and on the home destination a second press is needed to pass
 * through.
 */
package com.velreren.android.flixify.screens.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.ActivityMainBinding
import com.velreren.android.flixify.databinding.LayoutFiltersBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.helpers.update.UpdateApkLoadedTriggerLiveData
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.managers.FiltersManager.Filters
import com.velreren.android.flixify.managers.PushyManager
import com.velreren.android.flixify.managers.UpdateManager
import com.velreren.android.flixify.screens.common.BaseActivity
import com.velreren.android.flixify.screens.common.IProgressActivity
import com.velreren.android.flixify.screens.common.filters.FiltersController
import com.velreren.android.flixify.screens.common.filters.FiltersController.Companion.FiltersMode
import com.velreren.android.flixify.screens.common.filters.FiltersController.IFiltersEventListener
import com.velreren.android.flixify.screens.common.filters.FiltersViewModel
import com.velreren.android.flixify.screens.main.movie.film.FilmFragmentArgs
import com.velreren.android.flixify.screens.main.movie.series.SeriesFragmentArgs
import com.velreren.android.flixify.utils.changeVisibility
import com.velreren.android.flixify.utils.errorSafety
import com.velreren.android.flixify.utils.gone
import com.velreren.android.flixify.utils.isNot
import com.velreren.android.flixify.utils.onClick
import com.velreren.android.flixify.utils.onKeyboardStateChanged

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements IProgressActivity by storing progress in the view model's progressVisibility, so the
 * state is read back from the same observable it is written to.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), IProgressActivity {

    companion object {
        /**
         * Intent extra whose value, one of the START_FROM_ constants, picks the destination in
         * handleRouting; EXTRA_MOVIE_ID carries the id that the film and series routes need.
         */
        const val EXTRA_START_FROM = "EXTRA_START_FROM"
        const val EXTRA_MOVIE_ID = "EXTRA_MOVIE_ID"
        const val START_FROM_FILM = "START_FROM_FILM"
        const val START_FROM_SERIES = "START_FROM_SERIES"
        const val START_FROM_EPISODE = "START_FROM_EPISODE"
        const val START_FROM_DOWNLOADS = "START_FROM_DOWNLOADS"

        /**
         * Window in milliseconds during which a second back press on the home destination is
         * passed on instead of warning again.
         */
        private const val BACK_PRESS_DELAY_TO_EXIT: Long = 2000
    }

    override val layoutRes: Int = R.layout.activity_main
    /**
     * Created lazily because it takes this activity, so it is built only on first use in
     * handleUpdateFlow.
     */
    private val updateLiveData by lazy { UpdateApkLoadedTriggerLiveData(this) }
    private lateinit var navController: NavController
    /**
     * Null, cancelled or completed means no warning is pending; an active job means the warning's
     * window is still open.
     */
    private var backPressJob: Job? = null

    /**
     * Forwards filter-close events to the fragment on screen only if that fragment implements
     * IFiltersEventListener; otherwise the event is dropped.
     */
    private var filtersListener: IFiltersEventListener? = object :
        IFiltersEventListener {
        override fun onCloseFilters(
            animated: Boolean,
            needToAccept: Boolean,
            filters: Filters
        ) {
            getCurrentFragment()?.let { currentFragment ->
                if (currentFragment is IFiltersEventListener) {
                    currentFragment.onCloseFilters(animated, needToAccept, filters)
                }
            }
        }
    }

    /**
     * Stays null until initFiltersController runs, and again after onDestroy; every filter method
     * uses a safe call, so calls made then do nothing.
     */
    private var filtersController: FiltersController? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.data = viewModel

        // Must be set before handleRouting, which navigates with it, and before any back press
        // reaches handleBackStack.
        navController =
            Navigation.findNavController(this, R.id.mainNavFragment)
        findViewById<BottomNavigationView?>(R.id.bottomNavigation)?.setupWithNavController(
            navController
        )
        // Replaces the item listener that setupWithNavController installed, so each tap goes
        // straight to onNavDestinationSelected, whose result decides whether the item shows as
        // selected.
        findViewById<BottomNavigationView?>(R.id.bottomNavigation)?.setOnNavigationItemSelectedListener {
            NavigationUI.onNavDestinationSelected(it, navController)
        }
        initUi()
        // Runs after the content view exists, since it looks up the filters root and drawer views
        // by id.
        initFiltersController()
        handleRouting(intent)

        PushyManager.registerPushyIfNeeded(this)
        handleUpdateFlow()
    }

    /**
     * Lets an intent delivered to an existing instance route again, just like the one that created
     * it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleRouting(intent)
        }
    }

    /**
     * Starts the version check, then observes its result; the click handlers are set again on each
     * delivered task so they use its latest data. Example: a success whose data reports no new
     * Android version hides the panel, and an error hides it too.
     */
    fun handleUpdateFlow() {
        viewModel.checkForUpdates()
        viewModel.mobileVersionResponseLiveData.observe(this, TaskObserver(
            TaskStatus.ERROR, TaskStatus.SUCCESS
        ) { task ->
            findViewById<ConstraintLayout?>(R.id.clUpdateLayout)?.changeVisibility(
                task.isSuccess && task.data?.isThereNewAndroidVersion() == true
            )
            findViewById<FrameLayout?>(R.id.layoutUpdateBtnBack)?.onClick {
                this@MainActivity.findViewById<ConstraintLayout>(R.id.clUpdateLayout).gone()
            }
            // Starts the download only when the task has data, but hides the panel either way.
            findViewById<AppCompatButton?>(R.id.btnUpdateApp)?.onClick {
                task.data?.also {
                    UpdateManager.startDownloadApk(it)
                }
                this@MainActivity.findViewById<ConstraintLayout>(R.id.clUpdateLayout).gone()
            }
        })
        // Shows the ready alert inside task.useOnce for each value this live data delivers.
        updateLiveData.observe(this@MainActivity, TaskObserver() { task ->
            task.useOnce {
                showFinishUpdateAlert()
            }
        })
    }

    private fun showFinishUpdateAlert() {
        AlertDialog.Builder(this, R.style.AlertDialogStyle).apply {
            setTitle(getString(R.string.downloads_update_ready_title))
            // The message template takes the app name as its argument.
            setMessage(getString(R.string.downloads_update_ready_message, getString(R.string.app_name)))
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.cancel()
            }
            show()
        }
    }

    /**
     * Builds a view intent for UpdateManager's full path and passes a chooser for it to
     * startActivity inside errorSafety.
     */
    private fun openDownloadFolder() {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri = Uri.parse(UpdateManager.getFullPath())
        intent.setDataAndType(uri, "*/folder")
        errorSafety {
            startActivity(Intent.createChooser(intent, "Open folder"))
        }
    }

    private fun initFiltersController() {
        // Throws if the filters layout cannot be bound, but returns without creating a controller
        // if filtersListener is null, which happens only after onDestroy.
        filtersController = FiltersController(
            ViewModelProviders.of(this).get(FiltersViewModel::class.java),
            DataBindingUtil.bind<LayoutFiltersBinding>(findViewById<LinearLayout>(R.id.llFiltersRoot))
                ?: throw IllegalStateException("Filters binding is null!"),
            filtersListener
                ?: return,
            findViewById(R.id.dlMainActivityRoot),
            findViewById(R.id.llFiltersRoot)
        )
    }

    fun openFilters() {
        filtersController?.open()
    }

    fun setFilterMode(mode: FiltersMode) {
        filtersController?.mode = mode
    }

    /**
     * Resets both the stored filters and the sort in FiltersManager, then calls invalidateAll on
     * the controller, if there is one.
     */
    fun reinitFilters() {
        FiltersManager.resetFilters()
        FiltersManager.resetSort()
        filtersController?.invalidateAll()
    }

    fun closeFilters() = filtersController?.close()

    /**
     * A null observable value counts as not in progress.
     */
    override fun isInProgress() = viewModel.progressVisibility.get() ?: false

    override fun onSupportNavigateUp(): Boolean {
        // No drawer is passed, so up only moves back through the navigation graph.
        return NavigationUI.navigateUp(navController, null as DrawerLayout?)
    }

    /**
     * The nav host's child fragment manager holds the shown destination; returns null when the
     * host or its fragments are missing.
     */
    override fun getCurrentFragment() =
        supportFragmentManager.findFragmentById(R.id.mainNavFragment)?.childFragmentManager?.fragments?.firstOrNull()

    private fun initUi() {
        findViewById<ConstraintLayout?>(R.id.clMainActivityRoot)?.run {
            // Sets the root's layout transitions to 300 ms when the root has one.
            layoutTransition?.setDuration(300)
        }
        // The bottom bar shows only with the keyboard hidden and bottomBarVisibility true; for
        // example, keyboard hidden but bottomBarVisibility false keeps it hidden.
        onKeyboardStateChanged { isKeyboardShown ->
            findViewById<BottomNavigationView?>(R.id.bottomNavigation)?.run {
                changeVisibility(isKeyboardShown.isNot() && viewModel.bottomBarVisibility.get() == true)
            }
        }
    }

    override fun toggleProgress(show: Boolean) {
        viewModel.progressVisibility.set(show)
    }

    fun toggleBottomMenu(show: Boolean) {
        // Only sets the flag; the keyboard callback in initUi reads it on its next change.
        viewModel.bottomBarVisibility.set(show)
    }

    /**
     * Does nothing without extras or a known EXTRA_START_FROM value; the film and series routes
     * also need EXTRA_MOVIE_ID and are skipped without it.
     */
    private fun handleRouting(intent: Intent) {
        intent.extras?.let { extras ->
            extras.getString(EXTRA_START_FROM)?.let { startedFrom ->
                when (startedFrom) {
                    START_FROM_FILM -> {
                        extras.getString(EXTRA_MOVIE_ID)?.let { movieId ->
                            navController.navigate(
                                R.id.filmFragment,
                                FilmFragmentArgs.Builder(movieId).build().toBundle()
                            )
                        }
                    }

                    // Both values open the series screen; the flag is true only for
                    // START_FROM_EPISODE.
                    START_FROM_SERIES, START_FROM_EPISODE -> {
                        extras.getString(EXTRA_MOVIE_ID)?.let { movieId ->
                            navController.navigate(
                                R.id.seriesFragment,
                                SeriesFragmentArgs.Builder(
                                    movieId,
                                    extras.getString(EXTRA_START_FROM) == START_FROM_EPISODE
                                ).build().toBundle()
                            )
                        }
                    }

                    // Needs no movie id.
                    START_FROM_DOWNLOADS -> {
                        navController.navigate(R.id.downloadsNav)
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, openFilters, closeFilters, setFilterMode and reinitFilters no longer reach a
        // controller.
        filtersController = null
        filtersListener = null
    }

    override fun handleBackStack() {
        // An open filters panel takes the back press, so no navigation happens while it is shown.
        if (filtersController?.isOpen() == true) {
            filtersController?.close()
        } else {
            navController.currentDestination?.let {
                if (it.id == R.id.homeFragment) {
                    // First press on home only warns; a second press within the delay exits
                    if (backPressJob == null || backPressJob?.isCancelled == true || backPressJob?.isCompleted == true) {
                        // The job cancels itself after the delay; a press within the 2000 ms finds
                        // it still active and goes to the else branch. Example: presses at 0 ms
                        // and 1500 ms pass the second one on, while presses at 0 ms and 2500 ms
                        // warn twice.
                        backPressJob = coroutineScope.launch {
                            Toast.makeText(
                                this@MainActivity,
                                getString(R.string.press_back_again_to_exit),
                                Toast.LENGTH_SHORT
                            ).show()
                            delay(BACK_PRESS_DELAY_TO_EXIT)
                            backPressJob?.cancel()
                        }
                    } else {
                        super.handleBackStack()
                    }
                } else {
                    super.handleBackStack()
                }
            } ?: super.handleBackStack()
        }
    }

    /**
     * ViewModelProviders scopes the model to this activity, so each call returns the same
     * MainViewModel instance while the activity lives.
     */
    override fun provideViewModel() = ViewModelProviders.of(this).get(MainViewModel::class.java)

}
