package app

/** The kind of a [Signal]. */
interface SignalKind

/** The payload of a [Signal.WithPayload]. */
interface SignalPayload
