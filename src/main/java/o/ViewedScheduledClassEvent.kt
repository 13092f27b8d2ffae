/*
 * Builds the analytics event sent when a scheduled class is viewed, filling all its properties
 * once in the constructor. The class model supplies difficulty, timing, type and confirmation
 * data, the member count source supplies the counted-in figure, and page browse and class details
 * properties are merged in after the direct ones. Session-only properties are added only when the
 * class is sessions eligible.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.dto.ThumbnailState
import com.raltabex.dto.toAnalyticsValue

class ViewedScheduledClassEvent(
    classModel: ScheduledClassDomainModel,
    timerManager: MemberCountSource,
    navigationSource: NavigationSource,
    isSessionsEligible: Boolean,
    classSessionMembersCount: Int?,
    thumbnailState: ThumbnailState?,
    pageBrowseProperties: PageBrowseProperties?,
) : AnalyticsEvent() {

    override fun getName(): String = "Viewed Scheduled Class"

    init {
        // Schedule-related sources are reported as the scheduler
        val analyticsNavigationSource = if (navigationSource.isScheduleRelated()) {
            NavigationSource.Scheduler
        } else {
            navigationSource
        }

        // Difficulty is written only when its analytics value is not null, unlike Thumbnail State
        // below, which passes a possibly null value straight to putProperty.
        putPropertyIfNotNull("Difficulty Level", classModel.classDifficulty.toAnalyticsValue())
        putProperty("Is Scheduled", ScheduledClassAnalytics.isScheduled(classModel.reservation))
        putProperty("Scheduled Start Time", classModel.startTime)
        putProperty("Members Counted In", timerManager.membersCountedIn())
        putProperty("Scheduled Class Type", classModel.type.analyticsValue())
        putProperty("Seconds Until Scheduled Start", classModel.startTime.secondsUntil())
        putProperty("Source", analyticsNavigationSource.analyticsName())
        putProperty("Workout State", classModel.type.analyticsValue())
        putProperty("Confirmation State", ScheduledClassAnalytics.confirmationState(classModel))
        putProperty("Is Sessions Eligible", isSessionsEligible)
        putProperty("Thumbnail State", thumbnailState?.toAnalyticsValue())
        putAllProperties(PageBrowseAnalytics(pageBrowseProperties).getProperties())

        // Time To Class Session Start repeats the seconds-until-start value, and a null member
        // count leaves Additional Class Session Members out entirely.
        if (isSessionsEligible) {
            putProperty("Time To Class Session Start", classModel.startTime.secondsUntil())
            putPropertyIfNotNull("Additional Class Session Members", classSessionMembersCount)
        }

        putAllProperties(ClassDetailsAnalytics(ScheduledClassAnalytics.classDetails(classModel)).properties())
    }
}
