package o

class ViewedCooldownOverview constructor(source: String) : AnalyticsEvent() {

    override val name: String
        get() = "Viewed Cooldown Overview"

    /**
     * Source is set once at construction, and name is the same for every instance.
     */
    init {
        putProperty("Source", source)
    }
}
