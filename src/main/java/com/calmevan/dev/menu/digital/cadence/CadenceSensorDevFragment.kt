/*
 * Hosts a dev screen: it inflates its layout, then passes the finished view and itself to the
 * injected delegate, which does the rest of the setup.
 */
package com.calmevan.dev.menu.digital.cadence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.CadenceSensorDevDelegate
import o.KClassNames
import o.R
import javax.inject.Inject

class CadenceSensorDevFragment : DaggerViewHostFragment() {

  @Inject lateinit var delegate: CadenceSensorDevDelegate

  companion object {
    val fragmentName: String = KClassNames.nameOf(CadenceSensorDevFragment::class)
    const val SPAN_COUNT = 8
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.dev_fragment_cadence_sensor, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The lateinit delegate must already be injected here, or this access throws.
    delegate.bind(view, this)
  }
}
