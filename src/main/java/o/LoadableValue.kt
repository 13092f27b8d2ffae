package o

interface LoadableValue : ValueHolder<Any?> {
    fun isReady(): Boolean

    /**
     * Holds a fixed value; reports ready unless built with ready = false.
     */
    class ConstantValue(private val constant: Any?, private val ready: Boolean = true) : LoadableValue {
        override fun value(): Any? {
            return constant
        }

        override fun isReady(): Boolean = ready
    }

    /**
     * Readiness and value are read from the request on every call.
     */
    class LoadRequestValue(private val request: LoadRequest) : LoadableValue {
        override fun isReady(): Boolean = request.isReady
        override fun value(): Any? {
            return request.value()
        }
    }
}
