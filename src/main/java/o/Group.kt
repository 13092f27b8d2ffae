/*
 * Wraps Modifier.onKeyEvent so that a handler returning true consumes the key event.
 */
package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent

object Group {
    fun keyInput(margin: Modifier, function: (KeyEvent) -> Boolean): Modifier {
        return margin.onKeyEvent(function)
    }
}
