package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.rotary.onRotaryScrollEvent
import androidx.compose.ui.input.rotary.RotaryScrollEvent

/**
 * Adds a handler for rotary input events.
 *
 * @param onRotaryScrollEvent A lambda that receives the [RotaryScrollEvent].
 */
fun Modifier.rotaryInput(
    onRotaryScrollEvent: (RotaryScrollEvent) -> Boolean
) = this.onRotaryScrollEvent(onRotaryScrollEvent)
