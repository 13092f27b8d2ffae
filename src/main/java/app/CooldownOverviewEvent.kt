/*
 * Analytics event named "Viewed Cooldown Overview" that records the given source as its "Source"
 * property when constructed.
 */
package app

/**
 * The cooldown overview screen event.
 */
public class CooldownOverviewEvent constructor(source: String) : AnalyticsEvent() {
    init {
        putProperty("Source", source)
    }

    override fun getName(): String = NAME

    private companion object {
        const val NAME = "Viewed Cooldown Overview"
    }
}
