/*
 * Binds a list of episodes to rows that show a preview image, a numbered title and a release date,
 * and highlights the row whose adapter position equals activeEpisodeIndex. Taps on a row's image
 * go through a throttled Rx stream into SeriesEpisodeClickListener, which calls
 * onEpisodeClickListener.onSelectEpisode. The highlight comes from the position at bind time, so a
 * change to activeEpisodeIndex only shows once the affected rows are bound again.
 */
package com.velreren.android.flixify.screens.main.videoplayer.management

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel.Episode
import com.velreren.android.flixify.utils.asImageUrl
import com.velreren.android.flixify.utils.changeVisibility
import com.velreren.android.flixify.utils.formatDateRelyOnLocale
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.isNot
import com.velreren.android.flixify.utils.loadImage
import com.velreren.android.flixify.utils.toUri
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_player_episode.view.*

import org.jetbrains.anko.dip

/**
 * activeEpisodeIndex is compared with adapter positions, so it must be a position in the current
 * list. EPISODE_SELECTION_UNDEFINED (-1) matches no row that has a valid position.
 */
class SeriesListAdapter(
    internal val onEpisodeClickListener: IOnEpisodeClickListener,
    var activeEpisodeIndex: Int
) : ListAdapter<Episode, SeriesListAdapter.EpisodeViewHolder>(COMPARATOR) {

    companion object {
        const val EPISODE_SELECTION_UNDEFINED = -1

        /**
         * DiffUtil treats episodes with the same id as one row and binds that row again when
         * equals reports any other change, such as a new title for id 42.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Episode>() {
            override fun areItemsTheSame(oldItem: Episode, newItem: Episode): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Episode, newItem: Episode): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder =
        EpisodeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_player_episode,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class EpisodeViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val context = containerView.context

        fun bind(episode: Episode) {
            containerView.findViewById<FrameLayout>(R.id.flEpisodeImage)?.run {
                // Each bind subscribes to clicks on the image frame. throttleFirst passes the
                // first click and drops any within the next 400 ms, so a double tap selects once.
                // bindToLifecycle ties the subscription to the frame view.
                RxView.clicks(this)
                    .bindToLifecycle(this)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(
                        SeriesEpisodeClickListener(this, this@SeriesListAdapter, this@EpisodeViewHolder, episode),
                        Consumer<Throwable> { it.printStackTrace() }
                    )
            }

            // Every row except the last gets a 16dp end margin: with 5 items, positions 0 to 3 get
            // 16dp and position 4 gets 0.
            containerView.updateLayoutParams<RecyclerView.LayoutParams> {
                marginEnd = if (adapterPosition !=
                    itemCount - 1
                ) {
                    context.dip(16)
                } else {
                    0
                }
            }

            // The play icon shows on every row except the current one, and the current row's title
            // uses the accent color instead of white.
            containerView.ivPlay?.apply {
                changeVisibility(isNot(isCurrent()))
            }

            containerView.tvEpisodeName?.apply {
                setTextColor(
                    this@EpisodeViewHolder.context.getColorCompat(if (isCurrent()) R.color.textAccent else R.color.white)
                )
            }

            containerView.ivPreviewImage?.run {
                loadImage(episode.images.preview?.asImageUrl().toUri())
            }

            containerView.tvEpisodeName?.text =
                getNameWithEpisodeNumber(context, episode)

            containerView.tvReleaseDate?.text =
                episode.released.formatDateRelyOnLocale(context)
        }

        /**
         * Builds a span such as "07: Pilot" for seq 7 or "12: Finale" for seq 12. Numbers below 10
         * are padded with a zero, only the prefix is colored dimgray, and the result is null when
         * context is null.
         */
        private fun getNameWithEpisodeNumber(context: Context?, episode: Episode) =
            context?.run {
                val number = episode.seq
                SpannableStringBuilder().apply {
                    append(
                        String.format(
                            "%s: ",
                            if (number < 10) "0$number" else number
                        ),
                        ForegroundColorSpan(ContextCompat.getColor(this@run, R.color.dimgray)),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(episode.title)
                }
            }

        /**
         * Reads adapterPosition at call time, so the result follows the holder's current position,
         * not the position it had when bound.
         */
        internal fun isCurrent() = adapterPosition == activeEpisodeIndex
    }

    interface IOnEpisodeClickListener {

        fun onSelectEpisode(episode: Episode, index: Int)
    }
}
