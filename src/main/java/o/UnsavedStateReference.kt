/*
 * Exposes EditProfileScreen.onUnsavedStateChanged as a suspend callback taking a Boolean. The Z in
 * the signature string is that Boolean's JVM descriptor, and invoke sends the flag and the
 * Continuation to the screen's static adapter.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

internal class UnsavedStateReference(receiver: Any) :
    AdaptedFunctionReference(
        2,
        receiver,
        EditProfileScreen::class.java,
        "onUnsavedStateChanged",
        "onUnsavedStateChanged(Z)V",
        4
    ),
    Function2<Boolean, Continuation<Unit>, Any?>,
    SuspendFunction {

    override fun invoke(p1: Boolean, p2: Continuation<Unit>): Any? {
        return onUnsavedStateChanged(p1, p2)
    }

    fun onUnsavedStateChanged(p1: Boolean, p2: Continuation<Unit>): Any? {
        return EditProfileScreen.onUnsavedStateChangedAdapter(receiver as EditProfileScreen, p1, p2)
    }

}
