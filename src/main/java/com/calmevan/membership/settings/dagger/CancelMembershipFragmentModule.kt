/*
 * Supplies a LazyValue of the cancel-membership view model: an isV1Bike is built over the fragment
 * and a factory that serves only that class, and each get asks it through accessgetALLcp. Only the
 * factory calls the injected Provider, running attach and then doInit on each instance it makes.
 */
package com.calmevan.membership.settings.dagger

import android.os.Bundle
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import javax.inject.Provider
import o.CancelMembershipFragmentViewModel
import o.Contextuals
import o.KPropertyImplAccessor
import common.LazyValue
import o.UserActionsOwner
import o.isV1Bike

abstract class CancelMembershipFragmentModule {

    companion object {
        fun provideViewModel(
            fragment: CancelMembershipFragment,
            provider: Provider<CancelMembershipFragmentViewModel>
        ): LazyValue<CancelMembershipFragmentViewModel> {
            val args: Bundle? = null
            // The factory is only handed over here; provider.get runs inside
            // findIgnoreUnknownProperties, whenever the isV1Bike calls it.
            val viewModelProvider = isV1Bike(
                fragment,
                object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                        // isAssignableFrom accepts the view model class or a subclass of it, and
                        // error stops any other class with an IllegalStateException before the
                        // Provider is touched.
                        if (!CancelMembershipFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                            error("Cannot process request for $modelClass, this factory only supports ${CancelMembershipFragmentViewModel::class}")
                        }

                        val viewModel = provider.get()
                        // Hand the fragment arguments to view models that take them, then let them initialise
                        if (viewModel is Contextuals) viewModel.attach(args)
                        if (viewModel is UserActionsOwner) viewModel.doInit()

                        @Suppress("UNCHECKED_CAST")
                        return viewModel as T
                    }
                }
            )
            return object : LazyValue<CancelMembershipFragmentViewModel> {
                // This object caches nothing, so every get goes back to accessgetALLcp.
                override fun get(): CancelMembershipFragmentViewModel =
                    viewModelProvider.accessgetALLcp(CancelMembershipFragmentViewModel::class.java)
            }
        }
    }
}
