/*
 * Wires the account-exists social-login screen into Dagger. The fragment is bound as a plain
 * Fragment, and its view model is reached through a LazyProvider. That provider's get() asks
 * ViewModelFactoryProvider for the view model, which calls back into the inline factory. The
 * factory takes an instance from Dagger's Provider, binds the fragment's arguments, runs
 * initialization and returns it.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import common.Initializable
import o.KPropertyImplAccessor
import common.LazyProvider
import o.SocialLoginAccountExistsPresenter as SocialLoginViewModel
import common.ViewModelFactoryProvider

@Module
abstract class SocialLoginFragmentModule {

    /**
     * Anything in this graph that asks for a Fragment receives the account-exists fragment
     * instance.
     */
    @Binds
    abstract fun provideSocialLoginFragment(
        socialLoginFragment: SocialLoginAccountExistsFragment
    ): Fragment

    companion object {
        @Provides
        fun provideViewModel(
            socialLoginFragment: SocialLoginAccountExistsFragment,
            viewModelProvider: Provider<SocialLoginViewModel>
        ): LazyProvider<SocialLoginViewModel> {
            // The arguments are read once, when the provider is built, not when the view model is
            // made. They may be null, and a null bundle is passed to bindArguments unchanged.
            val arguments = socialLoginFragment.arguments
            // Creates only the injected view model and hands it the fragment's arguments before first use
            val viewModelFactory = ViewModelFactoryProvider(
                socialLoginFragment,
                object : ViewModelFactoryProvider.Factory {
                    override fun <T : KPropertyImplAccessor> create(modelClass: Class<T>): T {
                        // This is true for the view model class itself or any subtype of it. Any
                        // other requested class ends in the exception below.
                        if (SocialLoginViewModel::class.java.isAssignableFrom(modelClass)) {
                            val viewModel = viewModelProvider.get()

                            if (viewModel is ArgumentsAware) {
                                viewModel.bindArguments(arguments)
                            }

                            // Arguments are bound before initialize, so initialization can already
                            // read them.
                            if (viewModel is Initializable) {
                                viewModel.initialize()
                            }

                            return viewModel as T
                        } else {
                            throw IllegalStateException(
                                "Cannot process request for $modelClass, this factory only supports ${SocialLoginViewModel::class}"
                            )
                        }
                    }
                }
            )

            // No view model is requested while Dagger builds this object. The first request waits
            // until get() is called.
            return object : LazyProvider<SocialLoginViewModel> {
                override fun get(): SocialLoginViewModel =
                    viewModelFactory.getViewModel(SocialLoginViewModel::class.java)
            }
        }
    }
}
