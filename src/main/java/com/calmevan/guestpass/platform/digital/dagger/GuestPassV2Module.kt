/*
 * Dagger module that supplies the guest pass fragment with a BoundViewModelProvider. The provider
 * resolves GuestPassViewModel through a ViewModelResolver tied to the fragment. The resolver's
 * factory takes a fresh instance from the injected Provider, applies the fragment's arguments if
 * the model accepts them, and clears the model if it is Clearable. Because requireArguments is
 * called when the binding is created, the fragment must already have arguments at injection time.
 */
package com.calmevan.guestpass.platform.digital.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.guestpass.platform.digital.GuestPassV2Fragment
import com.calmevan.guestpass.platform.digital.GuestPassViewModel
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import dagger.Module
import dagger.Provides
import javax.inject.Provider as InstanceProvider
import androidx.lifecycle.ViewModel as ScopedViewModel
import support.StringDecoder
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
abstract class GuestPassV2Module {
    init {
        StringDecoder.decode(7868356729071657604L)
    }

    companion object ViewModelProviders {
        init {
            StringDecoder.decode(7868356729071657604L)
            StringDecoder.decode(3238198501897024932L)
            StringDecoder.decode(3238198501897024932L)
        }

        fun provideParentFragmentManager(fragment: GuestPassV2Fragment): FragmentManager =
            fragment.parentFragmentManager

        @Provides
        fun createBoundViewModel(
            fragment: GuestPassV2Fragment,
            provider: InstanceProvider<@JvmSuppressWildcards GuestPassViewModel>
        ): BoundViewModelProvider<GuestPassViewModel> {
            return BoundViewModelImpl(
                ViewModelResolver(
                    fragment,
                    BoundViewModelFactory(provider, fragment.requireArguments())
                )
            )
        }

        private class BoundViewModelFactory(
            private val provider: InstanceProvider<@JvmSuppressWildcards GuestPassViewModel>,
            private val bundle: Bundle
        ) : ViewModelFactory2 {
            init {
                StringDecoder.decode(7322438026790996542L)
            }

            @Suppress("UNCHECKED_CAST")
            override fun <T : ScopedViewModel> create(modelClass: Class<T>): T {
                // Only GuestPassViewModel or its subclasses pass this check, so a request for the
                // plain ViewModel class or an unrelated model throws.
                if (!GuestPassViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this factory only supports ${GuestPassViewModel::class}"
                    )
                }

                // Each create call takes a new instance from the Provider, and arguments are
                // applied before clear is called on it.
                val model: ScopedViewModel = provider.get()
                (model as? BaseViewModel)?.applyArguments(bundle)
                (model as? Clearable)?.clear()
                return model as T
            }
        }

        private class BoundViewModelImpl(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<GuestPassViewModel> {
            init {
                StringDecoder.decode(-3372420351076231905L)
            }

            override fun get(): GuestPassViewModel {
                // Resolution happens through the resolver on every call, and this class keeps no
                // instance of its own.
                return resolver.resolve(GuestPassViewModel::class.java)
            }
        }
    }
}
