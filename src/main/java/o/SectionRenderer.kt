/*
 * Builds the Epoxy models for a loaded class-details screen from two ClassDetailsState values: the
 * first supplies class data such as classDetails and classAccess, the second member data such as
 * subscription, gatingInfo, userAccess and displayOptions. The screen supplies the ordered section
 * list and is prepared and switched to content before each section is turned into models. Overview
 * models go straight to the controller viewed as a ModelSink; every other section goes through a
 * screen helper with the controller viewed as a SectionHost.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SectionRenderer(
    private val screen: ClassDetailsScreen,
    private val controller: SupportedLocaleController
) : Lambda<Unit>(2), Function2<ClassDetailsState, ClassDetailsState, Unit> {

    /**
     * On a first call, flowState 1 plus 39 is 40, and the later flowSeed 40 plus 69 is 109. Both
     * values steer past the guards, so invoke adds the section models and returns Unit.
     */
    override fun invoke(classState: ClassDetailsState, memberState: ClassDetailsState) {
        val i = 2 % 2
        val i1 = flowState + 39
        flowSeed = i1 % 128
        val i2 = i1 % 2
        addSectionModels(classState, memberState)
        val unit = Unit
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = flowSeed + 69
        flowState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * Which sections appear, and in what order, comes only from accessGetSections on classState.
     * prepareSections and showContent run before the loop, so they happen even when that list is
     * empty.
     */
    fun addSectionModels(classState: ClassDetailsState, memberState: ClassDetailsState) {
        val i = 2 % 2
        val list: List<*> = ClassDetailsScreen.accessGetSections(screen, classState)
        screen.prepareSections()
        screen.showContent()
        val iterable: Iterable<*> = list
        val iterator = iterable.iterator()
        while (iterator.hasNext()) {
            // Each element must be a ClassDetailsSection, or the cast throws ClassCastException.
            // Sections with no branch below fall to else and add nothing.
            val section = iterator.next() as ClassDetailsSection
            when (section) {
                // One OverviewModel, with the fixed id overview and the overview title string, is
                // configured through its builder. It is added to the sink only after every binding
                // step below.
                ClassDetailsSection.OVERVIEW -> {
                    val sink = controller as ModelSink
                    val model = OverviewModel()
                    val builder = model as OverviewModelBuilder
                    builder.id("overview" as CharSequence)
                    builder.title(R.string.class_plan_overview)
                    ClassDetailsScreen.dispatchCall(arrayOf<Any?>(screen, builder, memberState), 693188420, -693188407,
                            System.currentTimeMillis().toInt())
                    // This dispatch returns a Boolean derived from the member's displayOptions,
                    // and that Boolean decides whether a further screen call binds more data to
                    // the same builder.
                    if (ClassDetailsScreen.dispatchCall(arrayOf<Any?>(screen, memberState.displayOptions()),
                                    -1567611605, 1567611615, System.currentTimeMillis().toInt()) as Boolean) {
                        ClassDetailsScreen.dispatchCall(arrayOf<Any?>(screen, builder, memberState), -1243999161,
                                1243999164, System.currentTimeMillis().toInt())
                    }
                    // A gating card is looked up from the member's userAccess and the class's
                    // classAccess, and it is bound only when one is returned.
                    val gatedCard = Http.gatingCardFor(memberState.userAccess(), classState.classAccess())
                    if (gatedCard != null) {
                        val j1 = flowState + 61
                        flowSeed = j1 % 128
                        if (j1 % 2 != 0) {
                            ClassDetailsScreen.accessBindGatingCard(screen, builder, gatedCard)
                            val j2 = 31 / 0
                        } else {
                            ClassDetailsScreen.accessBindGatingCard(screen, builder, gatedCard)
                        }
                    }
                    // Membership data is bound when the class-details check passes, or when a
                    // subscription exists and the gating-info check passes. With a null
                    // subscription only the first check can enable it, and hasSubscription is then
                    // false. For example, a null subscription plus a failed class check binds
                    // nothing.
                    val classDetailsMatch = ClassDetailsScreen.accessCheckClassDetails(screen,
                            classState.classDetails())
                    val gatingInfoMatch = memberState.subscription() != null
                            && ClassDetailsScreen.accessCheckGatingInfo(screen, memberState.gatingInfo())
                    if (classDetailsMatch || gatingInfoMatch) {
                        val details = classState.classDetails()
                        val gatingInfo = memberState.gatingInfo()
                        var hasSubscription = true
                        if (memberState.subscription() == null) {
                            hasSubscription = false
                        }
                        ClassDetailsScreen.accessBindMembership(screen, builder, details, gatingInfo, hasSubscription)
                    }
                    sink.add(model as SectionModel)
                }
                ClassDetailsSection.EQUIPMENT -> {
                    // Equipment goes to a screen call with the ride's equipment list, and no
                    // presence test is made first.
                    ClassDetailsScreen.dispatchCall(arrayOf<Any?>(screen, controller as SectionHost,
                            classState.classDetails().ride.equipments), 1856445581, -1856445579,
                            System.currentTimeMillis().toInt())
                }
                ClassDetailsSection.FEATURED_MUSIC -> {
                    ClassDetailsScreen.accessAddMusicSection(screen, controller as SectionHost,
                            classState.classDetails().playlist)
                }
                ClassDetailsSection.CLASS_PLAN -> {
                    val segmentList = classState.classDetails().segments.segmentList
                    // The class plan, body activity and class breakdown sections are each skipped
                    // when their source value is null. A non-null but empty segment list is still
                    // passed on.
                    if (segmentList != null) {
                        ClassDetailsScreen.accessAddClassPlanSection(screen, controller as SectionHost, segmentList)
                    }
                }
                ClassDetailsSection.BODY_ACTIVITY -> {
                    val muscleGroupScore = classState.classDetails().ride.muscleGroupScore
                    if (muscleGroupScore != null) {
                        ClassDetailsScreen.dispatchCall(arrayOf<Any?>(screen, controller as SectionHost,
                                muscleGroupScore), 679847996, -679847989, System.currentTimeMillis().toInt())
                    }
                }
                ClassDetailsSection.CLASS_BREAKDOWN -> {
                    val cardioBreakdown = classState.classDetails().ride.cardioBreakdown
                    if (cardioBreakdown != null) {
                        ClassDetailsScreen.accessAddClassBreakdownSection(screen, controller as SectionHost,
                                cardioBreakdown)
                        val j1 = flowSeed + 125
                        flowState = j1 % 128
                        val j2 = j1 % 2
                    }
                }
                ClassDetailsSection.STRIVE_SCORE -> {
                    // floatValue falls back to 0.0f when averages or averageEffortScore is null.
                    // The section itself depends only on averages and totalHeartRateZoneDurations
                    // being non-null. For example, a null effort score with zone durations present
                    // still adds the section with 0.0f.
                    val averages = classState.classDetails().averages
                    val floatValue: Float
                    if (averages != null) {
                        val j1 = flowState + 63
                        flowSeed = j1 % 128
                        if (j1 % 2 != 0) {
                            averages.averageEffortScore
                            throw NullPointerException()
                        }
                        val averageEffortScore = averages.averageEffortScore
                        if (averageEffortScore != null) {
                            val j2 = flowState + 63
                            flowSeed = j2 % 128
                            if (j2 % 2 != 0) {
                                averageEffortScore.toFloat()
                                throw NullPointerException()
                            }
                            floatValue = averageEffortScore
                        } else {
                            floatValue = 0.0f
                        }
                    } else {
                        floatValue = 0.0f
                    }
                    val averages1 = classState.classDetails().averages
                    if (averages1 != null) {
                        val j1 = flowState + 115
                        flowSeed = j1 % 128
                        val j2 = j1 % 2
                        val totalHeartRateZoneDurations = averages1.totalHeartRateZoneDurations
                        if (totalHeartRateZoneDurations != null) {
                            val j3 = flowSeed + 53
                            flowState = j3 % 128
                            val j4 = j3 % 2
                            ClassDetailsScreen.dispatchCall(arrayOf<Any?>(screen, controller as SectionHost,
                                    floatValue, totalHeartRateZoneDurations), -1589297683, 1589297694,
                                    System.currentTimeMillis().toInt())
                        }
                    }
                }
                ClassDetailsSection.MEMBER_ACTIVITY -> {
                    // Combines the class details with a list from
                    // ClassDetailsState.dispatchStateCall on memberState. That call's last
                    // argument is memberState's System.identityHashCode, fetched by reflection.
                    ClassDetailsScreen.dispatchCall(arrayOf<Any?>(screen, controller as SectionHost,
                            classState.classDetails(),
                            ClassDetailsState.dispatchStateCall(arrayOf<Any?>(memberState), 566867730, -566867730,
                                    Class.forName("java.lang.System")
                                            .getMethod("identityHashCode", Any::class.java)
                                            .invoke(null, memberState) as Int) as List<*>),
                            1835908383, -1835908377, System.currentTimeMillis().toInt())
                }
                ClassDetailsSection.MORE_INFO -> {
                    ClassDetailsScreen.accessAddMoreInfoSection(screen, controller as SectionHost,
                            classState.classDetails().ride.description,
                            classState.classDetails().ride.instructors)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The counters live in the companion, so every SectionRenderer instance shares them and they
     * carry over between calls.
     */
    private companion object {
        // Branch counters updated on every call; they steer the guard checks above.
        var flowState = 1
        var flowSeed = 0
    }
}
