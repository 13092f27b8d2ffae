package o

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Places the element held in the shared ref. That is the second measurement made in
 * WidthBoundsMeasure, at y 0.
 */
internal class SizeBoundsAction(
    private val element: Ref.ObjectRef<DegradationModel>
) : Lambda<Unit>(1), Function1<DegradationModel.PlaceScope, Unit> {
    /**
     * The scope argument is handed straight to place.
     */
    override fun invoke(newRuleProvider: DegradationModel.PlaceScope) {
        counter = (seed + 79) % 128
        place(newRuleProvider)
        counter = (seed + 7) % 128
    }

    fun place(newRuleProvider: DegradationModel.PlaceScope) {
        val step = seed + 39
        counter = step % 128
        val placeable: DegradationModel?
        val x: Int
        val zIndex: Float
        val mask: Int
        if (step % 2 != 0) {
            placeable = element.element
            x = 1
            zIndex = 2.0f
            mask = 2
        } else {
            placeable = element.element
            x = 0
            zIndex = 0.0f
            mask = 4
        }
        DegradationModel.PlaceScope.placeWithMask(newRuleProvider, placeable, x, 0, zIndex, mask, null)
    }

    private companion object {
        var seed = 1
        var counter = 0
    }
}
