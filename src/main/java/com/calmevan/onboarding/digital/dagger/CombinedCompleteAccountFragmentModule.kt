/*
 * Wires the combined complete-account screen into Dagger. It binds the screen's fragment, field
 * key, account calls and next step to the interfaces the rest of the graph asks for. It also
 * provides a Producer that returns the fragment's view model. The Producer's factory takes a fresh
 * instance from the Dagger Provider, hands it the fragment arguments and calls onCreated before
 * the fragment's ViewModelStore keeps it.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragment
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.combinedcompleteaccount.CombinedCompleteAccountStepDone
import com.calmevan.onboarding.digital.completeaccount.SessionServiceStandIn
import com.calmevan.onboarding.digital.completeaccount.UsernameFieldKey

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Provider

import common.ArgumentsAware
import common.FieldKeyProvider
import common.ScreenLifecycle as ClearableConsumer
import common.SessionService
import common.SnapHelperFactory
import common.UsernameChecker
import common.Producer

@Module
abstract class CombinedCompleteAccountFragmentModule {
    /**
     * Code that injects a plain Fragment receives this screen's fragment.
     */
    @Binds
    abstract fun provideFragment(fragment: CombinedCompleteAccountFragment): Fragment

    // What the view model is handed: the complete-account screen's username field and account
    // calls (CompleteAccountScreenServices.kt), and the step after it.
    @Binds
    abstract fun bindUsernameField(field: UsernameFieldKey): FieldKeyProvider

    /**
     * SessionServiceStandIn satisfies both SessionService and UsernameChecker. Whether the two
     * share one object depends on that class's scope, which this module does not set.
     */
    @Binds
    abstract fun bindSessionService(service: SessionServiceStandIn): SessionService

    @Binds
    abstract fun bindUsernameChecker(service: SessionServiceStandIn): UsernameChecker

    /**
     * Code that injects SnapHelperFactory receives CombinedCompleteAccountStepDone.
     */
    @Binds
    abstract fun bindAccountCompleted(done: CombinedCompleteAccountStepDone): SnapHelperFactory

    @Module
    companion object {
        /**
         * This provider is unscoped, so each injection builds a new Producer, but all of them read
         * the same fragment's store.
         */
        @Provides
        fun provideViewModel(
            fragment: CombinedCompleteAccountFragment,
            provider: Provider<CombinedCompleteAccountFragmentViewModel>
        ) = object : Producer<CombinedCompleteAccountFragmentViewModel> {
            // The arguments are read once, when this Producer is built, and the factory later
            // passes that reference to applyArguments.
            val arguments = fragment.arguments

            // Only creates the combined view model, handing it the fragment arguments first
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(klass: Class<T>): T {
                    // A request for an unrelated ViewModel class skips this branch and reaches the
                    // exception below.
                    if (CombinedCompleteAccountFragmentViewModel::class.java.isAssignableFrom(klass)) {
                        // The factory runs only when the fragment's ViewModelStore has no instance
                        // yet. So the arguments are applied and onCreated() is called once per
                        // created view model, not on reuse.
                        val viewModel = provider.get()!!
                        (viewModel as? ArgumentsAware)?.applyArguments(arguments)
                        (viewModel as? ClearableConsumer)?.onCreated()
                        return viewModel as T
                    }
                    throw IllegalStateException(
                        "Cannot process request for $klass, this factory only supports ${CombinedCompleteAccountFragmentViewModel::class}"
                    )
                }
            }

            // Keying the provider to the fragment stores the view model in the fragment's
            // ViewModelStore, so it lasts as long as that store does.
            val viewModelProvider = ViewModelProvider(fragment, factory)

            private fun loadViewModel(): CombinedCompleteAccountFragmentViewModel {
                return viewModelProvider.get(CombinedCompleteAccountFragmentViewModel::class.java)
            }

            // Each get() asks the ViewModelProvider, so repeated calls return the stored instance
            // and call provider.get() only once.
            override fun get() = loadViewModel()
        }
    }
}
