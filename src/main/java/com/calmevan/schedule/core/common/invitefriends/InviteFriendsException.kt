/*
 * Invite-friends failures form a sealed, unchecked exception, so a `when` over them can cover
 * every case.
 */
package com.calmevan.schedule.core.common.invitefriends

sealed class InviteFriendsException : RuntimeException() {
  object ApiError : InviteFriendsException()

  object Unknown : InviteFriendsException()

  /**
   * Only this case carries data, the limit that was exceeded.
   */
  data class UserSizeLimitExceeded(
    val limit: Double
  ) : InviteFriendsException() {
    // The label differs from the property name.
    override fun toString(): String = "UserSizeLimitExceeded(values=$limit)"
  }
}
