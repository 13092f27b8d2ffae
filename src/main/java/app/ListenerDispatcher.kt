package app

class ListenerDispatcher(
    private val steps: Array<Step>
) : StateListener {

    override fun onStateChanged(header: FrameHeader, change: StateTracker.StateChange) {
        // One accumulator is shared by both passes, so the second pass sees what the first added.
        val accumulator = Accumulator()
        // Two passes over all steps: first with the flag off, then with it on
        steps.forEach { it.dispatch(header, change, false, accumulator) }
        steps.forEach { it.dispatch(header, change, true, accumulator) }
    }

}
