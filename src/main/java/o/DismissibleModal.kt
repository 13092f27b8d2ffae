package o

/**
 * A modal that can be closed from outside it (see [Workout1]).
 */
interface DismissibleModal {
    fun dismiss()
}
