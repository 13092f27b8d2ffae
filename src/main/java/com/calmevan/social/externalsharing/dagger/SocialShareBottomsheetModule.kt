/*
 * Gives the share bottom sheet fragment a Dagger-provided way to get its view model with the
 * fragment's arguments already applied. provideViewModelProvider pairs a ViewModelResolver for the
 * fragment with a factory that holds the fragment's argument Bundle, then wraps the resolver in
 * ShareBottomsheetProvider. Each get() call on that provider asks the resolver for the view model
 * class. When the factory is asked to create one, it takes a fresh instance from the injected
 * Provider, calls bindArguments with the Bundle and then onCreated, before returning it.
 */
package com.calmevan.social.externalsharing.dagger

import android.os.Bundle
import com.calmevan.social.externalsharing.SocialShareBottomsheet
import com.calmevan.social.externalsharing.SocialShareBottomsheetViewModel
import dagger.Module
import dagger.Provides
import common.BoundViewModelProvider
import common.ArgumentsReceiver as BaseViewModel
import common.Clearable
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
abstract class SocialShareBottomsheetModule {

    init {
        StringDecoder.decode(-2704990353988953275L)
    }

    @Module
    companion object {

        init {
            StringDecoder.decode(-2704990353988953275L)
            StringDecoder.decode(2395768082720950385L)
            StringDecoder.decode(2395768082720950385L)
        }

        /**
         * requireArguments() throws IllegalStateException when the fragment has no arguments, so
         * this binding must only be resolved for a fragment that was given a Bundle.
         */
        @Provides
        fun provideViewModelProvider(
            fragment: SocialShareBottomsheet,
            provider: Provider<SocialShareBottomsheetViewModel>
        ): BoundViewModelProvider<SocialShareBottomsheetViewModel> =
            ViewModelResolver(
                fragment,
                ShareBottomsheetViewModelFactory(
                    provider,
                    fragment.requireArguments()
                )
            ).run(::ShareBottomsheetProvider)

        /**
         * Adapts the resolver to BoundViewModelProvider; every get() requests the same class, so
         * any reuse of instances is left to the resolver.
         */
        private class ShareBottomsheetProvider(
            private val resolver: ViewModelResolver
        ) :
            BoundViewModelProvider<SocialShareBottomsheetViewModel> {

            init {
                StringDecoder.decode(9071668057693982987L)
            }

            override fun get(): SocialShareBottomsheetViewModel =
                resolver.get(SocialShareBottomsheetViewModel::class.java)
        }

        private class ShareBottomsheetViewModelFactory(
            private val provider: Provider<SocialShareBottomsheetViewModel>,
            private val bundle: Bundle
        ) : ViewModelFactory2 {

            init {
                StringDecoder.decode(-5250783424453396686L)
            }

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts modelClass only when it is SocialShareBottomsheetViewModel or a subclass
                // of it; a request for a broader class such as ViewModel itself fails this check
                // and falls through to the exception.
                if (SocialShareBottomsheetViewModel::class.java.isAssignableFrom(modelClass)) {
                    // Hands the fragment arguments to the new view model before returning it
                    return (provider.get() as T).also { viewModel ->
                        (viewModel as? BaseViewModel)?.bindArguments(bundle)
                        (viewModel as? Clearable)?.onCreated()
                    }
                }
                // Any class rejected above ends here, so this factory serves exactly one view
                // model type and is not meant to be shared with other fragments.
                throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${SocialShareBottomsheetViewModel::class}")
            }
        }
    }
}
