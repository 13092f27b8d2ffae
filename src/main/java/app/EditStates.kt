/*
 * Copies an edit state, replacing only its days' day entries with the given set.
 */
package app

object EditStates {
    @JvmStatic
    fun withDayEntries(
        currentState: EditState,
        deletedDayNumbers: Set<DayEntry>,
    ): EditState {
        return currentState
            .toBuilder()
            .days(currentState.days().toBuilder().dayEntries(deletedDayNumbers).build())
            .build()
    }
}
