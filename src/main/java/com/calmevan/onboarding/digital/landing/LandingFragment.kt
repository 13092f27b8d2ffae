/*
 * Hosts the landing page: it inflates the landing layout and, once the view exists, passes it to
 * the injected delegate, wrapped in a ViewContainer, along with this fragment.
 */
package com.calmevan.onboarding.digital.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raltabex.dagger.support.DaggerViewHostFragment

import common.FragmentBehavior
import common.R
import common.ViewContainer
import javax.inject.Inject

/**
 * LandingFragment. This fragment presents a Landing page.
 */
class LandingFragment: DaggerViewHostFragment(), FragmentBehavior {

  @Inject
  lateinit var delegate: LandingFragmentDelegate

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_landing, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after super.onViewCreated so the view is ready. The delegate must be injected by this
    // point, or reading the lateinit field throws.
    delegate.bind(ViewContainer(view), this)
  }

}
