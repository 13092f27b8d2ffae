/*
 * Shows a screen as a ComposeView and builds its view model from Dagger-injected parts. The view
 * model is resolved lazily on the first read of viewModel and stored in this fragment's
 * ViewModelStore. It is created by the default factory, which this class overrides to return the
 * injected viewModelFactory. Reading viewModel before injection has set that lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.calmevan.membership.settings.attachuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.AttachUserToastHelper
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory as HasDefaultViewModelExtras
import javax.inject.Inject
import o.MembershipSettingsChildFragmentNavigator
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import common.fragmentTag

class AttachUserToSubscriptionFragment : DaggerViewHostFragment() {

    companion object {
        val tag = AttachUserToSubscriptionFragment::class.fragmentTag
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var attachUserToastHelper: AttachUserToastHelper
    @Inject lateinit var membershipSettingsChildFragmentNavigator: MembershipSettingsChildFragmentNavigator

    // View model scoped to this fragment, created through the fragment's default factory.
    val viewModel: AttachUserToSubscriptionViewModel by run {
        // The owner is this fragment, and the lazy wrapper takes no lock, so it is meant to be
        // read from one thread.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Whichever branch the factory lambda takes, with this fragment as owner it ends at the
        // defaultViewModelProviderFactory override below.
        ViewModelLazy(
            AttachUserToSubscriptionViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelExtras)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (owner.value as? HasDefaultViewModelExtras)?.defaultViewModelCreationExtras
                    ?: EmptyCreationExtras
            },
        )
    }

    /**
     * Returns the injected factory, so requests that go through the fragment's defaults are served
     * by Dagger.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory2
        get() = viewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent { }
    }
}
