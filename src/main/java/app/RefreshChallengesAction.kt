/*
 * A function object that asks the controller to refresh challenges each time it is invoked.
 */
package app

internal class RefreshChallengesAction(private val callback: ChallengeDetailController) : () -> Unit {

    override fun invoke() {
        refresh()
    }

    fun refresh() {
        ChallengeDetailController.refreshChallenges(this.callback)
    }
}
