/*
 * Base service that allows no binding and hands each destroyed instance to ObjectWatcher.
 */
package com.calmevan.callisto.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder
import core.ObjectWatcher

open class BaseService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // The message names the concrete subclass.
        ObjectWatcher.watch(this, "Watching ${javaClass.simpleName} as it received Service#onDestroy() callback")
        super.onDestroy()
    }
}
