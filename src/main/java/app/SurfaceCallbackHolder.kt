package app

import android.content.Context
import android.view.SurfaceHolder
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calmevan.repcounting.camera.AutoFitSurfaceView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class SurfaceCallbackHolder @Injectable constructor() {
    private var surfaceCallback: SurfaceHolder.Callback? = null
    private var surfaceView: AutoFitSurfaceView? = null

    /**
     * Releases the current surface and callback if a surface view exists.
     */
    fun notifyNewActivity() {
        AppLogger.log("notifyNewActivity() surfaceView: $surfaceView", LogTag.tag())
        surfaceView?.let {
            // With no callback held, only the surface is released.
            releaseSurfaceAndCallback(surfaceCallback)
        }
    }

    /**
     * Create a flow which _may_ provide the required [SurfaceEvent.Ready] event.
     *
     * 1. Wait for any active callbacks to be released
     * 2. Reuse the existing surface or create a new one, and add callback to surface.
     */
    fun createSurfaceFlow(
        context: Context,
        callback: SurfaceHolder.Callback
    ): Flow<SurfaceEvent> = flow {
        waitForRelease()

        val surface = surfaceView?.also {
            it.holder.addCallback(callback)
        } ?: AutoFitSurfaceView(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            AppLogger.log("adding surfaceListener callback", LogTag.tag())
            holder.addCallback(callback)
        }

        // Ownership is recorded before Ready is emitted, so later flows wait until this callback
        // is released.
        surfaceCallback = callback
        surfaceView = surface
        emit(SurfaceEvent.Ready(surface))
    }

    /**
     * Wait for the current callback to release control of the surface,
     * emitting [SurfaceEvent.Timeout] on each check after 10 seconds of waiting.
     */
    private suspend fun FlowCollector<SurfaceEvent>.waitForRelease() {
        var waitTime = 0L
        while (surfaceCallback != null) {
            AppLogger.log("SurfaceView is being used elsewhere waiting + ${waitTime}ms", LogTag.tag())
            waitTime += 50
            delay(50)
            // Once more than 10,000 ms have passed (first at 10,050 ms), every later 50 ms check
            // emits Timeout, but waiting continues until surfaceCallback is cleared.
            if (waitTime > 10_000) emit(SurfaceEvent.Timeout)
        }
    }

    /**
     * Removes the callback from this surface, releases the underlying surface
     * and clears both the surface view and the callback.
     */
    private fun releaseSurfaceAndCallback(callback: SurfaceHolder.Callback?) {
        AppLogger.log("Releasing surface and removing callback", LogTag.tag())

        callback?.let { surfaceView?.holder?.removeCallback(it) }

        // Once its surface is released, the view is dropped, so the next flow builds a new one.
        surfaceView?.holder?.surface?.release()
        surfaceView = null
        surfaceCallback = null
    }

    /**
     * Removes [callback] from the surface and clears ownership, if [callback] still owns the surface.
     */
    fun releaseOwnership(callback: SurfaceHolder.Callback) {
        AppLogger.log("Releasing ownership and removing callback", LogTag.tag())
        // A callback that has lost ownership stops here, so it cannot remove a newer owner's
        // callback or clear its claim.
        if (callback != surfaceCallback) {
            AppLogger.log("Ownership has already changed. Should not release ownership", LogTag.tag())
            return
        }

        // The view is kept, so the next flow reuses it.
        surfaceView?.holder?.removeCallback(callback)
        surfaceCallback = null
    }

    /**
     * Check if the provided [callback] currently has ownership of the surface, or no callback has it.
     */
    fun holdsCallback(callback: SurfaceHolder.Callback): Boolean =
        surfaceCallback?.let { it == callback } ?: true

    /**
     * Removes [callback] from the surface and releases the surface.
     */
    fun acquireSurface(callback: SurfaceHolder.Callback) {
        releaseSurfaceAndCallback(callback)
    }

    fun hasCallback(): Boolean = surfaceCallback != null

    companion object
}
