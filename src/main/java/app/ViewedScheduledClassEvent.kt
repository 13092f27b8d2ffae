/*
 * Builds the analytics event sent when a scheduled class is viewed, filling every property in the
 * init block from the class model, its size, the navigation source, session eligibility and
 * page-browse context. Most properties are always written, the null-checked ones are skipped when
 * missing, and session timing appears only for session-eligible classes.
 */
package app

import analytics.AnalyticsEvent as BaseAnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.analyticsValue
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.dto.ThumbnailState
import com.raltabex.dto.toAnalyticsValue

class ViewedScheduledClassEvent(
    scheduledClass: ScheduledClassDomainModel,
    classSize: ClassSize,
    source: NavigationSource,
    isScheduledClassSessionEligible: Boolean,
    classSessionSize: Int?,
    thumbnailState: ThumbnailState?,
    pageBrowseProperties: PageBrowseProperties?,
) : BaseAnalyticsEvent() {
    override fun getName(): String {
        return "Viewed Scheduled Class"
    }

    init {
        putPropertyIfNotNull(
            "Difficulty Level",
            scheduledClass.classDifficulty.toAnalyticsValue(),
        )
        putProperty(
            "Is Scheduled",
            ScheduledClassAnalytics.isScheduled(scheduledClass.reservation),
        )
        putProperty(
            "Scheduled Start Time",
            scheduledClass.startTime,
        )
        putProperty(
            "Members Counted In",
            classSize.memberCount(),
        )
        putProperty(
            "Scheduled Class Type",
            scheduledClass.type.analyticsValue(),
        )
        // This is evaluated in init, so the value is fixed at the moment the event object is
        // constructed.
        putProperty(
            "Seconds Until Scheduled Start",
            scheduledClass.startTime.secondsFromNow(),
        )
        putProperty(
            "Source",
            source.toSourceValue(),
        )
        putProperty(
            "Workout State",
            scheduledClass.type.analyticsValue(),
        )
        putProperty(
            "Confirmation State",
            ScheduledClassAnalytics.confirmationState(scheduledClass),
        )
        putProperty(
            "Is Sessions Eligible",
            isScheduledClassSessionEligible,
        )
        putProperty(
            "Thumbnail State",
            thumbnailState?.toAnalyticsValue(),
        )
        // Page-browse context is merged in as one block, and pageBrowseProperties is passed
        // through even when it is null.
        putAllProperties(
            PageBrowseAnalytics(pageBrowseProperties).properties,
        )

        // Session properties are written only for session-eligible classes, and the member count
        // is also dropped when classSessionSize is null.
        if (isScheduledClassSessionEligible) {
            // The start-time measure is recomputed here rather than reused, and stored under a
            // session-specific key.
            putProperty(
                "Time To Class Session Start",
                scheduledClass
                    .startTime.secondsFromNow(),
            )

            putPropertyIfNotNull(
                "Additional Class Session Members",
                classSessionSize,
            )
        }

        // Class details derived from the same model are appended after all the other properties.
        putAllProperties(
            ClassDetailsProperties(ScheduledClassAnalytics.classDetails(scheduledClass))
                .toProperties(),
        )
    }

    // Scheduler-related sources are all reported as the scheduler
    private fun NavigationSource.toSourceValue(): String {
        // Non-scheduler sources keep their own analyticsName, and only the source object whose
        // name is taken changes.
        return (
            if (isSchedulerSource()) {
                NavigationSource.Scheduler
            } else {
                this
            }
            ).analyticsName()
    }
}
