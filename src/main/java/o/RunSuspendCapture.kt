package o

/**
 * Returns a block that emits [value] to the collector it receives; the block's second argument is not used.
 */
internal fun emitCaptured(value: Any?): suspend (ValueCollector, Any?) -> Unit = { collector, _ ->
    collector.emit(value)
}
