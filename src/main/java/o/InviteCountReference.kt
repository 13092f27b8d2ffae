/*
 * Wraps a TopNavigationBar so suspend code can set its invite count, passing the count through
 * unchanged.
 */
package o

import com.calmevan.topnavigation.digital.TopNavigationBar

// Suspend adapter for TopNavigationBar.setInviteCount.
internal class InviteCountReference(private val receiver: TopNavigationBar) {
    suspend fun setInviteCount(count: Int) {
        receiver.setInviteCount(count)
    }
}
