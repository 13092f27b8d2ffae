/*
 * Resolves a pointer icon from a nullable spec and assigns it to a view.
 */
package o

import android.view.PointerIcon
import android.view.View

object PointerIconSetter {

  fun applyPointerIcon(view: View, icon: PointerIconSpec?) {
    // A null spec, or any spec type other than the two handled, falls back to the system arrow
    // icon.
    val pointerIcon =
      when (icon) {
        is CustomPointerIcon -> icon.icon()
        is SystemPointerIcon -> PointerIcon.getSystemIcon(view.context, icon.type())
        else -> PointerIcon.getSystemIcon(view.context, PointerIcon.TYPE_ARROW)
      }
    if (view.pointerIcon != pointerIcon) {
      view.pointerIcon = pointerIcon
    }
  }
}
