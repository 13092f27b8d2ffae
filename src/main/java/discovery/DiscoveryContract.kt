package discovery

/** The discovery screen's events as its flows see them: Forwarded ones are passed on, Resubscribe subscribes again. */
interface DiscoveryContract {
    sealed interface Event {
        data object Forwarded : Event

        data object Resubscribe : Event
    }
}
