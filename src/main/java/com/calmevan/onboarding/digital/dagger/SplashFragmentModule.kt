/*
 * Wires the splash screen into Dagger in the same way as the social-login module. The fragment is
 * bound as a Fragment, and its view model is reached through a LazyProvider. That provider is
 * backed by an inline factory that binds the fragment's arguments and initializes the instance.
 * The module also provides a NavigationHandler that answers every navigation request by resetting
 * the fragment stack.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.splash.SplashFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import common.Initializable
import o.KPropertyImplAccessor
import common.LazyProvider
import app.FragmentNavigator
import app.NavigationHandler
import app.SplashViewModel
import com.calmevan.navigation.common.NavigationSource
import common.ViewModelFactoryProvider

@Module
abstract class SplashFragmentModule {

    @Binds
    abstract fun provideSplashFragment(socialLoginFragment: SplashFragment): Fragment

    companion object {
        @Provides
        fun provideViewModel(
            splashFragment: SplashFragment,
            viewModelProvider: Provider<SplashViewModel>
        ): LazyProvider<SplashViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments. A
            // missing bundle therefore fails here, while the provider is being built, rather than
            // later inside the view model.
            val arguments = splashFragment.requireArguments()
            // Creates only the injected view model and hands it the fragment's arguments before first use
            val viewModelFactory = ViewModelFactoryProvider(
                splashFragment,
                object : ViewModelFactoryProvider.Factory {
                    override fun <T : KPropertyImplAccessor> create(modelClass: Class<T>): T {
                        // This matches SplashViewModel or a subtype. A request for any other
                        // class, such as an unrelated view model, throws below.
                        if (SplashViewModel::class.java.isAssignableFrom(modelClass)) {
                            val viewModel = viewModelProvider.get()

                            if (viewModel is ArgumentsAware) {
                                viewModel.bindArguments(arguments)
                            }

                            if (viewModel is Initializable) {
                                viewModel.initialize()
                            }

                            // The cast is not checked at runtime. The isAssignableFrom test above
                            // is the only check that the type fits.
                            @Suppress("UNCHECKED_CAST")
                            return viewModel as T
                        } else {
                            throw IllegalStateException(
                                "Cannot process request for $modelClass, this factory only supports ${SplashViewModel::class}"
                            )
                        }
                    }
                }
            )

            // Deferring to get() means no view model is requested while Dagger builds this
            // provider.
            return object : LazyProvider<SplashViewModel> {
                override fun get(): SplashViewModel =
                    viewModelFactory.getViewModel(SplashViewModel::class.java)
            }
        }

        /**
         * The splash's navigation on logout and session expiry (SplashViewModel): the screens under
         * the splash are cleared before the flow routes on to landing.
         */
        @Provides
        fun provideNavigationHandler(navigator: FragmentNavigator): NavigationHandler = object : NavigationHandler {
            // The source is ignored, so every navigation source leads to the same resetStack call.
            override fun navigate(source: NavigationSource) = navigator.resetStack()
            // The handler holds nothing beyond the navigator, so there is nothing to release.
            override fun release() {}
        }
    }
}
