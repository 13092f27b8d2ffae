package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The Compose runtime's composable-lambda factories under the renamed names that the decompiled
 * composables and their ComposableSingletons call them by (see ComposableLambdas):
 * findIgnoreUnknownProperties(key, tracked, block) is composableLambdaInstance, and
 * BuiltInFictitiousFunctionClassFactory(composer, key, tracked, block) is composableLambda.
 */
object getTextAnchorAsExpression {
    fun findIgnoreUnknownProperties(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        ComposableLambdas.composableLambdaInstance(key, tracked, block)

    fun BuiltInFictitiousFunctionClassFactory(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
        ComposableLambdas.composableLambda(composer, key, tracked, block)
}
