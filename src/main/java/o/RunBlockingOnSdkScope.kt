package o

import com.braze.coroutine.BrazeCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Runs the passed in [block] blocking inside an async job on the SDK coroutine scope and awaits
 * its result, which is either a [K] or a null value.
 *
 * @param block the function to run to retrieve the required element.
 * @return the element retrieved from the given block.
 */
internal suspend fun <K> runBlockingOnSdkScope(
  block: suspend CoroutineScope.() -> K?
): K? = BrazeCoroutineScope.async {
  // runBlocking holds the async job's thread until the block finishes. The caller only suspends on
  // await.
  runBlocking { block() }
}.await()
