package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object FrameClockImpl : FrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        // onFrame runs on the main dispatcher whatever the caller's context, and the timestamp is
        // read after the delay.
        return withContext(Dispatchers.Main) {
            // Waits about one frame at 60 Hz before reporting the frame time
            delay(16)
            onFrame(System.nanoTime())
        }
    }

    override val key: CoroutineContext.Key<*> get() = ElementKeys.keyOf(this)
}
