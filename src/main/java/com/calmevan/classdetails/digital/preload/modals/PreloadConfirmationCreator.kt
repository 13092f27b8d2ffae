/*
 * Builds a PreloadConfirmationDelegate when a ComponentFactory asks for one. It takes the instance
 * from the injected provider and runs onRestore with the stored bundle if the instance is
 * BundleAware. It then runs cleanup if the instance is Cleanable. A request for any other class
 * throws.
 */
package com.calmevan.classdetails.digital.preload.modals

import android.os.Bundle
import javax.inject.Provider
import o.BundleAware
import o.Cleanable
import o.Component
import o.ComponentFactory
import o.ComponentHelpers
import o.ExtraArgs
import o.PreloadConfirmationDelegate

// Hands out the injected delegate only, passing it the given arguments first.
class PreloadConfirmationCreator(
    private val provider: Provider<PreloadConfirmationDelegate>,
    private val bundle: Bundle?
) : ComponentFactory.Creator {

    override fun <T : Component> create(clazz: Class<T>): T {
        // Passes only for PreloadConfirmationDelegate or a subtype of it.
        if (PreloadConfirmationDelegate::class.java.isAssignableFrom(clazz)) {
            val out = provider.get() as Component
            // The bundle may be null, and the module passes null, so onRestore must handle a
            // missing bundle.
            if (out is BundleAware) {
                out.onRestore(bundle)
            }
            // Cleanup runs after restoring, on every newly created instance.
            if (out is Cleanable) {
                out.cleanup()
            }
            @Suppress("UNCHECKED_CAST")
            return out as T
        }

        // The message names both the requested class and the one supported type.
        throw IllegalStateException(
            "Cannot process request for " +
                clazz + ", this factory only supports " + PreloadConfirmationDelegate::class
        )
    }

    /**
     * Requests that carry extra arguments go to ComponentHelpers along with this creator.
     */
    override fun create(clazz: Class<*>, extra: ExtraArgs?): Component {
        return ComponentHelpers.createFor(this, clazz, extra)
    }
}
