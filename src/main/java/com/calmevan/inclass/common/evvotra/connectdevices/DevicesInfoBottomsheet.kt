/*
 * Shows a dark-themed bottom sheet that inflates the devices-info layout and hands a views wrapper
 * for it, plus the fragment itself, to an injected delegate. Create it through newInstance so the
 * device type is attached as a parcelable parameter.
 */
package com.calmevan.inclass.common.evvotra.connectdevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalFragment

import app.CompanionDeviceType
import app.DevicesInfoDelegate
import app.DevicesInfoViews
import app.InflaterUtils
import com.calmevan.ui.common.modal.ModalConfig
import shared.ModalTheme
import app.R
import app.attachArguments
import javax.inject.Inject

class DevicesInfoBottomsheet : ModalFragment() {
  /**
   * Must be injected before onViewCreated runs, because reading a lateinit property that was never
   * set throws.
   */
  @Inject
  lateinit var delegate: DevicesInfoDelegate

  override val modalConfig: ModalConfig = ModalConfig.BottomSheet(
      themeMode = ModalTheme.DARK
  )

  override fun isDismissAllowed() = true

  override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
      InflaterUtils.wrap(inflater)
          .inflate(R.layout.bottomsheet_devices_info, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    delegate.bind(DevicesInfoViews(view), this)
  }

  companion object {
    /**
     * Prefer this to the bare constructor, so the device type is attached to the new fragment as a
     * parameter.
     */
    fun newInstance(type: CompanionDeviceType): DevicesInfoBottomsheet = DevicesInfoBottomsheet().attachArguments(
        DevicesInfoBottomsheetParameter(type)
    )
  }
}
