/*
 * Shows a modal pairing-help screen. It inflates its layout, then, once the view exists, passes a
 * view wrapper and the fragment itself to an injected PairingHelpDelegate. Dismissal follows
 * helpFlag, which starts false, and the background is a fixed drawable.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalFragment

import javax.inject.Inject as Injected
import shared.PairingHelpDelegate
import shared.PairingHelpViewImpl
import shared.R

class HestiaPairingHelpFragment : ModalFragment() {
  private val backgroundRes: Int = R.drawable.hestia_pairing_help_background
  private var helpFlag: Boolean = false

  override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View = inflater.inflate(
      R.layout.fragment_hrm_pairing_help,
      container,
      false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate must be injected before this runs. Otherwise the lateinit access throws
        // UninitializedPropertyAccessException.
        delegate.bind(
            PairingHelpViewImpl(view),
            this
        )
  }

  /**
   * Returns false unless helpFlag has been set to true.
   */
  override fun isDismissAllowed(): Boolean {
        return helpFlag
  }

  override val defaultBackground: Int
    get() = backgroundRes

  companion object {
    fun newInstance(): HestiaPairingHelpFragment {
        return HestiaPairingHelpFragment()
    }
  }

  @Injected
  lateinit var delegate: PairingHelpDelegate
}
