/*
 * Holds a list of player states, empty by default, as a value type.
 */
package o

public data class WorkoutPlayerStates(val items: List<WorkoutPlayerState> = emptyList()) {
    override fun toString(): String {
        return "removeMethods(setIconSize=$items)"
    }
}
