package o

/** The DI qualifier meta-annotation that the app's qualifier annotations (FacebookAppIdQualifier, ...) carry. */
typealias QualifierMarker = javax.inject.Qualifier
