/*
 * Android Service that hands its lifecycle to an injected LocationServiceController. Injection
 * happens in onCreate, each start command calls start, and destruction calls stop. It asks to be
 * restarted if killed, and it offers no binding.
 */
package com.calmevan.maps.location

import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.android.HasAndroidInjector as Deflater
import javax.inject.Inject as Injected
import dagger.android.AndroidInjection as ServiceInjection
import o.LocationServiceController

class LocationService : Service() {

    @Injected
    lateinit var delegate: LocationServiceController

    override fun onCreate() = with(application) {
        // Inject only when the application can provide the injector
        if (this is Deflater) ServiceInjection.inject(this@LocationService)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start request, so start can be called more than once per instance.
        delegate.start(this)
        return START_STICKY
    }

    override fun onDestroy() {
        delegate.stop()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
