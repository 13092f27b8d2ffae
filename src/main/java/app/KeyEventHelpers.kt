package app

import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * Read once when this file is first loaded; tapTimeout returns this cached value.
 */
private val tapTimeoutMillis: Long = ViewConfiguration.getTapTimeout().toLong()

internal fun LocalConsumerNode.isPressDelayed(): Boolean {
    // Checks the view supplied through ViewLocals for a press-delaying ancestor.
    return LocalValues.currentValue(this, ViewLocals.localView()).hasDelayingAncestor()
}

// Walks up the ancestors looking for a ViewGroup that delays the pressed state of its children.
private fun View.hasDelayingAncestor(): Boolean {
    var currentParent = parent
    // Stops at the first parent that isn't a ViewGroup, such as the view root, and returns false.
    while (currentParent != null && currentParent is ViewGroup) {
        val group = currentParent
        // Returns on the nearest delaying ancestor; farther ones aren't checked.
        if (group.shouldDelayChildPressedState()) return true
        currentParent = group.parent
    }
    return false
}

internal fun tapTimeout(): Long = tapTimeoutMillis

/**
 * Checks if this is a key-down event of a select key (DPad center, Enter or numpad Enter).
 */
internal fun KeyEvent.isSelectKeyDown(): Boolean =
    KeyAction.matches(KeyEventInfo.action(this), KeyAction.Companion.down()) && isSelectKeyCode()

/**
 * Checks if this is a key-up event of a select key (DPad center, Enter or numpad Enter).
 */
internal fun KeyEvent.isSelectKeyUp(): Boolean =
    KeyAction.matches(KeyEventInfo.action(this), KeyAction.Companion.up()) && isSelectKeyCode()

// Checks if this event is associated with a select key.
private fun KeyEvent.isSelectKeyCode(): Boolean =
    KeyCodes.nativeCode(KeyEventInfo.key(this)).run {
        this == KeyEvent.KEYCODE_DPAD_CENTER ||
                this == KeyEvent.KEYCODE_ENTER ||
                this == KeyEvent.KEYCODE_NUMPAD_ENTER
    }
