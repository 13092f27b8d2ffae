package o

/**
 * The kind of marker drawn on the workout map. WorkoutMapMarker writes its name into the
 * marker feature's "type" property.
 */
enum class ThumbnailTitle {
    WORKOUT_SEGMENT,
    MILESTONE,
    JUST_WORKOUT_START,
    FINISH,
}
