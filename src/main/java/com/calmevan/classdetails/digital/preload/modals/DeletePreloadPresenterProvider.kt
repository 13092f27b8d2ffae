/*
 * Offers the factory-built PreloadModalDelegate as a ComponentProvider. Both get and
 * provideDelegate ask the ComponentFactory for that class on every call.
 */
package com.calmevan.classdetails.digital.preload.modals

import o.ComponentFactory
import o.ComponentProvider
import o.PreloadModalDelegate

class DeletePreloadPresenterProvider(
    private val factory: ComponentFactory
) : ComponentProvider<PreloadModalDelegate> {
    override fun get(): PreloadModalDelegate {
        return provideDelegate()
    }

    fun provideDelegate(): PreloadModalDelegate {
        return factory.create(PreloadModalDelegate::class.java)
    }
}
