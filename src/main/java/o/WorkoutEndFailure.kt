/*
 * Workout event carrying a failure reason that defaults to WorkoutEnd-Failure, with a custom
 * toString.
 */
package o

data class WorkoutEndFailure constructor(
    val reason: String = "WorkoutEnd-Failure"
) : WorkoutEvent() {

    override fun toString(): String {
        return "isSubclassOflambda16(findIgnoreUnknownProperties=$reason)"
    }
}
