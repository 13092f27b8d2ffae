package o

class ViewedExplicitWarningModalEvent(params: ExplicitWarningParams): AnalyticsEvent() {
    /**
     * Properties are taken from params once, at construction.
     */
    init {
        this.putAllProperties(params.toProperties())
    }

    companion object {
    }

    override val name: String
        get() = "Viewed Explicit Warning Modal"
}
