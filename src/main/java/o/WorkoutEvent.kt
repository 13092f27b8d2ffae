package o

/**
 * What happens to a running workout, as its flows pass it on: the training started, or the end
 * failed (WorkoutEndFailure, beside this file).
 */
sealed class WorkoutEvent {

    /** The training started (TypeFilteringCollector lets only this one through). */
    object TrainingStart : WorkoutEvent()
}
