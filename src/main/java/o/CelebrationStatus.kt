package o

/**
 * Whether the post-class celebrations modal has something to celebrate: [CELEBRATED] once its
 * parameter holds at least one celebration (the modal then comes up as a bottom sheet), [NONE]
 * otherwise.
 */
enum class CelebrationStatus {
    NONE,
    CELEBRATED,
}
