package o

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation

/**
 * OutcomeReceiver is a platform API from level 31, so callers must run there.
 */
fun <R, E: Throwable> awaitOutcome(continuation: Continuation<R>): OutcomeReceiver<R, E> =
    ReceiverBridge.wrap(ContinuationReceiver(continuation))
