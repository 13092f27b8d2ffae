/*
 * Provides what the sign-in fragment injects: the fragment bound as Fragment, its child
 * FragmentManager, a CoroutineScope derived from a LifecycleOwner, and a deferred view model
 * handle. The handle wraps a ViewModelResolver built from the fragment and a factory that holds
 * the fragment's arguments. The factory creates the view model from the Provider on request, then
 * runs three optional hooks in a fixed order before returning it.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calmevan.onboarding.digital.educationalintro.signin.SignInFragment
import app.LoginViewModel as SignInViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import common.ArgumentsReceiver as BaseViewModel
import common.ViewModelProducer.Initializable
import common.BoundViewModelProvider
import common.Clearable
import androidx.lifecycle.LifecycleOwner
import o.LifecycleScopes as LifecycleScopeHelper
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

/**
 * Module responsible for providing sign in dependencies.
 */
@Module
abstract class SignInFragmentModule {

    init {
        StringDecoder.decode(-663698481787869332L)
    }

    /**
     * Exposes SignInFragment as the Fragment type to the rest of the component.
     */
    @Binds
    abstract fun bindFragment(fragment: SignInFragment): Fragment

    @Module
    companion object SignInFragmentProviders {

        init {
            StringDecoder.decode(-663698481787869332L)
            StringDecoder.decode(3574259848592128390L)
            StringDecoder.decode(3574259848592128390L)
        }

        /** The page's own manager, for the account-exists modal of its Google and Apple sign-ins. */
        @Provides
        fun provideChildFragmentManager(fragment: SignInFragment): FragmentManager = fragment.childFragmentManager

        @Provides
        fun provideSignInViewModel(
            fragment: SignInFragment,
            provider: Provider<SignInViewModel>
        ): BoundViewModelProvider<SignInViewModel> {
            // arguments is nullable here and is captured when the provider runs; a later change to
            // the fragment's arguments is not seen by this factory.
            val factory = SignInViewModelFactory(provider, fragment.arguments)
            return SignInViewModelLazy(ViewModelResolver(fragment, factory))
        }

        private class SignInViewModelLazy(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<SignInViewModel> {

            init {
                StringDecoder.decode(4507551874574578780L)
            }

            override fun get(): SignInViewModel = resolver.get(SignInViewModel::class.java)
        }

        private class SignInViewModelFactory(
            private val provider: Provider<SignInViewModel>,
            private val arguments: Bundle?
        ) : ViewModelFactory {

            init {
                StringDecoder.decode(8693059620285227517L)
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Passes only for the login view model class or a subclass, so a request for any
                // other view model type throws instead of returning a mismatched instance.
                if (!SignInViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${SignInViewModel::class}"
                    )
                }
                // The order matters: setArguments runs before initialize, so the arguments are
                // already in place when initialization starts; clearOnDestroy sits between them,
                // and each hook runs only if the instance implements its interface.
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T
                (viewModel as? BaseViewModel)?.setArguments(arguments)
                (viewModel as? Clearable)?.clearOnDestroy()
                (viewModel as? Initializable)?.initialize()
                return viewModel
            }
        }

        /**
         * The LifecycleOwner has to come from another binding in the component, since this module
         * binds none; the scope returned is whatever LifecycleScopeHelper.of yields for that
         * owner.
         */
        @Provides
        fun provideLifecycleScope(owner: LifecycleOwner): CoroutineScope =
            LifecycleScopeHelper.of(owner)
    }
}
