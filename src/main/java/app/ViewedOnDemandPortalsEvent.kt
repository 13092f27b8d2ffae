package app

import app.PropertyHolder as NamedEvent

class ViewedOnDemandPortalsEvent: NamedEvent()  {

    /**
     * Fixed name, the same for every instance.
     */
    override val name = "Viewed On-Demand Portals"
}
