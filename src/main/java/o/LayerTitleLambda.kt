/*
 * A two-argument function object that passes each call to LayerTitleLayout.dispatch with its
 * captured state, both lambdas, the holder and recomputed flags.
 */
package o

internal class LayerTitleLambda(
    private val state: LayoutState?,
    private val leading: (LayerHolder, Int) -> Unit,
    private val skippedSteps: (LayerHolder, Int) -> Unit,
    private val flags: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), (LayerHolder, Int) -> Unit {
    fun publish(interpolator: LayerHolder, i: Int) {
        // Sets the low bit of the captured flags before updateChanged, then passes the result both
        // in the array and as the last argument.
        val updatedFlags = FlagUtils.updateChanged(flags or 1)
        LayerTitleLayout.dispatch(
            arrayOf<Any?>(state, leading, skippedSteps, interpolator, updatedFlags),
            -78015791,
            78015791,
            updatedFlags
        )
    }

    override fun invoke(p1: LayerHolder, p2: Int) {
        publish(p1, p2)
    }
}
