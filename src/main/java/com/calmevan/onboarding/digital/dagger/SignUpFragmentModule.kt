/*
 * Connects the sign-up fragment to its view model through Dagger. The fragment is bound as
 * Fragment, and the companion provides a handle that asks a ViewModelResolver for the view model
 * class on every get. The resolver is given the fragment and a factory holding the fragment's
 * arguments. Inside create, the factory takes an instance from the Provider, hands it the
 * arguments, and registers it for clearing.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.educationalintro.signup.SignUpFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider
import common.SignUpViewModel
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class SignUpFragmentModule {

    init {
        StringDecoder.decode(1409695660630838872L)
    }

    /**
     * Any Fragment request in the component is satisfied by this SignUpFragment.
     */
    @Binds
    abstract fun bindFragment(fragment: SignUpFragment): Fragment

    @Module
    companion object SignUpFragmentProviders {

        init {
            StringDecoder.decode(1409695660630838872L)
            StringDecoder.decode(-9029823306246303013L)
            StringDecoder.decode(-9029823306246303013L)
        }

        @Provides
        fun provideSignUpViewModel(
            fragment: SignUpFragment,
            provider: Provider<SignUpViewModel>
        ): BoundViewModelProvider<SignUpViewModel> {
            // The arguments Bundle is read once at provide time and may be null; that value is
            // what later reaches setArguments.
            val factory = SignUpViewModelFactory(provider, fragment.arguments)
            return SignUpViewModelLazy(ViewModelResolver(fragment, factory))
        }

        private class SignUpViewModelLazy(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<SignUpViewModel> {

            init {
                StringDecoder.decode(-7991690715043855370L)
            }

            override fun get(): SignUpViewModel = resolver.get(SignUpViewModel::class.java)
        }

        private class SignUpViewModelFactory(
            private val provider: Provider<SignUpViewModel>,
            private val arguments: Bundle?
        ) : ViewModelFactory {

            init {
                StringDecoder.decode(-216808072207307417L)
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A sign-up view model class or subclass is accepted; for example, asking this
                // factory for ViewModel::class.java throws IllegalStateException.
                if (!SignUpViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${SignUpViewModel::class}"
                    )
                }
                // The Provider is called only here, and the unchecked cast relies on the guard
                // above; setArguments precedes clearOnDestroy, and both are skipped when the
                // instance lacks the interface.
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T
                (viewModel as? BaseViewModel)?.setArguments(arguments)
                (viewModel as? Clearable)?.clearOnDestroy()
                return viewModel
            }
        }
    }
}
