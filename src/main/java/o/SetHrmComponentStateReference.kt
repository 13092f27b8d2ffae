/*
 * Adapts setHrmComponentState into a suspend function value; a null state is forwarded unchanged.
 */
package o

internal class SetHrmComponentStateReference(
        private val receiver: WorkoutEpoxyController
) : suspend (MetricsComponentViewState?) -> Unit {
    override suspend operator fun invoke(p1: MetricsComponentViewState?) {
        receiver.setHrmComponentState(p1)
    }
}
