package o

import kotlin.jvm.functions.Function1

/**
 * Runs a function at the next frame and returns its result; FrameClock waits on the Choreographer.
 */
internal interface FrameTimer {
    suspend fun <R> withFrame(function: Function1<Long, R>): R
}
