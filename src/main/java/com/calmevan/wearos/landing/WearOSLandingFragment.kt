package com.calmevan.wearos.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.RootViewFinder
import app.WearOSLandingFragmentDelegate
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import o.BufferOverflowException

/**
 * The Wear OS landing screen. [Page] is where it was opened from: onboarding or the settings.
 * Its view logic is [WearOSLandingFragmentDelegate].
 */
class WearOSLandingFragment : DaggerFragment() {

    enum class Page {
        Onboarding,
        Settings,
    }

    @Inject
    lateinit var delegate: WearOSLandingFragmentDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(BufferOverflowException.layout.fragment_wearos_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bind(RootViewFinder(view), viewLifecycleOwner)
    }
}
