package o

import androidx.compose.runtime.internal.composableLambdaInstance

object ListenerHolder {
    // Content lambda that only records its source information.
    var emptyContent: Function3<ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, getInterpolator, Int, Unit> =
        composableLambdaInstance(
            -1092249270,
            false
        ) { _: ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, composer: getInterpolator, _: Int ->
            UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "C:DialogNavigator.kt#opm8kd")
            Unit
        } as Function3<ViewPropertyAnimatorCompatViewPropertyAnimatorListenerApi14, getInterpolator, Int, Unit>
}
