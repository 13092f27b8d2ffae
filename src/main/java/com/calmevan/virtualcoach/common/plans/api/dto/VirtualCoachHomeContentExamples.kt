/*
 * Builds one fixed VirtualCoachHomeContent value from the plan DTOs, as a complete example of a
 * home payload in which every nesting level carries a known case next to an unknown one. The
 * content holds a list of modules. Each module pairs its own view type and module data with a list
 * of items. Day items carry badges, segments, taken workouts and recommendations, and some
 * recommendations also carry ride data. Nothing here reads or changes state: the whole tree is
 * built once when the object is first used, and every reader shares that single instance.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import com.calmevan.kinetic.dto.KineticIconData
import com.calmevan.virtualcoach.common.actions.VirtualCoachActions
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.JoinTokens
import com.raltabex.dto.polaris.ActivityType
import com.raltabex.dto.polaris.DayKey
import com.raltabex.dto.polaris.DaySegment
import com.raltabex.dto.polaris.PolarisBadge
import com.raltabex.dto.polaris.RecommendationType
import com.raltabex.dto.polaris.VirtualCoachRecommendation
import com.raltabex.dto.polaris.VirtualCoachRideData
import com.raltabex.protecteddto.membership.gating.ContentAvailability

/**
 * Holds only the example content below, with no functions. Because it is a Kotlin object, its
 * property is created on first access and then shared. Since the fields are declared as val, a
 * change to a value here shows up for every caller that uses this example.
 */
object VirtualCoachHomeContentExamples {
    /**
     * Shows four kinds of unknown input: a badge typed "UNKNOWN", a recommendation of
     * RecommendationType.UNKNOWN, an UnknownItem in the first module, and a whole second module of
     * view type UNKNOWN with weight 0 and an empty item list. The UNKNOWN recommendation gives
     * only its type, so every other field takes the constructor default. The Monday day is
     * NOT_TAKEN with two segments and no taken workouts. The Tuesday day is TAKEN with one taken
     * workout. Ids are not unique: "exampleRec2" appears under both days with a different ride
     * discipline on each, so code that keys on id sees duplicates.
     */
    val abbreviatedThisWeekWithUnknownTypes = VirtualCoachHomeContent(
        modules = listOf(
            VirtualCoachHomeModule(
                id = "9e92e74f6e294a629265bfe42b996f1b",
                slug = "your_week_day_vc",
                weight = 6,
                moduleViewType = VirtualCoachModuleViewType.YOUR_WEEK_DAY_VC,
                moduleData = VirtualCoachHomeModuleData(
                    viewType = VirtualCoachModuleViewType.YOUR_WEEK_DAY_VC,
                    coachHubId = "81a69866541834779a7354151ea6af4b",
                    title = "Break a sweat with strength 😅💪",
                    description = "",
                    planStatus = "IN_PROGRESS",
                    currentWeek = 4,
                    currentDay = 1,
                    startDate = "2024-05-06T00:00",
                    endDate = "2024-05-12T00:00",
                ),
                data = listOf(
                    VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem(
                        id = "31196e792f99462fb27648aa4a6078ec",
                        data = WorkoutDayRecommendation(
                            dayKey = DayKey.ONE,
                            dayLabel = "Monday",
                            coachInsight = CoachInsight(
                                insightDescription = "Coach message",
                                insightCategory = "CONTEXT",
                            ),
                            badges = listOf(
                                PolarisBadge(
                                    type = "WORKOUT_FOCUS",
                                    label = "Upper Body",
                                ),
                                PolarisBadge(
                                    type = "UNKNOWN",
                                    label = "unknown text",
                                ),
                            ),
                            segments = listOf(
                                DaySegment(
                                    label = "Upper Body",
                                    badges = listOf(
                                        PolarisBadge(
                                            type = "PROGRESS_TRACKING",
                                            label = "1 of 2",
                                        ),
                                    ),
                                    discipline = listOf(
                                        "workoutTypeIconUrl",
                                    ),
                                    icon = listOf(
                                        KineticIconData(
                                            altText = "iconSlug",
                                        ),
                                    ),
                                    completionStatus = DaySegment.DaySegmentCompletionStatus.NOT_TAKEN,
                                    availableCta = null,
                                    activityType = ActivityType.ACTIVE,
                                    tags =
                                    listOf(),
                                    recommendations = listOf(
                                        VirtualCoachRecommendation(
                                            id = "exampleRec1",
                                            badges = listOf(),
                                            urlTarget = "v1/freestyle?jwo_selection=strength",
                                            imageUrl =
                                            "https://images.example/vc_full_width.png",
                                            description = null,
                                            rideData = null,
                                            label = "Strength",
                                            type = RecommendationType.JWO,
                                        ),
                                    ),
                                ),
                                DaySegment(
                                    label = "Lower Body",
                                    badges = listOf(
                                        PolarisBadge(
                                            type = "PROGRESS_TRACKING",
                                            label = "2 of 2",
                                        ),
                                    ),
                                    discipline = listOf(
                                        "workoutTypeIconUrl",
                                    ),
                                    icon = listOf(
                                        KineticIconData(
                                            altText = "iconSlug",
                                        ),
                                    ),
                                    completionStatus = DaySegment.DaySegmentCompletionStatus.NOT_TAKEN,
                                    availableCta = null,
                                    activityType = ActivityType.ACTIVE,
                                    tags =
                                    listOf(),
                                    recommendations = listOf(
                                        VirtualCoachRecommendation(
                                            id = "exampleRec2",
                                            urlTarget = "/v1/classes?id=707f3af45b954b09bcc7eef5b00b6d45",
                                            imageUrl =
                                            "https://images.example/324a27246a046dc7e3f8a8dd2d622c5ab2dbe186/img_1689692614_07df9cb2f7a548d98c44e17039a1229b.png",
                                            description = null,
                                            rideData = VirtualCoachRideData(
                                                availability = ContentAvailability.AVAILABLE,
                                                instructorCueEnabled = false,
                                                discipline = FitnessDiscipline.strength,
                                                id = "707f3af45b954b09bcc7eef5b00b6d45",
                                                imageUrl = "https://metrics.example/3a3b830117d944248c331b2af0d8ef6b",
                                                instructorName = "Ana Brightwater",
                                                joinTokens = JoinTokens(
                                                    onDemand =
                                                    "eyJob21lX3BlbG90b25faWQiOiBudWxsLCAicmlkZV9pZCI6ICI3MDdmM2FmNDViOTU0YjA5YmNjN2VlZjViMDBiNmQ0NSIsICJzdHVkaW9fcGVsb3Rvbl9pZCI6IG51bGwsICJ0eXBlIjogIm9uX2RlbWFuZCJ9",
                                                ),
                                                explicitRating = false,
                                            ),
                                            label = "30 min Lower Body Strength",
                                            fact = null,
                                            type = RecommendationType.RIDE,
                                        ),
                                    ),
                                ),
                            ),
                            taken = WorkoutDayRecommendation.WorkoutDayCompletionStatus.NOT_TAKEN,
                            takenWorkouts = listOf(),
                            coachRecId = "Upper Body",
                            intent = null,
                            toolTip = null,
                            startDate = VirtualCoachActions.create(),
                            recommendations =
                            listOf(
                                VirtualCoachRecommendation(
                                    id = "exampleRec1",
                                    badges = listOf(),
                                    urlTarget = "v1/freestyle?jwo_selection=strength",
                                    imageUrl =
                                    "https://images.example/vc_full_width.png",
                                    description = null,
                                    rideData = null,
                                    label = "Strength",
                                    type = RecommendationType.JWO,
                                ),
                                VirtualCoachRecommendation(
                                    type = RecommendationType.UNKNOWN,
                                ),
                            ),
                        ),
                    ),
                    VirtualCoachHomeModuleItem.WorkoutDayRecommendationItem(
                        id = "ed9e0d90fcd04dc59e14ceaa9bc7ffb4",
                        data = WorkoutDayRecommendation(
                            dayKey = DayKey.TWO,
                            dayLabel = "Tuesday",
                            coachInsight = null,
                            badges = listOf(
                                PolarisBadge(
                                    type = "WORKOUT_FOCUS",
                                    label = "Recovery",
                                ),
                            ),
                            segments = listOf(
                                DaySegment(
                                    label = "Recovery",
                                    badges = listOf(),
                                    discipline = listOf(
                                        "workoutTypeIconUrl",
                                    ),
                                    icon =
                                    listOf(),
                                    completionStatus = DaySegment.DaySegmentCompletionStatus.NOT_TAKEN,
                                    availableCta = null,
                                    activityType = ActivityType.INACTIVE,
                                    tags =
                                    listOf(),
                                    recommendations = listOf(
                                        VirtualCoachRecommendation(
                                            id = "exampleRec2",
                                            urlTarget = "/v1/classes?id=707f3af45b954b09bcc7eef5b00b6d45",
                                            imageUrl =
                                            "https://images.example/324a27246a046dc7e3f8a8dd2d622c5ab2dbe186/img_1689692614_07df9cb2f7a548d98c44e17039a1229b.png",
                                            description = null,
                                            rideData = VirtualCoachRideData(
                                                availability = ContentAvailability.AVAILABLE,
                                                instructorCueEnabled = false,
                                                discipline = FitnessDiscipline.yoga,
                                                id = "707f3af45b954b09bcc7eef5b00b6d45",
                                                imageUrl = "https://metrics.example/3a3b830117d944248c331b2af0d8ef6b",
                                                instructorName = "Theo Marlow",
                                                joinTokens = JoinTokens(
                                                    onDemand =
                                                    "eyJob21lX3BlbG90b25faWQiOiBudWxsLCAicmlkZV9pZCI6ICI3MDdmM2FmNDViOTU0YjA5YmNjN2VlZjViMDBiNmQ0NSIsICJzdHVkaW9fcGVsb3Rvbl9pZCI6IG51bGwsICJ0eXBlIjogIm9uX2RlbWFuZCJ9",
                                                ),
                                                explicitRating = false,
                                            ),
                                            label = "30 min Pop Walk",
                                            fact = null,
                                            type = RecommendationType.RIDE,
                                        ),
                                    ),
                                ),
                            ),
                            taken = WorkoutDayRecommendation.WorkoutDayCompletionStatus.TAKEN,
                            takenWorkouts = listOf(
                                WorkoutDayRecommendation.TakenWorkout(
                                    id = "22166c0c35954ef58e9973968db3297f",
                                    takenAt = 1723046652L,
                                    isCompleted = true,
                                    metricsImage =
                                    "https://images.example/e7bd06baabd5293be6f4fefebf4a4ff1c06b5161/img_1686151631_cf85914c7cea41f59ebb8f18829a5a3b.jpeg",
                                    title =
                                    "Kira & Sam - 30 min Lizzo Two for One",
                                    subTitle = "Sam Castell",
                                    instructorId =
                                    "cac165ac50084232bf9231b15eac6975",
                                    isLive = false,
                                ),
                            ),
                            coachRecId = "Recovery",
                            intent = null,
                            toolTip = null,
                            startDate = VirtualCoachActions.create(),
                            recommendations =
                            listOf(
                                VirtualCoachRecommendation(
                                    id = "exampleRec2",
                                    badges = listOf(
                                        PolarisBadge(
                                            type = "EXTRA_CREDIT",
                                            label = "\uD83C\uDF1F For extra credit",
                                        ),
                                        PolarisBadge(
                                            type = "UNKNOWN",
                                            label = "unknown text",
                                        ),
                                    ),
                                    urlTarget = "/v1/classes?id=707f3af45b954b09bcc7eef5b00b6d45",
                                    imageUrl =
                                    "https://images.example/324a27246a046dc7e3f8a8dd2d622c5ab2dbe186/img_1689692614_07df9cb2f7a548d98c44e17039a1229b.png",
                                    description = null,
                                    rideData = VirtualCoachRideData(
                                        availability = ContentAvailability.AVAILABLE,
                                        instructorCueEnabled = false,
                                        discipline = FitnessDiscipline.yoga,
                                        id = "707f3af45b954b09bcc7eef5b00b6d45",
                                        imageUrl = "https://metrics.example/3a3b830117d944248c331b2af0d8ef6b",
                                        instructorName = "Theo Marlow",
                                        joinTokens = JoinTokens(
                                            onDemand =
                                            "eyJob21lX3BlbG90b25faWQiOiBudWxsLCAicmlkZV9pZCI6ICI3MDdmM2FmNDViOTU0YjA5YmNjN2VlZjViMDBiNmQ0NSIsICJzdHVkaW9fcGVsb3Rvbl9pZCI6IG51bGwsICJ0eXBlIjogIm9uX2RlbWFuZCJ9",
                                        ),
                                        explicitRating = false,
                                    ),
                                    label = "30 min Pop Walk",
                                    fact = null,
                                    type = RecommendationType.RIDE,
                                ),
                            ),
                        ),
                    ),
                    VirtualCoachHomeModuleItem.UnknownItem(
                        id = "unknown-item-id",
                    ),
                ),
            ),
            VirtualCoachHomeModule(
                id = "unknown-id",
                slug = "unknown-slug",
                weight = 0,
                moduleViewType = VirtualCoachModuleViewType.UNKNOWN,
                moduleData = VirtualCoachHomeModuleData(
                    viewType = VirtualCoachModuleViewType.UNKNOWN,
                    coachHubId = "81a69866541834779a7354151ea6af4c",
                    title = "Unknown Module",
                    description = "This module has an unknown type",
                    planStatus = "UNKNOWN",
                    currentWeek = 0,
                    currentDay = 0,
                    startDate = "2024-05-06T00:00",
                    endDate = "2024-05-12T00:00",
                ),
                data = listOf(),
            ),
        ),
    )
}
