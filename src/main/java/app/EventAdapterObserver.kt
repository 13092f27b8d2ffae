package app

/**
 * Forwards every state change to [EventAdapter] twice, first with the flag set to false and then
 * with it set to true.
 */
class EventAdapterObserver(
    private val config: EventAdapter
) : StateEventObserver {

    override fun onStateChanged(
        header: StateOwner,
        state: StateSource.Event
        ) {
            config.apply {
                // Only the flag differs between the two calls; the last argument is always null.
                dispatch(header, state, false, null)
                dispatch(header, state, true, null)
            }
        }
}
