/*
 * Bound no-argument function reference that casts its receiver to CodeHolder and passes it to
 * CodeHolder.performAction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CodeHolderRef(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, CodeHolder::class.java, "getInterfaceDescriptor", "getInterfaceDescriptor()V", 0),
    () -> Unit {
    override fun invoke() {
        invokeOnReceiver()
    }

    fun invokeOnReceiver() {
        // A receiver of another type throws ClassCastException here.
        CodeHolder.performAction(receiver as CodeHolder)
    }
}
