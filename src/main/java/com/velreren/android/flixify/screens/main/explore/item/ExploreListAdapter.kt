/*
 * Shows a paged list of MovieModel items on an explore screen, using one row layout for the whole
 * list chosen by the movie type given at construction: film rows, TV show rows or collection rows.
 * The order type decides which extra label a film or show row shows: year, rating, or time since
 * the latest episode. Posters load through one lazily created Glide request manager, and watched
 * items are drawn in grayscale. The base paged adapter receives the comparator, lifecycle scope
 * and callbacks and handles network-state rows and clicks.
 */
package com.velreren.android.flixify.screens.main.explore.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.google.android.material.button.MaterialButton
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.MovieModel
import com.velreren.android.flixify.data.type.MovieOrderType
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.utils.*
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_explore_collection.*
import kotlinx.android.synthetic.main.item_explore_film.*
import kotlinx.android.synthetic.main.item_explore_tv_show.*
import org.ocpsoft.prettytime.PrettyTime
import java.util.Date
import java.util.concurrent.TimeUnit

class ExploreListAdapter(
    lifecycleScope: LifecycleScope,
    private val movieType: MovieType,
    private val orderType: MovieOrderType,
    retryCallback: () -> Unit = {},
    onItemClick: (Int, MovieModel) -> Unit = { _, _ -> },
    onItemLongClick: (Int, MovieModel) -> Unit = { _, _ -> }
) : BasePagedListAdapter<MovieModel, BasePagedListAdapter.BaseViewHolder<MovieModel>>(
    MOVIE_COMPARATOR,
    lifecycleScope,
    retryCallback,
    onItemClick,
    onItemLongClick
) {

    companion object {
        /**
         * Items match by id, so a reloaded page with the same ids updates rows in place; contents
         * compare with equals, so any changed field causes a rebind.
         */
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<MovieModel>() {
            override fun areContentsTheSame(oldItem: MovieModel, newItem: MovieModel): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: MovieModel, newItem: MovieModel): Boolean =
                oldItem.id == newItem.id
        }
    }

    // Created on first use by getTimeAgoFromSeconds and reused for every later row.
    private val prettyTime by lazy {
        PrettyTime().apply {
            setLocale(LOCALE_DEFAULT)
        }
    }
    private val glide: RequestManager by lazy {
        // Bound to the application instance, so requests follow the application's lifecycle rather
        // than any one screen's.
        Glide.with(App.instance)
    }

    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_explore_network_state, parent, false)
        return ExploreNetworkStateViewHolder(view)
    }

    // viewType is ignored and every row uses the layout for movieType, so one list never mixes row
    // kinds; any type other than MOVIE, TV_SHOW or ALL throws when the first row is created.
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MovieModel> =
        when (movieType) {
            MovieType.MOVIE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_explore_film, parent, false)
                MovieViewHolder(view)
            }
            MovieType.TV_SHOW -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_explore_tv_show, parent, false)
                TvShowViewHolder(view)
            }
            MovieType.ALL -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_explore_collection, parent, false)
                CollectionViewHolder(view)
            }
            else -> {
                throw IllegalStateException("Wrong movie type!")
            }
        }

    inner class MovieViewHolder(override val containerView: View) :
        BaseViewHolder<MovieModel>(containerView), LayoutContainer {
        override fun bind(item: MovieModel?) {
            glide
                .load(item?.images?.poster?.asImageUrl().toUri())
                .apply(RequestOptions().apply {
                    placeholder(R.drawable.movie_placeholder)
                    // Only watched films get the grayscale transform; others load in color over
                    // the same placeholder.
                    if (item?.isWatched == true) apply(bitmapTransform(GrayscaleTransformation()))
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivFilm)
            // At most one of year and rating is shown, matching the current sort; under any other
            // order both are hidden.
            if (orderType == MovieOrderType.YEAR) {
                tvYear?.text = item?.year?.toString()
                tvYear?.visible()
            } else {
                tvYear?.gone()
            }

            if (orderType == MovieOrderType.RATING) {
                tvRating?.text = item?.rating?.toString()
                tvRating?.visible()
            } else {
                tvRating?.gone()
            }
            // The bar is hidden when either value is 0; otherwise it is scaled to the duration,
            // e.g. duration 100 and watched position 25 fills a quarter of it.
            if (item?.duration == 0 || item?.watchedPosition == 0) {
                pbProgressFilm.visibility = View.GONE
            } else {
                pbProgressFilm.visibility = View.VISIBLE
                pbProgressFilm.max = item?.duration ?: 0
                pbProgressFilm.progress = item?.watchedPosition ?: 0
            }
        }
    }

    inner class TvShowViewHolder(override val containerView: View) :
        BaseViewHolder<MovieModel>(containerView),
        LayoutContainer {
        override fun bind(item: MovieModel?) {
            glide
                .load(if (orderType == MovieOrderType.NEW_EPISODES) {
                    item?.mRoot?.images?.poster?.asImageUrl().toUri()
                } else {
                    item?.images?.poster?.asImageUrl().toUri()
                })
                .apply(RequestOptions().apply {
                    placeholder(R.drawable.movie_placeholder)
                    if (item?.isWatched == true) {
                        apply(bitmapTransform(GrayscaleTransformation()))
                    }
                })
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivSerialFilm)

            if (orderType == MovieOrderType.YEAR) {
                tvSerialYear?.text = item?.year?.toString()
                tvSerialYear?.visible()
            } else {
                tvSerialYear?.gone()
            }

            if (orderType == MovieOrderType.RATING) {
                tvSerialRating?.text = item?.rating?.toString()
                tvSerialRating?.visible()
            } else {
                tvSerialRating?.gone()
            }
            // Under NEW_EPISODES a non-null item shows how long ago it was released, in textBlack
            // once a whole day has passed and textPrimary before that; a null item hides the
            // label.
            if (orderType == MovieOrderType.NEW_EPISODES) {
                item?.let { movie ->
                    val timeAgo = getTimeAgoFromSeconds(movie.releasedSecAgo)
                    tvLastEpisodeTime?.visible()
                    tvLastEpisodeTime?.text = timeAgo.first
                    tvLastEpisodeTime?.setTextColor(
                        containerView.context.getColorCompat(
                            if (timeAgo.second) R.color.textBlack else R.color.textPrimary
                        )
                    )
                } ?: run { tvLastEpisodeTime?.gone() }
            } else {
                tvLastEpisodeTime?.gone()
            }

            // Same rule as the film rows: hidden when duration or watched position is 0, otherwise
            // max is the duration and progress the watched position.
            if (item?.duration == 0 || item?.watchedPosition == 0) {
                pbProgressSeries.visibility = View.GONE
            } else {
                pbProgressSeries.visibility = View.VISIBLE
                pbProgressSeries.max = item?.duration ?: 0
                pbProgressSeries.progress = item?.watchedPosition ?: 0
            }
        }
    }

    // Returns the relative time text and whether at least one whole day has passed
    fun getTimeAgoFromSeconds(seconds: Long): Pair<String, Boolean> {
        val date = Date()
        // Moves the current time back by the given seconds so PrettyTime formats a moment in the
        // past.
        date.time -= TimeUnit.SECONDS.toMillis(seconds)
        // The day check truncates: 90000 seconds gives 1 day and true, while 3600 seconds gives 0
        // days and false.
        return prettyTime.format(date) to (TimeUnit.SECONDS.toDays(seconds).toInt() > 0)
    }

    inner class CollectionViewHolder(override val containerView: View) :
        BaseViewHolder<MovieModel>(containerView),
        LayoutContainer {
        override fun bind(item: MovieModel?) {
            // Collection rows show an image, a title and a count; a null item or null count gives
            // a count of 0.
            ivCollectionImage?.loadImage(item?.image?.asImageUrl().toUri())
            tvCollectionTitle?.text = item?.title
            val size = item?.count ?: 0
            // The count is followed by the plural form picked for it by the resource system, e.g.
            // 1 takes the singular word and 5 the plural.
            tvCollectionSize?.text = String.format(
                "%d %s", size,
                containerView.resources.getQuantityText(R.plurals.movie_movies, size)
            )
        }
    }

    inner class ExploreNetworkStateViewHolder(override val containerView: View) :
        BaseNetworkStateViewHolder(containerView, retryCallback),
        LayoutContainer {

        /**
         * Resolved by id on first access and then kept for the lifetime of this holder.
         */
        override val btnRetry: View by lazy { containerView.findViewById<MaterialButton>(R.id.btnRetry) }

        /**
         * Also resolved lazily by id; both views come from the item_explore_network_state layout
         * inflated in getNetworkViewHolder.
         */
        override val pbLoading: View by lazy { containerView.findViewById<ProgressBar>(R.id.pbLoading) }
    }

    // Ids are list positions, not movie ids, so an id belongs to a slot in the list rather than to
    // the movie in it.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
