/*
 * Wires the object graph for a FreestyleWorkoutFragment. The abstract injector methods let
 * dagger.android inject the countdown, now-playing, tab and playback types. The companion supplies
 * bindings built from the fragment itself. Its central binding wraps a Provider of
 * InClassViewModel in an InstanceSupplier backed by the fragment's ViewModelStore, so the graph's
 * view model is created once per store and then reused. The other bindings expose the fragment's
 * child FragmentManager, a FragmentHolder, a SessionFactory and an adapter over
 * FreestyleDependency.
 */
package com.calmevan.inclass.core.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.inclass.common.countdown.CountDownAnimationView
import com.calmevan.inclass.common.ui.NowPlayingPortrait
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment
import com.calmevan.inclass.freestyle.FreestyleWorkoutPlaybackView
import com.calmevan.inclass.tabs.InClassTabsContainer
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import app.FreestyleDependency
import app.FreestyleDependencyAdapter
import app.ResourceManager
import o.MembershipDetailsFragmentDelegateExternalSyntheticLambda1
import app.InstanceSupplier
import app.InClassViewModel
import app.FragmentHolder
import app.SessionFactory
import app.WorkoutViewModel
import app.MetricsRepository
import app.StatefulViewModel
import app.ClearableViewModel

@Module(
    includes = [
        FreestyleWorkoutFragmentModule.Companion::class
    ]
)
abstract class FreestyleWorkoutFragmentModule {
    /**
     * Each annotated method makes Dagger generate a subcomponent, so instances of the returned
     * type can be injected with this module's bindings, including the fragment-derived ones below.
     */
    @ContributesAndroidInjector
    abstract fun provideCountDownAnimationView(): CountDownAnimationView

    @ContributesAndroidInjector
    abstract fun provideNowPlayingPortrait(): NowPlayingPortrait

    @ContributesAndroidInjector
    abstract fun provideInClassTabsContainer(): InClassTabsContainer

    @ContributesAndroidInjector
    abstract fun provideMetricsTabFragment(): MetricsTabFragment

    @ContributesAndroidInjector
    abstract fun provideMapTabFragment(): MapTabFragment

    @ContributesAndroidInjector
    abstract fun provideFreestyleWorkoutPlaybackView(): FreestyleWorkoutPlaybackView

    @Module
    companion object {
        @Provides
        fun provideViewModelProvider(
            fragment: FreestyleWorkoutFragment,
            provider: Provider<InClassViewModel>
        ): InstanceSupplier<InClassViewModel> {
            // Read once, when the binding is created. The Bundle, or null when the fragment has no
            // arguments, is captured by the factory and passed to each new instance.
            val savedInstanceState = fragment.arguments

            // Hands out the injected view model after feeding it the fragment arguments
            val viewModelProviderFactory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only InClassViewModel or its subtypes are served; any other requested class
                    // reaches the throw below.
                    if (InClassViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Runs only when the store holds no instance for this key yet, so
                        // restoreState and then clear happen once per new view model, not on every
                        // get().
                        return provider.get().apply {
                            (this as? StatefulViewModel)?.restoreState(savedInstanceState)
                            (this as? ClearableViewModel)?.clear()
                        } as T
                    } else {
                        throw IllegalStateException("Cannot process request for " +
                                "$modelClass, this factory only supports ${InClassViewModel::class}")
                    }
                }
            }

            val viewModelProvider = ViewModelProvider(fragment, viewModelProviderFactory)

            return object : InstanceSupplier<InClassViewModel> {
                override fun get(): InClassViewModel {
                    // Lookup is deferred to each get() call; repeated calls return the stored
                    // instance rather than a fresh one from the Provider.
                    return viewModelProvider.get(InClassViewModel::class.java)
                }
            }
        }

        @Provides
        fun provideMetricsModelFactory(
            viewModel: WorkoutViewModel,
            metricsRepository: MetricsRepository,
            resourceManager: ResourceManager
        ): SessionFactory {
            return MembershipDetailsFragmentDelegateExternalSyntheticLambda1(
                viewModel,
                metricsRepository,
                resourceManager
            )
        }

        @Provides
        fun provideFragmentHolder(fragment: FreestyleWorkoutFragment): FragmentHolder {
            return FragmentHolder(fragment)
        }

        @Provides
        fun provideFragmentManager(fragment: FreestyleWorkoutFragment): FragmentManager {
            // The child manager, so the fragments it manages are nested in and owned by this
            // fragment.
            return fragment.childFragmentManager
        }

        @Provides
        fun provideFreestyleDependencyAdapter(dependency: FreestyleDependency): FreestyleDependencyAdapter {
            return FreestyleDependencyAdapter(dependency)
        }
    }
}
