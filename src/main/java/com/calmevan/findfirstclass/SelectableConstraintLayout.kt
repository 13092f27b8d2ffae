/*
 * Constraint layout that implements Checkable but keeps the checked state in an injected delegate
 * rather than in a field. Clicks, setChecked and toggle change the delegate and then call
 * refreshDrawableState. That rebuild calls onCreateDrawableState, which adds state_checked
 * whenever the delegate reports checked, so state-based drawables can follow the selection.
 */
package com.calmevan.findfirstclass

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import o.CheckableDelegate
import javax.inject.Inject as Injected
import o.SelectableLayouts
import o.ToggleViewBinder
import common.ViewInjector

class SelectableConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

  @Injected lateinit var delegate: CheckableDelegate

  init {
    View.inflate(this.context, SelectableLayouts.layout.selectable_constraint_layout, this)

    // Injection and binding only happen at runtime, not in the layout preview.
    if (!isInEditMode) {
      ViewInjector.inject(this)
      delegate.bind(ToggleViewBinder(this))
    }
  }

  override fun setChecked(checked: Boolean) {
    delegate.setChecked(checked)
    refreshDrawableState()
  }

  override fun isChecked(): Boolean {
    return delegate.isChecked()
  }

  override fun toggle() {
    delegate.toggle()
    refreshDrawableState()
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Asks for one extra slot so state_checked can be merged in without overflowing the array.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
    // This may run before injection and always runs without it in edit mode, so the delegate is
    // only read once it is initialized.
    if (this::delegate.isInitialized && delegate.isChecked()) {
      mergeDrawableStates(drawableState, checkedState)
    }

    return drawableState
  }

  override fun performClick(): Boolean {
    // The state is toggled before super.performClick, so click listeners see the new value.
    toggle()
    return super.performClick()
  }

  companion object {
    private val checkedState = intArrayOf(android.R.attr.state_checked)
  }
}
