/*
 * Gives Dagger two providers for MembershipDetailsFragment: a LazyValue of its view model and the
 * target of its callbacks. The view model comes from an isV1Bike whose factory serves only that
 * class, passes it the fragment's arguments through setArguments and then calls initialize. The
 * callbacks use the parent fragment if it implements them. Otherwise the activity is cast, which
 * throws ClassCastException if it does not implement them.
 */
package com.calmevan.membership.settings.dagger

import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsReceiver as Contextuals
import o.KPropertyImplAccessor
import common.LazyValue
import common.Initializable as UserActionsOwner
import o.isV1Bike

@Module
abstract class MembershipDetailsFragmentModule {

    companion object {
        @Provides
        fun provideViewModel(
            fragment: MembershipDetailsFragment,
            provider: Provider<MembershipDetailsFragmentViewModel>
        ): LazyValue<MembershipDetailsFragmentViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // they must be set before Dagger calls this method. Every view model the factory makes
            // gets this same Bundle.
            val args = fragment.requireArguments()
            val viewModelProvider = isV1Bike(
                fragment,
                object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                        // Only the view model class or a subclass of it passes; error rejects any
                        // other class with an IllegalStateException.
                        if (!MembershipDetailsFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                            error("Cannot process request for $modelClass, this factory only supports ${MembershipDetailsFragmentViewModel::class}")
                        }

                        val viewModel = provider.get()
                        // Hand the fragment arguments to view models that take them, then let them initialise
                        if (viewModel is Contextuals) viewModel.setArguments(args)
                        // initialize runs after setArguments, so a view model that is both already
                        // holds the Bundle when it initializes.
                        if (viewModel is UserActionsOwner) viewModel.initialize()

                        @Suppress("UNCHECKED_CAST")
                        return viewModel as T
                    }
                }
            )
            return object : LazyValue<MembershipDetailsFragmentViewModel> {
                // Each get goes back to accessgetALLcp, so whether callers share one instance
                // depends on the isV1Bike.
                override fun get(): MembershipDetailsFragmentViewModel =
                    viewModelProvider.accessgetALLcp(MembershipDetailsFragmentViewModel::class.java)
            }
        }

        /**
         * The details' callbacks go to the screen that shows them (the membership settings, whose
         * view model hands them a listener): the parent fragment, else the activity.
         */
        @Provides
        fun provideCallbacks(fragment: MembershipDetailsFragment): MembershipDetailsFragment.Callbacks =
            fragment.parentFragment as? MembershipDetailsFragment.Callbacks
                ?: fragment.requireActivity() as MembershipDetailsFragment.Callbacks
    }
}
