/*
 * Shows the landing screen on TV. The view is inflated from the landing layout through a themed TV
 * inflater, and once it exists the injected delegate is given both the view and this fragment to
 * wire it up.
 */
package com.calmevan.onboarding.digital.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.Dismissible
import javax.inject.Inject
import o.LandingDelegate
import o.LayoutIds
import o.TvInflaters

class TvLandingFragment : DaggerViewHostFragment(), Dismissible {
    @Inject
    lateinit var delegate: LandingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate through the TV-specific inflater; the root is passed without attaching to it
        return TvInflaters.themed(inflater).inflate(LayoutIds.fragment_landing, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is a lateinit injected field, so injection must finish before this line
        // runs or the access throws.
        delegate.bind(view, this)
    }
}
