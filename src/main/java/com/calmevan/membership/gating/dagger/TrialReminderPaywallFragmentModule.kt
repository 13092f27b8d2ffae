/*
 * Binds three things for the trial reminder paywall: a navigator that leaves by popping the parent
 * fragment manager's back stack, a dismiss listener found on the parent fragment or activity, and
 * a BoundViewModelProvider for TrialReminderPaywallViewModel. The provider path runs from the
 * graph's Provider through a factory that passes in the fragment's arguments. It then goes through
 * a ViewModelResolver built on the fragment, to a wrapper whose get() resolves the model.
 */
package com.calmevan.membership.gating.dagger

import android.os.Bundle
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallFragment
import com.calmevan.membership.gating.simplifiedpaywall.TrialReminderPaywallViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver
import dagger.Module
import dagger.Provides

@Module
abstract class TrialReminderPaywallFragmentModule {

    companion object {
        /** Leaving the paywall pops it off the fragment manager that shows it. */
        @Provides
        fun provideNavigator(fragment: TrialReminderPaywallFragment) =
            TrialReminderPaywallViewModel.Navigator { fragment.parentFragmentManager.popBackStack() }

        /** The screen that shows the paywall (the parent fragment, else the activity) hears of its teardown. */
        @Provides
        fun provideDismissListener(fragment: TrialReminderPaywallFragment): TrialReminderPaywallViewModel.DismissListener =
            fragment.parentFragment as? TrialReminderPaywallViewModel.DismissListener
                ?: fragment.activity as? TrialReminderPaywallViewModel.DismissListener
                ?: TrialReminderPaywallViewModel.DismissListener {}

        @Provides
        fun createBoundViewModel(
            fragment: TrialReminderPaywallFragment,
            provider: Provider<TrialReminderPaywallViewModel>,
        ): BoundViewModelProvider<TrialReminderPaywallViewModel> {
            // Unlike requireArguments, fragment.arguments may be null, so a paywall created
            // without a bundle still builds its model, which then receives null if it takes
            // arguments.
            val factoryProvider = ArgsViewModelFactory(provider, fragment.arguments)
            return ResolvingBoundViewModelProvider(ViewModelResolver(fragment, factoryProvider))
        }

        private class ArgsViewModelFactory(
            private val provider: Provider<TrialReminderPaywallViewModel>,
            private val bundle: Bundle?,
        ) : ViewModelFactory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createModel(modelClass) as T

            fun createModel(modelClass: Class<*>): ViewModel {
                // Only TrialReminderPaywallViewModel or a subclass passes; any other requested
                // class throws IllegalStateException.
                if (!TrialReminderPaywallViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this " +
                            "factory only supports ${TrialReminderPaywallViewModel::class}",
                    )
                }
                // The model first gets the possibly null bundle and is then cleared, each step
                // only if it implements the matching interface.
                return provider.get().also {
                    (it as? BaseViewModel)?.setArguments(bundle)
                    (it as? Clearable)?.clear()
                }
            }
        }

        private class ResolvingBoundViewModelProvider(
            private val resolver: ViewModelResolver,
        ) : BoundViewModelProvider<TrialReminderPaywallViewModel> {
            /**
             * Holds no model itself; every get() asks the resolver again.
             */
            override fun get() = resolver.resolve(TrialReminderPaywallViewModel::class.java)
        }
    }
}
