package o

/**
 * The class player entering or leaving picture-in-picture, as mapped from the in-PiP flag.
 */
enum class PipEvent {
    ENTER_PIP_EVENT,
    LEFT_PIP_EVENT,
}
