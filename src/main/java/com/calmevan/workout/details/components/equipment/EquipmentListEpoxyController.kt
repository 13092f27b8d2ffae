/*
 * Epoxy controller that turns a list of Equipment into one EquipmentModel per item, in list order,
 * each time new data is set.
 */
package com.calmevan.workout.details.components.equipment

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.Equipment
import common.DataConsumer
import common.EquipmentModel
import javax.inject.Inject
import common.ModelCollector

class EquipmentListEpoxyController @Inject constructor()
  : TypedEpoxyController<List<Equipment>>(),
    DataConsumer<List<@JvmSuppressWildcards Equipment>>
{
  override fun buildModels(equipment: List<Equipment>?) {
    // A null list builds no models, which leaves the list empty.
    equipment?.forEach { addEquipment(it) }
  }

  /**
   * Extension on ModelCollector, called from buildModels with the controller itself as the
   * receiver.
   */
  private fun ModelCollector.addEquipment(equipment: Equipment) =
    EquipmentModel(equipment).addTo(this)
}
