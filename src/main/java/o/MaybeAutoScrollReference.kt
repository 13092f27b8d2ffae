package o

/**
 * Suspend wrapper around the [ProgramViewModel.maybeAutoScrollToWeek] member reference.
 */
class MaybeAutoScrollReference(private val receiver: ProgramViewModel) {

    /**
     * Only delegates; whether any scrolling happens is decided by the view model.
     */
    suspend operator fun invoke(p1: InProgressProgram): Unit =
        receiver.maybeAutoScrollToWeek(p1)
}
