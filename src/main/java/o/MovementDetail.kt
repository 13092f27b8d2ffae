/*
 * Holds two shared composable lambdas, each built once at object initialization by passing a fixed
 * key, false and either ComposableBoxContent or ComposableContentSlot to
 * composableLambdaInstance. lambda1 returns the box wrapper and
 * lambda2 the slot wrapper, and the slot body reaches the box through lambda1.
 */
package o

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

object MovementDetail {
    @JvmName(name = "lambda1")
    fun getLambda1(): Function2<Composer, Int, Unit> {
        val i = 2 % 2
        val i1 = state + 17
        counter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return boxLambda
    }

    @JvmName(name = "lambda2")
    fun getLambda2(): Function2<Composer, Int, Unit> {
        val i = 2 % 2
        val current = counter
        val i1 = current + 63
        state = i1 % 128
        val i2 = i1 % 2
        val composableLambdainstance = slotLambda
        val i3 = current + 73
        state = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 84 / 0
        }
        return composableLambdainstance
    }

    private var counter = 0
    private var state = 1

    /**
     * Its key matches the one ComposableBoxContent.content passes to its begin call.
     */
    @JvmField
    var boxLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1993627740, false, ComposableBoxContent) as Function2<Composer, Int, Unit>

    /**
     * Its key matches the one ComposableContentSlot.content passes to its begin call.
     */
    @JvmField
    var slotLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-983771424, false, ComposableContentSlot) as Function2<Composer, Int, Unit>

    init {
        val i = counter + 69
        state = i % 128
        val i1 = i % 2
    }
}
