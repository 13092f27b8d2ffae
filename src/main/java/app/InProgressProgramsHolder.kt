/*
 * Holds one shared LocalValue whose default is a new InProgressProgramsState.
 */
package app

object InProgressProgramsHolder {
    val inProgressPrograms: LocalValue<InProgressProgramsState> = localValueOf { InProgressProgramsState() }
}
