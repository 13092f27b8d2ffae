/*
 * A Dagger-backed fragment that inflates the onboarding video layout and hands it to the injected
 * delegate. Binding waits until onViewCreated, after the base class has done its work. The
 * delegate receives a container around the view and the fragment itself. Configuration changes
 * only recompute the bottom gradient height.
 */
package com.calmevan.onboarding.digital.onboardingvideo

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import common.ViewContainer
import o.MembershipsOnboardingVideoView as OnboardingVideoFragmentDelegate
import o.R

public class OnboardingVideoFragment : DaggerViewHostFragment() {

    @Injected
    public lateinit var delegate: OnboardingVideoFragmentDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_onboarding_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time a view is created, so a recreated view is bound again to the same
        // delegate.
        delegate.bind(ViewContainer(view), this)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.updateBottomGradientHeight()
    }
}
