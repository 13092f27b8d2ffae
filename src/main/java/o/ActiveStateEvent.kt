package o

/** The events [ActiveStateFlows] emits when it opens and closes. */
enum class ActiveStateEvent {
    OPENED,
    CLOSED
}
