/*
 * Turns loaded class details into Epoxy models on the controller, one section at a time, in the
 * order that visibleSections returns them. It reads two states: the first decides which sections
 * are visible, the class access and the class details, and the second supplies overview info,
 * membership, session and member activity. The overview model is built here and then added to the
 * controller, while every other section is handed to a ClassDetailsScreen helper along with the
 * controller. The screen's prepareModels and resetModelState run before any section is added.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import kotlin.jvm.internal.Lambda

/**
 * Holds the screen for the helper calls and the controller that receives the models.
 */
internal class ModelBuilder(
    internal val outer: ClassDetailsScreen,
    internal val controller: ClassDetailsController
) : Lambda<Unit>(2), (ClassDetailsState, ClassDetailsState) -> Unit {

    /**
     * Whichever way the counter parity goes, addModels runs once with both states in the order
     * they were received.
     */
    override fun invoke(state: ClassDetailsState, otherState: ClassDetailsState) {
        val i = branchKey + 55
        branchState = i % 128
        if (i % 2 != 0) {
            addModels(state, otherState)
            val unused = 76 / 0
        } else {
            addModels(state, otherState)
        }
        val i1 = branchState + 21
        branchKey = i1 % 128
        if (i1 % 2 != 0) {
            return
        }
        val unused = 61 / 0
    }

    /** Adds the models of every section that [state] makes visible. */
    fun addModels(state: ClassDetailsState, otherState: ClassDetailsState) {
        // Sections come from the first state only; otherState never changes which sections appear.
        val sections = ClassDetailsScreen.visibleSections(outer, state)
        // These run once per build, before the loop, so each build starts from the same screen
        // setup.
        outer.prepareModels()
        outer.resetModelState()
        for (section in sections) {
            // Each listed section adds its own models, and any other section value falls to the
            // empty else branch and adds nothing.
            when (section) {
                ClassDetailsSection.OVERVIEW -> {
                    val model = ClassPlanOverviewModel_()
                    val builder: ClassPlanOverviewModelBuilder = model
                    // Epoxy uses this id to match the model across rebuilds, so the overview is
                    // treated as the same item each time.
                    builder.id("overview")
                    builder.layout(R.layout.class_plan_overview)
                    ClassDetailsScreen.bindOverview(outer, builder, otherState)
                    // Extras are bound only when the screen reports them for the overview info;
                    // otherwise only bindOverview has filled the builder.
                    if (ClassDetailsScreen.hasOverviewExtras(outer, otherState.overviewInfo())) {
                        val i2 = branchKey + 43
                        branchState = i2 % 128
                        if (i2 % 2 != 0) {
                            ClassDetailsScreen.bindOverviewExtras(outer, builder, otherState)
                            val unused = 57 / 0
                        } else {
                            ClassDetailsScreen.bindOverviewExtras(outer, builder, otherState)
                        }
                    }
                    // Membership comes from otherState and class access from state, and a null
                    // result means no gating card state is attached to the overview.
                    val gatingState = GatingCardStates.from(otherState.membership(), state.classAccess())
                    if (gatingState != null) {
                        ClassDetailsScreen.notifyState(outer, builder, gatingState as ClassGatingCardState)
                    }
                    // Availability is bound when details are available, or else when a session
                    // exists and its info is available; for example, with no details, a session
                    // present and available info, addAvailability is true.
                    val hasDetails = ClassDetailsScreen.isDetailsAvailable(outer, state.classDetails())
                    val hasSession = otherState.session() != null &&
                        ClassDetailsScreen.isSessionAvailable(outer, otherState.sessionInfo())
                    val addAvailability = if (hasDetails) {
                        true
                    } else {
                        val i5 = branchKey + 45
                        branchState = i5 % 128
                        if (i5 % 2 != 0) {
                            (null as Array<Any>?)!!.size
                        }
                        hasSession
                    }
                    if (addAvailability) {
                        // The final argument reports whether a session exists, which can be true
                        // even when availability was chosen because of the details.
                        ClassDetailsScreen.bindAvailability(
                            outer,
                            builder,
                            state.classDetails(),
                            otherState.sessionInfo(),
                            otherState.session() != null
                        )
                    }
                    // The model is added only after all optional bindings, so the controller
                    // receives it fully set.
                    controller.add(model)
                }
                // Equipment, playlist, member activity and more info are passed on without null
                // checks, while the detail sections below are skipped when their data is null.
                ClassDetailsSection.EQUIPMENT ->
                    ClassDetailsScreen.addEquipment(outer, controller, state.classDetails().ride.equipments)
                ClassDetailsSection.FEATURED_MUSIC ->
                    ClassDetailsScreen.notifyPlaylist(outer, controller, state.classDetails().playlist)
                ClassDetailsSection.CLASS_PLAN -> {
                    val segmentList = state.classDetails().segments.segmentList
                    // A null segment list leaves the class plan out even though it was listed as
                    // visible.
                    if (segmentList != null) {
                        val i3 = branchState + 23
                        branchKey = i3 % 128
                        if (i3 % 2 == 0) {
                            ClassDetailsScreen.addClassPlan(outer, controller, segmentList)
                            (null as Any?)!!.hashCode()
                        } else {
                            ClassDetailsScreen.addClassPlan(outer, controller, segmentList)
                        }
                    }
                }
                ClassDetailsSection.BODY_ACTIVITY -> {
                    val muscleGroupScore = state.classDetails().ride.muscleGroupScore
                    if (muscleGroupScore != null) {
                        ClassDetailsScreen.addBodyActivity(outer, controller, muscleGroupScore)
                    }
                }
                ClassDetailsSection.CLASS_BREAKDOWN -> {
                    val cardioBreakdown = state.classDetails().ride.cardioBreakdown
                    if (cardioBreakdown != null) {
                        val i2 = branchKey + 97
                        branchState = i2 % 128
                        ClassDetailsScreen.addClassBreakdown(outer, controller, cardioBreakdown)
                    }
                }
                ClassDetailsSection.STRIVE_SCORE -> {
                    val averages = state.classDetails().averages
                    // The score falls back to 0.0 when averages or its averageEffortScore is null.
                    val effortScore = if (averages != null) {
                        val i2 = branchKey + 79
                        branchState = i2 % 128
                        val averageEffortScore = averages.averageEffortScore
                        if (i2 % 2 != 0) {
                            (null as Any?)!!.hashCode()
                        }
                        averageEffortScore ?: 0.0f
                    } else {
                        0.0f
                    }
                    // The section is added only when averages and its zone durations are non-null,
                    // so if classDetails() returns the same averages both times, the 0.0 fallback
                    // reaches notifyHeartRate only when averageEffortScore alone is null.
                    val averages1 = state.classDetails().averages
                    if (averages1 != null) {
                        val i2 = branchKey + 39
                        branchState = i2 % 128
                        val totalHeartRateZoneDurations = averages1.totalHeartRateZoneDurations
                        if (totalHeartRateZoneDurations != null) {
                            ClassDetailsScreen.notifyHeartRate(outer, controller, effortScore, totalHeartRateZoneDurations)
                        }
                    }
                }
                // Member activity combines the class details from state with the activity held in
                // otherState.
                ClassDetailsSection.MEMBER_ACTIVITY ->
                    ClassDetailsScreen.addMemberActivity(
                        outer,
                        controller,
                        state.classDetails(),
                        otherState.memberActivity()
                    )
                // The description and the instructors both come from the ride inside the class
                // details.
                ClassDetailsSection.MORE_INFO ->
                    ClassDetailsScreen.addMoreInfo(
                        outer,
                        controller,
                        state.classDetails().ride.description,
                        state.classDetails().ride.instructors
                    )
                else -> {}
            }
        }
    }

    /**
     * The companion is shared by every instance, so the counters carry over between builds and
     * between invoke and addModels.
     */
    private companion object {
        // Counters that decide the branches above.
        private var branchState = 0
        private var branchKey = 1
    }
}
