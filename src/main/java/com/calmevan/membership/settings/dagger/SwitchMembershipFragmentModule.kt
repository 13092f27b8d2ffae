package com.calmevan.membership.settings.dagger

import androidx.fragment.app.Fragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel
import com.calmevan.onboarding.digital.selectsubscription.subscriptionview.SubscriptionView
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.CloseableViewModel
import o.SavedStateReceiver
import androidx.lifecycle.ViewModel
import o.ViewModelDelegateFactory
import o.ViewModelDependency
import o.ViewModelDependencyTwo
import o.ViewModelHandle
import androidx.lifecycle.ViewModelProvider
import common.ViewModelSupplier

@Module
abstract class SwitchMembershipFragmentModule {

    /**
     * Lets bindings that ask for a plain Fragment receive this SwitchMembershipFragment.
     */
    @Binds
    abstract fun provideFragment(fragment: SwitchMembershipFragment): Fragment

    /**
     * Generates a subcomponent so SubscriptionView instances can be injected through
     * dagger.android.
     */
    @ContributesAndroidInjector
    abstract fun provideSubscriptionView(): SubscriptionView

    @Module
    companion object {
        @Provides
        fun provideSwitchMembershipFragmentViewModel(
            fragment: SwitchMembershipFragment,
            viewModel: Provider<SwitchMembershipFragmentViewModel>
        ): ViewModelSupplier<SwitchMembershipFragmentViewModel> {

            // This throws IllegalStateException at provision time if the fragment has no
            // arguments.
            val arguments = fragment.requireArguments()

            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (SwitchMembershipFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        val viewModelImpl = viewModel.get()
                        val state = viewModelImpl as? SavedStateReceiver
                        // Arguments are applied before the instance is returned, so it is never
                        // handed out unrestored.
                        state?.restoreState(arguments)

                        val offsetReceiver = viewModelImpl as? CloseableViewModel
                        offsetReceiver?.close()

                        @Suppress("UNCHECKED_CAST")
                        return viewModelImpl as T
                    }
                    // Only SwitchMembershipFragmentViewModel or its subtypes pass the check above.
                    // Any other class fails here.
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${SwitchMembershipFragmentViewModel::class}") // ktlint-disable max-line-length
                }
            }

            val provider = ViewModelProvider(fragment, factory)

            return object : ViewModelSupplier<SwitchMembershipFragmentViewModel> {
                override fun get(): SwitchMembershipFragmentViewModel {
                    return provider.get(SwitchMembershipFragmentViewModel::class.java)
                }
            }
        }

        /**
         * Both dependencies are wrapped in Lazy, so neither is built until its get() is first
         * called.
         */
        @Provides
        fun provideViewModelHandle(
            factory: ViewModelDelegateFactory,
            dependencyOne: Lazy<ViewModelDependency>,
            dependencyTwo: Lazy<ViewModelDependencyTwo>
        ): ViewModelHandle {

            // The two parameters between these keep their default values
            return factory.create(dependencyOne, dependencyTwo = dependencyTwo)
        }
    }
}
