package o

/**
 * Adds no properties of its own; only the event name is overridden.
 */
class ViewedDisciplinePreviews() : AnalyticsEvent() {
    override val name: String
        get() = "Viewed Discipline Previews"
}
