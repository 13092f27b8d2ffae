/*
 * Declares a binding from bits to _checkImplicitlyNamedConstructors and, in the companion, builds
 * an isExifOrientationAllowed of _createEnumKeyDeserializer for a MoreFragment. It puts the
 * fragment and a factory over the injected Provider into a DynamicRouteDescriptor. It then wraps
 * that descriptor in MembershipsModuleCancelNotify, which resolves the value on get.
 */
package com.calmevan.more.digital.dagger

import com.calmevan.more.digital.MoreFragment
import javax.inject.Provider
import o.MediaRouteProvider.DynamicGroupRouteController.DynamicRouteDescriptor
import o._checkImplicitlyNamedConstructors
import o._createEnumKeyDeserializer
import o.bits
import o.isExifOrientationAllowed
import o.setIsUnselectable

abstract class MembershipsModule {
    abstract fun cancelAll(
        viewModel: bits
    ): _checkImplicitlyNamedConstructors

    companion object cancel {
        fun cancelAll(
            fragment: MoreFragment,
            store: Provider<_createEnumKeyDeserializer>
        ): isExifOrientationAllowed<_createEnumKeyDeserializer> {
            // Factory that hands out the instance from the injected provider
            val factory = DynamicRouteDescriptor.cancelAll { store.get() }
            // The `as` cast throws ClassCastException if the fragment is not a setIsUnselectable.
            return MembershipsModuleCancelNotify(
                DynamicRouteDescriptor(fragment as setIsUnselectable, factory)
            )
        }
    }
}
