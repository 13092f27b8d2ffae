/*
 * Shows the leave-challenge error through a host created by the view model and cast to an error
 * host.
 */
package o

internal class LeaveErrorNotifier(
    private val callback: ChallengeDetailsViewModel
) {
    fun notifyLeaveError() {
        (ChallengeDetailsViewModel.createHost(
            arrayOf(callback),
            1235578639,
            -1235578639,
            System.currentTimeMillis().toInt()
        ) as ErrorHost).showError(R.string.challenge_leave_challenge_error)
    }
}
