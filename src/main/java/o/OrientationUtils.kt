package o

import android.content.res.Configuration

/** Orientation checks on a configuration's orientation value. */
object OrientationUtils {
    fun isLandscape(orientation: Int): Boolean = orientation == Configuration.ORIENTATION_LANDSCAPE
}
