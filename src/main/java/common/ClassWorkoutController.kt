package common

/** The class workout screen's controller as ExitClassFunction calls it. */
interface ClassWorkoutController {
    /** Leaves the class. */
    fun exitClass()
}
