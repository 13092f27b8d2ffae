/*
 * Gets the presenter from its producer once, at construction, and exposes it as a plain Java
 * field; lifecycle observation is tied to the superclass attach and detach calls.
 */
package com.calmevan.membership.onboarding

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import common.MembershipHostDelegate
import common.MembershipOnboardingFragmentPresenter
import common.R
import common.ViewContainer
import javax.inject.Inject
import o.ThrottlingProducer

/**
 * Delegate of [MembershipOnboardingFragment]: holds the presenter, shows the loading container and
 * observes the host's lifecycle while attached.
 */
class MembershipOnboardingFragmentDelegate @Inject constructor(
    presenterProducer: ThrottlingProducer<MembershipOnboardingFragmentPresenter>
) : MembershipHostDelegate(), DefaultLifecycleObserver {

    @JvmField
    val presenter: MembershipOnboardingFragmentPresenter = presenterProducer.get()

    private val loadingContainer: FrameLayout by viewBinder().bind(
        R.id.membership_onboarding_loading_container,
        FrameLayout::class
    )

    override fun attach(view: ViewContainer, viewHost: LifecycleOwner) {
        super.attach(view, viewHost)
        // Registered after super.attach; Lifecycle ignores an observer it already holds, so
        // attaching twice to one host does not add it twice.
        viewHost.lifecycle.addObserver(this)
    }

    override fun detach(viewHost: LifecycleOwner) {
        super.detach(viewHost)
        // Must receive the same host that was given to attach, or this observer stays registered
        // on the earlier host.
        viewHost.lifecycle.removeObserver(this)
    }

    fun showLoading() {
        loadingContainer.visibility = View.VISIBLE
    }
}
