/*
 * Supplies heart-rate bindings for an InWorkoutFragment and registers HeartRateView for
 * dagger.android injection. The handler binding checks a feature flag at injection time and picks
 * either a flag-driven handler or one bound to the fragment. The descriptor binding delegates to
 * WorkoutManager and passes it lazily wrapped collaborators.
 */
package com.calmevan.inclass.core.dagger

import com.calmevan.inclass.common.evvotra.heartrate.HeartRateView
import com.calmevan.inclass.core.InWorkoutFragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import app.LoggingUtil
import app.WorkoutDescriptor
import app.HeartRateHandler
import app.Features
import app.HostBinding
import app.bindTo
import app.FeatureChecker
import app.WorkoutManager
import app.FragmentBoundHeartRateHandler
import app.FragmentHostBinding
import app.HeartRateConfig
import app.FlaggedHeartRateHandler
import app.MetaDescriptorRegistry

@Module(
    includes = [
        HeartRateModule.Factory::class
    ]
)
abstract class HeartRateModule {
    @Module
    companion object Factory {
        @Provides
        fun provideHandler(
            fragment: InWorkoutFragment,
            context: FeatureChecker
        ): HeartRateHandler {
            // Evaluated on every request because the binding is unscoped. When the flag is
            // enabled, nothing is bound to the fragment; otherwise the new handler is attached to
            // the fragment before it is returned.
            return if (context.isEnabled(Features.heartRateFeature)) {
                FlaggedHeartRateHandler()
            } else {
                FragmentBoundHeartRateHandler().apply {
                    bindTo(fragment)
                }
            }
        }

        @Provides
        fun provideDeclarationDescriptor(
            fragment: InWorkoutFragment
        ): HostBinding {
            return FragmentHostBinding(fragment)
        }

        @Provides
        fun provideDescriptor(
            workoutManager: WorkoutManager,
            metaDescriptorRegistry: Lazy<MetaDescriptorRegistry>,
            loggingUtilDoNotUseFromUi: Lazy<LoggingUtil>
        ): WorkoutDescriptor {
            // The registry and logger stay as Lazy wrappers, so when or whether they are built is
            // left to createDescriptor.
            return workoutManager.createDescriptor(
                metaDescriptorRegistry,
                loggingUtil = loggingUtilDoNotUseFromUi
            )
        }

        @Provides
        fun provideFlavor(): HeartRateConfig {
            return HeartRateConfig()
        }
    }

    @ContributesAndroidInjector
    abstract fun provideHeartRateView(): HeartRateView
}
