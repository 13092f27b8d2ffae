package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.LoginFragmentDelegate
import app.LoginFragmentDelegateMobile
import app.LoginViewModel
import com.calmevan.onboarding.digital.login.LoginFragment
import common.ArgumentsReceiver
import common.Initializable
import common.ViewModelProducer
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

/**
 * The login screen's bindings that build, as LoginFragmentModule gives them: its view model (bound
 * to the fragment's arguments) and its delegate. LoginFragmentModule also picks the TV pieces
 * (with and without remote login), which don't build: until they do, the login injector takes this
 * module, and the delegate is the mobile one.
 */
@Module
abstract class LoginFragmentStartModule {
    @Binds
    abstract fun bindFragment(fragment: LoginFragment): Fragment

    @Binds
    abstract fun bindLoginFragmentDelegate(delegate: LoginFragmentDelegateMobile): LoginFragmentDelegate

    companion object {
        /** The screen's own manager: app.SocialLoginModalLauncher shows the account-exists modal there, where LoginFragment takes its result. */
        @Provides
        fun provideChildFragmentManager(fragment: LoginFragment): FragmentManager = fragment.childFragmentManager

        @Provides
        fun provideLoginViewModel(
            fragment: LoginFragment,
            viewModelProvider: Provider<LoginViewModel>
        ): ViewModelProducer<LoginViewModel> {
            val arguments = fragment.arguments
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    check(LoginViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${LoginViewModel::class}"
                    }
                    val viewModel = viewModelProvider.get()
                    (viewModel as? ArgumentsReceiver)?.setArguments(arguments)
                    (viewModel as? Initializable)?.initialize()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val lookup = isV1Bike(fragment, factory)
            return ViewModelProducer { lookup.accessgetALLcp(LoginViewModel::class.java) }
        }
    }
}
