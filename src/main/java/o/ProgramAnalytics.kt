/*
 * Turns training-program and class interactions into analytics events and hands each event to the
 * injected event tracker. Most methods first ask the properties builder for a property set from a
 * program reference or a class reference, then wrap it with the call's own arguments in an event
 * object. The four modal methods build two property sets per event: one for the current class and
 * one tagged with a target class id. Only the class-switch path uses the context holder, which
 * computes an index before the event is built. The class keeps no state of its own between calls.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.TrainingProgramProperties

class ProgramAnalytics @InjectConstructor constructor(
    private val propertyBuilder: PropertiesBuilder,
    private val contextHolder: ContextHolder,
    private val eventTracker: EventTracker
) {
    fun trackNavigation(programRef: ProgramRef, source: NavigationSource) {
        val properties = propertyBuilder.programProperties(programRef)
        eventTracker.trackEvent(NavigationEvent(properties, source))
    }

    fun trackProgramInfo(programInfo: ProgramInfo) {
        // Only the program id is read from the program info, and no property set is built for this
        // event.
        eventTracker.trackEvent(ProgramInfoEvent(programInfo.programId))
    }

    fun trackSessionStatuses(statuses: List<SessionStatus>) {
        eventTracker.trackEvent(SessionStatusEvent(statuses))
    }

    fun trackClassPosition(programRef: ProgramRef, position: Int) {
        val properties = propertyBuilder.programProperties(programRef)
        eventTracker.trackEvent(ClassPositionEvent(properties, position))
    }

    fun trackClassTaken(classRef: ClassRef, index: Int, status: String?) {
        val properties = propertyBuilder.classProperties(classRef)
        eventTracker.trackEvent(ClassTakenEvent(properties, classRef, index, status))
    }

    /**
     * This uses the same factory method as trackClassProgramEvent, but here the properties come
     * from a program reference instead of a class reference.
     */
    fun trackProgramEvent(programRef: ProgramRef, event: TrainingProgramProperties) {
        val properties = propertyBuilder.programProperties(programRef)
        eventTracker.trackEvent(ProgramEventFactory.programEvent(properties, event))
    }

    /**
     * The requested class id may be null and is passed to the factory unchanged.
     */
    fun trackProgramId(programRef: ProgramRef, requestedClassId: Int?) {
        val properties = propertyBuilder.programProperties(programRef)
        eventTracker.trackEvent(ProgramEventFactory.programIdEvent(properties, requestedClassId))
    }

    fun trackClassProgramEvent(classRef: ClassRef, event: TrainingProgramProperties) {
        val properties = propertyBuilder.classProperties(classRef)
        eventTracker.trackEvent(ProgramEventFactory.programEvent(properties, event))
    }

    fun trackClassCount(classRef: ClassRef, classCount: Int) {
        val properties = propertyBuilder.classProperties(classRef)
        eventTracker.trackEvent(ClassCountEvent(properties, classRef, classCount))
    }

    fun trackClassTile(classRef: ClassRef, tile: ElevationTileView) {
        val properties = propertyBuilder.classProperties(classRef)
        eventTracker.trackEvent(ClassTileEvent(properties, classRef, tile))
    }

    /**
     * The first property set describes the class being viewed, and the second pairs that same
     * reference with the target class id. The next three methods follow this shape and differ only
     * in the event name.
     */
    fun trackClassSkip(classRef: ClassRef, targetClassId: String) {
        eventTracker.trackEvent(
            ModalEvent(
                "Viewed Program Skip Class Modal",
                propertyBuilder.classProperties(classRef),
                propertyBuilder.classPropertiesWithId(classRef, targetClassId)
            )
        )
    }

    fun trackClassLocked(classRef: ClassRef, targetClassId: String) {
        eventTracker.trackEvent(
            ModalEvent(
                "Viewed Program Locked Class Modal",
                propertyBuilder.classProperties(classRef),
                propertyBuilder.classPropertiesWithId(classRef, targetClassId)
            )
        )
    }

    fun trackClassMissed(classRef: ClassRef, targetClassId: String) {
        eventTracker.trackEvent(
            ModalEvent(
                "Viewed Program Take Missed Class Modal",
                propertyBuilder.classProperties(classRef),
                propertyBuilder.classPropertiesWithId(classRef, targetClassId)
            )
        )
    }

    fun trackClassModal(classRef: ClassRef, targetClassId: String) {
        eventTracker.trackEvent(
            ModalEvent(
                "Viewed Program Take Class Again Modal",
                propertyBuilder.classProperties(classRef),
                propertyBuilder.classPropertiesWithId(classRef, targetClassId)
            )
        )
    }

    fun trackClassRange(classRef: ClassRef, scrollIndices: IntRange) {
        eventTracker.trackEvent(
            ClassRangeEvent(
                propertyBuilder.classProperties(classRef),
                classRef,
                scrollIndices
            )
        )
    }

    fun trackClassSwitch(backing: ClassRef, from: Int, to: Int) {
        // The context holder receives `to` before `from`, which is the reverse of this method's
        // parameter order. The resulting index goes into the event next to the raw `from` and `to`
        // values.
        val index = contextHolder.computeIndex(to, from, backing)
        eventTracker.trackEvent(
            ClassSwitchEvent(
                propertyBuilder.classProperties(backing),
                backing,
                from,
                to,
                index
            )
        )
    }

    fun trackEnrollment(state: EnrollmentState) {
        // The class reference is taken from the enrollment state's context, so the property set
        // matches the class that context points at.
        val classRef = state.context().classRef()
        val properties = propertyBuilder.classProperties(classRef)
        val context = state.context()
        val buffer = state.buffer()
        eventTracker.trackEvent(
            EnrollmentEvent(
                properties,
                classRef,
                context,
                buffer
            )
        )
    }

    companion object
}
