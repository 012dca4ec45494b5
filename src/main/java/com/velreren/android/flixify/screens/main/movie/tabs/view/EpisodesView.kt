/*
 * Backs a series episodes tab by turning episode models into EpisodeItem rows and seasons into
 * spinner labels plus a selected spinner position, with loading and error flags for the layout. A
 * season change flows from the bound selectedSeason, through the callback registered in init, to
 * the season listener. That listener receives the season's seq, not its spinner position.
 */
package com.velreren.android.flixify.screens.main.movie.tabs.view

import android.content.Context
import android.widget.ArrayAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.helpers.binding.SelectableItem
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.movie.series.SeriesViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.weak
import me.tatarka.bindingcollectionadapter2.ItemBinding

class EpisodesView(
    var episodes: List<SeriesEpisodesModel.Episode>, var seasons: List<SeriesModel.Season>?,
    selectedSeasonIndex: Int, clickListener: SeriesViewModel.IOnSeasonSelected,
    itemClickListener: IOnItemClickListener, itemPlayClickListener: IOnItemPlayClickListener,
    itemTryClickListener: IOnTryAgainClickListener
) : BaseViewModel() {

    private val itemClickListenerRef by weak(itemClickListener)
    private val itemPlayClickListenerRef by weak(itemPlayClickListener)
    private val itemTryClickListenerRef by weak(itemTryClickListener)

    // 27, 8 and 30 are the generated data-binding variable ids of the item layout
    val item: ItemBinding<EpisodeItem> = ItemBinding.of<EpisodeItem>(
        27, R.layout.item_series_episode)
        .bindExtra(8, itemClickListenerRef)
        .bindExtra(30, itemPlayClickListenerRef)

    /**
     * Filled once from the constructor's episodes, so assigning the episodes property later does
     * not rebuild this list.
     */
    var itemsEpisode: ObservableArrayList<EpisodeItem> = ObservableArrayList<EpisodeItem>().apply {
        addAll(mapSeriesEpisodesToEpisodesItem(episodes))
    }
    val tryAgainClickListener: IOnTryAgainClickListener =
        itemTryClickListenerRef
    /**
     * Pairs each season's seq with its position: seqs 1, 2, 4 give (1,0), (2,1), (4,2). Empty when
     * seasons is null.
     */
    val seasonsSpinnerPairs = mapSeasonsIndex()
    /**
     * Starts at the position whose seq equals selectedSeasonIndex, so 4 above gives 2; an
     * unmatched value falls back to 0.
     */
    val selectedSeason =
        SelectableItem(seasonsSpinnerPairs.firstOrNull {
            it.first == selectedSeasonIndex
        }?.second ?: 0)


    val isError = ObservableField(false)
    val error = ObservableField<String>()
    val isLoading = ObservableField(true)

    init {

        selectedSeason.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                // Maps the new position back to a seq; first throws if no pair has that position,
                // as when seasons is null or empty.
                seasonsSpinnerPairs.first { it.second == selectedSeason.selectedItemPosition }
                    .also {
                        // Compares with the constructor's selectedSeasonIndex, not the last pick,
                        // so reselecting the initial season requests nothing, and -1 blocks every
                        // request.
                        if (it.first != selectedSeasonIndex && selectedSeasonIndex != -1) {
                            isLoading.set(true)
                            clickListener.onSeasonSelected(it.first)
                        }
                    }


            }
        })

    }

    private fun mapSeasonsIndex() =
        seasons?.mapIndexed { index, season ->
            Pair(season.seq, index)
        } ?: emptyList()

    /**
     * Labels keep seasons order, so adapter position n matches position n in seasonsSpinnerPairs.
     */
    private fun mapSeasons(seasons: List<SeriesModel.Season>) = seasons.map { "Season ${it.seq}" }

    private fun mapSeriesEpisodesToEpisodesItem(episodes: List<SeriesEpisodesModel.Episode>) =
        episodes.map {

            EpisodeItem(
                it.url,
                it.duration.toInt(),
                it.title,
                it.released,
                it.images.preview,
                it.id,
                buildString {
                    // Zero-pads single digits: seq 7 gives "07." and seq 12 gives "12.".
                    if (it.seq < 10)
                        append('0')
                }.plus("${it.seq}.")
                , it.watchedPosition.toInt()
            )
        }

    /**
     * Builds a new adapter on each call from the current seasons.
     */
    fun getSpinnerAdapter(context: Context) = ArrayAdapter<CharSequence>(
        context,
        R.layout.spinner_main_item
    ).apply {
        addAll(mapSeasons(seasons ?: emptyList()))
        this.setDropDownViewResource(R.layout.spinner_dropdown_item)
    }

    interface IOnItemClickListener {
        fun onItemClicked(item: EpisodeItem)
        fun onOptionsClicked(item: EpisodeItem)
    }

    interface IOnTryAgainClickListener {
        fun onTryClicked(view: EpisodesView)
    }

    interface IOnItemPlayClickListener {
        fun onItemPlayClicked(episodeItem: EpisodeItem)
    }


}
