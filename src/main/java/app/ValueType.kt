package app

/** The type of a [ValueSpec]. */
interface ValueType
