package o

/**
 * The member's feedback on a performance insight: none yet, or the insight was rated helpful or not.
 * Its model writes it to a parcel by name and reads it back with valueOf.
 */
enum class FeedbackState {
    NONE,
    POSITIVE,
    NEGATIVE,
}
