package o

interface ValueWrapper : ValueHolder<Any?> {
    fun isReady(): Boolean

    /**
     * Holds a fixed value; reports ready unless built with ready = false.
     */
    class ConstantValue(private val constant: Any?, private val ready: Boolean = true) : ValueWrapper {
        override fun value(): Any? {
            return constant
        }

        override fun isReady(): Boolean = ready
    }

    /**
     * Readiness and value are read from the request on every call.
     */
    class LoadRequestValue(private val request: LoadRequest) : ValueWrapper {
        override fun isReady(): Boolean = request.isReady
        override fun value(): Any? {
            return request.value()
        }
    }
}
