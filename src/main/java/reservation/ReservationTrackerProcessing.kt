package reservation

suspend fun ReservationTracker.processSerializer(serializer: UntypedSerializer) {
    // Every serializer is emitted first, so collectors see it even when it is cancelled below.
    serializerFlow().emit(serializer)
    // Cancel once the start time has passed and the state is still NOT_STARTED.
    if (serializer.sideChannel().startTime().isBeforeNow() && serializer.sideChannel().state() == SessionState.NOT_STARTED) {
        ReservationTracker.canceller(this).cancel(serializer.sideChannel().channelId(), true)
    }
    // Evaluation runs only when the descriptor value fails ValueChecks.
    if (!ValueChecks.test(serializer.sideChannel().descriptor().value())) {
        ReservationTracker.resultFlow(this).emit(ReservationTracker.evaluate(this, serializer))
    }
}
