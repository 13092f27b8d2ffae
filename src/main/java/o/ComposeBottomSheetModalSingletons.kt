/*
 * Holds the two bottom sheet content lambdas as composable lambda instances, created once when
 * this object is initialised. Each instance is keyed with the same number that its body passes to
 * its trace call. Both are created untracked, with false as the second argument. Callers reach
 * them through getLambda1 and getLambda2, and BottomSheetContentLambda2 itself pulls lambda1 this
 * way.
 */
package o

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

object ComposeBottomSheetModalSingletons {
    private var counterA = 1

    @JvmField
    var lambda1: Function3<getRssi, Composer, Int, Unit> =
        composableLambdaInstance(296965436, false, BottomSheetContentLambda1) as Function3<getRssi, Composer, Int, Unit>

    @JvmField
    var lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(594169534, false, BottomSheetContentLambda2) as Function2<Composer, Int, Unit>

    private var counterB = 0

    init {
        val next = counterA + 47
        counterB = next % 128
    }

    fun getLambda2(): Function2<Composer, Int, Unit> {
        val first = counterB + 89
        counterA = first % 128
        val lambda = lambda2
        val second = counterA + 115
        counterB = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return lambda
    }

    fun getLambda1(): Function3<getRssi, Composer, Int, Unit> {
        // counterA is read once into current, so both later sums start from the same value.
        val current = counterA
        val first = current + 69
        counterB = first % 128
        val lambda = lambda1
        val second = current + 47
        counterB = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return lambda
    }
}
