/*
 * Supplies the teammates screen with a BoundViewModelProvider through Dagger. provideViewModel
 * puts the injected Provider into a ViewModelProvider.Factory and pairs it with the fragment in a
 * ViewModelResolver. It returns a provider whose get asks that resolver for TeammatesViewModel.
 * Unlike the admin module, no arguments Bundle is read, so the fragment need not carry arguments.
 */
package com.calmevan.social.team.teammates.dagger

import com.calmevan.social.team.teammates.TeammatesFragment
import com.calmevan.social.team.teammates.TeammatesViewModel
import androidx.lifecycle.ViewModel as AppViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider as InstanceProvider
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver
import dagger.Module
import dagger.Provides

@Module
abstract class TeammatesFragmentModule {
    @Module
    companion object {
        @Provides
        fun provideViewModel(
            fragment: TeammatesFragment,
            provider: InstanceProvider<TeammatesViewModel>
        ): BoundViewModelProvider<TeammatesViewModel> {
            val factory: ViewModelFactory2 = BoundViewModelFactory(provider)
            val resolver = ViewModelResolver(fragment, factory)
            return ResolvingViewModelProvider(resolver)
        }

        private class BoundViewModelFactory(
            private val provider: InstanceProvider<TeammatesViewModel>
        ) : ViewModelFactory2 {

            /**
             * A request for any class not assignable to TeammatesViewModel throws
             * IllegalStateException rather than returning null.
             */
            override fun <T : AppViewModel> create(modelClass: Class<T>): T =
                if (TeammatesViewModel::class.java.isAssignableFrom(modelClass)) {
                    // Each fresh instance from the Provider gets refresh called only when it
                    // implements Clearable; otherwise it is returned untouched.
                    provider.get()
                        .apply { (this as? Clearable)?.refresh() }
                        .let { @Suppress("UNCHECKED_CAST") (it as T) }
                } else throw IllegalStateException(
                    "Cannot process request for $modelClass, this factory only " +
                            "supports ${TeammatesViewModel::class}"
                )
        }

        private class ResolvingViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<TeammatesViewModel> {

            /**
             * Keeps no instance of its own; every call goes back to the resolver.
             */
            override fun get() =
                resolver.resolve(TeammatesViewModel::class.java)
        }
    }
}
