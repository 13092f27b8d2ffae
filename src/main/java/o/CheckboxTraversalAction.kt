package o

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

// Presents the row as a checkbox to accessibility services and orders it before the next view.
class CheckboxTraversalAction(private val owner: ExplicitWarningModalDelegateMobile) : Function2<View?, AccessibilityNodeInfoCompat?, Unit> {
  override fun invoke(p1: View?, p2: AccessibilityNodeInfoCompat?) {
    updateCheckBox(p1, p2)
  }

  fun updateCheckBox(view: View?, info: AccessibilityNodeInfoCompat?) {
    info?.className = "CheckBox"
    info?.isCheckable = true
    // Read on every node info update, so the reported state follows toggles.
    info?.isChecked = owner.checkBox().isChecked
    if (info != null) {
      // Accessibility traversal visits this row before nextView().
      info.setTraversalBefore(owner.nextView())
    }
  }
}
