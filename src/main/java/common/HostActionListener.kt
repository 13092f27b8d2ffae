package common

/** A screen that its host can ask to act on the host's own action (MembershipDetailsFragment). */
interface HostActionListener {
    fun onHostAction()
}

/** A screen's view logic that handles the back press and its host's action itself. */
interface HostActionHandler {
    fun onBackPressed()

    fun handleHostAction()
}
