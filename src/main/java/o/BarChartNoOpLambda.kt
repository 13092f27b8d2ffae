/*
 * Singleton ChartScope callback that does nothing and returns Unit, for places that need a
 * callback but no work.
 */
package o

import kotlin.jvm.functions.Function1

internal object BarChartNoOpLambda : Function1<ChartScope, Unit> {
    public override fun invoke(scope: ChartScope): Unit {
        render(scope);
        return Unit;
    }

    fun render(scope: ChartScope) {
        // Intentionally empty.
    }
}
