package com.velreren.android.flixify

import android.view.View
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.type
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.network.FlixifyApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 8, item 3: instant search keeps its query lambda through a garbage collection. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class SearchTest {

    @Test
    fun instantSearchAfterGarbageCollectionSendsTheTypedQuery() {
        val main = Journey.signIn()
        main.tap(R.id.exploreFragment)
        main.tapWhenShown(R.id.mbSearch)
        Journey.waitUntil("search screen") { main.find<View>(R.id.etSearchRequests) != null }
        val results = main.view<RecyclerView>(R.id.rvSearch)
        val opened = System.currentTimeMillis()
        Journey.waitUntil("a moment before typing") { System.currentTimeMillis() - opened > 1000 }
        main.type(R.id.etSearchRequests, "the")
        Journey.waitUntil("first results") { listed(results).isNotEmpty() }
        repeat(2) { System.gc(); Thread.sleep(100) }

        main.type(R.id.etSearchRequests, "or")
        val answer = runBlocking { FlixifyApi.mainApi.makeBasicSearch("or").await() }.items.map { it.title }
        assertTrue(answer.isNotEmpty())
        Journey.waitUntil("results for \"or\"") { listed(results).take(answer.size) == answer }
        assertEquals(answer, listed(results).take(answer.size))
    }

    @Suppress("UNCHECKED_CAST")
    private fun listed(list: RecyclerView): List<String> =
        (list.adapter as PagedListAdapter<WatchLaterModel.Item, *>).currentList.orEmpty().mapNotNull { it?.title }
}
