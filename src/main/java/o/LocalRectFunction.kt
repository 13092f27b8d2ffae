/*
 * Packs a LocalRectCalculator, child coordinates and a bounds provider into a no-argument function
 * returning Bounds?, so the calculation can be passed wherever a () -> Bounds? is expected.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local function localRect of LocalRectCalculator.
internal class LocalRectFunction(
    private val calculator: LocalRectCalculator,
    private val coordinates: ChildCoordinates,
    private val boundsProvider: () -> Bounds?,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "localRect",
    "bringChildIntoView\$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
    0,
), () -> Bounds? {

    /**
     * Nothing is cached; each call delegates to localRect with the three captured values.
     */
    override fun invoke(): Bounds? {
        return LocalRectCalculator.localRect(calculator, coordinates, boundsProvider)
    }
}
