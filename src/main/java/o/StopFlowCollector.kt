package o

internal class StopFlowCollector(
    private val stopped: StriveScoreController,
    private val fetcher: EventPayload
) {
    companion object {
        // Counters that only steer the parity check below.
        private var seedCounter: Int = 1
        private var stateCounter: Int = 0
    }

    // Wraps the payload in an event and emits it on the controller's shared flow.
    suspend fun run() {
        val i = 2 % 2
        val i1 = seedCounter + 37
        stateCounter = i1 % 128
        val i2 = i1 % 2
        val flow = StriveScoreController.eventsOf(stopped)
        val event = StriveScoreEvent.DataEvent(fetcher)
        flow.emit(event)
        val unit = Unit
        val i3 = seedCounter + 65
        stateCounter = i3 % 128
        // seedCounter is never written, so i3 is 66, which is even, and nothing is thrown after
        // the emit.
        if (i3 % 2 == 0) {
        } else {
            throw ArithmeticException("/ by zero")
        }
    }
}
