/*
 * Provides the weekly stats settings fragment's dependencies through Dagger: a
 * SettingsResultHelper, a FragmentManager and a bound view model provider. The helper and the
 * FragmentManager binding both use the fragment's parentFragmentManager, not its
 * childFragmentManager. The view model path matches the metric selection module: a factory over
 * the injected Provider and the fragment arguments is wrapped in a ViewModelResolver. That
 * resolver sits behind a BoundViewModelProvider whose get() requests WeeklyStatsSettingsViewModel.
 */
package com.calmevan.social.team.weeklystatssettings.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsFragment
import com.calmevan.social.team.weeklystatssettings.WeeklyStatsSettingsViewModel
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import shared.BreadcrumbsHelper
import common.Initializable
import shared.FragmentResultHelper
import javax.inject.Provider
import shared.SettingsResultHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
abstract class WeeklyStatsSettingsFragmentModule {

    @Module
    companion object Providers {
        @Provides
        fun provideResultHelper(
            fragment: WeeklyStatsSettingsFragment,
            fragmentResultHelper: FragmentResultHelper,
            bugsnagBreadcrumbsHelper: BreadcrumbsHelper
        ): SettingsResultHelper {
            // Results go through the parent manager. That is the manager which hosts this
            // fragment, so listeners registered there can receive them.
            return SettingsResultHelper(
                fragmentManager = fragment.parentFragmentManager,
                breadcrumbsHelper = bugsnagBreadcrumbsHelper,
                fragmentResultHelper = fragmentResultHelper
            )
        }

        @Provides
        fun provideFragmentManager(
            fragment: WeeklyStatsSettingsFragment
        ): FragmentManager {
            // Any binding that injects FragmentManager in this graph gets the parent manager, not
            // the fragment's own child manager.
            return fragment.parentFragmentManager
        }

        @Provides
        fun provideViewModel(
            fragment: WeeklyStatsSettingsFragment,
            provider: Provider<WeeklyStatsSettingsViewModel>
        ): BoundViewModelProvider<WeeklyStatsSettingsViewModel> {
            // requireArguments() throws if the fragment has no arguments, so injection must happen
            // after they are set.
            val factory = ViewModelFactory(provider, fragment.requireArguments())
            return ResolvingViewModelProvider(
                ViewModelResolver(fragment, factory)
            )
        }

        /** Hands out the injected view model after passing it the fragment arguments and initializing it. */
        private class ViewModelFactory(
            private val provider: Provider<*>,
            private val arguments: Bundle
        ) : ViewModelFactory2 {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This accepts WeeklyStatsSettingsViewModel or a subtype of it. A request for any
                // other class fails here with IllegalStateException.
                if (WeeklyStatsSettingsViewModel::class.java.isAssignableFrom(modelClass)) {
                    // The order matters: arguments go in first, then initialize() runs, so
                    // initialization can depend on them. A view model implementing neither
                    // interface is returned as provided.
                    return (provider.get() as T).apply {
                        (this as? BaseViewModel)?.setArguments(arguments)
                        (this as? Initializable)?.initialize()
                    }
                } else {
                    throw IllegalStateException(
                        "Cannot process request for $modelClass, " +
                                "this factory only supports ${WeeklyStatsSettingsViewModel::class}"
                    )
                }
            }
        }

        private class ResolvingViewModelProvider(
            private val resolver: ViewModelResolver
        ) : BoundViewModelProvider<WeeklyStatsSettingsViewModel> {
            /**
             * Each call goes back to the resolver rather than holding a reference here.
             */
            override fun get(): WeeklyStatsSettingsViewModel =
                resolver.get(WeeklyStatsSettingsViewModel::class.java)
        }
    }
}
