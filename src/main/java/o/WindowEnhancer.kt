/*
 * Contract for a component driven by lifecycle callbacks and timed ticks that enhances a window,
 * given a view and a FrameHeader.
 */
package o

import android.view.View
import android.view.Window

interface WindowEnhancer {
    fun onResume()
    fun onPause()
    fun onTick(extraTimeMs: Long)
    fun onStart()
    fun onStop()
    fun onReset()
    fun onRelease()
    fun enhanceWindow(
        fullscreenWindow: View,
        enhancedWindow: Window,
        activityWindowManager: FrameHeader
    )
}
