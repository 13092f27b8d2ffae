package common

/**
 * Which way an alert modal was left (AlertModalResult.action): its primary or secondary button,
 * or NONE when it was dismissed without either.
 */
enum class ModalAction {
    PRIMARY,
    SECONDARY,
    NONE,
}
