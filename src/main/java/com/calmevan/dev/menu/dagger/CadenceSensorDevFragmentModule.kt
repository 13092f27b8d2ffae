/*
 * Dagger bindings for the cadence sensor dev screen. The first exposes the controller as a holder
 * of device state. The second builds the producer chain: the injected Provider goes into a
 * callback factory, which a ModelProvider uses together with the fragment. The returned
 * CadenceSensorDevProducer queries that ModelProvider whenever get is called.
 */
package com.calmevan.dev.menu.dagger

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.dev.menu.digital.cadence.CadenceSensorDevController
import com.calmevan.dev.menu.digital.cadence.CadenceSensorDevFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1
import o.ImageRequest
import o.MediaRouteProvider
import common.ModelProvider
import o.StateHolder
import o.ThrottlingProducer

@Module
abstract class CadenceSensorDevFragmentModule {
    companion object {
        @Provides
        fun provideDeviceState(
            controller: CadenceSensorDevController
        ): StateHolder<Pair<List<CompanionDevice>, Function1<CompanionDevice, Unit>>> {
            // The state pairs the device list with a callback that takes a chosen CompanionDevice.
            val controller1 =
                controller as StateHolder<kotlin.Pair<kotlin.collections.List<com.calmevan.common.dto.CompanionDevice>, kotlin.jvm.functions.Function1<com.calmevan.common.dto.CompanionDevice, kotlin.Unit>>>
            return controller1
        }
        @Provides
        fun provideModel(
            fragment: CadenceSensorDevFragment,
            groupableProducer: Provider<ImageRequest.CacheChoice>
        ): ThrottlingProducer<ImageRequest.CacheChoice> {
            // A null bundle means models that accept arguments are initialized with none.
            val rifle = CadenceSensorDevGroupableCallback(
                groupableProducer,
                null
            )
            // The fragment is cast to SelectionState because that is the type this ModelProvider
            // constructor takes.
            val rifle2 = ModelProvider(
                fragment as MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor.SelectionState,
                rifle
            )
            val producer = CadenceSensorDevProducer(
                rifle2
            )
            return producer
        }
    }
}
