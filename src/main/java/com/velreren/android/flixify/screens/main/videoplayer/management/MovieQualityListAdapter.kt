/*
 * Adapter for the player's quality picker. Each row shows a quality label, bold and full-colour if
 * it is the selected quality, a check indicator on that row, and a divider on every row except the
 * last. Tapping a row that isn't selected passes its quality to onQualityClick. The selected and
 * adaptive qualities are fixed when the adapter is built. DiffUtil matches items by value.
 */
package com.velreren.android.flixify.screens.main.videoplayer.management

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.utils.changeVisibility
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.getLastItemIndex
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_player_selection.view.*

class MovieQualityListAdapter(
    private val selectedQuality: MovieQuality,
    private val adaptiveAutoQuality: MovieQuality?,
    internal val onQualityClick: (quality: MovieQuality) -> Unit
) : ListAdapter<MovieQuality, MovieQualityListAdapter.QualityViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_player_selection, parent, false)
        return QualityViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
        val quality = getItem(position)
        holder.bind(quality)
    }

    inner class QualityViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val context = containerView.context

        fun bind(quality: MovieQuality) {
            // Clicking the already selected quality does nothing
            containerView.cvSelection?.setOnClickListener {
                if (!isSelectedQuality(quality))
                    onQualityClick(quality)
            }
            // Only the AUTO row shows the adaptive quality in parentheses, and only when AUTO is
            // selected and adaptiveAutoQuality is non-null; every other row shows its plain
            // valueFormatted.
            containerView.tvItemValue?.text =
                if (selectedQuality == MovieQuality.QUALITY_AUTO && quality == MovieQuality.QUALITY_AUTO && adaptiveAutoQuality != null)
                    String.format("%s (%s)", quality.valueFormatted, adaptiveAutoQuality.valueFormatted)
                else quality.valueFormatted
            containerView.tvItemValue?.typeface = ResourcesCompat.getFont(
                context,
                if (isSelectedQuality(quality)) R.font.roboto_bold else R.font.roboto_regular
            )
            containerView.tvItemValue?.setTextColor(
                context.getColorCompat(if (isSelectedQuality(quality)) R.color.textPrimary else R.color.textPrimaryHalfAlpha)
            )

            containerView.ivSelectedIndicator?.changeVisibility(quality == selectedQuality)
            // The divider is hidden only on the row whose adapterPosition equals
            // getLastItemIndex().
            containerView.vSelectionDivider?.changeVisibility(adapterPosition != getLastItemIndex())
        }

        fun isSelectedQuality(quality: MovieQuality): Boolean {
            return quality == selectedQuality
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<MovieQuality>() {
            override fun areItemsTheSame(oldItem: MovieQuality, newItem: MovieQuality): Boolean =
                oldItem.value == newItem.value

            override fun areContentsTheSame(oldItem: MovieQuality, newItem: MovieQuality): Boolean =
                oldItem === newItem
        }
    }
}
