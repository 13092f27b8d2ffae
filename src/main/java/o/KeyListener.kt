package o

import android.view.KeyEvent

/**
 * Receives key events.
 */
interface KeyListener {

    /**
     * Whoever dispatches the key decides what the returned Boolean means.
     */
    fun onKey(keyCode: Int, event: KeyEvent): Boolean
}
