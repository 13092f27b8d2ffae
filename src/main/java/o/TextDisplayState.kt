package o

/** How long a shown text stays: briefly, until forced hidden, or hidden. */
enum class TextVisibility {
    SHOW_FOR_A_MOMENT_ONLY,
    SHOW_AND_STAY_UNTIL_FORCE_HIDDEN,
    FORCE_HIDE
}

/** The text on display, whether it is visible, and how long it stays (see connectionFailedHandler). */
data class TextDisplayState(
    val text: String?,
    val visible: Boolean,
    val visibility: TextVisibility
)
