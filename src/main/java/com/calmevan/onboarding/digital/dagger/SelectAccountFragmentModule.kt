package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.onboarding.digital.selectaccount.accountitem.SelectAccountItemView
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import common.AccountItemDelegate
import common.AccountItemDelegateAltImpl
import common.AccountItemDelegateImpl
import common.ImplementationSelector
import common.SelectAccountDelegate
import common.SelectAccountDelegateAltImpl
import common.SelectAccountDelegateImpl
import common.ViewModelOwner
import common.ViewModelResolver
import common.ViewModelSupplier

/**
 * Dagger module for the account-selection screen. SelectAccountItemView gets its own generated
 * injector through ContributesAndroidInjector.
 */
@Module
abstract class SelectAccountFragmentModule {
    @Binds
    abstract fun provideFragment(fragment: SelectAccountFragment): Fragment
    @ContributesAndroidInjector
    abstract fun provideAccountItemView(): SelectAccountItemView

    @Module
    companion object {
        @Provides
        fun provideViewModel(fragment: SelectAccountFragment,viewModelProvider: Provider<SelectAccountFragmentViewModel>): ViewModelSupplier<SelectAccountFragmentViewModel> {
            // The factory gets the fragment's arguments bundle, which may be null. The Provider
            // means a view model is built only when the factory asks for one.
            val it = SelectAccountViewModelFactory(viewModelProvider, fragment.arguments)
            // This cast throws ClassCastException unless the fragment implements ViewModelOwner.
            return SelectAccountViewModelProvider(ViewModelResolver(fragment as ViewModelOwner, it))
        }

        /**
         * Dagger's Lazy leaves each delegate unbuilt until get() is called on it. A result that is
         * not a SelectAccountDelegate fails the cast.
         */
        @Provides
        fun provideTargetRequestCode(message: ImplementationSelector, provideImpl: Lazy<SelectAccountDelegateImpl>, otherImpl: Lazy<SelectAccountDelegateAltImpl>): SelectAccountDelegate {
            // The second and third arguments keep their defaults
            return message.select(provideImpl, alternative = otherImpl) as SelectAccountDelegate
        }

        @Provides
        fun provideUByteOrNull(
            message: ImplementationSelector,
            provideImpl: Lazy<AccountItemDelegateImpl>,
            otherImpl: Lazy<AccountItemDelegateAltImpl>,
        ): AccountItemDelegate {
            return message.select(provideImpl, alternative = otherImpl) as AccountItemDelegate
        }
    }
}
