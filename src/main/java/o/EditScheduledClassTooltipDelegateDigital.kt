/*
 * Wires the primary view and a cancel button to caller callbacks, and also tells the owning holder
 * about each click.
 */
package o

import android.view.View

class EditScheduledClassTooltipDelegateDigital @Injectable constructor(
  private val owner: ActionModeHolder
) : ScoreZonesBase(owner) {
  private val cancelButton: View by delegatedViewFinder.bindView(
      R.id.edit_scheduled_class_cancel_button, View::class)

  override fun handlePrimaryClick(
    onClick: () -> Unit
  ) {
    primaryView.setOnClickListener {
      // The owner is told first and the caller's callback runs after; the cancel handler uses the
      // reverse order.
      owner.onPrimaryButtonClicked()
      onClick()
    }
  }

  fun handleCancelClick(
    onClick: () -> Unit
  ) {
    cancelButton.setOnClickListener {
      onClick()
      // Dismissal comes after the caller's callback, with the location given as in-modal.
      owner.dismiss(ActionLocation.InModal)
    }
  }
}
