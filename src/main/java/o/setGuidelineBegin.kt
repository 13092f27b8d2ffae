/*
 * Turns a KeyEvent into values from other helpers: its key code through setGuidelineEnd.values,
 * its action into one of three setMinWidth.valueOf results, and its shift state.
 */
package o

import android.view.KeyEvent

public object setGuidelineBegin {
    @JvmStatic
    public fun valueOf(event: KeyEvent): Long {
        return setGuidelineEnd.values(event.keyCode)
    }

    @JvmStatic public fun cancelAll(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> setMinWidth.valueOf.cancelAll()
        KeyEvent.ACTION_UP -> setMinWidth.valueOf.cancel()
        else -> setMinWidth.valueOf.valueOf()
    }

    @JvmStatic public fun INotificationSideChannel(event: KeyEvent): Boolean = event.isShiftPressed
}
