/*
 * Computes the next text display state from the current state and an incoming text and visibility
 * pair.
 */
package o

internal val connectionFailedHandler: suspend (TextDisplayState, Pair<String?, Boolean>) -> TextDisplayState =
    { current, (text, visible) ->
        if (visible == current.visible && (current.text == text || !visible)) {
            // A changed text is only flashed briefly unless the current one is pinned
            if (current.text != text && current.visibility != TextVisibility.SHOW_AND_STAY_UNTIL_FORCE_HIDDEN) {
                // Reached only while the state stays hidden and the text changes, e.g. current
                // ("A", false) meeting ("B", false).
                TextDisplayState(text, visible, TextVisibility.SHOW_FOR_A_MOMENT_ONLY)
            } else {
                current.copy(text = text)
            }
        } else {
            // A visibility flip or a new visible text, like ("A", true) to ("B", true), resets the
            // mode here.
            TextDisplayState(
                text,
                visible,
                if (visible && text != null) {
                    TextVisibility.SHOW_AND_STAY_UNTIL_FORCE_HIDDEN
                } else {
                    TextVisibility.FORCE_HIDE
                }
            )
        }
    }
