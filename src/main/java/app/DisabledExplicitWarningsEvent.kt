/*
 * Analytics event for disabling explicit warnings, carrying the given type's properties.
 */
package app

class DisabledExplicitWarningsEvent(type: EventProperties) : AnalyticsEvent() {

    init {
        putAllProperties(type.toProperties())
    }

    override fun getName(): String = "Disabled Explicit Warnings"

    companion object
}
