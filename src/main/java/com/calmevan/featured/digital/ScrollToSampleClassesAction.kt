/*
 * A suspending callback that forwards its Unit argument to the delegate's request to scroll to the
 * sample classes.
 */
package com.calmevan.featured.digital

internal class ScrollToSampleClassesAction(
    private val delegate: HomescreenFragmentDelegateMobile
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        delegate.scrollToSampleClasses(p1)
    }
}
