/*
 * A Dagger-injected fragment that inflates its layout and hands the view to HestiaLandingDelegate,
 * which binds and refreshes it. bindView finishes before the refresh lambda is handed to
 * runWhenReady, so refresh never runs before binding.
 */
package com.calmevan.companion.devices.digital.hestia.settings.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.HestiaLandingDelegate
import o.R
import javax.inject.Inject
import o.runWhenReady

class HestiaLandingFragment :
  DaggerViewHostFragment() {

  @Inject
  lateinit var delegate: HestiaLandingDelegate

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_hrm_landing, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    delegate.bindView(view, this)

    runWhenReady {
      delegate.refresh()
    }
  }
}
