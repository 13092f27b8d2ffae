/*
 * Wires the freestyle workout screen: six abstract functions name the tab container, map, metrics,
 * playback, now-playing and countdown types, while companion functions build helpers from the
 * FreestyleWorkoutFragment. The view model path repeats the devices bottom sheet one for
 * `startLogin$lambda_1`: a Provider-backed factory prepares the instance, and each get() goes
 * through an addControlFilter over the fragment.
 */
package com.calmevan.inclass.platform.digital.dagger

import com.calmevan.inclass.common.countdown.CountDownAnimationView
import com.calmevan.inclass.common.ui.NowPlayingPortrait
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment
import com.calmevan.inclass.freestyle.FreestyleWorkoutPlaybackView
import com.calmevan.inclass.tabs.InClassTabsContainer
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment
import javax.inject.Provider
import o.`$r8$lambda$W2ORdtSkNJZec5WV4vVMF5qzbt4`
import o.DeviceAuthMethodHandler
import o.`LoginTargetApp$Companion`
import o._removeUnwantedAccessor
import o._renameUsing
import o.addControlFilter
import o.addControlFilters
import o.enqueueJob
import o.getError
import o.getProducerListener2
import o.getQueuedTime
import o.getUserCode
import o.`sendANRReports$lambda_2`
import o.`startLogin$lambda_1`
import o.uiThreadViolationDetected
import androidx.lifecycle.ViewModel

abstract class FreestyleWorkoutFragmentModule {

    abstract fun inClassTabsContainer(): InClassTabsContainer

    abstract fun mapTabFragment(): MapTabFragment

    abstract fun metricsTabFragment(): MetricsTabFragment

    abstract fun freestyleWorkoutPlaybackView(): FreestyleWorkoutPlaybackView

    abstract fun nowPlayingPortrait(): NowPlayingPortrait

    abstract fun countDownAnimationView(): CountDownAnimationView

    companion object {

        fun fragmentHostWrapper(fragment: FreestyleWorkoutFragment) =
            getUserCode(fragment)

        /**
         * Passes the three injected objects, in their given order, to DeviceAuthMethodHandler and
         * returns the result typed as uiThreadViolationDetected.
         */
        fun workoutLoginHandler(
            loginConfig: `LoginTargetApp$Companion`,
            loginListener: `sendANRReports$lambda_2`,
            loginCallback: `$r8$lambda$W2ORdtSkNJZec5WV4vVMF5qzbt4`
        ): uiThreadViolationDetected = DeviceAuthMethodHandler(loginConfig, loginListener, loginCallback)

        fun freestyleWorkoutViewModel(
            fragment: FreestyleWorkoutFragment,
            viewModelProvider: Provider<`startLogin$lambda_1`>
        ): @JvmSuppressWildcards getProducerListener2<`startLogin$lambda_1`> {

            // Captured at call time, so a later setArguments call on the fragment does not reach
            // the factory.
            val bundle = fragment.arguments

            val factory = object : addControlFilter.SuppressLint {
                override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
                    // Rejects any class that is neither `startLogin$lambda_1` nor a subclass of
                    // it, and names the requested class in the message.
                    if (!`startLogin$lambda_1`::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException("Cannot process request for " +
                                "$modelClass, this factory only supports " +
                                `startLogin$lambda_1`::class.toString()
                        )
                    }

                    // The !! throws if the provider yields null, and TargetApi(bundle) runs before
                    // value() when the instance is both types.
                    val viewModel = viewModelProvider.get()!!
                    if (viewModel is getQueuedTime) {
                        viewModel.TargetApi(bundle)
                    }
                    if (viewModel is enqueueJob) {
                        viewModel.value()
                    }

                    return viewModel as T
                }
            }

            // Throws ClassCastException unless the fragment is also an addControlFilters.
            val filter = addControlFilter(fragment as addControlFilters, factory)

            return object : getProducerListener2<`startLogin$lambda_1`> {
                // Each call goes to filter.SuppressLint, so this object holds no view model of its
                // own.
                override fun get(): `startLogin$lambda_1` =
                    filter.SuppressLint(`startLogin$lambda_1`::class.java)
            }
        }

        fun tabsController(
            tabsNavigator: _removeUnwantedAccessor
        ) = _renameUsing(tabsNavigator)

        /**
         * Reading childFragmentManager before the fragment is attached throws
         * IllegalStateException.
         */
        fun childFragmentManager(fragment: FreestyleWorkoutFragment): getError =
            fragment.childFragmentManager
    }
}
