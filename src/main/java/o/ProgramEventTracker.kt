/*
 * Turns program and class interactions into analytics events and sends each one to the injected
 * Analytics instance. Most methods first ask PropertyFactory for base properties built from a
 * ProgramClass or ProgramProgress, then wrap them in an event object together with the call's
 * extra values. The tracker keeps no state beyond its three collaborators, so methods can be
 * called in any order and each call sends exactly one event.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.TrainingProgramProperties

class ProgramEventTracker
@InjectableConstructor constructor(
    private val propertyFactory: PropertyFactory,
    private val resolver: ProgressNumberResolver,
    private val analytics: Analytics
) {

    // Base properties come from the class, while the navigation source goes to the event
    // unchanged.
    fun trackClassNavigation(programClass: ProgramClass, source: NavigationSource) {
        val properties = propertyFactory.createProperties(programClass)
        analytics.trackEvent(ClassNavigationEvent(properties, source))
    }

    // Only the item's summary reaches the event; the property factory is not used.
    fun trackProgramItem(item: ProgramItem) {
        analytics.trackEvent(ProgramItemEvent(item.summary()))
    }

    // The whole list is handed over, but the event records only its size.
    fun trackCompletedPrograms(programs: List<CompletedProgram>) {
        analytics.trackEvent(ViewedCompletedProgramsEvent(programs))
    }

    fun trackClassNumber(programClass: ProgramClass, number: Int) {
        val properties = propertyFactory.createProperties(programClass)
        analytics.trackEvent(ClassNumberEvent(properties, number))
    }

    // region Program Event Tracking
    fun trackProgramWithNumber(progress: ProgramProgress, number: Int, source: String?) {
        val properties = propertyFactory.createProperties(progress)
        analytics.trackEvent(ProgramNumberEvent(properties, progress, number, source))
    }

    // Uses the same ProgramEventFactory.create overload as trackProgramDetails; the two differ
    // only in whether base properties come from a class or a progress.
    fun trackProgramClass(programClass: ProgramClass, details: TrainingProgramProperties) {
        propertyFactory.createProperties(programClass).let {  properties ->
            analytics.trackEvent(ProgramEventFactory.create(properties, details))
        }
    }

    // The Int? argument selects a different create overload at compile time, so id may be null
    // here.
    fun trackClassId(programClass: ProgramClass, id: Int?) {
        propertyFactory.createProperties(programClass).let { properties ->
            analytics.trackEvent(ProgramEventFactory.create(properties, id))
        }
    }

    fun trackProgramDetails(progress: ProgramProgress, details: TrainingProgramProperties) {
        propertyFactory.createProperties(progress).let { properties ->
            analytics.trackEvent(ProgramEventFactory.create(properties, details))
        }
    }

    // weekPosition ends up under the event's "Program Week Number" key.
    fun trackProgramDetailsModal(progress: ProgramProgress, weekPosition: Int) {
        val properties = propertyFactory.createProperties(progress)
        analytics.trackEvent(ViewedProgramDetailsModalEvent(properties, progress, weekPosition))
    }

    fun trackProgramLink(progress: ProgramProgress, linkType: LinkType) {
        val properties = propertyFactory.createProperties(progress)
        analytics.trackEvent(ProgramLinkEvent(properties, progress, linkType))
    }

    // Each of the four modal methods builds base properties plus source-specific program
    // properties, and differs from the others only in the constant passed first to
    // ProgramClassModalEvent.
    fun trackTakeClassAgain(progress: ProgramProgress, source: String) {
        val properties = propertyFactory.createProperties(progress)
        val programProperties = propertyFactory.createProgramProperties(progress, source)
        analytics.trackEvent(ProgramClassModalEvent(TAKE_CLASS_AGAIN, properties, programProperties))
    }

    fun trackTakeMissedClass(progress: ProgramProgress, source: String) {
        val properties = propertyFactory.createProperties(progress)
        val programProperties = propertyFactory.createProgramProperties(progress, source)
        analytics.trackEvent(ProgramClassModalEvent(TAKE_MISSED_CLASS, properties, programProperties))
    }

    fun trackSkipClass(progress: ProgramProgress, source: String) {
        val properties = propertyFactory.createProperties(progress)
        val programProperties = propertyFactory.createProgramProperties(progress, source)
        analytics.trackEvent(ProgramClassModalEvent(SKIP_CLASS, properties, programProperties))
    }

    fun trackLockedClass(progress: ProgramProgress, source: String) {
        val properties = propertyFactory.createProperties(progress)
        val programProperties = propertyFactory.createProgramProperties(progress, source)
        analytics.trackEvent(ProgramClassModalEvent(LOCKED_CLASS, properties, programProperties))
    }

    fun trackProgramType(progress: ProgramProgress, type: ProgramType) {
        val properties = propertyFactory.createProperties(progress)
        analytics.trackEvent(ProgramTypeEvent(properties, progress, type))
    }

    // The resolver turns a position inside a week into an overall class number; it takes the week
    // class number before the week number, the reverse of this method's parameters, and both raw
    // values are still sent next to the resolved one.
    fun trackTappedClass(progress: ProgramProgress, weekNumber: Int, weekClassNumber: Int) {
        val classNumber = resolver.resolveClassNumber(weekClassNumber, weekNumber, progress)
        val properties = propertyFactory.createProperties(progress)
        analytics.trackEvent(TappedProgramClassNavigationEvent(properties, progress, weekNumber, weekClassNumber, classNumber))
    }

    fun trackProgramCompleted(session: ProgramSession) {
        // Progress is read from the session's program, and that program and the session status
        // also go on the event.
        val progress = session.program().progress()
        val properties = propertyFactory.createProperties(progress)
        analytics.trackEvent(ProgramCompletedEvent(properties, progress, session.program(), session.status()))
    }
    // endregion

    companion object {
        /**
         * Modal labels used only by the four modal-tracking methods above.
         */
        private const val TAKE_CLASS_AGAIN = "Viewed Program Take Class Again Modal"
        private const val TAKE_MISSED_CLASS = "Viewed Program Take Missed Class Modal"
        private const val SKIP_CLASS = "Viewed Program Skip Class Modal"
        private const val LOCKED_CLASS = "Viewed Program Locked Class Modal"
    }
}
