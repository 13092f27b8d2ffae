/*
 * Builds a getProducerListener2 that yields a getScaledSize instance for an AvailableDevicesModal.
 * value wraps a cancel resolver and the modal in an addControlFilter. The resolver holds the
 * provider and the modal's arguments. On each get(), the SuppressLint wrapper asks that filter for
 * getScaledSize.
 */
package com.calmevan.inclass.platform.digital.dagger

import android.os.Bundle
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModal
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found.FoundDeviceView
import javax.inject.Provider
import o.addControlFilter
import o.enqueueJob
import o.getProducerListener2
import o.getQueuedTime
import o.getScaledSize
import o.isValid
import o.setCanDisconnect
import androidx.lifecycle.ViewModel

abstract class AvailableDevicesModalModule {
    abstract fun SuppressLint(): FoundDeviceView

    companion object TargetApi {
        @Suppress("UNCHECKED_CAST")
        fun value(
            modal: AvailableDevicesModal,
            provider: Provider<getScaledSize>
        ): getProducerListener2<getScaledSize> {
            // arguments has type Bundle?, so a modal with no arguments passes null on to the
            // component's TargetApi.
            val arguments = modal.arguments
            val resolver = cancel(provider, arguments)
            val filter = addControlFilter(modal, resolver)
            // Unchecked cast: the wrapper is typed over ViewModel, but get() only ever requests
            // getScaledSize.
            return SuppressLint(filter) as getProducerListener2<getScaledSize>
        }

        class SuppressLint(private val filter: addControlFilter) : getProducerListener2<ViewModel> {
            override fun get(): ViewModel {
                // Nothing is cached here, so each get() goes back through the filter.
                return INotificationSideChannel()
            }

            fun INotificationSideChannel(): ViewModel {
                return filter.SuppressLint(getScaledSize::class.java)
            }
        }

        // Creates the component from the provider, hands it the modal's arguments and starts it.
        class cancel(
            private val provider: Provider<getScaledSize>,
            private val arguments: Bundle?
        ) : addControlFilter.SuppressLint {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> cancel(type: Class<T>): T {
                // A request for getScaledSize::class.java or a subclass passes this check. A
                // request for ViewModel::class.java fails it and reaches error(), which throws
                // IllegalStateException.
                return if (getScaledSize::class.java.isAssignableFrom(type)) {
                    // The !! throws NullPointerException if the provider returns null.
                    val component: ViewModel = provider.get()!!
                    // Arguments are applied before value(), so a component implementing both
                    // getQueuedTime and enqueueJob already has them when value() runs.
                    if (component is getQueuedTime) {
                        component.TargetApi(arguments)
                    }
                    if (component is enqueueJob) {
                        component.value()
                    }
                    component as T
                } else {
                    error(
                        "Cannot process request for $type, this " +
                            "factory only supports ${getScaledSize::class}"
                    )
                }
            }

            /**
             * Passes this resolver, the class and the scope to isValid.TargetApi and returns its
             * result unchanged.
             */
            override fun SuppressLint(type: Class<*>, scope: setCanDisconnect): ViewModel =
                isValid.TargetApi(this, type, scope)
        }
    }
}
