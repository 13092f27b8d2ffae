/*
 * Offers the factory-built PreloadConfirmationDelegate as a ComponentProvider. Both get and
 * provideDelegate request a new instance from the ComponentFactory on each call.
 */
package com.calmevan.classdetails.digital.preload.modals

import o.ComponentFactory
import o.ComponentProvider
import o.PreloadConfirmationDelegate

class PreloadConfirmationProvider(
    private val factory: ComponentFactory
) : ComponentProvider<PreloadConfirmationDelegate> {
    override fun get(): PreloadConfirmationDelegate {
        return provideDelegate()
    }

    fun provideDelegate(): PreloadConfirmationDelegate {
        return factory.create(PreloadConfirmationDelegate::class.java)
    }
}
