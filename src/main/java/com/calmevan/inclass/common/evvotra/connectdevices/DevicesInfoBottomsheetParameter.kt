/*
 * Parcelable fragment parameter that carries the companion device type into the devices-info
 * bottom sheet when it is created.
 */
package com.calmevan.inclass.common.evvotra.connectdevices

import kotlinx.parcelize.Parcelize

import app.CompanionDeviceType
import com.calmevan.dagger.viewmodel.ViewModelParameter as FragmentParameter

@Parcelize
data class DevicesInfoBottomsheetParameter(
    val deviceType: CompanionDeviceType
) : FragmentParameter {
  override fun toString(): String =
      "DevicesInfoBottomsheetParameter(BuiltInFictitiousFunctionClassFactory=$deviceType)"
}
