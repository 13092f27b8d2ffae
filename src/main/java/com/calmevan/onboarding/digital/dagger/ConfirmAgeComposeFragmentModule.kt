/*
 * Dagger bindings for the confirm-age compose fragment: the fragment is also exposed as a plain
 * Fragment, and its view model is reached through an androidx ViewModelProvider scoped to that
 * fragment. The factory takes an instance from the Dagger Provider, hands it the fragment's
 * arguments and clears it. The ViewModelProvider calls the factory only while the fragment's store
 * holds no instance of the class, so later get calls return the same view model.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.confirmage.compose.ConfirmAgeComposeFragment
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel as ConfirmAgeViewModel
import app.FeatureToggles
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

@Module
abstract class ConfirmAgeComposeFragmentModule {

    @Binds
    abstract fun provideFragment(fragment: ConfirmAgeComposeFragment): Fragment

    companion object {
        @Provides
        fun provideViewModel(
            fragment: ConfirmAgeComposeFragment,
            provider: Provider<ConfirmAgeViewModel>
        ): BoundViewModelProvider<ConfirmAgeViewModel> = ConfirmAgeViewModelProvider(
            resolver = ViewModelProvider(
                fragment,
                ConfirmAgeViewModelFactory(
                    provider = provider,
                    arguments = fragment.arguments
                )
            )
        )

        /** The app's feature toggles, as the confirm-age screen's module gives them. */
        @Provides
        fun provideFeatureToggles(): FeatureToggles = FeatureToggles()

        class ConfirmAgeViewModelFactory(
            private val provider: Provider<ConfirmAgeViewModel>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any class that ConfirmAgeViewModel is not assignable from is rejected here with
                // an IllegalStateException carrying this message.
                check(ConfirmAgeViewModel::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, " +
                        "this factory only supports ${ConfirmAgeViewModel::class}"
                }

                // Hand the fragment arguments to the new view model before it is used
                return (provider.get() as T).apply {
                    (this as? BaseViewModel)?.setArguments(arguments)
                    (this as? Clearable)?.clear()
                }
            }
        }

        class ConfirmAgeViewModelProvider(
            private val resolver: ViewModelProvider
        ) : BoundViewModelProvider<ConfirmAgeViewModel> {
            /**
             * Each call goes through the ViewModelProvider, so once an instance is stored it is
             * returned rather than rebuilt.
             */
            override fun get(): ConfirmAgeViewModel = resolver.get(ConfirmAgeViewModel::class.java)
        }
    }
}
