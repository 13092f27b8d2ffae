package com.calmevan.membership.gating.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.onboarding.MembershipOnboardingFragment
import com.calmevan.membership.onboarding.MembershipOnboardingFragmentDelegate
import common.MembershipHostDelegate
import common.MembershipOnboardingFragmentPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.ThrottlingProducer

/**
 * The membership onboarding host's delegate, and its presenter kept in the fragment's view-model
 * store.
 */
@Module
internal abstract class MembershipOnboardingDelegateModule {
    @Binds
    abstract fun bindDelegate(delegate: MembershipOnboardingFragmentDelegate): MembershipHostDelegate

    companion object {
        @Provides
        fun providePresenter(
            fragment: MembershipOnboardingFragment,
            provider: Provider<MembershipOnboardingFragmentPresenter>,
        ): ThrottlingProducer<MembershipOnboardingFragmentPresenter> {
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    check(MembershipOnboardingFragmentPresenter::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${MembershipOnboardingFragmentPresenter::class}"
                    }
                    return provider.get() as T
                }
            }
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return ThrottlingProducer { viewModelProvider[MembershipOnboardingFragmentPresenter::class.java] }
        }
    }
}
