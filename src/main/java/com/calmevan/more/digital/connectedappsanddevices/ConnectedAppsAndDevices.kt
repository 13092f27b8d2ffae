package com.calmevan.more.digital.connectedappsanddevices

import androidx.fragment.app.Fragment
import common.withParameter

/** The connected apps and devices screen as other features open it: the screen, and its key. */
object ConnectedAppsAndDevices {
    @JvmField
    val SCREEN: String = ConnectedAppsAndDevicesFragment.TAG

    /** The screen with no destination linked, so it shows its list. */
    fun create(): Fragment = ConnectedAppsAndDevicesFragment().withParameter(CadViewModelParameter(null))
}
