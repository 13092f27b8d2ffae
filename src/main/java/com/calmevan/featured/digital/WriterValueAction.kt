/*
 * A callback that hands each received model to the delegate's setAnalyticsInfoForFilters, doing
 * the same work as WriterAction.
 */
package com.calmevan.featured.digital

import shared.EpoxyModelWithData

internal class WriterValueAction(
    private val delegate: HomescreenFragmentDelegateMobile
) : (EpoxyModelWithData<*>) -> Unit {
    override fun invoke(p1: EpoxyModelWithData<*>) {
        delegate.setAnalyticsInfoForFilters(p1)
    }
}
