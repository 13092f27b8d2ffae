/*
 * Wraps the delegate's updateUi so it can be passed where a suspending function taking a loaded
 * value is expected.
 */
package com.calmevan.featured.digital

import shared.FeaturedContent
import o.LoadedValue

/**
 * Adapts [FeaturedFragmentDelegate.updateUi] to a suspending call.
 */
internal class UpdateUiReference(private val delegate: FeaturedFragmentDelegate) {

    suspend operator fun invoke(value: LoadedValue<FeaturedContent, out Throwable>) {
        delegate.updateUi(value)
    }
}
