package app

import analytics.AnalyticsEvent as PropertiesEvent

/**
 * Event for a renamed HRM.
 *
 * Carries the properties of [originalEvent] plus the old and the new value.
 */
class RenamedHrmEvent(
    private val originalEvent: SourceEvent,
    private val oldName: String,
    private val newName: String?
) : PropertiesEvent() {

    /**
     * The name is always "Renamed HRM", whatever the counters hold.
     */
    override fun getName(): String {
            val i = 2 % 2
            val seed = branchSeed
            val i3 = seed + 79
            branchCounter = i3 % 128
            val i2 = i3 % 2
            val i4 = seed + 113
            branchCounter = i4 % 128
            val i5 = i4 % 2
            return "Renamed HRM"
        }

    /**
     * The source properties are copied first, so "Old Value" and "New Value" replace any keys of
     * the same name. newName may be null and is passed to put unchanged.
     */
    init {
        properties.putAll(originalEvent.properties)
        properties.put("Old Value", oldName)
        properties.put("New Value", newName)
    }

    companion object {
        private var branchCounter = 1
        private var branchSeed = 0
    }
}
