/*
 * Wires the heart-rate monitor connection dialog's dependencies. It registers ConnectionItemView
 * for Android injection and builds a ScopedProvider that serves a HeartRateMonitorViewModel
 * through an InstanceProvider created with the dialog. The view models come from a custom factory
 * that seeds each one with the dialog's arguments and then refreshes it. The other two providers
 * build Device and PolarisChallenge from the injected MessageFactory with lazily resolved inputs.
 */
package com.calmevan.inclass.common.evvotra.dagger

import com.calmevan.inclass.common.evvotra.heartrate.connection.ConnectionItemView
import com.calmevan.inclass.common.evvotra.heartrate.connection.HeartRateMonitorConnectionDialog
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.Device
import shared.Enqueuer
import shared.HideMotionSpec
import shared.HeartRateMonitorViewModel
import shared.Injectable
import shared.InstanceProvider
import shared.MessageFactory
import o.PolarisChallenge
import shared.Refreshable
import shared.ResponseTimer
import o.ScheduleItem
import shared.ScopedProvider
import shared.StateRestorable

@Module
abstract class HeartRateMonitorConnectionDialogModule {
    /**
     * Lets Dagger generate a subcomponent so that ConnectionItemView instances can be injected
     * through dagger.android.
     */
    @ContributesAndroidInjector
    abstract fun connectionItemView(): ConnectionItemView

    companion object {
        @Provides
        fun provideHeartRateMonitorViewModel(
            dialog: HeartRateMonitorConnectionDialog,
            viewModelProvider: Provider<HeartRateMonitorViewModel>,
        ): ScopedProvider<HeartRateMonitorViewModel> {
            // The arguments are read once, when the provider is built. requireArguments throws if
            // the dialog has no arguments Bundle, so the dialog must always be given one.
            val arguments = dialog.requireArguments()
            val factory = object : InstanceProvider.Factory {

                @Suppress("UNCHECKED_CAST")
                override fun <T : Injectable> create(modelClass: Class<T>): T {
                    // Only HeartRateMonitorViewModel or its subtypes are accepted, and any other
                    // requested class fails with IllegalStateException.
                    if (!HeartRateMonitorViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${HeartRateMonitorViewModel::class}")
                    }
                    // Hands the dialog arguments to the view model and refreshes it where supported
                    return viewModelProvider.get().apply {
                        (this as? StateRestorable)?.dataInitializer(arguments)
                        (this as? Refreshable)?.refresh()
                    } as T
                }
            }
            val instanceProvider = InstanceProvider(dialog, factory)

            return object : ScopedProvider<HeartRateMonitorViewModel> {
                // Each get() goes to the InstanceProvider by class, so the factory above is
                // reached only through it.
                override fun get() = instanceProvider.get(HeartRateMonitorViewModel::class.java)
            }
        }

        @Provides
        fun provideDevice(
            deviceFactory: MessageFactory,
            employeeManager: Lazy<Enqueuer>,
            polarh10Feature: Lazy<HideMotionSpec>,
        ): Device {
            return deviceFactory.create(employeeManager, fallback = polarh10Feature)
        }

        @Provides
        fun providePolarisChallenge(
            challengeFactory: MessageFactory,
            heartRateToChallengeUseCase: Lazy<ScheduleItem>,
            resistanceChallengeToResistanceCalcUseCase: Lazy<ResponseTimer>,
        ): PolarisChallenge {
            return challengeFactory.create(
                heartRateToChallengeUseCase,
                fallback = resistanceChallengeToResistanceCalcUseCase,
            )
        }
    }
}
