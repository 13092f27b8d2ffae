/*
 * Callback contract that receives a key code with its KeyEvent and returns a Boolean.
 */
package app

import android.view.KeyEvent

interface KeyEventListener {

    fun onKeyEvent(deviceSpecificKeyCode: Int, deviceSpecificKeyEvent: KeyEvent): Boolean
}
