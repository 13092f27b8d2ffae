/*
 * Dagger bindings for the create-password fragment: a Fragment binding plus a view model provider
 * over a fragment-scoped androidx ViewModelProvider. CreatePasswordViewModelFactory takes
 * instances from the Dagger Provider and prepares them. CreatePasswordViewModelProvider only
 * forwards get to the ViewModelProvider, which stores the first instance and returns it on later
 * calls.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.educationalintro.password.CreatePasswordFragment
import com.calmevan.onboarding.digital.educationalintro.password.CreatePasswordViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
abstract class CreatePasswordFragmentModule {

    @Binds
    abstract fun provideFragment(fragment: CreatePasswordFragment): Fragment

    companion object {
        /**
         * No scope is declared, so each injection request builds a new wrapper and
         * ViewModelProvider. They still share the fragment's ViewModelStore, and therefore one
         * view model.
         */
        @Provides
        fun provideViewModel(
            fragment: CreatePasswordFragment,
            provider: Provider<CreatePasswordViewModel>
        ): BoundViewModelProvider<CreatePasswordViewModel> = CreatePasswordViewModelProvider(
            resolver = ViewModelProvider(
                fragment,
                CreatePasswordViewModelFactory(
                    provider = provider,
                    arguments = fragment.arguments
                )
            )
        )

        class CreatePasswordViewModelFactory(
            private val provider: Provider<CreatePasswordViewModel>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {
            // as? yields null for a view model that implements neither BaseViewModel nor
            // Clearable, so such an instance is returned untouched. Arguments are set before clear
            // is called.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                check(CreatePasswordViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, " +
                        "this factory only supports ${CreatePasswordViewModel::class}"
                }

                // Hand the fragment arguments to the new view model before it is used
                return (provider.get() as T).apply {
                    (this as? BaseViewModel)?.setArguments(arguments)
                    (this as? Clearable)?.clear()
                }
            }
        }

        class CreatePasswordViewModelProvider(
            private val resolver: ViewModelProvider
        ) : BoundViewModelProvider<CreatePasswordViewModel> {
            override fun get(): CreatePasswordViewModel = resolver.get(CreatePasswordViewModel::class.java)
        }
    }
}
