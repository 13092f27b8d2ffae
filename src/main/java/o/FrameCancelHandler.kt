/*
 * Cancellation handler that removes the pending frame callback from FrameClock's choreographer, so
 * it doesn't fire after cancellation.
 */
package o

import android.view.Choreographer
import kotlin.jvm.functions.Function1

internal class FrameCancelHandler(

    private val callback: Choreographer.FrameCallback,
) : (Throwable?) -> Unit {

    override operator fun invoke(e: Throwable?) {
        FrameClock.choreographer.removeFrameCallback(callback)
    }
}
