/*
 * Connects the membership settings toolbar to its view model. onViewCreated streams header values
 * into the toolbar title, sends navigation taps back to the view model, and registers the delegate
 * as a lifecycle observer until onDestroyView removes it.
 */
package com.calmevan.membership.settings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import common.DelegateView
import common.R
import common.ViewDelegate
import common.ViewDelegateBase
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ThrottlingProducer

class MembershipSettingsFragmentDelegate @Inject constructor(
    viewModel: ThrottlingProducer<MembershipSettingsFragmentViewModel>
) : ViewDelegateBase(), ViewDelegate {
    /**
     * Resolved once at construction, so every callback below uses this one reference.
     */
    private val viewModel = viewModel.get()

    private val toolbar by viewBinder().bind(R.id.membership_settings_toolbar, MaterialToolbar::class)

    override fun onViewCreated(view: DelegateView, owner: LifecycleOwner) {
        // Collection runs in the owner's lifecycleScope, so it ends when that scope is cancelled.
        viewModel.observe()
            .onEach(::setHeader)
            .launchIn(owner.lifecycleScope)
        toolbar.setNavigationOnClickListener { onNavigationClick() }

        owner.lifecycle.addObserver(this)
    }

    override fun onDestroyView(owner: LifecycleOwner) {
        super.onDestroyView(owner)

        // Undoes the registration made in onViewCreated.
        owner.lifecycle.removeObserver(this)
    }

    // Only updates the toolbar title when a header resource is emitted.
    private fun setHeader(header: Int?) = header?.let { toolbar.setTitle(it) }

    fun onNavigationClick() {
        viewModel.onNavigationClicked()
    }
}
