/*
 * Converts a Configuration's orientation to ScreenOrientation, giving null for any other value
 * such as ORIENTATION_UNDEFINED.
 */
package o

import android.content.res.Configuration

fun Configuration.toOrientation(): ScreenOrientation? = when (orientation) {
    Configuration.ORIENTATION_PORTRAIT -> ScreenOrientation.PORTRAIT
    Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.LANDSCAPE
    else -> null
}
