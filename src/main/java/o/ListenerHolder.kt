/*
 * Holds one shared, reassignable composable lambda, created once with a fixed key and with
 * tracking off, for places that need content but draw nothing.
 */
package o

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

object ListenerHolder {
    // Content lambda that only records its source information.
    var emptyContent: Function3<ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, Composer, Int, Unit> =
        composableLambdaInstance(
            -1092249270,
            false
        ) { _: ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, composer: Composer, _: Int ->
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C:DialogNavigator.kt#opm8kd")
            // Returned explicitly so the block's result fits the Function3 Unit return type.
            Unit
        } as Function3<ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, Composer, Int, Unit>
}
