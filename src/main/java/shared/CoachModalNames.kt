package shared

/** The coach's modals' base, under the name their screens import. */
typealias BaseModalFragment = o.KineticModalFragment

/** The plans' access to the event tracker (o.VBPAnalyticsManager), under the name the coach's home screens import. */
typealias AnalyticsManager = o.VBPAnalyticsManager

typealias AnalyticsEvent = analytics.AnalyticsEvent

/** The layouts that the coach's modals inflate. */
object Layouts {
    val kinetic_modal_fragment: Int get() = com.calmevan.virtualcoach.R.layout.kinetic_modal_fragment
    val fragment_teams_base: Int get() = com.calmevan.callisto.R.layout.fragment_teams_base
}
