/*
 * Hides which magnifier implementation is used behind one interface. instance throws
 * UnsupportedOperationException unless isMagnifierSupported passes, then returns
 * Api28MagnifierFactory on exactly API 28 and DefaultMagnifierFactory on any other supported
 * level.
 */
package app

import android.os.Build
import android.view.View

interface MagnifierFactory {
  val isSupported: Boolean

  fun createMagnifier(sourceBounds: View, applyOverscroll: Boolean, size: Long, m: Float, c: Float, clip: Boolean, inlineEffect: MagnifierParams, inlineSurfaceWidthDp: Float): MagnifierHandle

  companion object {
    val instance: MagnifierFactory
      get() {
        if (!isMagnifierSupported()) {
          throw UnsupportedOperationException(
            "Magnifier is only supported on API level 28 and higher.",
          )
        }

        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
          Api28MagnifierFactory
        } else {
          DefaultMagnifierFactory
        }
      }
  }
}
