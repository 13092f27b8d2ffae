/*
 * Adapts a DynamicRouteDescriptor to isExifOrientationAllowed. Each get calls resolveGroupable,
 * which asks the descriptor for a _createEnumKeyDeserializer by passing its class object.
 */
package com.calmevan.more.digital.dagger

import o.MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor
import o._createEnumKeyDeserializer
import o.isExifOrientationAllowed

class MembershipsModuleCancelNotify(
    private val descriptor: DynamicRouteDescriptor
) : isExifOrientationAllowed<_createEnumKeyDeserializer> {
    override fun get(): _createEnumKeyDeserializer {
        return resolveGroupable()
    }

    fun resolveGroupable(): _createEnumKeyDeserializer =
        descriptor.`INotificationSideChannel$Default`(_createEnumKeyDeserializer::class.java)
}
