package o

/** The context an analytics event is sent from: it gives the properties copied into the event, as EventPropertySource does. */
typealias EventContext = EventPropertySource
