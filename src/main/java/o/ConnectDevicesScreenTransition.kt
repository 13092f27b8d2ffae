/*
 * Bound suspending reference to a ConnectDevicesScreen method that takes a TypeConstructor,
 * exposed as a two-argument function whose second argument is the continuation. invoke casts its
 * untyped arguments and passes them to callReference. callReference forwards them, with the bound
 * receiver, to ConnectDevicesScreen.onTypeConstructor and returns that result unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the suspending ConnectDevicesScreen.accessgetALLcp(TypeConstructor).
internal class ConnectDevicesScreenTransition(target: Any?) : FunctionReferenceImpl(
    2, target, ConnectDevicesScreen::class.java, "accessgetALLcp",
    "accessgetALLcp(Lo/TypeConstructor;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
), Function2<Any?, Any?, Any?>, SuspendFunction {
    fun callReference(typeConstructor: TypeConstructor, continuation: Continuation<Unit>): Any? {
        val i = branchSeed + 3
        branchState = i % 128
        val i2 = i % 2
        val result = ConnectDevicesScreen.onTypeConstructor(receiver as ConnectDevicesScreen, typeConstructor, continuation)
        val i3 = branchState + 55
        branchSeed = i3 % 128
        val i4 = i3 % 2
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = branchState + 113
        branchSeed = i % 128
        val i2 = i % 2
        // Arity 2 in the constructor matches these two parameters. A first argument that is not a
        // TypeConstructor fails this cast with ClassCastException.
        val result = callReference(p1 as TypeConstructor, p2 as Continuation<Unit>)
        val i3 = branchState + 115
        branchSeed = i3 % 128
        val i4 = i3 % 2
        return result
    }

    companion object {
        // Counters kept alongside the calls above.
        private var branchSeed = 1
        private var branchState = 0
    }
}
