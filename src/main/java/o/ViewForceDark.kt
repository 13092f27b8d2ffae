/*
 * Turns off automatic dark theming for a single given view.
 */
package o

import android.view.View

object ViewForceDark {
    fun disallowForceDark(view: View) {
        view.setForceDarkAllowed(false)
    }
}
