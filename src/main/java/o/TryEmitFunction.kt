/*
 * Wraps a MutableSharedFlow's tryEmit as a one-argument function that emits each number as a
 * Float.
 */
package o

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

internal final class TryEmitFunction(receiver: Any?) : AdaptedFunctionReference(1, receiver, MutableSharedFlow::class.java, "tryEmit", "tryEmit(Ljava/lang/Object;)Z", 8), Function1<Any?, Any?> {

    fun emitFloat(value: Float) {
        (receiver as MutableSharedFlow<Any?>).tryEmit(value)
    }

    /**
     * A non-Number argument throws ClassCastException at the cast; an Int 3 is emitted as 3.0f.
     */
    override fun invoke(value: Any?) {
        emitFloat((value as Number).toFloat())
    }
}
