/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method maps one server
 * route, and Retrofit builds the request from its annotations and returns a Deferred that a
 * coroutine awaits. Methods returning Response<T> let callers read the status code and headers,
 * while those returning PaginationResponse<T> give only the parsed body. Many calls carry a
 * "force-network" header, either fixed through @Headers or passed per call, for another layer of
 * the client to read. Kotlin default arguments supply common query values such as poster size and
 * add_mroot, so callers usually pass only what changes, such as the page number.
 */
package com.velreren.android.flixify.data.network

import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.favourite.FavouriteModel
import com.velreren.android.flixify.data.model.help.DocumentUploadModel
import com.velreren.android.flixify.data.model.help.HelpModel
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.data.model.media.MediaSubtitlesResponse
import com.velreren.android.flixify.data.model.media.MediaVideoResponse
import com.velreren.android.flixify.data.model.messages.MessagesModel
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.movie.MovieModel
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.data.model.person.PersonProfileModel
import com.velreren.android.flixify.data.model.profile.AccountInfoModel
import com.velreren.android.flixify.data.model.profile.AvatarModel
import com.velreren.android.flixify.data.model.profile.PremiumUrlResponse
import com.velreren.android.flixify.data.model.profile.ProfileModel
import com.velreren.android.flixify.data.model.profile.calendar.CalendarModel
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel
import com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel
import com.velreren.android.flixify.data.model.response.HostResponse
import com.velreren.android.flixify.data.model.response.PinResponse
import com.velreren.android.flixify.data.model.response.ProfilesListResponse
import com.velreren.android.flixify.data.model.response.ReportResponse
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.data.model.response.SimpleResponse
import com.velreren.android.flixify.data.model.update.VersionModel
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.type.PosterSize
import com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel

import java.util.HashMap

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Needs a Retrofit instance with a call adapter that produces Deferred and converters for the
 * model types; paths without a leading slash resolve against that instance's base URL.
 */
interface MainApi {


    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL, unlike the relative paths below.
     */
    @GET("/api/version/mobile")
    fun getMobileVersion(): Deferred<Response<VersionModel>>

    /**
     * The header is fixed in the annotation, so callers cannot leave it out for this call.
     */
    @Headers("force-network: true")
    @GET("api/site_settings")
    fun getHost(): Deferred<Response<HostResponse>>

    @Headers("force-network: true")
    @GET("account/profiles")
    fun getProfilesList(): Deferred<Response<ProfilesListResponse>>


    /**
     * A GET switches the active profile; the Void? body means only the response status carries
     * information.
     */
    @GET("account/profiles/set/{id}")
    @Headers("force-network: true")
    fun selectProfile(@Path("id") id: String): Deferred<Response<Void?>>

    @FormUrlEncoded
    @Headers("force-network: true")
    @PUT("account/profiles/{id}")
    fun updateProfile(
        @Path("id") id: String,
        @Field("name") name: String,
        @Field("type") type: String,
        @Field("avatar") avatar: String?
    ): Deferred<Response<ProfileModel>>

    @GET("account/profiles/avatars")
    fun getAvatarsList(): Deferred<Response<List<AvatarModel>>>

    /**
     * Sends the same form fields as updateProfile, but as a POST to the collection instead of a
     * PUT to an id; a null avatar is likewise omitted.
     */
    @FormUrlEncoded
    @POST("account/profiles")
    fun createProfile(
        @Field("name") name: String,
        @Field("type") type: String,
        @Field("avatar") avatar: String?
    ): Deferred<Response<ProfileModel>>

    @DELETE("account/profiles/{id}")
    fun deleteProfile(@Path("id") id: String): Deferred<Response<Void?>>

    /**
     * Registration and unregistration are both GETs that carry the token as the device_id query
     * value.
     */
    @GET("account/device/register")
    fun registerDeviceForPushes(@Query("device_id") deviceToken: String): Deferred<Response<Void?>>

    @GET("account/device/unregister")
    fun unregisterDeviceForPushes(@Query("device_id") deviceToken: String): Deferred<Response<Void?>>

    @GET("homemobile")
    fun makeHomeMainRequest(
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<Response<HomeModel>>

    /**
     * The caller supplies the relative path through {url}; the only query added is postersize.
     */
    @GET("{url}")
    fun makePersonRequest(
        @Path("url") url: String,
        @Query("postersize") postersize: String = PosterSize.POSTER.value,
    ): Deferred<Response<PersonProfileModel>>

    /**
     * p has no default, so every call names the page. The body is parsed straight into
     * PaginationResponse, so no Response wrapper exposes the status to the caller.
     */
    @GET("sets/{slug}")
    fun makeHomeDetailsPagedRequest(
        @Path("slug") slug: String,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("p") p: Int,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<HomeModel.Set.Item>>

    /**
     * Uses the same latest/episodes route as getLastEpisodes, but parses the items as
     * HomeModel.Update instead of MovieModel.
     */
    @GET("latest/episodes")
    fun makeNewEpisodesDetailsPagedRequest(
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1,
        @Query("p") p: Int,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<HomeModel.Update>>

    /**
     * Uses the same collections route as getCollections; this one adds postersize and add_mroot
     * and parses the items as HomeModel.Collection.
     */
    @GET("collections")
    fun makeCollectionDetailsPagedRequest(
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1,
        @Query("p") p: Int,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<HomeModel.Collection>>

    /**
     * Unlike the other paged calls, p defaults to 1 here, so leaving it out fetches the first
     * page.
     */
    @GET("collections/{url}")
    fun makeCollectionItemsPagedRequest(
        @Path("url") slug: String,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1,
        @Query("p") p: Int = 1,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<HomeModel.Set.Item>>

    /**
     * Every filter parameter is required. Float values are written in their text form, so a
     * ratingFrom of 6.5f becomes r_from=6.5, and genres goes out as the single string the caller
     * builds.
     */
    @GET("movies")
    fun getFilms(
        @Query("o") order: String,
        @Query("p") p: Int,
        @Query("postersize") posersize: String,
        @Query("y_from") yearFrom: Int,
        @Query("y_to") yearTo: Int,
        @Query("r_from") ratingFrom: Float,
        @Query("r_to") ratingTo: Float,
        @Query("g") genres: String,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<MovieModel>>

    /**
     * Has the same query shape as getFilms, sent to the shows route.
     */
    @GET("shows")
    fun getTvShows(
        @Query("o") order: String,
        @Query("p") p: Int,
        @Query("postersize") posersize: String,
        @Query("y_from") yearFrom: Int,
        @Query("y_to") yearTo: Int,
        @Query("r_from") ratingFrom: Float,
        @Query("r_to") ratingTo: Float,
        @Query("g") genres: String,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<MovieModel>>

    /**
     * Both history calls use account/watched; this one sends no completed parameter.
     */
    @GET("account/watched")
    fun makeWatchHistoryRequest(
        @Query("p") p: Int = 1,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<ContinueWatchingModel.Item>>

    /**
     * Adds completed=1 to the same route that makeWatchHistoryRequest uses.
     */
    @GET("account/watched")
    fun makeCompletedHistoryRequest(
        @Query("p") p: Int = 1,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1,
        @Query("completed") completed: Int = 1,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<ContinueWatchingModel.Item>>

    /**
     * encoded = true makes Retrofit insert query exactly as given, so the caller must
     * percent-encode it first; for example, a space has to arrive as %20.
     */
    @GET("search")
    fun makeBasicSearch(
        @Query("q", encoded = true) query: String,
        @Query("p") p: Int = 1,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
    ): Deferred<PaginationResponse<WatchLaterModel.Item>>

    /**
     * query is again passed already encoded; no postersize is sent for person results.
     */
    @GET("search/person")
    fun makeBasicPersonSearch(
        @Query("q", encoded = true) query: String,
        @Query("p") p: Int = 1,
    ): Deferred<PaginationResponse<MovieDetailsModel.PersonX>>

    /**
     * Uses the same search route as makeBasicSearch and adds type and range filters. Genres travel
     * under the key "genres" here, whereas getFilms and getTvShows use "g".
     */
    @GET("search")
    fun makeSearchRequest(
        @Query("q", encoded = true) query: String,
        @Query("p") p: Int = 1,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("t") type: String,
        @Query("y_from") yearFrom: Int,
        @Query("y_to") yearTo: Int,
        @Query("r_from") ratingFrom: Float,
        @Query("r_to") ratingTo: Float,
        @Query("genres") genres: String
    ): Deferred<PaginationResponse<HomeModel.Set.Item>>

    /**
     * The caller supplies the route through {url}, while sorting and filters use the same query
     * keys as getFilms.
     */
    @GET("{url}")
    fun makeTrendingDetailsPagedRequest(
        @Path("url") slug: String,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("p") p: Int,
        @Query("o") sort: String,
        @Query("y_from") yearFrom: Int,
        @Query("y_to") yearTo: Int,
        @Query("r_from") ratingFrom: Float,
        @Query("r_to") ratingTo: Float,
        @Query("g") genres: String,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<HomeModel.Set.Item>>

    /**
     * The query string is fixed inside the relative URL, so these parameters are always sent with
     * their literal values.
     */
    @GET("scu/init?g=m&t=/premium")
    fun getPremiumUrl(): Deferred<Response<PremiumUrlResponse>>

    @GET("account/api")
    @Headers("force-network: true")
    fun getAccountInfo(): Deferred<Response<AccountInfoModel>>

    /**
     * Sends only the page and the force-network header.
     */
    @GET("collections")
    fun getCollections(
        @Query("p") page: Int, @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<MovieModel>>

    /**
     * add_mroot and postersize have no defaults here, unlike in makeNewEpisodesDetailsPagedRequest
     * on the same route.
     */
    @GET("latest/episodes")
    fun getLastEpisodes(
        @Query("p") page: Int,
        @Query("add_mroot") addMRoot: Int,
        @Query("postersize") postersize: String,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<MovieModel>>

    @FormUrlEncoded
    @POST("api/watched")
    fun getMovieStatuses(
        @Field("ids", encoded = true) ids: String,
        @Query("add_ext_info") addExtInfo: Int = 1
    ): Deferred<Response<HashMap<String, MovieStatusesModel>>>


    /**
     * Declared identically to getMovieStatuses, so both send the same request.
     */
    @FormUrlEncoded
    @POST("api/watched")
    fun getMovieStatusesNormal(
        @Field("ids", encoded = true) ids: String,
        @Query("add_ext_info") addExtInfo: Int = 1
    ): Deferred<Response<HashMap<String, MovieStatusesModel>>>

    @Multipart
    @POST("support/file")
    fun uploadFile(@Part file: MultipartBody.Part): Deferred<Response<DocumentUploadModel?>>

    @FormUrlEncoded
    @POST("support")
    fun makeHelpRequest(
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("description") description: String,
        @Field("filepond[]") ids: List<String>
    ): Deferred<Response<HelpModel>>


    /**
     * Unlike most calls here, forceNetwork defaults to true.
     */
    @GET("account/favourites")
    fun makeFavouriteRequest(
        @Query("add_mroot") mRoot: Int = 1,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Header("force-network") forceNetwork: Boolean = true
    ): Deferred<Response<FavouriteModel>>

    /**
     * "Watch%20Later" is already encoded in the path template, and encoded = true inserts id
     * without escaping, so the id must arrive URL-safe.
     */
    @PUT("account/movielists/Watch%20Later/{id}")
    fun makeWatchLaterAdd(@Path("id", encoded = true) id: String): Deferred<Response<Void?>>

    /**
     * Uses the same path as makeWatchLaterAdd; only the HTTP method selects removal.
     */
    @DELETE("account/movielists/Watch%20Later/{id}")
    fun makeWatchLaterRemove(@Path("id", encoded = true) id: String): Deferred<Response<Void?>>

    /**
     * forceNetwork has no default, so every caller must choose it.
     */
    @GET("account/movielists/Watch%20Later")
    fun makeWatchLaterRequest(
        @Query("add_mroot") mRoot: Int = 1,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Header("force-network") forceNetwork: Boolean
    ): Deferred<Response<WatchLaterModel?>>

    @GET("account/messages")
    fun makeMessageRequest(
        @Query("type") type: String,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<Response<MessagesModel>>

    /**
     * A POST with no body and no parameters.
     */
    @POST("account/messages/read")
    fun makeReadRequest(): Deferred<Response<Void?>>

    /**
     * datestart and dateend are sent as the strings given, so the caller is responsible for their
     * format.
     */
    @GET("api/schedule")
    fun makeCalendarRequest(
        @Query("datestart") dateStart: String,
        @Query("dateend") dateEnd: String,
        @Query("postersize") posterSize: String = PosterSize.POSTER.value,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<Response<CalendarModel>>

    /**
     * Three methods share this route. This one sends sub=1, defaults p to 1 and returns a
     * Response.
     */
    @GET("account/watched/continue")
    fun makeContinueWatchingRequest(
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1,
        @Query("p") page: Int = 1,
        @Query("sub") sub: Int = 1,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<Response<ContinueWatchingModel?>>

    /**
     * The paged form sends no sub. page is required, and items in the parsed list may be null.
     */
    @GET("account/watched/continue")
    fun makeContinueWatchingPagedRequest(
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1,
        @Query("p") page: Int,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<PaginationResponse<ContinueWatchingModel.Item?>>

    /**
     * Sends the same query as makeContinueWatchingPagedRequest, but reads the body as one
     * ContinueWatchingModel inside a Response.
     */
    @GET("account/watched/continue")
    fun makeContinueWatchingNotPagedRequest(
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1,
        @Query("p") page: Int,
        @Header("force-network") forceNetwork: Boolean = false
    ): Deferred<Response<ContinueWatchingModel?>>

    /**
     * Each id becomes its own ids[] query pair on the DELETE, for example ids[]=a&ids[]=b.
     */
    @DELETE("account/watched/continue")
    fun deleteFromContinueWatching(
        @Query("ids[]") ids: List<String>
    ): Deferred<Response<Void?>>

    /**
     * Uses a separate route that takes no ids.
     */
    @DELETE("account/watched/continue/all")
    fun deleteAllFromContinueWatching(): Deferred<Response<Void?>>

    /**
     * The body type is nullable, so callers must check it even when the status is successful.
     */
    @GET("media/links/{id}")
    fun getMediaVideo(@Path("id") id: String): Deferred<Response<MediaVideoResponse?>>

    @GET("media/subs/{id}")
    fun getMediaSubtitles(
        @Path("id") id: String
    ): Deferred<Response<MediaSubtitlesResponse>>

    /**
     * Retrofit omits query parameters left at null, so saveWatchProgress("m1", 10, 600) sends only
     * delta_sec=10&pos=600, and completed, cw and user_id are added only when set.
     */
    @POST("account/watched/seen/{id}")
    fun saveWatchProgress(
        @Path("id") movieId: String,
        @Query("delta_sec") deltaSec: Int,  //sec
        @Query("pos") pos: Long,
        @Query("completed") completed: Int? = null,
        @Query("cw") addToContinueWatching: Int? = null,
        @Query("user_id") user: String? = null,
    ): Deferred<Response<Void>>

    //analytics
    @GET("streamtrack")
    fun sendStreamTrackAnalytic(
        @Query("id") fileId: String,
        @Query("player_type") platform: String
    ): Deferred<Response<Void>?>

    /**
     * state is an enum, turned into text by the converters' string conversion, which falls back to
     * toString. csrv and fsrv are left out when null, and the percent is sent as a Float such as
     * 42.5.
     */
    @GET("playertrack")
    fun sendPlayerTrackAnalytic(
        @Query("id") mediaId: String,
        @Query("position") positionInSec: Long,
        @Query("position_perc100") positionInPercent: Float,
        @Query("state") state: VideoViewModel.PlayerAnalyticState,
        @Query("player_type") platform: String,
        @Query("quality") quality: String,
        @Query("csrv") streamCacheSrvId: String? = null,
        @Query("fsrv") streamFileSrvId: String? = null,
        @Query("user_type") userType: String,
    ): Deferred<Response<Void>?>

    /**
     * movieUrl, host and user are nullable and are dropped from the query when null; for example,
     * host = null omits domain_name.
     */
    @GET("api/wlog/buffer")
    fun sentBufferInfo(
        @Query("playing_delta_sec") playingSec: Long,
        @Query("buffering_delta_sec") bufferingSec: Long,
        @Query("movie_id") movieId: String,
        @Query("movie_url") movieUrl: String?,
        @Query("domain_name") host: String?,
        @Query("user_id") user: String? = null,
    ): Deferred<Response<Void>>

    /**
     * encoded = false lets Retrofit percent-escape the id before it is placed in the path.
     */
    @POST("account/watched/complete/{id}")
    fun markAsWatched(@Path("id", encoded = false) id: String): Deferred<Response<Void?>>

    /**
     * Shares its route with makeRemoveRequest; here the id is escaped, while there it is inserted
     * as is.
     */
    @POST("account/watched/unseen/{id}")
    fun unmarkAsWatched(@Path("id", encoded = false) id: String): Deferred<Response<Void?>>


    /**
     * page is required, postersize and add_mroot have defaults, and the fixed header is always
     * sent.
     */
    @GET("account/videoreq")
    @Headers("force-network: true")
    fun makeMyRequestedRequest(
        @Query("p") page: Int,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1
    ): Deferred<PaginationResponse<RequestedModel>>

    /**
     * status has a non-null default, so the s parameter is always sent.
     */
    @GET("account/videoreq/all")
    @Headers("force-network: true")
    fun makeRequestedRequest(
        @Query("p") page: Int,
        @Query("postersize") posersize: String = PosterSize.POSTER.value,
        @Query("add_mroot") mRoot: Int = 1,
        @Query("s") status: String = "",
    ): Deferred<PaginationResponse<RequestedModel>>

    /**
     * The request is a GET with the id as a query value; the body type is nullable, so callers
     * must handle a missing body.
     */
    @GET("account/videoreq/add")
    @Headers("force-network: true")
    fun addMovie(@Query("imdb_id") imdbId: String): Deferred<Response<SimpleErrorResponse?>>

    /**
     * q is not marked encoded here, so Retrofit escapes it, unlike the search methods above.
     */
    @GET("account/videoreq/search")
    @Headers("force-network: true")
    fun makeProfileSearchRequest(@Query("q") q: String): Deferred<Response<List<SearchRequestModel>?>>

    /**
     * Upvote and downvote differ only in their path.
     */
    @POST("account/videoreq/upvote/{id}")
    fun upvoteMovie(@Path("id") id: String): Deferred<Response<Void?>>

    @POST("account/videoreq/downvote/{id}")
    fun downvoteMovie(@Path("id") id: String): Deferred<Response<Void?>>

    /**
     * Retrofit escapes listId and movieId into the path, and index goes out as a query value.
     */
    @PUT("account/movielists/{listId}/{movieId}")
    fun changeOrderRequest(
        @Path("listId") listId: String,
        @Path("movieId") movieId: String,
        @Query("index") index: Int
    ): Deferred<Response<Void?>>

    @GET("logout")
    fun logout(): Deferred<Response<SimpleResponse?>>

    /**
     * The pin travels as a form field in the POST body, not in the URL.
     */
    @POST("account/pin")
    @FormUrlEncoded
    fun makePinRequest(
        @Field("pin") pin: String
    ): Deferred<Response<PinResponse>>

    /**
     * Uses the same route as unmarkAsWatched, but encoded = true inserts the id without escaping.
     */
    @POST("account/watched/unseen/{id}")
    fun makeRemoveRequest(
        @Path("id", encoded = true) id: String
    ): Deferred<Response<Void?>>

    /**
     * Every flag is a required Int. previewsizes is marked encoded = true, so the caller-built
     * string must already be URL-safe.
     */
    @GET("movies/{name}")
    fun getFilmInfo(
        @Path("name") slug: String,
        @Query("add_mroot") addMroot: Int,
        @Query("cast") cast: Int,
        @Query("crew") crew: Int,
        @Query("description") description: Int,
        @Query("episodes_list") episodesList: Int,
        @Query("has_sequel") hasSequel: Int,
        @Query("postersize") postersize: String,
        @Query("previews") previews: Int,
        @Query("previewsizes", encoded = true) previewSizes: String,
        @Query("season_list") seasonList: Int,
        @Query("slug") addSlug: Int,
        @Query("sub") sub: Int,
        @Query("add_sequels") addSequels: Int,
    ): Deferred<Response<MovieDetailsModel>>

    @GET
    fun getSeasonsInfo(
        @Url slug: String,
        @Query("postersize") postersize: String = PosterSize.POSTER.value,
        @Query("sub") withSub: Int = 1
    ): Deferred<Response<SeriesModel?>>

    /**
     * The caller supplies the path, and sub and previews both default to 1.
     */
    @GET("{url}")
    fun getSeriesEpisodeInfo(
        @Path("url", encoded = false) slug: String,
        @Query("sub") withSub: Int = 1,
        @Query("previews") previewSizes: Int = 1,
    ): Deferred<Response<SeriesEpisodesModel>>

    /**
     * Adding returns the item in a nullable body, while removing returns no body.
     */
    @POST("account/favourites/{id}")
    fun addToFavourite(@Path("id", encoded = false) id: String): Deferred<Response<MovieDetailsModel.Item?>>

    @DELETE("account/favourites/{id}")
    fun removeFromFavourite(@Path("id", encoded = false) id: String): Deferred<Response<Void?>>

    //region mfeedback

    @POST("account/mfeedbacks/{movieId}")
    fun makeReportRequest(
        @Path("movieId", encoded = false) name: String,
        @Query("issue") issue: String?,
        @Query("message") message: String?
    ): Deferred<Response<ReportResponse>>

    //endregion

}
