/*
 * Wires the account-selection screen into Dagger. Plain bindings expose the fragment and the
 * users-sync implementation, and a contributed injector covers the item view. Companion providers
 * build the view model supplier and pick the screen and item delegates. The view model is not
 * injected directly: callers get a supplier that resolves it through the fragment's view model
 * store, with the fragment's arguments passed to the factory.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.onboarding.digital.selectaccount.accountitem.SelectAccountItemView
import androidx.lifecycle.SavedStateHandle
import app.AccountSubscriptionUsersSync
import app.FeatureToggles
import app.SubscriptionUsersSync
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.SelectAccountItemDelegate as AccountItemDelegate
import o.SelectAccountItemDelegateMobile as AccountItemDelegateAltImpl
import o.SelectAccountItemDelegateMobile as AccountItemDelegateImpl
import o.PlatformVariantSelector as ImplementationSelector
import onboarding.SelectAccountFragmentDelegate as SelectAccountDelegate
import onboarding.SelectAccountFragmentDelegateMobile as SelectAccountDelegateAltImpl
import onboarding.SelectAccountFragmentDelegateMobile as SelectAccountDelegateImpl
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import common.ViewModelResolver
import common.ViewModelSupplier

@Module
abstract class SelectAccountFragmentModule {
    /**
     * Anything in this graph that asks for a plain Fragment gets the SelectAccountFragment
     * instance.
     */
    @Binds
    abstract fun provideFragment(fragment: SelectAccountFragment): Fragment
    /**
     * Generates a subcomponent so each SelectAccountItemView can be injected on its own through
     * dagger.android.
     */
    @ContributesAndroidInjector
    abstract fun provideAccountItemView(): SelectAccountItemView

    @Binds
    abstract fun bindSubscriptionUsersSync(sync: AccountSubscriptionUsersSync): SubscriptionUsersSync

    @Module
    companion object {
        // What the view model is handed besides the app's bindings: the switches (all on) and the
        // fragment's arguments as its saved state
        @Provides
        fun provideFeatureToggles(): FeatureToggles = FeatureToggles()

        /**
         * With no restored state, the fragment's arguments become the handle's initial values, and
         * null arguments yield an empty handle.
         */
        @Provides
        fun provideSavedStateHandle(fragment: SelectAccountFragment): SavedStateHandle =
            SavedStateHandle.createHandle(null, fragment.arguments)

        /**
         * The Provider is asked for a view model only when the factory's create runs. The fragment
         * is cast to its view model store owner so the resolver works against this fragment's
         * store.
         */
        @Provides
        fun provideViewModel(fragment: SelectAccountFragment,viewModelProvider: Provider<SelectAccountFragmentViewModel>): ViewModelSupplier<SelectAccountFragmentViewModel> {
            val it = SelectAccountViewModelFactory(viewModelProvider, fragment.arguments)
            return SelectAccountViewModelProvider(ViewModelResolver(fragment as ViewModelOwner, it))
        }

        @Provides
        fun provideTargetRequestCode(message: ImplementationSelector, provideImpl: Lazy<SelectAccountDelegateImpl>, otherImpl: Lazy<SelectAccountDelegateAltImpl>): SelectAccountDelegate {
            // The second and third arguments keep their defaults
            return message.BuiltInFictitiousFunctionClassFactory(provideImpl, overrideProvider = otherImpl) as SelectAccountDelegate
        }

        /**
         * Both candidates arrive wrapped in Lazy, so neither is constructed until its get is
         * called. The selector's result is cast to the item delegate interface, and a result of
         * the wrong type fails here with a ClassCastException.
         */
        @Provides
        fun provideUByteOrNull(
            message: ImplementationSelector,
            provideImpl: Lazy<AccountItemDelegateImpl>,
            otherImpl: Lazy<AccountItemDelegateAltImpl>,
        ): AccountItemDelegate {
            return message.BuiltInFictitiousFunctionClassFactory(provideImpl, overrideProvider = otherImpl) as AccountItemDelegate
        }
    }
}
