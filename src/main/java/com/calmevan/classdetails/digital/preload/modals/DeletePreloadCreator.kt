/*
 * Builds a PreloadModalDelegate whenever a ComponentFactory asks for one. The delegate comes from
 * the injected provider. It is given the stored bundle through onRestore if it is BundleAware, and
 * then has cleanup run if it is Cleanable, in that order. A request for any other class throws an
 * exception.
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
import o.PreloadModalDelegate

// Hands out the injected delegate only, passing it the fragment arguments first.
class DeletePreloadCreator(
    private val provider: Provider<PreloadModalDelegate>,
    private val bundle: Bundle?
) : ComponentFactory.Creator {

    override fun <T : Component> create(clazz: Class<T>): T {
        // Passes only when clazz is PreloadModalDelegate or a subtype of it.
        if (PreloadModalDelegate::class.java.isAssignableFrom(clazz)) {
            val out = provider.get() as Component
            // Restoring happens before cleanup, so cleanup sees the state the bundle supplied.
            if (out is BundleAware) {
                out.onRestore(bundle)
            }
            if (out is Cleanable) {
                out.cleanup()
            }
            @Suppress("UNCHECKED_CAST")
            return out as T
        }
        // A wrong type is a wiring error, so the code throws instead of returning null.
        throw IllegalStateException("Cannot process request for " + clazz + ", this factory only supports " + PreloadModalDelegate::class)
    }

    /**
     * Requests that carry extra arguments go to ComponentHelpers along with this creator.
     */
    override fun create(clazz: Class<*>, extra: ExtraArgs?): Component {
        return ComponentHelpers.createFor(this, clazz, extra)
    }
}
