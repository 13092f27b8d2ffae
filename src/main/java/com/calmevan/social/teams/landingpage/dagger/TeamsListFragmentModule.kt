/*
 * Connects the landing page fragment to its view model. provideViewModel wraps the injected
 * Provider and the fragment's arguments in a factory, binds that factory to the fragment through a
 * ViewModelResolver, and returns a provider that asks the resolver each time it is read. When the
 * factory creates a view model, it gets an instance from the Provider, sets the bundle as its
 * arguments and calls initialize before returning it. The factory rejects any other class.
 */
package com.calmevan.social.teams.landingpage.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.social.teams.landingpage.TeamsLandingPageFragment
import com.calmevan.social.teams.landingpage.TeamsLandingPageViewModel
import common.Initializable as Activatable
import common.BaseViewModel
import common.BoundViewModelProvider
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

/**
 * A dagger module for [TeamsLandingPageFragment] and viewmodel
 * [TeamsLandingPageViewModel].
 */
internal abstract class TeamsListFragmentModule {

    companion object {

        /**
         * Returns the fragment's child manager, so fragments added through it belong to the
         * landing page fragment.
         */
        fun provideChildFragmentManager(fragment: TeamsLandingPageFragment): FragmentManager =
            fragment.childFragmentManager

        fun provideViewModel(
            fragment: TeamsLandingPageFragment,
            provider: Provider<TeamsLandingPageViewModel>
        ): BoundViewModelProvider<TeamsLandingPageViewModel> {
            // requireArguments throws IllegalStateException when the fragment was created without
            // a Bundle.
            val args = fragment.requireArguments()
            val factory = ViewModelFactory(provider, args)
            val resolver = ViewModelResolver(fragment, factory)
            return ResolvingViewModelProvider(resolver)
        }

        private class ViewModelFactory(
            private val provider: Provider<out ViewModel>,
            private val bundle: Bundle
        ) : ViewModelFactory2 {

            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // The check passes when modelClass is TeamsLandingPageViewModel or a subclass of
                // it; a request for any unrelated ViewModel class throws.
                if (!TeamsLandingPageViewModel::class.java.isAssignableFrom(modelClass)) {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, this " +
                            "factory only supports ${TeamsLandingPageViewModel::class}"
                    )
                }

                // The arguments are set before initialize runs, so initialize can already read
                // them.
                val viewModel = provider.get()

                (viewModel as? BaseViewModel<*>)?.setArguments(bundle)

                (viewModel as? Activatable)?.initialize()

                @Suppress("UNCHECKED_CAST")
                return viewModel as VM
            }
        }

        // Resolves the view model anew on every call.
        private class ResolvingViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<TeamsLandingPageViewModel> {

            override fun get(): TeamsLandingPageViewModel =
                resolver.resolve(TeamsLandingPageViewModel::class.java)
        }
    }

    internal abstract fun moderationModal(): ContentModerationModalFragment
}
