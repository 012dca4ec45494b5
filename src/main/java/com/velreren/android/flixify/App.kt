package com.velreren.android.flixify

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.crashlytics.android.Crashlytics
import com.orhanobut.hawk.Hawk
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.receivers.OnConnectionChangeReceiver
import io.fabric.sdk.android.Fabric
import me.pushy.sdk.Pushy

class App : Application() {
    override fun onCreate() {
        super.onCreate()

        // Set before any other setup, because DatabaseApi and other singletons read App.instance
        // when first touched.
        instance = this

        Hawk.init(this).build()
        FlixifyApi.init()
        Fabric.with(this, Crashlytics())
        // At run time: a manifest receiver does not get CONNECTIVITY_ACTION at this target
        registerReceiver(OnConnectionChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // Start Pushy notification listening service
        Pushy.listen(this)
    }

    companion object {
        lateinit var instance: App
    }
}
