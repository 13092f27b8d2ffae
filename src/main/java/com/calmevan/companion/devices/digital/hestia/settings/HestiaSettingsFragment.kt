/*
 * HestiaSettingsFragment inflates the settings layout and leaves all behaviour to the injected
 * HestiaSettingsDelegate. It forwards alert modal results from onCreate, then binds the created
 * view and registers a callback in onViewCreated.
 */
package com.calmevan.companion.devices.digital.hestia.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import shared.HestiaSettingsDelegate
import javax.inject.Inject as Injected
import shared.R
import shared.observeAlertModalResult
import shared.registerCallback

class HestiaSettingsFragment : DaggerViewHostFragment() {
  @Injected
  lateinit var delegate: HestiaSettingsDelegate

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This is registered in onCreate, so it is set up once per fragment instance rather than per
    // created view.
    observeAlertModalResult { result -> delegate.onModalResult(result) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_hrm_settings, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    delegate.bindView(view, this)
    registerCallback { delegate.onCallback() }
  }
}
