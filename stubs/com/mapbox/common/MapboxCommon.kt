// Stand-ins for Mapbox Common (com.mapbox.common, Mapbox's private repository, not reachable
// here): the startup initializer, which keeps the application context, that context, the access
// token setting, and the small logger.
package com.mapbox.common

import android.content.Context
import android.util.Log
import androidx.startup.Initializer

object MapboxSDKCommon {
    @JvmStatic
    lateinit var context: Context
        internal set
}

class MapboxSDKCommonInitializer : Initializer<MapboxSDKCommon> {
    override fun create(context: Context): MapboxSDKCommon {
        MapboxSDKCommon.context = context.applicationContext ?: context
        return MapboxSDKCommon
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

object MapboxOptions {
    private var token: String? = null

    @JvmStatic
    fun setAccessToken(accessToken: String?) {
        token = accessToken
    }

    @JvmStatic
    fun getAccessToken(): String? = token
}

object Logger {
    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
