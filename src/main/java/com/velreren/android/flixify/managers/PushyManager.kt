package com.velreren.android.flixify.managers

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.utils.print
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.pushy.sdk.Pushy

/**
 * Registers this device for push notifications: the push service hands out a device token, and
 * the server (account/device/register) links it to the signed-in account.
 */
object PushyManager {

    private const val PUSHY_TOKEN_KEY = "PUSHY_TOKEN_KEY"
    private const val PUSHY_REGISTERED_KEY = "PUSHY_REGISTERED_KEY"

    /** The registration last started; a logout waits for it while it runs. */
    @Volatile
    private var registration: Job? = null

    /**
     * What a push notification is about; value is how the push's JSON names it, prettyName the
     * notification's title.
     */
    enum class PushyTopic(val value: String, val prettyName: String) {
        NEW_EPISODE("new_episode", "New episode"),
        VIDEO_REQUEST("video_request", "Video request"),
        MESSAGE("message", "Message");

        companion object {
            fun getFromValue(value: String): PushyTopic? = values().firstOrNull { it.value == value }
        }
    }

    enum class PushyRegistrationStatus {
        REGISTERED, LOADING, UNREGISTERED
    }

    val isDeviceRegisteredOnServerForPushy: Boolean
        get() = Hawk.get(PUSHY_REGISTERED_KEY, false)

    private val registrationStatus: BehaviorSubject<PushyRegistrationStatus> by lazy {
        BehaviorSubject.createDefault(
            if (isDeviceRegisteredOnServerForPushy) PushyRegistrationStatus.REGISTERED
            else PushyRegistrationStatus.UNREGISTERED
        )
    }

    /**
     * The current status first, then each change.
     */
    val getPushyRegisteredStatus: Observable<PushyRegistrationStatus>
        get() = registrationStatus.hide()

    /**
     * Does nothing when the device is registered already or a registration is running.
     */
    fun registerPushyIfNeeded(context: Context) {
        if (isDeviceRegisteredOnServerForPushy || registrationStatus.value == PushyRegistrationStatus.LOADING) return
        registrationStatus.onNext(PushyRegistrationStatus.LOADING)
        val appContext = context.applicationContext
        registration = GlobalScope.launch(Dispatchers.IO) {
            val registered = try {
                val token = Pushy.register(appContext)
                val response = FlixifyApi.mainApi.registerDeviceForPushes(token).await()
                if (response.isSuccessful) {
                    Hawk.put(PUSHY_TOKEN_KEY, token)
                    Hawk.put(PUSHY_REGISTERED_KEY, true)
                }
                response.isSuccessful
            } catch (e: Exception) {
                e.print()
                false
            }
            registrationStatus.onNext(
                if (registered) PushyRegistrationStatus.REGISTERED else PushyRegistrationStatus.UNREGISTERED
            )
        }
    }

    /**
     * Unlinks the device token from the account; the local state is cleared at once, whatever the
     * server answers. A registration still running is awaited first, so its token is unlinked too.
     */
    fun unregisterPushyUser(): Job? {
        val running = registration?.takeIf { it.isActive } ?: return unregisterStoredToken()
        return GlobalScope.launch(Dispatchers.IO) {
            running.join()
            unregisterStoredToken()?.join()
        }
    }

    private fun unregisterStoredToken(): Job? {
        val token = Hawk.get<String?>(PUSHY_TOKEN_KEY, null)
        Hawk.delete(PUSHY_TOKEN_KEY)
        Hawk.put(PUSHY_REGISTERED_KEY, false)
        registrationStatus.onNext(PushyRegistrationStatus.UNREGISTERED)
        return if (token == null) null else {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    FlixifyApi.mainApi.unregisterDeviceForPushes(token).await()
                } catch (e: Exception) {
                    e.print()
                }
            }
        }
    }
}
