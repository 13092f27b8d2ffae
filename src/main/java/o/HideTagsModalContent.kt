/*
 * Wraps HideTagsLambda1 and HideTagsLambda2 with composableLambdaInstance, using the same keys
 * each lambda reports when tracing. It exposes the results as reassignable fields, each with a
 * matching getter.
 */
package o

import androidx.compose.runtime.Composer
import o.digitToInt
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the composable lambdas used by the hide-tags modal content.
 */
@Suppress("UNCHECKED_CAST")
object HideTagsComposableSingletons {
    @JvmField
    var lambda1: Function3<digitToInt, Composer, Int, Unit> =
        composableLambdaInstance(-1004738351, false, HideTagsLambda1)
            as Function3<digitToInt, Composer, Int, Unit>

    @JvmField
    var lambda2: Function3<digitToInt, Composer, Int, Unit> =
        composableLambdaInstance(-971674223, false, HideTagsLambda2)
            as Function3<digitToInt, Composer, Int, Unit>

    fun getLambda2(): Function3<digitToInt, Composer, Int, Unit> {
        return lambda2
    }

    fun getLambda1(): Function3<digitToInt, Composer, Int, Unit> {
        return lambda1
    }
}
