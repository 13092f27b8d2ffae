/*
 * Used as a node-info callback that adds a described click action.
 */
package o

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

// Labels the click action of the dismiss area for accessibility services.
object ToggleAccessibilityAction : Function2<View?, AccessibilityNodeInfoCompat?, Unit> {
  /**
   * Receives the view and its node info and hands both to applyAction.
   */
  override fun invoke(p1: View?, p2: AccessibilityNodeInfoCompat?) {
    applyAction(p1, p2)
  }

  fun applyAction(view: View?, info: AccessibilityNodeInfoCompat?) {
    // The description stays null when the view or its context is missing, but the click action is
    // still added whenever info is not null.
    var actionDescription: String? = null
    val context = view?.context
    if (info != null && context != null) {
      actionDescription = context.getString(ModalR.string.action_dismiss)
    }
    info?.addAction(
      AccessibilityNodeInfoCompat.AccessibilityActionCompat(
        AccessibilityNodeInfoCompat.ACTION_CLICK,
        actionDescription
      )
    )
  }
}
