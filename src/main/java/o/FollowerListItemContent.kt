/*
 * Adapts one user into the three-argument item lambda that the follower list adds for each user.
 * invoke forwards to renderMember, which either skips or renders the held user through
 * FollowerFollowingUserList.renderUser.
 */
package o

import androidx.compose.runtime.Composer

internal class FollowerListItemContent(
    private val user: getLoopDurationMs,
) : (digitToInt, Composer, Int) -> Unit {

    override fun invoke(scope: digitToInt, composer: Composer, changed: Int) {
        renderMember(scope, composer, changed)
    }

    fun renderMember(
        scope: digitToInt,
        composer: Composer,
        changed: Int,
    ) {
        // Skipping needs changed and 0x51 to equal 16 and LocationPuck3DCreator() to return true.
        // Returning right after SubSequence() keeps both the trace calls and renderUser from
        // running.
        if ((changed and 0x51) == 16 && composer.LocationPuck3DCreator()) {
            composer.SubSequence()
            return
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                -1048443739,
                changed,
                -1,
                "com.example.compose.components.userlist.FollowerFollowingUserList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FollowerFollowingUserList.kt:38)",
            )
        }
        // Passing changed 0 makes the cell ask its composer about user itself. The null modifier
        // with defaults 2 makes it use its default modifier.
        FollowerFollowingUserList.renderUser(
            this.user,
            null,
            composer,
            0,
            2
        )
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
}
