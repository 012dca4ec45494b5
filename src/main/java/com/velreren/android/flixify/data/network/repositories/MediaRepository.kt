/*
 * Wraps the shared main API for media lookups. The single video and subtitle calls pass straight
 * through, while both combined methods fetch video and then subtitles for an id and merge them
 * into one model. The combined methods return lazy deferreds on the IO dispatcher, so no request
 * runs until the caller awaits or starts them. Exceptions are logged and returned as a 400 error
 * response instead of being thrown.
 */
package com.velreren.android.flixify.data.network.repositories

import com.velreren.android.flixify.data.model.media.MediaComplexModel
import com.velreren.android.flixify.data.model.media.MediaSubtitlesResponse
import com.velreren.android.flixify.data.model.media.MediaVideoResponse
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.velreren.android.flixify.utils.print
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.ResponseBody
import retrofit2.Response

object MediaRepository {

    /**
     * Resolved on first access, so the shared API instance is not touched until a request is made.
     */
    private val api: MainApi by lazy {
        FlixifyApi.mainApi
    }


    fun getMediaVideo(id: String): Deferred<Response<MediaVideoResponse?>> {
        return api.getMediaVideo(id)
    }


    fun getMediaSubtitles(id: String): Deferred<Response<MediaSubtitlesResponse>> {
        return api.getMediaSubtitles(id)
    }


    fun getMediaVideoAndSubtitles(
        coroutineScope: CoroutineScope,
        id: String
    ): Deferred<Response<MediaComplexModel>> {
        // With CoroutineStart.LAZY, nothing runs until the deferred is awaited or started.
        return coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            lateinit var result: Response<MediaComplexModel>
            try {
                val videoResponse = api.getMediaVideo(id).await()
                val subtitlesResponse = api.getMediaSubtitles(id).await()

                // Retrofit gives a null body for non-success HTTP codes, so such a reply still
                // becomes a success here with an empty map.
                val media = videoResponse.body()?.media ?: hashMapOf()
                val subtitles = subtitlesResponse.body()?.subtitles ?: hashMapOf()

                val complexModel = MediaComplexModel(media, subtitles)
                result = Response.success(complexModel)
            } catch (e: Exception) {
                e.print()
                // Any exception becomes status 400, with the exception message as its body.
                result = Response.error(400, ResponseBody.create(null, "${e.message}"))
            }
            result
        }
    }


    fun getMediaVideoAndSubtitles(
        coroutineScope: CoroutineScope,
        ids: List<String>
    ): Deferred<Response<List<MediaComplexModel>>> {
        return coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            lateinit var result: Response<List<MediaComplexModel>>
            val medias = arrayListOf<MediaComplexModel>()
            try {
                // Ids are fetched one after another, and results collect in medias. An empty list
                // yields a success with no entries.
                ids.map {
                    try {
                        val videoResponse = api.getMediaVideo(it).await()
                        val subtitlesResponse = api.getMediaSubtitles(it).await()

                        val media = videoResponse.body()?.media ?: hashMapOf()
                        val subtitles = subtitlesResponse.body()?.subtitles ?: hashMapOf()
                        medias.add(MediaComplexModel(media, subtitles))
                    } catch (e: Exception) {
                        // Logged here, then turned into an error response by the outer handler
                        e.print()
                        throw e
                    }
                }
                // Reached only if every id succeeded; one failure discards all earlier results.
                result = Response.success(medias)
            } catch (e: Exception) {
                result = Response.error<List<MediaComplexModel>>(400, ResponseBody.create(null, "${e.message}"))
            }
            result
        }

    }


}
