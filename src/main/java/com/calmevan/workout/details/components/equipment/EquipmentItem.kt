/*
 * View for a single equipment entry: it inflates its layout, has its delegate injected and bound
 * to the inflated views, then hands each Equipment it receives to that delegate.
 */
package com.calmevan.workout.details.components.equipment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.Equipment
import common.Binder
import common.EquipmentDelegate
import javax.inject.Inject
import common.R
import common.ViewContainer
import app.inject

class EquipmentItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject lateinit var delegate: EquipmentDelegate
    internal set

  init {
    View.inflate(this.context, R.layout.equipment_item, this)
    // Skip injection and binding in the layout editor preview.
    if (!isInEditMode) {
      // Injection must come first, because the bind reads the lateinit delegate and casts it to
      // Binder.
      inject()
      (delegate as Binder).bind(ViewContainer(this))
    }
  }

  fun setEquipment(equipment: Equipment) {
    // This throws in the layout editor, where delegate is never injected.
    delegate.setData(equipment)
  }
}
