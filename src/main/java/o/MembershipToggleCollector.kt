package o

import kotlinx.coroutines.flow.FlowCollector

class MembershipToggleCollector<T : PlayerControls.Mode>(
    private val collector: FlowCollector<Boolean>,
    private val owner: ControlsStateHolder
) : FlowCollector<T> {
    /**
     * Owner state is read only when a mode arrives, so a state change alone emits nothing.
     */
    override suspend fun emit(value: T) {
        // True only while the owner's state is not blocked and the controls are shown in portrait.
        val s = !ControlsStateHolder.getState(owner).isBlocked() &&
                value == PlayerControls.Mode.PortraitOrientationControlsAreVisible
        collector.emit(s)
    }
}
