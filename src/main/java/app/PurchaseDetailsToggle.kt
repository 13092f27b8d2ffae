/*
 * Maps a Boolean toggle to OPT_IN when true or OPT_OUT when false, then passes that status to the
 * controller's setRequest.
 */
package app

internal class PurchaseDetailsToggle(private val callback: ChallengeDetailController) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        onToggle(it)
    }

    fun onToggle(optedIn: Boolean) {
        val status: OptStatus
        if (optedIn) {
            status = OptStatus.OPT_IN
        } else {
            status = OptStatus.OPT_OUT
        }
        ChallengeDetailController.setRequest(this.callback, status)
    }
}
