package discovery

/** The discovery screen's contract: the events its flows pass on or act on. */
interface DiscoveryContract {
    /** A discovery event: Forwarded ones are passed on, Resubscribe subscribes the discoverer again. */
    sealed interface Event {
        data object Forwarded : Event

        data object Resubscribe : Event
    }
}
