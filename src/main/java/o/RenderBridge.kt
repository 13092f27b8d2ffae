/*
 * Declares a bridge that starts and stops rendering and configures a Surface with a width and
 * height. It also exposes a lock with frame and draw conditions, and publishes surface state and
 * events as flows.
 */
package o

import android.view.Surface

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface RenderBridge {
    fun start()
    fun stop()
    fun lock(): ReentrantLock
    fun frameCondition(): Condition
    fun drawCondition(): Condition
    fun stateFlow(): StateFlow<SurfaceState>
    fun reset()
    fun configureSurface(surface: Surface, width: Int, height: Int): Boolean
    fun release()
    fun events(): SharedFlow<SurfaceEvent>

    companion object {
        // Prefix for log messages
        val logTag: String = String.format("[MT SDK-%s]", "MLBridge")
    }
}
