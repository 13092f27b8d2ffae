/*
 * A NamedEvent whose name is one constant label, the same for every instance.
 */
package app

import analytics.AnalyticsEvent as NamedEvent

public class ViewedOnDemandPortals : NamedEvent() {
    public override fun getName(): String {
        return "Viewed On-Demand Portals"
    }
}
