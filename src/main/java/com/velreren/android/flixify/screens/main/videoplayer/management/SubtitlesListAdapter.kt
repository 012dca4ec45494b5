/*
 * Lists subtitle choices as text rows, each showing the readable name for a language key plus any
 * suffix, or a fallback string for a null entry. The entry equal to selectedSubtitles is drawn
 * bold, in full color and with an indicator. Taps go through SubtitleClickListener to
 * onSubtitleClick. selectedSubtitles is a val, so the highlighted entry cannot change during the
 * adapter's life.
 */
package com.velreren.android.flixify.screens.main.videoplayer.management

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.type.getHumanReadableSubtitleByKey
import com.velreren.android.flixify.utils.changeVisibility
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.getLastItemIndex

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_player_selection.view.*

class SubtitlesListAdapter(
    private val selectedSubtitles: String?,
    internal val onSubtitleClick: (subtitles: String?) -> Unit
) : ListAdapter<String, SubtitlesListAdapter.SubtitleViewHolder>(COMPARATOR) {

    companion object {
        /**
         * Strings with equal hash codes count as the same row, and string equality decides whether
         * that row is bound again.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) =
                oldItem.hashCode() == newItem.hashCode()

            override fun areContentsTheSame(oldItem: String, newItem: String) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitleViewHolder {
        return SubtitleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_player_selection,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SubtitleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SubtitleViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val context = containerView.context

        fun bind(subtitles: String?) {
            containerView.findViewById<CardView>(R.id.cvSelection)?.run {
                // Every bind sets a new listener that replaces the previous one, so a recycled
                // card always reports the value it currently shows.
                setOnClickListener(SubtitleClickListener(this, this@SubtitlesListAdapter, this@SubtitleViewHolder, subtitles))
            }

            // The first three characters are the language key, the rest is appended as is
            var subtitlesName: String? = null
            // substring(0..2) needs at least three characters. For "engX" the key is "eng" and "X"
            // is appended to its readable name, while a value of exactly three characters gives
            // the readable name alone.
            if (subtitles != null) {
                val subtitlesCode = getHumanReadableSubtitleByKey(subtitles.substring(0..2))
                subtitlesName = if (subtitles.length >
                    3
                ) {
                    subtitlesCode + subtitles.substring(3,
                        subtitles.length)
                } else subtitlesCode
            }

            containerView.tvItemValue?.apply {
                // A null entry falls back to the R.string.player_captions_ff text.
                text = subtitlesName ?: this@SubtitleViewHolder.context.getString(R.string.player_captions_ff)
                typeface = ResourcesCompat.getFont(
                    this@SubtitleViewHolder.context,
                    if (isSelectedSubtitle(subtitles)) R.font.roboto_bold else R.font.roboto_regular
                )
                setTextColor(
                    this@SubtitleViewHolder.context.getColorCompat(
                        (if (isSelectedSubtitle(subtitles)
                            ) R.color.textPrimary
                        else R.color.textPrimaryHalfAlpha)
                    )
                )
            }

            // Uses the same equality as isSelectedSubtitle, so the indicator, bold font and full
            // text color always agree.
            containerView.ivSelectedIndicator?.changeVisibility(
                subtitles == selectedSubtitles
            )

            // Hides the divider only on the row at getLastItemIndex(), so rows are separated but
            // nothing follows the last one.
            containerView.vSelectionDivider?.changeVisibility(
                adapterPosition != getLastItemIndex()
            )
        }

        internal fun isSelectedSubtitle(subtitles: String?) = subtitles == selectedSubtitles
    }
}
