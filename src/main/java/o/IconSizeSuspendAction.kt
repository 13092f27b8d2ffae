package o

internal class IconSizeSuspendAction(private val service: ChallengeService) {
    /**
     * Shows the join-challenge error; the cast throws if the dispatcher returns something other
     * than a presenter.
     */
    fun run() {
        // the service's dispatcher hands back the presenter that shows the error
        (ChallengeService.dispatch(
            arrayOf<Any>(service),
            1912954423,
            -1912954423,
            System.currentTimeMillis().toInt()
        ) as MessagePresenter).showMessage(
            R.string.challenge_join_challenge_error
        )
    }
}
