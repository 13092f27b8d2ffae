package app

/** An item that a [RegistrationSink] registers. */
interface Registrant
