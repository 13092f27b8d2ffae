/*
 * Dagger module for HeartRateView and the objects built around an InWorkoutFragment. It registers
 * an Android injector for HeartRateView and supplies four objects. Two of them are built from the
 * InWorkoutFragment and one from an injected _setterPriority. None of the @Provides methods has a
 * scope, so Dagger calls them again for every request.
 */
package com.calmevan.inclass.platform.digital.dagger

import com.calmevan.inclass.common.evvotra.heartrate.HeartRateView
import com.calmevan.inclass.platform.digital.InWorkoutFragment
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.INotificationSideChannel
import o.ProducerListener2
import o.`UnpackingSoSource$InputDsoIterator`
import o.`WebDialog$OnCompleteListener`
import o.`WebDialog$UploadStagingResourcesTask$$ExternalSyntheticLambda0`
import o._setterPriority
import o.getByteArray
import o.getStream
import o.onInit

@Module
abstract class HeartRateModule {

    /**
     * Dagger generates a subcomponent for HeartRateView so it can receive members injection
     * through dagger.android.
     */
    @ContributesAndroidInjector
    abstract fun heartRateView(): HeartRateView

    companion object {

        @Provides
        fun createIterator(
            fragment: InWorkoutFragment
        ): `UnpackingSoSource$InputDsoIterator` {
            return getStream(fragment)
        }

        @Provides
        fun createListener(
            fragment: InWorkoutFragment
        ): ProducerListener2 {
            return ProducerListener2().also {
                // The listener is returned only after INotificationSideChannel has been called
                // with the fragment.
                it.INotificationSideChannel(fragment)
            }
        }

        /**
         * Both providers arrive as Lazy, so Dagger does not build their targets until get() is
         * called. The TargetApi result is cast, which throws ClassCastException if it is not a
         * WebDialog$OnCompleteListener.
         */
        @Provides
        fun createOnCompleteListener(
            eventLogger: _setterPriority,
            fromLiveData: Lazy<onInit>,
            secondaryTrainingHeartRateAnalyticsReducer: Lazy<`WebDialog$UploadStagingResourcesTask$$ExternalSyntheticLambda0`>
        ): `WebDialog$OnCompleteListener` {
            // The two middle arguments keep their defaults.
            return eventLogger.TargetApi(
                fromLiveData,
                secondaryProvider = secondaryTrainingHeartRateAnalyticsReducer) as `WebDialog$OnCompleteListener`
        }

        @Provides
        fun createByteArray(): getByteArray {
            // Each request gets a new instance from the no-argument constructor.
            return getByteArray()
        }
    }
}
