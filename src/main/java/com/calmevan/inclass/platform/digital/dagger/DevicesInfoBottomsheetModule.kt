/*
 * Supplies the `access$setInitCallback$cp` view model of a DevicesInfoBottomsheet through a
 * getProducerListener2. A factory builds and prepares the instance from the injected Provider, and
 * each get() asks an addControlFilter holding the fragment and that factory for the class.
 */
package com.calmevan.inclass.platform.digital.dagger

import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet
import javax.inject.Provider
import o.`access$setInitCallback$cp`
import o.addControlFilter
import o.addControlFilters
import o.enqueueJob
import o.getProducerListener2
import o.getQueuedTime
import androidx.lifecycle.ViewModel
abstract class DevicesInfoBottomsheetModule {

    companion object {

        fun devicesInfoViewModel(
            fragment: DevicesInfoBottomsheet,
            viewModelProvider: Provider<`access$setInitCallback$cp`>
        ): @JvmSuppressWildcards getProducerListener2<`access$setInitCallback$cp`> {

            // Read once here, so the factory hands on the arguments, possibly null, that the
            // fragment held when this method ran.
            val bundle = fragment.arguments

            val factory = object : addControlFilter.SuppressLint {
                override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
                    // Accepts only this view model class or a subclass of it, so asking for a
                    // supertype such as ViewModel itself throws.
                    if (!`access$setInitCallback$cp`::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException("Cannot process request for " +
                                "$modelClass, this factory only supports ${`access$setInitCallback$cp`::class}")
                    }

                    val viewModel = viewModelProvider.get()!!
                    if (viewModel is getQueuedTime) {
                        viewModel.TargetApi(bundle)
                    }
                    // The two checks are independent, so an instance of both types gets
                    // TargetApi(bundle) first and then value().
                    if (viewModel is enqueueJob) {
                        viewModel.value()
                    }

                    return viewModel as T
                }
            }

            // Throws ClassCastException unless the bottom sheet is also an addControlFilters.
            val filter = addControlFilter(fragment as addControlFilters, factory)

            return object : getProducerListener2<`access$setInitCallback$cp`> {
                override fun get(): `access$setInitCallback$cp` =
                    filter.SuppressLint(`access$setInitCallback$cp`::class.java)
            }
        }
    }
}
