/*
 * Parcelable parameter that carries the chosen device type into the modal.
 */
package com.calmevan.inclass.common.evvotra.connectdevices.availabledevices

import kotlinx.parcelize.Parcelize
import shared.DeviceType
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

@Parcelize
internal data class AvailableDevicesModalParameter(val type: DeviceType) : FragmentParameter {

    /**
     * Only the printed text changes; equality and parceling still use type.
     */
    override fun toString(): String =
        "AvailableDevicesModalParameter(findIgnoreUnknownProperties=$type)"
}
