package o

/**
 * Adapts a Kotlin function to a [ValueConsumer].
 */
class FunctionConsumer(@JvmField val function: Function1<*, *>) : ValueConsumer {
    /**
     * Passes every value, null included, straight to the wrapped function.
     */
    override fun accept(value: Any?) {
        FunctionCalls.call(function, value)
    }
}
