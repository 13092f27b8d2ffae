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

    /** The lambda as the plain function (argument, Composer, changed flags) that its callers cast it to. */
    fun create(key: Int, tracked: Boolean, block: Any): ComposableFunction3 = ComposableFunction3(composableLambdaInstance(key, tracked, block))
}

/** A composable lambda of one argument, called as a plain function: (argument, Composer, changed flags). */
class ComposableFunction3(private val lambda: ComposableLambda) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(p1, composer, changed)
}

/** The same factories under the name other composables here call them by. */
typealias ComposeLambdas = ComposableLambdas
