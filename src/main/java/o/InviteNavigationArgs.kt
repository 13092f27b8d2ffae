/*
 * Holds the arguments for opening an invite screen: an id, an optional invite id and the
 * navigation source. Equality and hashing cover all three values.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.invites.InviteId

public class InviteNavigationArgs(public val id: String, public val inviteId: InviteId?, public val source: NavigationSource) {
  /**
   * Two instances are equal only when id, inviteId and source all match. Two null invite ids count
   * as a match. Any mismatch falls through to the final false.
   */
  override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is InviteNavigationArgs) {
      return false
    } else {
      if (this.id == other.id) {
        val sameInvite: Boolean
        if (this.inviteId == other.inviteId) {
          sameInvite = true
        } else {
          sameInvite = false
        }

        if (sameInvite) {
          val sameSource: Boolean
          if (this.source == other.source) {
            sameSource = true
          } else {
            sameSource = false
          }

          if (sameSource) {
            return true
          }
        }
      }

      return false
    }
  }

  /**
   * A null inviteId adds 0. For example, id hash 1, null inviteId and source hash 2 give 1*31=31,
   * then 31*31+2=963.
   */
  override fun hashCode(): Int {
    var result: Int = this.id.hashCode() * 31
    val inviteId: InviteId? = this.inviteId
    if (inviteId != null) {
      result = result + inviteId.hashCode()
    }

    return result * 31 + this.source.hashCode()
  }

  override fun toString(): String =
     "NamingBase(valueOf=" + this.id + ", cancelAll=" + this.inviteId + ", INotificationSideChannel=" + this.source + ")";
}
