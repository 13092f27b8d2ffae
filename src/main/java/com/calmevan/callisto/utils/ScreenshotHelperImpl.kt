/*
 * Turns screen captures of the injected activity into signals on onScreenshotFlow. The class
 * observes the activity's lifecycle from construction on. It registers a capture callback in
 * onStart and unregisters it in onStop. As a result, captures are reported only while the activity
 * is started, and only on UPSIDE_DOWN_CAKE or later.
 */
package com.calmevan.callisto.utils

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import core.ScreenshotDetector
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ScreenshotHelperImpl @Inject constructor(private val activity: FragmentActivity) : ScreenshotDetector, DefaultLifecycleObserver {

    // isApiAvailable is not yet set here, so this starts out null until the first registration.
    private var screenshotCallback: Activity.ScreenCaptureCallback? = createOrGetCallback()

    private val isApiAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    /**
     * When a collector is slow, one pending signal is buffered and later captures are dropped, and
     * tryEmit never suspends.
     */
    private val screenshotFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    override val onScreenshotFlow: Flow<Unit>
        get() = screenshotFlow

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Reuses an existing callback so the instance unregistered in onStop is the one registered in
     * onStart.
     */
    private fun createOrGetCallback() = screenshotCallback
        ?: if (isApiAvailable) Activity.ScreenCaptureCallback { screenshotFlow.tryEmit(Unit) } else null

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private fun registerScreenshotCallback() {
        // This runtime check keeps older versions from calling the newer activity methods.
        if (isApiAvailable) {
            screenshotCallback = createOrGetCallback()
            screenshotCallback?.let {
                activity.registerScreenCaptureCallback(
                    activity.mainExecutor,
                    it,
                )
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    private fun unregisterScreenshotCallback() {
        // Does nothing if no callback was ever created.
        if (isApiAvailable) {
            screenshotCallback?.let {
                activity.unregisterScreenCaptureCallback(it)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        registerScreenshotCallback()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unregisterScreenshotCallback()
    }
}
