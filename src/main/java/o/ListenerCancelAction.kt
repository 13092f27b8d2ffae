/*
 * A stateless singleton function that, when invoked with a listener, cancels it with a fixed 0.5f
 * argument.
 */
package o

import kotlin.Unit
import kotlin.jvm.functions.Function1

object ListenerCancelAction : Function1<RequestListener, Unit> {

    override fun invoke(listener: RequestListener) {
        cancelListener(listener)
    }

    fun cancelListener(listener: RequestListener) {
        listener.cancel(0.5f)
    }
}
