/*
 * Supplies the invite friends fragment with an InviteFriendsViewModel whose state comes from the
 * fragment's arguments. provide reads the arguments Bundle and passes it, with the injected
 * Provider, into ViewModelFactory. It then scopes a ViewModelProvider to the fragment and returns
 * ViewModelSupplierImpl. Each get goes through that provider, so create runs only while the
 * fragment's store has no InviteFriendsViewModel.
 */
package com.calmevan.schedule.digital.invitefriends.dagger

import android.os.Bundle
import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital
import javax.inject.Provider
import o.CloseableViewModel
import o.InviteFriendsViewModel
import o.SavedStateRestorable
import androidx.lifecycle.ViewModel
import o.ViewModelFactoryAdapter
import o.ViewModelFactoryAdapterSource
import androidx.lifecycle.ViewModelProvider
import common.ViewModelSupplier

abstract class InviteFriendsFragmentModuleDigital {
    /**
     * Declared without a body, this maps a ViewModelFactoryAdapterSource to the
     * ViewModelFactoryAdapter type.
     */
    abstract fun bind(source: ViewModelFactoryAdapterSource): ViewModelFactoryAdapter

    companion object ViewModelProvisioner {
        class ViewModelFactory(
            private val provider: Provider<InviteFriendsViewModel>,
            private val bundle: Bundle
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(models: Class<T>): T {
                check(InviteFriendsViewModel::class.java.isAssignableFrom(models)) {
                    "Cannot process request for $models, this factory only supports ${InviteFriendsViewModel::class}"
                }
                // The model from the Provider receives the arguments Bundle through restoreState
                // only if it implements SavedStateRestorable; other models skip that step.
                return provider.get().apply {
                    (this as? SavedStateRestorable)?.restoreState(bundle)
                    (this as? CloseableViewModel)?.close()
                } as T
            }
        }

        fun provide(
            fragment: InviteFriendsFragmentDigital,
            provider: Provider<InviteFriendsViewModel>,
        ): ViewModelSupplier<InviteFriendsViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // provide must run after they are set.
            val bundle = fragment.requireArguments()
            val factory = ViewModelFactory(provider, bundle)
            val provisioner = ViewModelProvider(fragment, factory)
            return ViewModelSupplierImpl(provisioner)
        }

        class ViewModelSupplierImpl(
            private val viewModelProvider: ViewModelProvider
        ) : ViewModelSupplier<InviteFriendsViewModel> {
            override fun get(): InviteFriendsViewModel = viewModelProvider.get(InviteFriendsViewModel::class.java)
        }
    }
}
