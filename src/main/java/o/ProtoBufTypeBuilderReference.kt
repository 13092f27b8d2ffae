// SuspendFunction is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function reference to TooltipHost's ProtoBufTypeBuilder member, bound to the given receiver
 * and exposed as a two-argument function of a `maxWith-YmdZ_VM` value and a continuation. The
 * target's signature already takes the Continuation and returns Object, so this extends
 * FunctionReferenceImpl with flags 0, not an adapted reference.
 */
internal class ProtoBufTypeBuilderReference(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, TooltipHost::class.java, "ProtoBufTypeBuilder", "ProtoBufTypeBuilder(Lo/maxWith-YmdZ_VM;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    Function2<`maxWith-YmdZ_VM`, Continuation<Unit>, Any?>, SuspendFunction {

    companion object {
        private var counterA = 0
        private var counterB = 1
    }

    fun callProtoBufTypeBuilder(vm: `maxWith-YmdZ_VM`, continuation: Continuation<Unit>): Any? {
        val unused = 2 % 2
        val step = counterA + 45
        counterB = step % 128
        val parity = step % 2
        // The bound receiver is cast to TooltipHost here, so a receiver of the wrong type fails
        // when the reference is called, not when it is created.
        val result = TooltipHost.invokeProtoBufTypeBuilder(boundReceiver as TooltipHost, vm, continuation)
        val nextStep = counterA + 15
        counterB = nextStep % 128
        val nextParity = nextStep % 2
        return result
    }

    /**
     * This is the Function2 entry point; it forwards both arguments to callProtoBufTypeBuilder and
     * returns its result, which may mean the call suspended.
     */
    override fun invoke(vm: `maxWith-YmdZ_VM`, continuation: Continuation<Unit>): Any? {
        val unused = 2 % 2
        val step = counterA + 115
        counterB = step % 128
        val parity = step % 2
        val result = callProtoBufTypeBuilder(vm, continuation)
        val nextStep = counterA + 71
        counterB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
