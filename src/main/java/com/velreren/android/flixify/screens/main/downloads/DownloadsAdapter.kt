/*
 * Lists downloaded movies, with each row polling DownloadManager for progress and copying it into
 * its bound MovieEntity. getViewHolder inflates the item_download data-binding layout and wraps it
 * in MovieViewHolder. Each bind stops the row's earlier poll, starts a new one tied to the row
 * view's lifecycle, then hands the item and play listener to the binding.
 */
package com.velreren.android.flixify.screens.main.downloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.databinding.ItemDownloadBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BaseListAdapter
import com.velreren.android.flixify.managers.DownloadManager
import com.velreren.android.flixify.utils.print
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class DownloadsAdapter(
    lifecycleScope: LifecycleScope,
    onItemClick: (Int, MovieEntity?) -> Unit,
    private val onMoviePlayClickListener: IOnMoviePlayClickListener
) : BaseListAdapter<MovieEntity, BaseListAdapter.BaseViewHolder<MovieEntity>>(MOVIE_COMPARATOR, lifecycleScope, onItemClick) {

    companion object {

        /**
         * Rows are matched by id and redrawn only when equals reports a difference.
         */
        val MOVIE_COMPARATOR: DiffUtil.ItemCallback<MovieEntity> = object : DiffUtil.ItemCallback<MovieEntity>() {
            override fun areContentsTheSame(oldItem: MovieEntity, newItem: MovieEntity): Boolean = oldItem == newItem


            override fun areItemsTheSame(oldItem: MovieEntity, newItem: MovieEntity): Boolean = oldItem.id == newItem.id
        }

        /**
         * Shared poll period for every row: 500 ms gives two progress reads per second.
         */
        private var UPDATE_PROGRESS_INTERVAL_IN_MILLIS: Long = 500
    }

    interface IOnMoviePlayClickListener {
        fun onPlayClick(item: MovieEntity?)
    }

    override var clickDelay: Long = 200

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MovieEntity> {
        val view = DataBindingUtil.inflate<ItemDownloadBinding>(
            LayoutInflater.from(parent.context), R.layout.item_download, parent, false
        )

        return MovieViewHolder(view, view.root)
    }

    inner class MovieViewHolder(private val binding: ItemDownloadBinding,
                                val root: View) : BaseViewHolder<MovieEntity>(root) {

        private var progressDisposable: Disposable? = null

        override fun bind(item: MovieEntity) {

            // Holders are reused, so without this an old poll would keep writing into the movie
            // this row showed before.
            progressDisposable?.dispose()

            // Polls the download manager while the view is attached and copies the progress into the item
            progressDisposable = Observable.interval(UPDATE_PROGRESS_INTERVAL_IN_MILLIS, TimeUnit.MILLISECONDS)
                .bindToLifecycle(root)
                .subscribe({
                    // A null downloadId is looked up as 0, and a null result becomes total and
                    // downloaded of 0.
                    val info = DownloadManager.getDownloadProgress(item?.downloadId ?: 0L)
                    val total = info?.first ?: 0L
                    val downloaded = info?.second ?: 0L

                    // Fields change only while bytes remain. For example, total 1000 and
                    // downloaded 400 writes both, but once downloaded reaches total, or both are
                    // 0, the item keeps its last values.
                    if (total > downloaded) {
                        item?.totalBytesValue = total
                        item?.downloadedBytesValue = downloaded
                    }
                }, {
                    // An error ends this row's poll and is passed to print.
                    it.print()
                })

            binding.item = item
            binding.playListener = onMoviePlayClickListener
        }
    }
}
