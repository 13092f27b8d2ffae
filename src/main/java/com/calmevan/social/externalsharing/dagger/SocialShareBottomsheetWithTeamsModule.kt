/*
 * Wires the share bottom sheet with teams fragment into Dagger by exposing its parent
 * FragmentManager and a bound provider for its view model. provideViewModelProvider builds a
 * ViewModelResolver for the fragment around a factory that carries the fragment's argument Bundle,
 * and wraps it in TeamsShareBottomsheetProvider. Each get() on that provider asks the resolver for
 * the view model class. When creation is needed, the factory draws a new instance from the
 * injected Provider, calls bindArguments with the Bundle and then onInitialized, in that order,
 * before handing it back.
 */
package com.calmevan.social.externalsharing.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.social.externalsharing.v2.SocialShareBottomSheetWithTeamsViewModel
import com.calmevan.social.externalsharing.v2.SocialShareBottomsheetWithTeamsFragment
import dagger.Module
import dagger.Provides
import common.BoundViewModelProvider
import common.ArgumentsReceiver as BaseViewModel
import common.StartHooks as Clearable
import javax.inject.Provider
import support.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
abstract class SocialShareBottomsheetWithTeamsModule {

    init {
        StringDecoder.decode(-4522476638769291667L)
    }

    @Module
    companion object {

        init {
            StringDecoder.decode(-4522476638769291667L)
            StringDecoder.decode(2080534551172576031L)
            StringDecoder.decode(2080534551172576031L)
        }

        /**
         * Binds the manager that holds this fragment, not its child manager; parentFragmentManager
         * throws IllegalStateException if the fragment is not yet associated with a manager, so
         * this must be resolved while the fragment is attached.
         */
        @Provides
        fun provideFragmentManager(
            fragment: SocialShareBottomsheetWithTeamsFragment
        ): FragmentManager = fragment.parentFragmentManager

        /**
         * requireArguments() throws IllegalStateException if the fragment has no arguments, so
         * resolving this binding presumes the fragment was created with a Bundle.
         */
        @Provides
        fun provideViewModelProvider(
            fragment: SocialShareBottomsheetWithTeamsFragment,
            provider: Provider<SocialShareBottomSheetWithTeamsViewModel>
        ): BoundViewModelProvider<SocialShareBottomSheetWithTeamsViewModel> =
            ViewModelResolver(
                fragment,
                TeamsShareBottomsheetViewModelFactory(
                    provider = provider,
                    bundle = fragment.requireArguments()
                )
            ).run(::TeamsShareBottomsheetProvider)

        /**
         * Thin adapter over the resolver; every get() asks for the same view model class, so
         * whether an instance is reused depends on the resolver.
         */
        private class TeamsShareBottomsheetProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<SocialShareBottomSheetWithTeamsViewModel> {

            init {
                StringDecoder.decode(996072388508539672L)
            }

            override fun get(): SocialShareBottomSheetWithTeamsViewModel =
                resolver.get(SocialShareBottomSheetWithTeamsViewModel::class.java)
        }

        private class TeamsShareBottomsheetViewModelFactory(
            private val provider: Provider<SocialShareBottomSheetWithTeamsViewModel>,
            private val bundle: Bundle
        ) : ViewModelFactory2 {

            init {
                StringDecoder.decode(8426828951093718482L)
            }

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Passes only when modelClass is SocialShareBottomSheetWithTeamsViewModel or one
                // of its subclasses; asking for ViewModel itself, for example, fails the check.
                if (SocialShareBottomSheetWithTeamsViewModel::class.java.isAssignableFrom(modelClass)) {
                    // Hands the fragment arguments to the new view model before returning it
                    return (provider.get() as T).also { viewModel ->
                        (viewModel as? BaseViewModel)?.bindArguments(bundle)
                        (viewModel as? Clearable)?.onInitialized()
                    }
                }
                // Every rejected class lands here; the message names both the requested class and
                // the single type this factory supports.
                throw IllegalStateException(
                    "Cannot process request for $modelClass, " +
                        "this factory only supports " +
                        "${SocialShareBottomSheetWithTeamsViewModel::class}"
                )
            }
        }
    }
}
