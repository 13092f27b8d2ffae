/*
 * Layer callback that sets the layer's alpha from the animation, if any.
 */
package o

internal class CalendarDayUpdateLambda(private val executor: CalendarDayAnimation?) : (LayerScope) -> Unit {

    override fun invoke(scope: LayerScope) {
        if (executor == null) {
            return
        }
        scope.setAlpha(executor.alpha())
    }
}
