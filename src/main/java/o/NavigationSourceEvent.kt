package o

/** The event that carries a screen's navigation source, under the name that callers use here. */
typealias NavigationSourceEvent = o.StringPayloadEvent
