/*
 * Wires the subscription-selection screen into Dagger. It exposes the fragment, contributes an
 * injector for the subscription view, binds the repository interfaces the view model needs, and
 * provides the view model supplier and the subscription delegate. Unlike the account screen, this
 * view model factory receives null in place of the fragment's arguments.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel
import com.calmevan.onboarding.digital.selectsubscription.subscriptionview.SubscriptionView
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.PlatformVariantSelector as ImplementationSelector
import onboarding.SubscriptionDelegate
import onboarding.SubscriptionDelegateMobile as SubscriptionDelegateAltImpl
import onboarding.SubscriptionDelegateMobile as SubscriptionDelegateImpl
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import common.ViewModelResolver
import common.ViewModelSupplier

@Module
abstract class SelectSubscriptionFragmentModule {
    /**
     * Requests for a plain Fragment in this graph receive the SelectSubscriptionFragment.
     */
    @Binds
    abstract fun provideFragment(fragment: SelectSubscriptionFragment): Fragment

    /**
     * Generates a subcomponent so SubscriptionView instances can be injected through
     * dagger.android.
     */
    @ContributesAndroidInjector
    abstract fun provideSubscriptionView(): SubscriptionView

    // The view model's subscriptions, the pick and the signed-in user: the app's repositories
    @Binds
    abstract fun bindSubscriptionsRepository(adapter: shared.SubscriptionRepositoryAdapter): shared.SubscriptionsRepository

    /**
     * The same adapter class also backs SubscriptionsRepository, so one type serves both the list
     * and the pick.
     */
    @Binds
    abstract fun bindSubscriptionSelector(adapter: shared.SubscriptionRepositoryAdapter): shared.SubscriptionSelector

    @Binds
    abstract fun bindUserRepository(repository: shared.UserSessionRepository): shared.UserRepository

    @Module
    companion object {
        @Provides
        fun provideViewModel(fragment: SelectSubscriptionFragment,viewModelProvider: Provider<SelectSubscriptionFragmentViewModel>): ViewModelSupplier<SelectSubscriptionFragmentViewModel> {
            // Because arguments are null, any ArgumentsConsumer view model receives null in
            // consumeArguments.
            val it = SelectSubscriptionViewModelFactory(viewModelProvider, null)
            return SelectSubscriptionViewModelProvider(ViewModelResolver(fragment as ViewModelOwner, it))
        }

        /**
         * The selector receives both candidates as Lazy, so a candidate is built only when its get
         * is called. The result is cast to SubscriptionDelegate.
         */
        @Provides
        fun provideExtensionType(
            message: ImplementationSelector,
            provideImpl: Lazy<SubscriptionDelegateImpl>,
            otherImpl: Lazy<SubscriptionDelegateAltImpl>,
        ): SubscriptionDelegate {
            // The second and third arguments keep their defaults
            return message.BuiltInFictitiousFunctionClassFactory(provideImpl, overrideProvider = otherImpl) as SubscriptionDelegate
        }
    }
}
