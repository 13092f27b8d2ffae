package shared

/** The marker that NewRelicManager carries; it has no members and nothing reads it. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassMarker
