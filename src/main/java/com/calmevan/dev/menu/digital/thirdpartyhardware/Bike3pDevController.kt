/*
 * Renders a list of companion devices as Epoxy items. Each item gets a connect action that passes
 * its own device to the shared callback. It also acts as a device list data source, but its data
 * source methods hold no state.
 */
package com.calmevan.dev.menu.digital.thirdpartyhardware

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.common.dto.CompanionDevice
import shared.Bike3pDevItem
import shared.DeviceListDataSource
import javax.inject.Inject

class Bike3pDevController @Inject constructor() :
    TypedEpoxyController<Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>>(),
    DeviceListDataSource<Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>> {

    override fun destroy() {}

    /**
     * Always null: the controller keeps no copy of the data it was given.
     */
    override fun currentData(): Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>? {
        return null
    }

    override fun reset() {}

    override fun buildModels(data: Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>) {
        // One item per device, in list order; an empty list builds no items.
        data.first.forEach { device ->
            add3pBikeDeviceItem(device) {
                // The click handler captures this device, so the callback always receives the
                // device from the clicked row.
                data.second(device)
            }
        }
    }

    private fun EpoxyController.add3pBikeDeviceItem(
        companionDevice: CompanionDevice,
        onConnectClicked: () -> Unit
    ) {
        Bike3pDevItem(companionDevice, onConnectClicked).addTo(this)
    }
}
