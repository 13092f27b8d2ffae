package app

import kotlin.coroutines.CoroutineContext

public interface FrameClock : CoroutineContext.Element {
    /**
     * Key used to look up this element in a CoroutineContext.
     */
    public companion object Key : CoroutineContext.Key<FrameClock>

    // Suspends until the next frame, then runs block with that frame's time and returns its result.
    public abstract suspend fun <R> awaitFrame(block: (Long) -> R): R
}
