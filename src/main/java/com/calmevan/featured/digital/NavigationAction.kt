/*
 * A four-argument function object that relays its Boolean, String, NavigationSource and Int to the
 * delegate's showNavigation in the same order, so it fits where such a callback is expected.
 */
package com.calmevan.featured.digital

import com.calmevan.navigation.common.NavigationSource

internal class NavigationAction(
    private val delegate: HomescreenFragmentDelegateMobile
) : (Boolean, String, NavigationSource, Int) -> Unit {
    override fun invoke(
        p1: Boolean,
        p2: String,
        p3: NavigationSource,
        p4: Int
    ) {
        delegate.showNavigation(p1, p2, p3, p4)
    }
}
