/*
 * A function object with the same four-parameter shape as the delegate's showNavigation,
 * forwarding each argument unchanged and in its original position on every invocation.
 */
package com.calmevan.featured.digital

import com.calmevan.navigation.common.NavigationSource

internal class ShowNavigationAction(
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
