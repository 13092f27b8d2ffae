/*
 * Function object that, given a BarShapeScope, moves its origin to a start position at posBottom.
 * It offsets the first edge by the scope's height and the second edge either by a nextBarsData end
 * and barWidth or by the scope's width, then resets the size to BarSize.zero().
 */
package o

import kotlin.jvm.functions.Function1

internal class BarChartBarShapeLambda(protected val index: Int, protected val num: BarPosition, protected val
        posBottom: Float, protected val barsData: ItemList<BarPosition>, protected val soilType: Boolean,
                       protected val nextBarsData: ItemList<BarPosition>, protected val barWidth: Float) : Function1<BarShapeScope, Unit> {
    public override fun invoke(shape: BarShapeScope): Unit {
        render(shape);
        return Unit;
    }

    fun render(shape: BarShapeScope) {
        // Index 0 starts from num, and any later index starts from the previous barsData entry, so
        // index must be within barsData's range.
        if(index == 0) {
            shape.origin().moveTo(num.start(), posBottom);
        } else {
            shape.origin().moveTo(barsData.get(index - 1).start(), posBottom);
        }
        shape.firstEdge().offsetBy(shape.size().height());
        // When soilType is true, nextBarsData must hold an entry at this same index.
        if(soilType) {
            shape.secondEdge().offsetBy(nextBarsData.get(index).end(), barWidth);
        } else {
            shape.secondEdge().offsetBy(shape.size().width());
        }
        shape.updateSize(BarSize.zero());
    }
}
