package app

/** The details that an entry carries beside its name (see [NamedEntry]). */
interface EntryDetails
