/*
 * Two-argument function that holds every argument of one BarChart.build call so the call can be
 * repeated. invoke casts its arguments and passes them to invokeWith, which calls BarChart.build
 * with the captured values, the context and a flag value built from index.
 */
package o

import kotlin.jvm.functions.Function2

internal class BarChartRestartLambda(
    protected val axisData: AxisData,
    protected val boundsProducer: BoundsProducer,
    protected val setNextPossibleZooms: ItemList<BarPosition>,
    protected val data: ChartData,
    protected val xPosElapsedTopOffset: BarPosition,
    protected val posBottom: Float,
    protected val nextBarsData: ItemList<BarPosition>,
    protected val barWidth: Float,
    protected val soilType: Boolean,
    protected val index: Int) : Function2<Any?, Any?, Unit> {
    public override fun invoke(contextArg: Any?, flagsArg: Any?): Unit {
        var composeContext: ComposeContext? = contextArg as ComposeContext?;
        // A null or non-Number second argument throws here, before build runs.
        var flags: Int = (flagsArg as Number).toInt();
        this.invokeWith(composeContext, flags);
        return Unit;
    }

    // Runs the chart again with the captured arguments; the passed flags are not used.
    public fun invokeWith(composeContext: ComposeContext?, flags: Int) {
        // OR with 1 sets the lowest bit of index, so index 4 becomes 5 and 5 stays 5.
        BarChart.build(axisData, boundsProducer, setNextPossibleZooms, data, xPosElapsedTopOffset, posBottom, nextBarsData, barWidth, soilType, composeContext, ChangedFlags.update(index or 1));
    }
}
