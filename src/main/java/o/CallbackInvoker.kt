package o

/**
 * Body of BiCallbackAdapter, which hands a Kotlin two-argument function on as a
 * ByteBufferBackedInputStream: each accepted pair goes to the function unchanged.
 */
object CallbackInvoker {

    @JvmStatic
    fun invoke(callback: Function2<Any?, Any?, Any?>, first: Any?, second: Any?) {
        callback(first, second)
    }
}
