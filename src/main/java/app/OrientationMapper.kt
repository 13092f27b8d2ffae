/*
 * Translates an Android configuration's orientation into a ScreenOrientation, giving null when it
 * is neither portrait nor landscape.
 */
package app

import o.ScreenOrientation
import android.content.res.Configuration

object OrientationMapper {
  @JvmStatic
  fun toScreenOrientation(configuration: Configuration): ScreenOrientation? {
    return when(configuration.orientation) {
      Configuration.ORIENTATION_PORTRAIT -> ScreenOrientation.PORTRAIT
      Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientation.LANDSCAPE
      // Undefined and any other orientation value both yield null.
      Configuration.ORIENTATION_UNDEFINED -> null
      else -> null
    }
  }
}
