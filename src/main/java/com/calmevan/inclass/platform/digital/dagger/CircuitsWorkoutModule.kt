/*
 * Builds a getProducerListener2 that yields a setAppEventExtendedDeviceInfoParameters instance for
 * a CircuitsWorkoutFragment. value wraps a TargetApi resolver and the fragment in an
 * addControlFilter. The resolver holds the provider and the fragment's arguments. On each get(),
 * the SuppressLint wrapper requests that type from the filter. The resolver creates the instance
 * from the provider, applies the arguments and then calls value(). The companion also has two
 * one-line helpers that only wrap their input in a new object.
 */
package com.calmevan.inclass.platform.digital.dagger

import android.os.Bundle
import com.calmevan.inclass.circuits.heartrate.HrmDisconnectedCollapsedView
import com.calmevan.inclass.circuits.heartrate.HrmDisconnectedExpandedView
import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment
import com.calmevan.inclass.common.countdown.CountDownAnimationView
import com.calmevan.inclass.common.heartrate.HeartRateAndStriveScoreView
import com.calmevan.inclass.common.heartrate.HeartRateView
import com.calmevan.inclass.common.heartrate.NoHeartRateZoneView
import javax.inject.Provider
import o.LoginTargetApp
import o._removeUnwantedAccessor
import o._renameUsing
import o.addControlFilter
import o.enqueueJob
import o.getProducerListener2
import o.getQueuedTime
import o.isValid
import o.jsonStrToMap
import o.setAppEventExtendedDeviceInfoParameters
import o.setCanDisconnect
import o.uiThreadViolationDetected
import androidx.lifecycle.ViewModel

abstract class CircuitsWorkoutModule {
    abstract fun cancel(): HeartRateView

    abstract fun TargetApi(): NoHeartRateZoneView

    abstract fun cancelAll(): CountDownAnimationView

    abstract fun INotificationSideChannel(): HeartRateAndStriveScoreView

    abstract fun SuppressLint(): HrmDisconnectedCollapsedView

    abstract fun value(): HrmDisconnectedExpandedView

    companion object cancel {
        @Suppress("UNCHECKED_CAST")
        fun value(
            fragment: CircuitsWorkoutFragment,
            provider: Provider<setAppEventExtendedDeviceInfoParameters>
        ): getProducerListener2<setAppEventExtendedDeviceInfoParameters> {
            // requireArguments() returns a non-null Bundle to match the resolver's non-null
            // arguments field. Unlike the nullable modal path, the fragment must already carry
            // arguments when this runs.
            val bundle = fragment.requireArguments()
            val resolver = TargetApi(provider, bundle)
            val filter = addControlFilter(fragment, resolver)
            // Unchecked cast: the wrapper is typed over ViewModel, but get() only ever requests
            // setAppEventExtendedDeviceInfoParameters.
            return SuppressLint(filter) as getProducerListener2<setAppEventExtendedDeviceInfoParameters>
        }

        /**
         * Creates a new _renameUsing around source on every call. Nothing is cached or shared.
         */
        fun SuppressLint(source: _removeUnwantedAccessor): _renameUsing {
            return _renameUsing(source)
        }

        /**
         * This overload differs from the other value by its parameter type. It returns
         * jsonStrToMap built from the companion, typed as uiThreadViolationDetected.
         */
        fun value(companion: LoginTargetApp.Companion): uiThreadViolationDetected {
            return jsonStrToMap(companion)
        }

        class SuppressLint(private val filter: addControlFilter) :
            getProducerListener2<ViewModel> {
            override fun get(): ViewModel {
                return value()
            }

            fun value(): ViewModel {
                // Each get() resolves through the filter again rather than holding the first
                // result.
                return filter.SuppressLint(setAppEventExtendedDeviceInfoParameters::class.java)
            }
        }

        // Creates the component from the provider, hands it the fragment's arguments and starts it.
        class TargetApi(
            private val provider: Provider<setAppEventExtendedDeviceInfoParameters>,
            private val arguments: Bundle
        ) : addControlFilter.SuppressLint {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> cancel(type: Class<T>): T {
                // isAssignableFrom accepts only this class or its subclasses. A request for
                // setAppEventExtendedDeviceInfoParameters::class.java passes, while
                // ViewModel::class.java falls to error() and throws IllegalStateException.
                return if (setAppEventExtendedDeviceInfoParameters::class.java.isAssignableFrom(type)) {
                    // The !! throws NullPointerException on a null provider result. The safe casts
                    // below skip any step the component does not implement, and arguments come
                    // before value() so a component with both has them set first.
                    val component: ViewModel = provider.get()!!
                    (component as? getQueuedTime)?.TargetApi(arguments)
                    (component as? enqueueJob)?.value()
                    component as T
                } else {
                    error(
                        "Cannot process request for $type, this " +
                            "factory only supports ${setAppEventExtendedDeviceInfoParameters::class}"
                    )
                }
            }

            /**
             * Passes this resolver, the class and the scope to isValid.TargetApi and returns its
             * result unchanged.
             */
            override fun SuppressLint(type: Class<*>, scope: setCanDisconnect): ViewModel {
                return isValid.TargetApi(this, type, scope)
            }
        }
    }
}
