/*
 * List version of the equipment view, with the same inflate, inject and bind sequence, where a
 * whole List<Equipment> goes to the delegate in one call.
 */
package com.calmevan.workout.details.components.equipment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.Equipment
import common.Binder
import common.EquipmentListDelegate
import javax.inject.Inject
import common.R
import common.ViewContainer
import app.inject

class EquipmentList @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Unset when isInEditMode is true, so setEquipment would throw
   * UninitializedPropertyAccessException in a preview.
   */
  @Inject lateinit var delegate: EquipmentListDelegate
    internal set

  init {
    View.inflate(this.context, R.layout.equipment_list, this)
    // Skip injection and binding in the layout editor preview.
    if (!isInEditMode) {
      inject()
      (delegate as Binder).bind(ViewContainer(this))
    }
  }

  fun setEquipment(equipment: List<Equipment>) {
    // An empty list is passed on as is, and the delegate handles it.
    delegate.setData(equipment)
  }
}
