package app

// Emits the publisher's current state value to its shared flow.
internal suspend fun StatePublisher.publishCurrentState() {
    // Reads the value at call time, so later changes need another call.
    val value = StatePublisher.stateHolder(this).currentValue()
    StatePublisher.events(this).emit(value)
}
