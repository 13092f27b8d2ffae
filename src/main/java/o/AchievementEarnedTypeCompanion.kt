/*
 * Builds the "Scrolled Workout Details" analytics event from the source, the viewed user and, when
 * a draft holds a workout, the draft and ride properties.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Relationship

class AchievementEarnedTypeCompanion(source: String, user: RaltabexUser, draft: ScheduleRideDraft?) : AnalyticsEvent() {
    public override fun getName(): String {
        return "Scrolled Workout Details"
    }

    init {
        putProperty("Source", source)
        val relationship: Relationship? = user.getRelationship()
        // A user with no relationship still gets the key, with a null value.
        putProperty("Relationship", relationship?.analyticsValue)
        putProperty("User ID Viewed", user.getId())
        putProperty("Username Viewed", user.getUsername())
        // If the draft, its details or its workout is null, no draft or ride properties are added.
        draft?.details()?.workout()?.let {
            putAllProperties(draft.properties)
            putAllProperties(RideAnalyticsProperties(it.getRide()).toMap())
        }
    }
}
