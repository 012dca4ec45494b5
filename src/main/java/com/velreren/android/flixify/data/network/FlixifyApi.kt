/*
 * Builds the app's single HTTP stack: an OkHttp client with a cookie jar, a fixed chain of
 * interceptors and a shared disk cache, wrapped in Retrofit with Gson converters, from which
 * authApi and mainApi are created. init must run before either API field is read, and runs again
 * through reinitRetrofit when settings such as isDev change. Each request passes through the
 * interceptors in the order they are added: default headers, extra query parameters, the
 * authorization check on the response, then cache-or-network selection. clearCache and
 * forced-network paged requests remove entries from the same cache in the background.
 */
package com.velreren.android.flixify.data.network

import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.velreren.android.flixify.App
import com.velreren.android.flixify.BuildConfig
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.data.type.ProfileType
import com.velreren.android.flixify.managers.AuthManager
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.utils.getDeviceName
import com.velreren.android.flixify.utils.handleAuthorizationErrors
import com.velreren.android.flixify.utils.isNot
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.LOCALE_DEFAULT
import com.velreren.android.flixify.utils.logDebug
import com.velreren.android.flixify.utils.parseServerDate
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.pushy.sdk.Pushy
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object FlixifyApi {

    const val FORCE_NETWORK_HEADER = "force-network"
    /**
     * The header in the "name: value" form, the only value the cache interceptor treats as a
     * request to bypass the cache.
     */
    const val FORCE_NETWORK_HEADER_AND_VALUE = "$FORCE_NETWORK_HEADER: true"

    /**
     * Read only when init picks a base URL, so changing it has no effect until reinitRetrofit
     * rebuilds Retrofit.
     */
    var isDev = false

    private const val SESSION_COOKIE = "session"
    const val DOMAIN = "media-service.example"
    const val BASE_IMDB_URL = "https://www.imdb.com"
    const val BASE_URL = "https://$DOMAIN/"

    const val DEV_URL = "https://dev.$DOMAIN/"
    const val DEV_URL_TEST = "http://dev.test-service.example/"

    /** A system property naming another server to use, e.g. http://127.0.0.1:8080/ */
    const val SERVER_URL_PROPERTY = "flixify.server.url"

    /**
     * Both timeouts are in seconds, as init passes TimeUnit.SECONDS.
     */
    private const val CONNECTION_TIMEOUT = 20L
    private const val READ_TIMEOUT = 60L

    private const val cacheSize = 20 * 1024 * 1024L // 20MiB

    private var okHttpClientBuilder: OkHttpClient.Builder? = null

    private const val CACHE_TIME = 300

    /** The value 3600 represents the maximum stale time in seconds, which is 1 hour. */
    private const val CACHE_TIME_OFFLINE = 3600

    private lateinit var retrofit: Retrofit

    lateinit var authApi: AuthApi
    lateinit var mainApi: MainApi

    /**
     * Created on first access to this object, so App.instance must already be set. It lives
     * outside init, so every client built by init and clearCache share the one cache.
     */
    private val cache = Cache(App.instance.cacheDir, cacheSize)

    fun init() {

        val cookieJar = object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                // Only responses that set a cookie named by SESSION_COOKIE replace the stored
                // cookies. Other Set-Cookie headers are dropped.
                if (cookies.any { it.name() == SESSION_COOKIE }) {
                    AuthManager.saveCookie(cookies)
                }
            }

            // The stored cookies are sent to every URL, whatever its host or path.
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                return AuthManager.cookie
            }
        }

        val clientBuilder = OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val originalRequest = chain.request()
                    // addHeader appends rather than replaces, so a request that already declares
                    // one of these headers sends both values. User-Agent falls back to an empty
                    // string when the system property is unset.
                    val newRequestBuilder = originalRequest.newBuilder()
                        .addHeader("User-Agent", System.getProperty("http.agent") ?: "")
                        .addHeader("Accept-Charset", StandardCharsets.UTF_8.toString()) // Set UTF-8 character encoding
                        .addHeader("Accept", "application/json") // Set default output to JSON
                        .addHeader("Content-type", "application/json") // Always send request to server in JSON
                        .addHeader("Accept-Language", LOCALE_DEFAULT.language)
                        .addHeader("Android-Version", BuildConfig.VERSION_CODE.toString())
                        .addHeader("Device-Info", getDeviceName())
                        .addHeader(
                            "X-Device-Id", Settings.Secure.getString(
                                App.instance.contentResolver, Settings.Secure.ANDROID_ID
                            )
                        )
                    val request = newRequestBuilder.build()
                    return chain.proceed(request)
                }
            })

            // Append the app source and, when a profile is known, the account and profile type
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val requestUrl = chain.request().url().toString()
                    // The separator depends on whether the URL already has a query. For example,
                    // with an account whose u is 42 and which has a profile, .../list?p=2 becomes
                    // .../list?p=2&src=mobileapp&_u=42&profile_type= followed by the profile
                    // type's value.
                    var queryParam = if (requestUrl.contains('?')) "&src=mobileapp" else "?src=mobileapp"

                    // _u is kept only when a profile exists too. An account without a profile
                    // leaves just src on the URL.
                    ProfileManager.account?.let { account ->
                        val withUser = queryParam + "&_u=${account.u}"
                        account.profile?.let { profile ->
                            queryParam = withUser + "&profile_type=${profile.type.value}"
                        }
                    }

                    val newUrl = chain.request().url().toString() + queryParam
                    val newRequest = chain.request().newBuilder().url(newUrl).build()
                    return chain.proceed(newRequest)
                }
            })

            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val response = chain.proceed(chain.request())
                    // Placed after the two rewriting interceptors and before the cache
                    // interceptor, so it receives the final response, including responses served
                    // from the cache.
                    return response.handleAuthorizationErrors()
                }
            })
            .cache(cache)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val request = chain.request()

                    // Check if the force network header is present and its value is true
                    val forceNetwork = request.header(FORCE_NETWORK_HEADER)?.trim()?.toString() == "true"

                    // If forceNetwork is true, bypass the cache and fetch data from the network
                    return if (forceNetwork) {
                        val newRequest = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_NETWORK)
                            .header("Expires", "0")
                            .header("Pragma", "no-cache")
                            .header("Cache-Control", "no-cache, no-store, must-revalidate")
                            .build()

                        val response = chain.proceed(newRequest)

                        // For paged requests, drop the cached pages of this path except the first one
                        val requestPageQueryParam = request.url().queryParameter("p")
                        if (requestPageQueryParam != null) {
                            // Runs in the background, so the response returns before the cache is
                            // pruned.
                            GlobalScope.launch(Dispatchers.IO) {

                                val iterator: MutableIterator<String> = cache.urls()
                                while (iterator.hasNext()) {
                                    val url = iterator.next()
                                    val requestUrl = request.url().encodedPath()
                                    // Matching is by substring of the encoded path and keeps only
                                    // entries whose p is exactly "1". For a forced /movies?p=3,
                                    // cached /movies?p=2, /movies?p=3 and /movies with no p are
                                    // removed, and /movies?p=1 stays. Any cached URL whose text
                                    // contains /movies, such as /movies/12, is removed as well.
                                    if (url.contains(requestUrl) && HttpUrl.parse(url)?.queryParameter("p") != "1") {
                                        iterator.remove()
                                        logDebug("REMOVED CACHED RESPONSE FROM URL: $url")
                                    }
                                }
                            }
                        }
                        response
                    } else {
                        // If forceNetwork is false, proceed with the default behavior (cache or network)
                        var onlineMore = isOnline()
                        val response = if (onlineMore) {
                            chain.proceed(request)
                        } else {
                            // Offline, the request may use a cached response up to
                            // CACHE_TIME_OFFLINE seconds stale. When nothing is cached, OkHttp
                            // answers with a 504 instead of going to the network.
                            val cacheRequest = request.newBuilder()
                                .header("Cache-Control", "public, only-if-cached, max-stale=${CACHE_TIME_OFFLINE}")
                                .build()
                            val response = chain.proceed(cacheRequest)
                            response
                        }
                        response
                    }
                }
            })

        val loggingInterceptor = HttpLoggingInterceptor().setLevel(
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )
        // As a network interceptor it logs only real network exchanges, not cache hits. Full
        // bodies are logged in debug builds only.
        clientBuilder.addNetworkInterceptor(loggingInterceptor)


        // The server named by the SERVER_URL_PROPERTY setting, when set. Otherwise release builds
        // use BASE_URL, and dev builds DEV_URL_TEST for the "xrpflix" flavor and DEV_URL otherwise.
        val url = System.getProperty(SERVER_URL_PROPERTY)
            ?: if (isDev.isNot()) BASE_URL else if (BuildConfig.FLAVOR == "xrpflix") DEV_URL_TEST else DEV_URL
        // That server stands in for the push service too (its SDK calls it over https); unset, the SDK keeps its own
        System.getProperty(SERVER_URL_PROPERTY)?.let { Pushy.setEnterpriseConfig(it.replaceFirst("http:", "https:") + "pushy", null, App.instance) }
        // A new client is built on each init, but it reuses the shared cache.
        retrofit = Retrofit.Builder()
            .client(clientBuilder.build())
            .baseUrl(url)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(getGSON()))
            .build()

        // These calls replace the API instances, so callers holding older references keep using
        // the previous client and base URL.
        authApi = retrofit.create(AuthApi::class.java)
        mainApi = retrofit.create(MainApi::class.java)
    }

    fun reinitRetrofit() {
        init()
    }

    /**
     * Removes every cached entry whose URL contains any of the given substrings. For example,
     * listOf("/profile") also drops /profiles/3. Removal runs on the IO dispatcher after the call
     * returns.
     */
    fun clearCache(urlsPath: List<String>) {
        GlobalScope.launch(Dispatchers.IO) {
            val iterator: MutableIterator<String> = cache.urls()
            while (iterator.hasNext()) {
                val url = iterator.next()
                if (urlsPath.any { urlPath -> url.contains(urlPath) }) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Dates are written as epoch milliseconds but read back from strings through parseServerDate.
     * ProfileType is written as its value and read back through getFromValue. MovieQuality is only
     * read, from its quality string. A null value from any lookup leaves the field null.
     */
    private fun getGSON(): Gson {
        val gsonSerializeDateTime = JsonSerializer<Date> { date, _, _ ->
            if (date == null) null else JsonPrimitive(date.time)
        }

        val gsonDeserializeDateTime = JsonDeserializer<Date?> { jsonElement, _, _ ->
            jsonElement?.asString?.parseServerDate()
        }

        val gsonSerializeProfileType = JsonSerializer<ProfileType?> { profileType, _, _ ->
            if (profileType == null) null else JsonPrimitive(profileType.value)
        }

        val gsonDeserializeProfileType = JsonDeserializer<ProfileType?> { json, _, _ ->
            json?.asString?.let { ProfileType.getFromValue(it) }
        }

        val gsonDeserializeMovieQuality = JsonDeserializer<MovieQuality?> { json, _, _ ->
            json?.asString?.let { MovieQuality.getFromQualityString(it) }
        }

        // Each type gets its serializer and deserializer through separate registrations, so Gson
        // uses one for writing and the other for reading.
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, gsonSerializeDateTime)
            .registerTypeAdapter(Date::class.java, gsonDeserializeDateTime)
            .registerTypeAdapter(ProfileType::class.java, gsonSerializeProfileType)
            .registerTypeAdapter(ProfileType::class.java, gsonDeserializeProfileType)
            .registerTypeAdapter(MovieQuality::class.java, gsonDeserializeMovieQuality)
            .create()
    }
}
