/*
 * A suspending function object that passes each requested homescreen modal to the delegate's
 * launcher, so callers must invoke it from a coroutine.
 */
package com.calmevan.featured.digital

import shared.HomescreenModalToShow

internal class LaunchHomescreenModalAction(
    private val delegate: HomescreenFragmentDelegateMobile
) : suspend (HomescreenModalToShow) -> Unit {
    override suspend fun invoke(p1: HomescreenModalToShow) {
        delegate.launchHomescreenModal(p1)
    }
}
