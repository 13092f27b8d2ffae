/*
 * Dagger wiring for the reset-password fragment. It binds the fragment as Fragment and backs the
 * view model supplier with an isV1Bike built from the fragment and a ResetPasswordFragmentFactory.
 * It builds the delegate from a selector given mobile and TV variants, where the imports alias
 * ResetPasswordFragmentDelegateMobile and ResetPasswordFragmentDelegateTv.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.resetpassword.ResetPasswordFragment
import o.PlatformVariantSelector as DelegateFactory
import o.ResetPasswordDelegate
import app.ResetPasswordFragmentDelegateMobile as ResetPasswordDependency
import app.ResetPasswordFragmentDelegateTv as ResetPasswordExtraDependency
import common.ResetPasswordViewModel
import common.ViewModelSupplier
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.isV1Bike

@Module
abstract class ResetPasswordFragmentModule {

    @Binds
    abstract fun provideFragment(
        fragment: ResetPasswordFragment
    ): Fragment

    @Module
    companion object {
        @Provides
        fun provideOffset(
            fragment: ResetPasswordFragment,
            companion: Provider<ResetPasswordViewModel>
        ): ViewModelSupplier<ResetPasswordViewModel> {
            // Null arguments here mean an ArgumentsReceiver view model always gets null, never the
            // fragment's own Bundle.
            val factory = ResetPasswordFragmentFactory(companion, null)
            val bike = isV1Bike(fragment, factory)
            return ResetPasswordOffsetProvider(bike)
        }

        @Provides
        fun provideNonEmpty(
            message: DelegateFactory,
            titleLazy: Lazy<ResetPasswordDependency>,
            containsLazy: Lazy<ResetPasswordExtraDependency>
        ): ResetPasswordDelegate {
            // The mobile variant goes first and the TV variant as overrideProvider, and each stays
            // unbuilt until get is called on its Lazy.
            return message.BuiltInFictitiousFunctionClassFactory(
                titleLazy,
                overrideProvider = containsLazy
            )
        }
    }
}
