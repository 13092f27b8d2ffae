/*
 * Builds the take-skipped-class confirmation modal's bindings: LifecycleOwner requests in its
 * graph resolve to the modal fragment, and checkOffset<getTargetValue> requests get a
 * TakeSkippedClassConfirmationProvider over an isV1Bike made from that fragment and a factory.
 */
package com.calmevan.trainingprograms.digital.dagger

import com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped.TakeSkippedClassConfirmationModalFragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Provider

import o.checkOffset
import o.getTargetValue
import o.isV1Bike
import androidx.lifecycle.LifecycleOwner

/**
 * Binds the modal fragment as LifecycleOwner and builds its checkOffset<getTargetValue> from that
 * same fragment instance.
 */
@Module
internal abstract class TakeSkippedClassConfirmationModalFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: TakeSkippedClassConfirmationModalFragment): LifecycleOwner

    companion object {

        /**
         * The Provider reaches the factory unresolved, so getTargetValue is built only when
         * findIgnoreUnknownProperties runs; each call here makes a new isV1Bike and factory.
         */
        @Provides
        fun provideSkippedClassViewModelProvider(
            fragment: TakeSkippedClassConfirmationModalFragment,
            viewModel: Provider<getTargetValue>
        ): checkOffset<getTargetValue> =
            TakeSkippedClassConfirmationProvider(
                bike = isV1Bike(
                    fragment,
                    TakeSkippedClassConfirmationViewModelFactory(viewModel, fragment.arguments)
                )
            )
    }
}
