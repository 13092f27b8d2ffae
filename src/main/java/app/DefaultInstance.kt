package app

/** The default instance of a message type, as a [TypeInfo] hands it out. */
interface DefaultInstance
