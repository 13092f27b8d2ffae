package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The Compose runtime's composable-lambda factories (androidx.compose.runtime.internal) under the
 * name that decompiled composables, which pass their Composer by hand, call them by.
 */
object ComposableLambdas {
    fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, tracked, block)

    fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

    fun lambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        composableLambdaInstance(key, tracked, block)
}

/** The same factories under the name other composables here call them by. */
typealias ComposeLambdas = ComposableLambdas
