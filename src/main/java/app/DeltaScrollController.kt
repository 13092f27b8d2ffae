/*
 * Adapts a plain delta-consuming function into a ScrollController. scroll() runs the caller's
 * block under a ScrollMutex at the given priority and hands it a scope whose scrollBy forwards
 * each delta to that function. An observable flag is true while a block runs. dispatchDelta calls
 * the function directly, without taking the mutex.
 */
package app

import kotlinx.coroutines.coroutineScope

private class DeltaScrollController(
    private val consumeDelta: (Float) -> Float
) : ScrollController {

    private val scrollScope: ScrollingScope = object : ScrollingScope {
        override fun scrollBy(f: Float): Float {
            return when {
                // A NaN delta is reported as zero consumed and never reaches the function.
                f.isNaN() -> 0f
                else -> deltaConsumer().invoke(f)
            }
        }
    }

    fun deltaConsumer() = consumeDelta

    private val mutex = ScrollMutex()

    private val inProgress = observableStateOf(false)

    override suspend fun scroll(priority: ScrollPriority, block: suspend (ScrollingScope) -> Unit) {
        coroutineScope {
            mutex.mutateWith(scrollScope, priority) { rawImpulse ->
                inProgress.set(true)
                try {
                    block(rawImpulse)
                } finally {
                    inProgress.set(false)
                }
            }
        }
    }

    override fun dispatchDelta(f: Float): Float = consumeDelta.invoke(f)

    override fun isInProgress() = inProgress.get()
}
