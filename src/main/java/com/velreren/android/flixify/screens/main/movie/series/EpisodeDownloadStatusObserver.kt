/*
 * Keeps the bottom sheet's download button in line with the stored MovieEntity for an episode: the
 * button's activated flag, enabled flag and top drawable are all chosen from the entity's
 * DownloadStatus, and a null entity counts as no download yet. While the status is DOWNLOADING, an
 * animated drawable replaces the icon, and the BooleanRef flag records that its animation was
 * started so later emissions do not start it again. The flag is held by reference, so every holder
 * of the same Ref sees each change.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.databinding.LayoutBottomSheetOptionsBinding
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.DrawableSide
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.setDrawable
import kotlin.jvm.internal.Ref

class EpisodeDownloadStatusObserver<T>(
    private val sheetViewBinding: LayoutBottomSheetOptionsBinding,
    private val fragment: SeriesFragment,
    private val item: EpisodeItem,
    private val isDownloadAnimStarted: Ref.BooleanRef
) : Observer<MovieEntity> {
    override fun onChanged(value: MovieEntity?) {
        // Activated only while downloading or finished; ERROR, CANCELED, IDLE or a null entity all
        // leave it inactive.
        sheetViewBinding.tvDownload.isActivated = value != null &&
                value.status.oneShouldEquals(
                    DownloadStatus.DOWNLOADING,
                    DownloadStatus.FINISHED,
                )
        // Enabled only for a null entity or for IDLE, CANCELED and ERROR, so the button ignores
        // taps while a download runs or after it has finished.
        sheetViewBinding.tvDownload.isEnabled = value == null ||
                value.status.oneShouldEquals(
                    DownloadStatus.IDLE,
                    DownloadStatus.CANCELED,
                    DownloadStatus.ERROR
                )
        if (value == null) {
            sheetViewBinding.tvDownload.setDrawable(R.drawable.ic_download, DrawableSide.TOP)
        } else {
            when (value.status) {
                DownloadStatus.IDLE -> {
                    sheetViewBinding.tvDownload.setDrawable(
                        R.drawable.ic_pause_rounded,
                        DrawableSide.TOP
                    )
                }
                DownloadStatus.DOWNLOADING -> {
                    // Index 1 of compoundDrawables is the top drawable, and this type check keeps
                    // repeated DOWNLOADING updates from creating a new animation each time.
                    if (sheetViewBinding.tvDownload.compoundDrawables[1] !is AnimatedVectorDrawableCompat) {
                        sheetViewBinding.tvDownload.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            AnimatedVectorDrawableCompat.create(
                                fragment.requireContext(),
                                R.drawable.anim_download
                            ),
                            null, null
                        )
                        (sheetViewBinding.tvDownload.compoundDrawables[1] as? AnimatedVectorDrawableCompat)?.start()
                        isDownloadAnimStarted.element = true
                    } else if (!isDownloadAnimStarted.element) {
                        (sheetViewBinding.tvDownload.compoundDrawables[1] as? AnimatedVectorDrawableCompat)?.start()
                        // This branch runs when the animated drawable is already shown but the
                        // flag says it was not started, so the animation is started once here.
                        isDownloadAnimStarted.element = true
                    }
                }
                DownloadStatus.FINISHED -> {
                    sheetViewBinding.tvDownload.setDrawable(
                        R.drawable.ic_download_accent,
                        DrawableSide.TOP
                    )
                }
                DownloadStatus.CANCELED, DownloadStatus.ERROR -> {
                    sheetViewBinding.tvDownload.setDrawable(R.drawable.ic_download, DrawableSide.TOP)
                }
                else -> {
                }
            }
        }
    }

}
