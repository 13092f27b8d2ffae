/*
 * Runs the suspending block first, then emits its result to this collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Any?>.emitResult(block: suspend () -> Any?) = emit(block())
