/*
 * A callback that passes each model it receives to the delegate so the delegate can set analytics
 * info for filters.
 */
package com.calmevan.featured.digital

import shared.EpoxyModelWithData

internal class WriterAction(
    private val delegate: HomescreenFragmentDelegateMobile
) : (EpoxyModelWithData<*>) -> Unit {
    override fun invoke(p1: EpoxyModelWithData<*>) {
        delegate.setAnalyticsInfoForFilters(p1)
    }
}
