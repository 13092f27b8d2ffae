/*
 * Analytics event whose only behavior is reporting a fixed name.
 */
package o

import analytics.AnalyticsEvent

class ViewedDisciplinePreviews() : AnalyticsEvent() {
    override fun getName(): String = "Viewed Discipline Previews"
}
