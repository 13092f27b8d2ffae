/*
 * Builds a Segment Properties payload from an optional personalized plan, carrying its
 * recommendation flag, bonus-day flag and plan day.
 */
package app

import com.raltabex.analytics.core.inclass.PersonalizedPlanProperties
import com.segment.analytics.Properties

class PersonalizedPlanAnalyticsProperties(
    private val plan: PersonalizedPlanProperties?
) : AnalyticsPropertiesProvider {
    override fun getProperties(): Properties {
        val payload = Properties()
        // When the plan is null, no keys are added and an empty Properties is returned.
        plan?.let {
            payload.put("Is Personalized Plan Recommendation", plan.isRecommendation())
            payload.put("Is Personalized Plan Bonus Day", plan.isBonusDay())
            payload.put("Personalized Plan Day", plan.getPlanDay())
        }
        return payload
    }
}
