package o

/**
 * What a refresh/retry button reports to: the screen's view model, which loads again (the survey
 * error screen's retry button through RefreshButtonDelegate, the membership error row through
 * MembershipErrorViewHolder).
 */
interface RefreshHandler {
    fun refresh()
}
