/*
 * Wires the V2 password reset fragment into Dagger. The abstract part binds the concrete fragment
 * as Fragment, and the companion provides a view model handle built from a factory and a
 * ViewModelResolver. Unlike the argument-carrying factories in this package, this factory is given
 * only the Provider, so the view model receives nothing from the fragment's arguments. When the
 * view model is created it is only registered for clearing.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.educationalintro.password.resetpassword.ResetPasswordV2Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import common.BoundViewModelProvider
import common.Clearable
import common.ResetPasswordViewModel as PasswordResetViewModel
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import common.ViewModelResolver

@Module
abstract class PasswordResetFragmentModule {

    init {
        StringDecoder.decode(8347397423425076405L)
    }

    /**
     * Lets anything in the same component that injects Fragment receive this
     * ResetPasswordV2Fragment without a provider method.
     */
    @Binds
    abstract fun bindFragment(
        fragment: ResetPasswordV2Fragment
    ): Fragment

    @Module
    companion object PasswordResetFragmentProviders {

        init {
            StringDecoder.decode(8347397423425076405L)
            StringDecoder.decode(-5199346654542912795L)
            StringDecoder.decode(-5199346654542912795L)
        }

        @Provides
        fun providePasswordResetViewModel(
            fragment: ResetPasswordV2Fragment,
            provider: Provider<PasswordResetViewModel>
        ): BoundViewModelProvider<PasswordResetViewModel> {
            // The fragment is used only by the resolver; its arguments Bundle is never read on
            // this path.
            val factory = PasswordResetViewModelFactory(provider)
            return PasswordResetViewModelLazy(ViewModelResolver(fragment, factory))
        }

        private class PasswordResetViewModelLazy(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<PasswordResetViewModel> {

            init {
                StringDecoder.decode(-8566546592303035912L)
            }

            override fun get(): PasswordResetViewModel = resolver.get(PasswordResetViewModel::class.java)
        }

        private class PasswordResetViewModelFactory(
            private val provider: Provider<PasswordResetViewModel>
        ) : ViewModelFactory {

            init {
                StringDecoder.decode(-4908418052782697017L)
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A request for ResetPasswordViewModel or a subclass passes; any other class,
                // including ViewModel itself, ends in IllegalStateException.
                if (!PasswordResetViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                            "this factory only supports ${PasswordResetViewModel::class}"
                    )
                }
                // The instance comes from the Provider only at this point, and clearOnDestroy is
                // called only if the instance implements Clearable; there is no argument or
                // initialize step.
                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T
                (viewModel as? Clearable)?.clearOnDestroy()
                return viewModel
            }
        }
    }
}
