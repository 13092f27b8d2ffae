/*
 * Holds one shared composable lambda that renders nothing. It takes a receiver, the Composer and
 * an Int, and is exposed both as a mutable field and through a getter.
 */
package app

import o.UndispatchedMarker
import o.ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

object ComposeNavigatorSingletons {
    // Content that draws nothing; it only records its source information.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var emptyContent: Function3<ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, Composer, Int, Unit> =
        composableLambdaInstance(
            1621820099,
            false,
            { _: ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, composer: Composer, _: Int ->
                UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C:ComposeNavigator.kt#opm8kd")
            }
        ) as Function3<ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, Composer, Int, Unit>

    /**
     * Reads the var on each call, so a reassignment of emptyContent is seen by later callers of
     * this getter.
     */
    fun getEmptyContent(): Function3<ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, Composer, Int, Unit> {
        return emptyContent
    }
}
