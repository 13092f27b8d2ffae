/*
 * Builds the "Tapped Class Plan Item" event by copying the given ride properties and then adding
 * the item's name and length.
 */
package app

class ClassPlanItemTappedEvent(
    properties: RideProperties,
    planItem: String,
    itemLength: String
) : AnalyticsEvent() {

    override fun getName(): String
        {
            return "Tapped Class Plan Item"
        }

    init {
        putAllProperties(properties.toProperties())
        putProperty("Class Plan Item", planItem)
        putProperty("Class Plan Item Length", itemLength)
    }

    companion object
}
