package o

import androidx.compose.ui.input.key.KeyInputElement

object Group {
    fun keyInput(margin: Modifier, function: (KeyEvent) -> Boolean): Modifier {
        // Appends after existing modifiers; null leaves no pre-key handler.
        return margin.then(KeyInputElement(function, null))
    }
}
