/*
 * Supplies ConnectDevicesModal with an accessor for its `access$getSpinner$p`, built from the
 * modal and a ConnectDevicesModalFactory.
 */
package com.calmevan.inclass.platform.digital.dagger

import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import o.`access$getSpinner$p`
import o.addControlFilter
import o.getProducerListener2

@Module
abstract class ConnectDevicesModalModule {
    companion object {
        @Provides
        fun connectDevicesModalViewModel(
            fragment: ConnectDevicesModal,
            provider: Provider<`access$getSpinner$p`>
        ): getProducerListener2<`access$getSpinner$p`> {
            // The bundle is always null here, so an instance implementing getQueuedTime receives
            // TargetApi(null).
            val factory = ConnectDevicesModalFactory(provider, null)
            return ConnectDevicesModalViewModelProvider(
                addControlFilter(fragment, factory)
            )
        }
    }
}
