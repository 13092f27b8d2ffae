package app

/**
 * The membership label a class shows: none, exclusive (gradient text), free, or free for a limited
 * time.
 */
enum class ClassLabelType {
    NO_LABEL,
    EXCLUSIVE,
    FREE,
    FREE_FOR_LIMITED_TIME
}
