/*
 * Supplies the reset-password email fragment with its view model handle and binds the fragment as
 * Fragment. The provider method requires the fragment to carry arguments, stores them in a
 * factory, and wraps a ViewModelResolver built from that factory and the fragment. When create
 * runs, the factory takes an instance from the Provider, passes it the non-null Bundle, and
 * initializes it. The arguments must therefore be set on the fragment before this provider runs.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.educationalintro.password.resetpassword.ResetPasswordEmailFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import common.BoundViewModelProvider
import common.ArgumentsReceiver
import common.Initializable
import javax.inject.Provider
import common.ResetPasswordViewModel as ResetPasswordEmailViewModel
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class ResetPasswordEmailFragmentModule {

    init {
        StringDecoder.decode(-4800099426904769691L)
    }

    /**
     * Makes the email fragment available wherever the component injects a plain Fragment.
     */
    @Binds
    abstract fun bindResetPasswordEmailFragment(
        resetPasswordEmailFragment: ResetPasswordEmailFragment
    ): Fragment

    @Module
    companion object ResetPasswordEmailFragmentProviders {

        init {
            StringDecoder.decode(-4800099426904769691L)
            StringDecoder.decode(854218923655889861L)
            StringDecoder.decode(854218923655889861L)
        }

        @Provides
        fun provideResetPasswordEmailViewModel(
            fragment: ResetPasswordEmailFragment,
            provider: Provider<ResetPasswordEmailViewModel>
        ): BoundViewModelProvider<ResetPasswordEmailViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no Bundle, so a
            // missing argument set fails during injection rather than later inside the view model.
            val factory = ResetPasswordEmailViewModelFactory(provider, fragment.requireArguments())
            return ResetPasswordEmailViewModelLazy(ViewModelResolver(fragment, factory))
        }

        /**
         * A thin wrapper that delegates every get to the resolver with the view model class; it
         * builds nothing itself.
         */
        private class ResetPasswordEmailViewModelLazy(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<ResetPasswordEmailViewModel> {

            init {
                StringDecoder.decode(9002712860589790211L)
            }

            override fun get(): ResetPasswordEmailViewModel =
                resolver.get(ResetPasswordEmailViewModel::class.java)
        }

        /**
         * The Bundle field is non-null, which matches the requireArguments call that supplies it.
         */
        private class ResetPasswordEmailViewModelFactory(
            private val provider: Provider<ResetPasswordEmailViewModel>,
            private val arguments: Bundle
        ) : ViewModelFactory {

            init {
                StringDecoder.decode(-3282457659432027443L)
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom accepts the view model class or a subclass; anything broader,
                // such as ViewModel, is rejected with an exception.
                if (!ResetPasswordEmailViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${ResetPasswordEmailViewModel::class}"
                    )
                }
                // The arguments go only to a view model that receives them, and initialize runs only
                // for an initializable one.
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T
                (viewModel as? ArgumentsReceiver)?.setArguments(arguments)
                (viewModel as? Initializable)?.initialize()
                return viewModel
            }
        }
    }
}
