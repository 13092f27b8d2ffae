package o

/** The kind of a survey response; carried by name through parcels (no caller names a value). */
enum class onCompletionInternal
