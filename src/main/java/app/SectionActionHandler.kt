/*
 * Turns choices in a section menu into a dispatched section event followed by a Close command on
 * the queue. Each section callback calls dispatch first and queues Close second. A dismissal only
 * queues Close, flagged as dismissed. Workout and item choices pass their string on before
 * closing.
 */
package app

internal class SectionActionHandler @InjectConstructor constructor(
    private val commandQueue: CommandQueue, private val eventDispatcher: EventDispatcher, private val workoutSelector: WorkoutSelector
) : SectionActions {
    override fun onOverviewSelected() {
        // Reports the chosen section through the dispatcher's static entry point
        EventDispatcher.dispatch(arrayOf<Any>(eventDispatcher, Section.OVERVIEW), -1349182522, 1349182522, System.identityHashCode(eventDispatcher))
        // In every section callback the dispatch call runs before Close is queued.
        commandQueue.send(Command.Close())
    }

    override fun onMusicSelected() {
        EventDispatcher.dispatch(arrayOf<Any>(eventDispatcher, Section.MUSIC), -1349182522, 1349182522, System.identityHashCode(eventDispatcher))
        commandQueue.send(Command.Close())
    }

    override fun onDismiss() {
        // No section event is dispatched here, and Close carries dismissed = true to mark it as a
        // dismissal rather than a choice.
        commandQueue.send(Command.Close(dismissed = true))
    }

    override fun onCooldownSelected() {
        EventDispatcher.dispatch(arrayOf<Any>(eventDispatcher, Section.COOLDOWN), -1349182522, 1349182522, System.identityHashCode(eventDispatcher))
        commandQueue.send(Command.Close())
    }

    override fun onGoalsSelected() {
        EventDispatcher.dispatch(arrayOf<Any>(eventDispatcher, Section.GOALS), -1349182522, 1349182522, System.identityHashCode(eventDispatcher))
        commandQueue.send(Command.Close())
    }

    override fun onWorkoutSelected(str: String) {
        // The string reaches the selector before the WORKOUTS section is dispatched.
        workoutSelector.select(str)
        EventDispatcher.dispatch(arrayOf<Any>(eventDispatcher, Section.WORKOUTS), -1349182522, 1349182522, System.identityHashCode(eventDispatcher))
        commandQueue.send(Command.Close())
    }

    override fun onItemSelected(str: String) {
        // Item choices go through the instance's selectItem instead of the static dispatch, and no
        // section is reported.
        eventDispatcher.selectItem(str)
        commandQueue.send(Command.Close())
    }
}
