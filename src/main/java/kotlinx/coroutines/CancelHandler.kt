/*
 * Defines a cancellation callback contract and a wrapper that forwards each invoke, with its
 * possibly null cause, to a user-supplied function; toString reports that function's simple class
 * name and this wrapper's hex address.
 */
package kotlinx.coroutines

import support.StringDecoder

interface CancelHandler : NotCompleted {
    fun invoke(cause: Throwable?)

    class UserSupplied(handler: (Throwable?) -> Unit) : CancelHandler {
        init {
            StringDecoder.decode(-3967945211191863318L)
        }

        private val handler: (Throwable?) -> Unit = handler

        override fun invoke(cause: Throwable?) {
            handler.invoke(cause)
        }

        override fun toString(): String {
            return "CancelHandler.UserSupplied[" + handler.classSimpleName + "@" + hexAddress + "]"
        }
    }
}
