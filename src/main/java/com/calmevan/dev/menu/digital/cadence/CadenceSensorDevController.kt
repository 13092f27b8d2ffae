/*
 * Turns a list of companion devices into one row model per device, in list order, and sends each
 * row's click to one shared callback along with that row's device.
 */
package com.calmevan.dev.menu.digital.cadence

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.common.dto.CompanionDevice
import o.CadenceDataProvider
import o.CadenceSensorDeviceModel
import javax.inject.Inject
import com.airbnb.epoxy.EpoxyController
class CadenceSensorDevController @Inject constructor() :
  TypedEpoxyController<Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>>(),
  CadenceDataProvider<Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>> {

  override fun buildModels(data: Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>) {
    data.first.forEach { device ->
      addCadenceSensorDeviceItem(
        device = device,
        onClick = { data.second(device) }
      )
    }
  }

  private fun EpoxyController.addCadenceSensorDeviceItem(
    device: CompanionDevice,
    onClick: () -> Unit
  ) {
    // Registers the model with the receiving controller.
    CadenceSensorDeviceModel(device, onClick).addTo(this)
  }
}
