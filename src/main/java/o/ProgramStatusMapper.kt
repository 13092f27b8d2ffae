/*
 * Maps a schedule position and taken status to a program status.
 */
package o

class ProgramStatusMapper @InjectConstructor constructor() {
    fun resolve(
        position: SchedulePosition,
        state: TakenStatus
    ): ProgramStatus {

        // Branch order matters: FUTURE with TAKEN gives UPCOMING, because FUTURE is tested first,
        // while PREVIOUS with TAKEN gives COMPLETED. Pairs no branch matches give UNKNOWN.
        return when {
            position == SchedulePosition.PREVIOUS && state == TakenStatus.NOT_TAKEN ->
                ProgramStatus.SKIPPED
            position == SchedulePosition.FUTURE ->
                ProgramStatus.UPCOMING
            position == SchedulePosition.CURRENT && state == TakenStatus.NOT_TAKEN ->
                ProgramStatus.UPCOMING
            state == TakenStatus.TAKEN ->
                ProgramStatus.COMPLETED
            state == TakenStatus.SKIPPED ->
                ProgramStatus.SKIPPED
            else -> ProgramStatus.UNKNOWN
        }
    }
}
