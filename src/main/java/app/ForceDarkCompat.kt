/*
 * Turns off the platform's automatic dark rendering for one given view.
 */
package app

import android.view.View

object ForceDarkCompat {
    fun disableForceDark(view: View) {
        view.isForceDarkAllowed = false
    }
}
