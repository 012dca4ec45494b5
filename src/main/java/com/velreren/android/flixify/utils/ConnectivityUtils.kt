/*
 * Reads the active network from ConnectivityManager to report whether the device is online,
 * whether it is on Wi-Fi, and a coarse NetworkSpeed grade. On API 23 and above the transport comes
 * from NetworkCapabilities; older versions use the NetworkInfo type. Cellular links are graded by
 * their NetworkInfo subtype on both paths. Most functions read App.instance, so the application
 * must already exist.
 */
package com.velreren.android.flixify.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import com.velreren.android.flixify.App

/**
 * Returns false when there is no active network, and true while it is still connecting.
 */
fun isOnline(): Boolean {
    val app = App.instance
    val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = manager.activeNetworkInfo
    return networkInfo?.isConnectedOrConnecting ?: false
}

/**
 * Returns null when no network is active, and callers handle that case.
 */
fun getNetworkInfo(context: Context): NetworkInfo? {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo
}

/**
 * Requires isConnected, which is stricter than isOnline's connecting state. A null capabilities
 * result counts as not Wi-Fi.
 */
fun isWifiEnabled(): Boolean {
    var isWifi = false
    val app = App.instance
    val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = getNetworkInfo(app)
    if (activeNetwork?.isConnected == true) {
        isWifi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.getNetworkCapabilities(manager.activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        } else {
            activeNetwork.type == ConnectivityManager.TYPE_WIFI
        }
    }
    return isWifi
}

/**
 * Gives NONE when not connected or when capabilities are null. Wi-Fi is checked before cellular,
 * so a network that reports both is graded FAST. Other transports get SLOW. Example: a connected
 * LTE link takes the cellular branch, subtype NETWORK_TYPE_LTE, and returns FAST.
 */
fun getNetworkSpeed(): NetworkSpeed {
    var speed = NetworkSpeed.NONE
    val app = App.instance
    val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = getNetworkInfo(app)
    if (activeNetwork?.isConnected == true) {
        speed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            when {
                capabilities == null -> {
                    NetworkSpeed.NONE
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    NetworkSpeed.FAST
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    // Even on the capabilities path, the cellular grade comes from the legacy
                    // NetworkInfo subtype.
                    getCellularConnectionSpeed(activeNetwork.subtype)
                }
                else -> {
                    NetworkSpeed.SLOW
                }
            }
        } else {
            when (activeNetwork.type) {
                ConnectivityManager.TYPE_WIFI -> NetworkSpeed.FAST
                ConnectivityManager.TYPE_MOBILE -> getCellularConnectionSpeed(activeNetwork.subtype)
                else -> NetworkSpeed.SLOW
            }
        }
    }
    return speed
}

/**
 * Grades the TelephonyManager network type. The 2G-family types are SLOW, the 3G-family types are
 * NORMAL, and LTE is FAST. Any other value, including NETWORK_TYPE_UNKNOWN, falls through to SLOW.
 */
private fun getCellularConnectionSpeed(cType: Int): NetworkSpeed {
    return when (cType) {
        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> NetworkSpeed.SLOW
        TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkSpeed.NORMAL
        TelephonyManager.NETWORK_TYPE_LTE -> NetworkSpeed.FAST
        else -> NetworkSpeed.SLOW
    }
}
