package o

/**
 * The kind of a workout map event; GeoEvent writes its name (plus the event's own suffix) as the
 * map feature's "type" property.
 */
enum class TraceSection {
    JUST_WORKOUT_START,
    FINISH,
    WORKOUT_SEGMENT,
    MILESTONE,
}
