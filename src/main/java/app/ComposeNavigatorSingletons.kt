package app

import o.UndispatchedMarker
import o.ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14
import o.getInterpolator
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds a single shared instance, so every caller gets the same lambda rather than building a new
 * one.
 */
object ComposeNavigatorSingletons {
    // Content that draws nothing; it only records its source information.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var emptyContent: Function3<ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, getInterpolator, Int, Unit> =
        composableLambdaInstance(
            1621820099,
            false,
            { _: ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, composer: getInterpolator, _: Int ->
                UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C:ComposeNavigator.kt#opm8kd")
            }
        ) as Function3<ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, getInterpolator, Int, Unit>

    fun getEmptyContent(): Function3<ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, getInterpolator, Int, Unit> {
        return emptyContent
    }
}
