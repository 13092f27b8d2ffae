/*
 * Analytics event whose reported name is always the constant string below.
 */
package app

import analytics.AnalyticsEvent as NamedEvent

class ViewedOnDemandPortalsEvent: NamedEvent()  {

    override fun getName() = "Viewed On-Demand Portals"
}
