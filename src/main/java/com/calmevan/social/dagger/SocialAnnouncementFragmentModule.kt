/*
 * Supplies SocialAnnouncementFragment with a BoundProvider for its SocialAnnouncementViewModel.
 * provideViewModel reads the fragment's arguments and wraps the injected Provider in a
 * ViewModelFactory. It then scopes a ViewModelProvider to the fragment. ViewModelSupplier asks
 * that ViewModelProvider for the view model on each get. The factory runs only when the fragment's
 * ViewModelStore holds no instance yet, so later calls return the stored one.
 */
package com.calmevan.social.dagger

import android.os.Bundle
import com.calmevan.social.announcement.social.SocialAnnouncementFragment
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundProvider
import common.Clearable
import o.SocialAnnouncementViewModel
import support.StringDecoder
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

/**
 * Provides bindings for the [SocialAnnouncementFragment].
 */
@Module
abstract class SocialAnnouncementFragmentModule {

    init {
        StringDecoder.prepare(5367987060444983279L)
    }

    companion object {
        init {
            StringDecoder.prepare(5367987060444983279L)
            StringDecoder.prepare(-2017045709440554423L)
            StringDecoder.prepare(-2017045709440554423L)
        }

        /**
         * Binds the view model to the fragment; each new instance receives the fragment's arguments.
         */
        @Provides
        fun provideViewModel(
            fragment: SocialAnnouncementFragment,
            provider: Provider<SocialAnnouncementViewModel>
        ): BoundProvider<SocialAnnouncementViewModel> {

            // The Bundle is read once, here, and may be null; a Bundle set on the fragment
            // afterwards does not reach the factory.
            val arguments = fragment.arguments
            val factory = ViewModelFactory(provider, arguments)
            val resolver = ViewModelProvider(fragment, factory)
            return ViewModelSupplier(resolver)
        }

        private class ViewModelFactory(
            val provider: Provider<SocialAnnouncementViewModel>,
            val arguments: Bundle?
        ) : ViewModelProvider.Factory {

            init {
                StringDecoder.prepare(-1146966669241855287L)
            }

            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                // Only SocialAnnouncementViewModel or a subclass may be requested; asking for any
                // other ViewModel class throws IllegalStateException.
                if (!SocialAnnouncementViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${SocialAnnouncementViewModel::class}")
                }

                @Suppress("UNCHECKED_CAST")
                val viewModel = provider.get() as T
                // Arguments are handed over before clear() runs, and each step applies only when
                // the instance implements that interface.
                if (viewModel is BaseViewModel) {
                    viewModel.setArguments(arguments)
                }
                if (viewModel is Clearable) {
                    viewModel.clear()
                }
                return viewModel
            }
        }

        /**
         * Holds no view model itself and defers each request to the fragment-scoped
         * ViewModelProvider.
         */
        private class ViewModelSupplier(private val resolver: ViewModelProvider) : BoundProvider<SocialAnnouncementViewModel> {

            init {
                StringDecoder.prepare(6374862442347429613L)
            }

            /**
             * Resolution happens on every get() call.
             */
            override fun get(): SocialAnnouncementViewModel {
                return resolver.get(SocialAnnouncementViewModel::class.java)
            }
        }
    }
}
