/*
 * Declares how a WindowBinding is made from a window and a string; the result may be null.
 */
package app

import android.view.Window

interface WindowBindingFactory {
    fun createForWindow(
        window: Window,
        str: String
    ): WindowBinding?
}
