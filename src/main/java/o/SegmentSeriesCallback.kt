/*
 * Takes the child-and-offset pairs built by MediaRouteProviderProtocol and, when invoked with a
 * scope, walks them in list order.
 */
package o

import o.JustWorkoutQuickSelectDisciplineModule
import o.qe

// Places each measured child at the offset it was paired with.
internal class SegmentSeriesCallback(
    private val segmentsWithItems: List<Pair<JustWorkoutQuickSelectDisciplineModule,
        qe>>?
) : (JustWorkoutQuickSelectDisciplineModule.accessgetALLcp) -> Unit {

    override fun invoke(scope: JustWorkoutQuickSelectDisciplineModule.accessgetALLcp) {
        segmentsWithItems?.forEach {
            // Each pair's offset is unwrapped with findIgnoreUnknownProperties and passed along
            // with a fixed 0f.
            JustWorkoutQuickSelectDisciplineModule.accessgetALLcp.setIconSize(
                scope, it.first, it.second.findIgnoreUnknownProperties(), 0f, 2, null)
        }
    }
}
