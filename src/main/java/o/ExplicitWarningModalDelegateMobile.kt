/*
 * Adds touch and accessibility handling to the explicit warning modal. bind makes a tap on the
 * checkbox row toggle the checkbox. setUpViews makes a tap on the dismiss area call the listener's
 * onDismiss, then installs node-info actions on the dismiss area and the row.
 */
package o

import android.view.View

class ExplicitWarningModalDelegateMobile @Injectable constructor(
  modalState: ValueSource<ModalState>,
  private val reader: AccessibilityHelper
) : ExplicitWarningModalDelegate(modalState, reader) {
  override fun bind(container: ModalContainer, selector: ModalSelection) {
    super.bind(container, selector)
    checkBoxRow().setOnClickListener { v: View ->
      toggleClick(this, v)
    }
  }

  override fun setUpViews() {
    super.setUpViews()
    dismissArea().setOnClickListener { v: View ->
      resetClick(this, v)
    }
    val onToggleAction = ToggleAccessibilityAction
    reader.setNodeInfo(dismissArea(), onToggleAction)

    val onCheckboxAction = CheckboxTraversalAction(this)
    reader.setNodeInfo(checkBoxRow(), onCheckboxAction)
  }

  companion object {
    private fun toggleClick(delegate: ExplicitWarningModalDelegateMobile, view: View) {
      delegate.checkBox().toggle()
    }

    private fun clearSideChannel(delegate: ExplicitWarningModalDelegateMobile, view: View) {
      delegate.listener().onDismiss()
    }

    /**
     * resetClick only forwards to clearSideChannel, and the view argument is passed along but
     * never read.
     */
    fun resetClick(delegate: ExplicitWarningModalDelegateMobile, view: View) {
      clearSideChannel(delegate, view)
    }
  }
}
