/*
 * Builds the settings screen: a single-choice dialog for the desired video quality, a button that
 * asks for storage permission before push registration, a stepped seek bar for subtitle size, and
 * an update button driven by the activity's version-check LiveData. Each choice is saved through
 * SettingsManager, and the video quality is also copied into SettingsViewModel so bound views
 * refresh. mainViewModel is assigned only in provideViewModel, so that call must come before
 * initSettings reads it. Every version-check emission rewrites the update button's text, colour,
 * enabled state and click action.
 */
package com.velreren.android.flixify.screens.main.profile.items.settings

import android.Manifest
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.databinding.FragmentSettingsBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.managers.PushyManager
import com.velreren.android.flixify.managers.SettingsManager
import com.velreren.android.flixify.managers.UpdateManager
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.MainViewModel
import com.velreren.android.flixify.utils.gone
import com.velreren.android.flixify.utils.makeActionWithPermission
import com.velreren.android.flixify.utils.onClick
import com.velreren.android.flixify.utils.postSelf
import com.velreren.android.flixify.utils.toast
import com.velreren.android.flixify.utils.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsFragment :
    BaseFragment<MainActivity, FragmentSettingsBinding, SettingsViewModel>() {

    /**
     * Scoped to the host activity rather than this fragment, so it is the same MainViewModel
     * instance the activity uses.
     */
    private lateinit var  mainViewModel: MainViewModel

    override fun getLayoutRes(): Int {
        return R.layout.fragment_settings
    }

    override fun provideViewModel(): SettingsViewModel {
        // Throws IllegalStateException if there is no host, rather than creating a fragment-scoped
        // MainViewModel by mistake.
        mainViewModel = ViewModelProviders.of(host ?: error("Host mustn't be null")).get(MainViewModel::class.java)
        return ViewModelProviders.of(this).get(SettingsViewModel::class.java)
    }

    override fun onActivityCreated() {
        bindActionBar(
            requireView().findViewById<Toolbar>(R.id.toolbar),
            getString(R.string.profile_settings_title),
            true)
    }

    override fun onViewCreated() {
        initSettings()
    }

    private fun initSettings() {
        binding.viewModel = viewModel
        // The layout takes mainViewModel as its update handler, so update actions from bindings go
        // to the shared activity model.
        binding.updateHandler = mainViewModel

        requireView().findViewById<LinearLayout>(R.id.llVideoQuality)?.let { view ->
            view.onClick {
                context?.let { context ->
                    val qualities = MovieQuality.all
                    // Starts at the stored quality's index, or -1 if it is not in the list; with
                    // -1 no row is checked and the positive button changes nothing, because
                    // getOrNull(-1) returns null.
                    var selected = qualities.indexOf(SettingsManager.desiredVideoQuality)
                    val builder = AlertDialog.Builder(context, R.style.AlertDialogStyle)
                        .setTitle(getString(R.string.profile_settings_desired_video_quality_dialog_title))
                        .setSingleChoiceItems(qualities.map { it.valueFormatted }.toTypedArray(), selected) { _, which ->
                            selected = which
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.cancel()
                        }
                        .setPositiveButton(getString(R.string.select)) { dialog, _ ->
                            val desiredVideoQuality = qualities.getOrNull(selected) ?: return@setPositiveButton
                            // The value is saved first, then mirrored into the observable field so
                            // data-bound views show the new quality without reloading.
                            SettingsManager.updateDesiredVideoQuality(desiredVideoQuality)
                            viewModel.desiredVideoQuality.set(desiredVideoQuality)
                            dialog.dismiss()
                        }
                    saveShow(builder)
                }
            }
        }

        requireView().findViewById<AppCompatButton>(R.id.btnTurnOnPushes)?.let { view ->
            view.onClick {
                // Registration runs only in the first callback; both other callbacks show the same
                // storage-permission toast.
                makeActionWithPermission(this,
                    {
                        PushyManager.registerPushyIfNeeded(view.context)
                    },
                    { _, _ ->
                        toast(getString(R.string.need_storage_permission))
                    },
                    {
                        toast(getString(R.string.need_storage_permission))
                        true
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // Sets how long animated layout changes take in the settings container, in milliseconds.
        binding.llSettings?.layoutTransition?.setDuration(200)

        // The range runs from 0 to subtitlesSizeCount with that many steps, so the thumb stops on
        // whole positions; for example, a count of 4 gives positions 0 to 4.
        binding.rsSubtitles?.let { seekBar ->
            seekBar.setRange(0f, SettingsManager.subtitlesSizeCount.toFloat())
            seekBar.setSteps(SettingsManager.subtitlesSizeCount)
            seekBar.setProgress(SettingsManager.subtitlesSizePosition.toFloat())
            // The listener is attached after the initial progress has been set, inside postSelf.
            seekBar.postSelf {
                it.setOnRangeChangedListener(object : OnRangeChangedListener {
                    override fun onRangeChanged(
                        view: RangeSeekBar?,
                        leftValue: Float,
                        rightValue: Float,
                        isFromUser: Boolean
                    ) {
                        // toInt truncates, so a left value of 2.9 becomes position 2.
                        val progress = leftValue.toInt()
                        // Callbacks can repeat for the same position while dragging; the check
                        // stores and redraws the sample only when the position really changes.
                        if (SettingsManager.subtitlesSizePosition != progress) {
                            SettingsManager.updateSubtitlesSizeByPosition(progress)
                            updateSubtitlesSizeSample()
                        }
                    }

                    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                    }

                    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                    }

                })
            }
        }
        // The end labels are drawn at the smallest and largest subtitle sizes; first() and last()
        // throw if subtitlesSizes is empty.
        binding.tvSubtitlesIndicatorSmall?.setTextSize(SettingsManager.subtitlesSizes.first().toFloat())
        binding.tvSubtitlesIndicatorLarge?.setTextSize(SettingsManager.subtitlesSizes.last().toFloat())
        updateSubtitlesSizeSample()

        // Each emission of the version-check task reconfigures the update views from scratch.
        mainViewModel.mobileVersionResponseLiveData.observe(viewLifecycleOwner, TaskObserver() { call->
            fun showError(message:String) {
                // On error the button becomes a manual retry that calls checkForUpdates again, the
                // message is shown as a toast, and the version text is hidden.
                binding.settingsBtnUpdate?.run {
                    text = getString(R.string.profile_check_for_updates)
                    onClick {
                        mainViewModel.checkForUpdates()
                    }
                    toast(message)
                }
                binding.settingsTvUpdate?.run {
                    gone()
                }
            }

            when {
                // An idle task is handled like a success, using peekData; if there is no data yet,
                // the generic technical error is shown instead.
                call.isSuccess() || call.isIdle() -> {
                    call.peekData()?.let { versionModel ->
                        when {
                            versionModel.isThereNewAndroidVersion() -> {
                                binding.settingsTvUpdate?.run {
                                    text = getString(R.string.profile_current_app_version, versionModel.androidVersion)
                                    visible()
                                }
                                binding.settingsBtnUpdate?.run {
                                    isEnabled = true
                                    setTextColor(ContextCompat.getColor(context, R.color.white))
                                    text = getString(R.string.profile_get_the_latest_version)

                                    onClick {
                                        // Reads call.data at click time, not the versionModel
                                        // captured when the button was set up; nothing is
                                        // downloaded if the data is null.
                                        call.data?.let { versionModel -> UpdateManager.startDownloadApk(versionModel) }
                                        // Keep the button disabled for a while after the download starts
                                        coroutineScope.launch {
                                            // The button stays disabled for 15 seconds (15 * 1000
                                            // ms) and is then enabled again.
                                            isEnabled = false
                                            delay(15 * 1000L)
                                            isEnabled = true
                                        }
                                    }
                                }
                            }
                            else -> {
                                binding.settingsTvUpdate?.run {
                                    gone()
                                }
                                binding.settingsBtnUpdate?.run {
                                    // Already up to date: the button is disabled and greyed out,
                                    // and its label shows the current version.
                                    isEnabled = false
                                    setTextColor(ContextCompat.getColor(context,R.color.textSecondary))
                                    text = getString(R.string.profile_u_have_the_latest_version, versionModel.androidVersion)
                                }
                            }
                        }
                    } ?: showError(getString(R.string.error_technical))
                }
                call.isError() -> {
                    // Falls back to the generic technical error when the error is null or has no
                    // message.
                    showError(call.error?.message ?: getString(R.string.error_technical))
                }
            }
        })
    }

    fun updateSubtitlesSizeSample(){
        // setTextSize(float) takes scaled pixels; this runs once at setup and again after each
        // change in seek-bar position.
        binding.tvSubtitles?.setTextSize(SettingsManager.subtitlesSize)
    }
}
