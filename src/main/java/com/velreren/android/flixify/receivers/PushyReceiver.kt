/*
 * Turns an incoming push broadcast into a system notification. onReceive parses the "message"
 * extra with a Gson instance that maps the topic and movie type to and from their value strings.
 * It then drops the push unless the user is authorized, the profile type allows the topic and that
 * topic's setting is enabled. It posts the notification on a single app channel, and a tap opens a
 * screen chosen by topic. The message text's hashCode is used both as the notification id and as
 * the PendingIntent request code.
 */
package com.velreren.android.flixify.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.pushy.NotificationModel
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.data.type.ProfileType
import com.velreren.android.flixify.managers.AuthManager
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.managers.PushyManager
import com.velreren.android.flixify.managers.SettingsManager
import com.velreren.android.flixify.screens.auth.AuthActivity
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.parseHtml
import com.velreren.android.flixify.utils.print

import org.jetbrains.anko.intentFor

class PushyReceiver: BroadcastReceiver() {
    companion object {
        private const val DATA_EXTRA = "message"
        private const val CHANNEL_ID = "CHANNEL_ID_FLIXIFY"
        private const val CHANNEL_NAME = "Flixify"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Nothing is shown to a user who is not authorized, not even a prompt to sign in.
        if (!AuthManager.isAuthorized) return
        // A missing intent or unparsable payload yields null, so the broadcast ends without any
        // notification.
        val notification = getNotificationModel(intent) ?: return
        // Profiles of any type other than GENERAL, including a null profile, only ever get MESSAGE
        // notifications. NEW_EPISODE and VIDEO_REQUEST pushes are dropped for them.
        if (ProfileManager.profile?.type != ProfileType.GENERAL &&
            notification.topic.oneShouldEquals(
                PushyManager.PushyTopic.NEW_EPISODE,
                PushyManager.PushyTopic.VIDEO_REQUEST
            )) return

        // Each topic maps to its own settings flag. An exception while reading the flag counts as
        // disabled, so a failing settings read suppresses the notification.
        val isNotificationTopic = try {
            when (notification.topic) {
                PushyManager.PushyTopic.NEW_EPISODE -> SettingsManager.isNotificationsNewEpisodesEnabled
                PushyManager.PushyTopic.VIDEO_REQUEST -> SettingsManager.isNotificationsRequestsEnabled
                PushyManager.PushyTopic.MESSAGE -> SettingsManager.isNotificationsMessagesEnabled
            }
        } catch (e: Exception) {
            print(e)
            false
        }
        if (!isNotificationTopic) return

        val pendingIntent: PendingIntent =
            getPendingIntentFromNotification(context, notification)
        // On API 26 and above the channel has to exist before notify is called, or the
        // notification is not shown.
        createChannelIfNeeded(context)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_logo_small)
            .setContentTitle(notification.topic.prettyName)
            .setContentText(notification.message.parseHtml())
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(notification.message.parseHtml()))
            .setLights(Color.BLUE, 1000, 1000)
            .setVibrate(longArrayOf(0, 400, 250, 400))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)

        // Because the id is the message's hashCode, a second push with the same text replaces the
        // first one, while pushes with different texts stack.
        NotificationManagerCompat.from(context)
            .notify(notification.message.hashCode(), notificationBuilder.build())
    }

    /**
     * If looking up the existing channel throws, the channel is created anyway, so a failed check
     * never leaves notifications without a channel.
     */
    fun createChannelIfNeeded(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // NotificationChannels are required for Notifications on O (API 26) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Check if the notification channel has already been created.
            try {
                if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                    notificationManager.createNotificationChannel(
                        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                    )
                }
            } catch (e: Exception) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
    }

    /**
     * When the extra is absent, getStringExtra gives null and Gson returns null for a null string,
     * so this also ends in null rather than an exception.
     */
    private fun getNotificationModel(intent: Intent?): NotificationModel? {
        if (intent == null) return null
        return try {
            getGson().fromJson(intent.getStringExtra(DATA_EXTRA), NotificationModel::class.java)
        } catch (e: Exception) {
            print(e)
            null
        }
    }

    private fun getPendingIntentFromNotification(
        context: Context,
        notification: NotificationModel
    ): PendingIntent {
        // Chooses the screen from the topic. The EXTRA_START_FROM and EXTRA_MOVIE_ID extras tell
        // MainActivity where to start and which item to open.
        val activityIntent = if (AuthManager.isAuthorized) {
            when (notification.topic) {
                PushyManager.PushyTopic.NEW_EPISODE -> context.intentFor<MainActivity>(
                    "EXTRA_START_FROM" to "START_FROM_EPISODE",
                    "EXTRA_MOVIE_ID" to notification.id
                )
                // For example, a VIDEO_REQUEST of type TV_SHOW starts from series and one of type
                // MOVIE starts from film. Any other or null type just opens MainActivity with no
                // extras.
                PushyManager.PushyTopic.VIDEO_REQUEST -> {
                    when {
                        (notification.type == MovieType.TV_SHOW) -> context.intentFor<MainActivity>(
                            "EXTRA_START_FROM" to "START_FROM_SERIES",
                            "EXTRA_MOVIE_ID" to notification.id
                        )
                        (notification.type == MovieType.MOVIE) -> context.intentFor<MainActivity>(
                            "EXTRA_START_FROM" to "START_FROM_FILM",
                            "EXTRA_MOVIE_ID" to notification.id
                        )
                        else -> context.intentFor<MainActivity>()
                    }
                }
                PushyManager.PushyTopic.MESSAGE -> context.intentFor<MainActivity>()
            }
        } else {
            context.intentFor<AuthActivity>()
        }
        // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TASK clears
        // the existing task, so the chosen screen starts fresh.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Using the message hash as the request code gives different messages separate
        // PendingIntents, so their extras do not collide. FLAG_ONE_SHOT lets each one be used only
        // once.
        return PendingIntent.getActivity(context, notification.message.hashCode(), activityIntent, PendingIntent.FLAG_ONE_SHOT)
    }

    /**
     * A new Gson is built on each call. It has adapters for PushyTopic and MovieType that read and
     * write their value string, and a null JSON element maps to null.
     */
    private fun getGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(PushyManager.PushyTopic::class.java,
                JsonSerializer<PushyManager.PushyTopic> { src, _, _ ->
                    src?.let {
                        JsonPrimitive(src.value)
                    }
                })
            .registerTypeAdapter(PushyManager.PushyTopic::class.java,
                JsonDeserializer<PushyManager.PushyTopic> { json, _, _ ->
                    json?.let {
                        // If the topic is not a JSON primitive, asString throws.
                        // getNotificationModel catches that and returns null.
                        PushyManager.PushyTopic.getFromValue(json.asString)
                    }
                })

            .registerTypeAdapter(MovieType::class.java,
                JsonSerializer<MovieType?> { src, _, _ ->
                    src?.let {
                        JsonPrimitive(src.value)
                    }
                })
            .registerTypeAdapter(MovieType::class.java,
                JsonDeserializer<MovieType?> { json, _, _ ->
                    json?.let {
                        // The movie type is converted the same way through getTypeFromValue, and
                        // the result is nullable.
                        MovieType.getTypeFromValue(json.asString)
                    }
                })
            .create()
    }
}
