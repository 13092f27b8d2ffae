package shared

/** The label state of the show/hide button: Show until clicked, then Hide, and back. */
enum class ShowHideState {
    Show,
    Hide,
}
