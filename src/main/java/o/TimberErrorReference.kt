/*
 * A bound function reference that logs a throwable at error level through the Timber.Forest held
 * as its receiver.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

internal class TimberErrorReference(
        receiver: Any?
) : FunctionReferenceImpl(1, receiver, Timber.Forest::class.java, "e", "e(Ljava/lang/Throwable;)V", 0), (Throwable?) -> Any? {

    override fun invoke(throwable: Throwable?) {
        (receiver as Timber.Forest).e(throwable)
    }
}
