/*
 * An inline value class wrapping an Android KeyEvent whose string form embeds that event.
 */
package app

import android.view.KeyEvent

@JvmInline
value class KeyEventWrapper(val event: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$event)"
}
