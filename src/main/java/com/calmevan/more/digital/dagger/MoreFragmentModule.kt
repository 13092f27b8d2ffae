/*
 * Supplies the Dagger bindings for MoreFragment. It builds a MoreNavigator and a FragmentWrapper
 * from that fragment, and a LazyValue that obtains MoreViewModel through a ModelProvider tied to
 * the fragment. The view model comes from an injected Provider, so Dagger resolves its
 * dependencies, and the custom factory then gives it a null bundle and initializes it. The module
 * also declares dagger.android injectors for TermsAndPoliciesFragment and
 * LocationPromptModalFragment.
 */
package com.calmevan.more.digital.dagger

import com.calmevan.inclass.freestyle.location.LocationPromptModalFragment
import com.calmevan.more.digital.MoreFragment
import com.calmevan.more.digital.terms.TermsAndPoliciesFragment
import androidx.lifecycle.ViewModel as BaseViewModel
import common.BundleReceiver
import common.CreatorDirector
import common.FragmentWrapper
import common.Initializable
import common.LazyValue
import common.ModelProvider
import common.MoreNavigator
import common.MoreViewModel
import common.NavigationDelegate
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider

@Module
abstract class MoreFragmentModule {

    @Module
    companion object {
        /**
         * The navigator gets both the fragment's child and parent fragment managers. Reading
         * parentFragmentManager throws IllegalStateException while the fragment is detached, so
         * this binding must only be resolved while the fragment is attached.
         */
        @Provides
        fun provideSystemParameters(
            moreFragment: MoreFragment,
            navigationDelegate: NavigationDelegate,
            creatorDirector: CreatorDirector
        ): MoreNavigator = MoreNavigator(
            moreFragment.childFragmentManager,
            moreFragment.parentFragmentManager,
            navigationDelegate,
            creatorDirector
        )

        @Provides
        fun provideFragmentWrapper(moreFragment: MoreFragment): FragmentWrapper =
            FragmentWrapper(moreFragment)

        @Provides
        fun provideMoreViewModel(
            moreFragment: MoreFragment,
            moreViewModelProvider: Provider<MoreViewModel>
        ): LazyValue<MoreViewModel> {
            // Builds the view model from the injected provider and lets it initialise itself.
            val factory = object : ModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Accepts only MoreViewModel or a subtype of it; any other class throws
                    // IllegalStateException with the message below.
                    check(MoreViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${MoreViewModel::class}"
                    }
                    // The cast is unchecked because of type erasure, so the check above is the
                    // only guard. A BundleReceiver always receives null before initialize runs.
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = moreViewModelProvider.get() as T
                    (viewModel as? BundleReceiver)?.receiveBundle(null)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel
                }
            }
            val modelProvider = ModelProvider(moreFragment, factory)
            // Each get forwards to modelProvider with MoreViewModel's own class, which always
            // passes the factory's check.
            return object : LazyValue<MoreViewModel> {
                override fun get(): MoreViewModel = modelProvider.get(MoreViewModel::class.java)
            }
        }
    }

    /**
     * Generates a dagger.android subcomponent so this fragment can be member-injected. That
     * subcomponent inherits the bindings of the component that installs this module.
     */
    @ContributesAndroidInjector
    abstract fun termsAndPoliciesFragment(): TermsAndPoliciesFragment

    @ContributesAndroidInjector
    abstract fun locationPromptModalFragment(): LocationPromptModalFragment
}
