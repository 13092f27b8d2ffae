/*
 * Holds an invite's label, cancelled flag, optional tag and user id, serializer holder, users,
 * message and invite id as one read-only value. equals, hashCode and toString all cover the same
 * eight fields, so two instances whose fields are equal behave as the same key in maps and sets.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.InviteUserId
import com.calmevan.schedule.core.common.dto.invites.InviteUsers

public class InviteFormatResult(public val label: String, @JvmField public val cancelled: Boolean, @JvmField public val tag: String?, @JvmField public val userId: InviteUserId?, public val serializer: KeySerializerHolder, @JvmField public val users: InviteUsers, @JvmField public val message: String, public val inviteId: InviteId) {
    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once. Otherwise the other object must be an
        // InviteFormatResult, and every field must match in declaration order. The nullable tag
        // and userId are compared with ==, so two nulls match.
        if (this !== (other)) {
            if ((other is InviteFormatResult)) {
                if (label == (other.label)) {
                    if (cancelled == (other.cancelled)) {
                        if (tag == (other.tag)) {
                            if (userId == (other.userId)) {
                                if (serializer == (other.serializer)) {
                                    if (users == (other.users)) {
                                        if (message == (other.message)) {
                                            if (inviteId == (other.inviteId)) {
                                                return true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached as soon as any one field differs.
                return false
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = (label).hashCode()
        // cancelled adds 1 or 0. With a label hash of h, the result becomes 31h+1 when cancelled
        // and 31h when not.
        result = (result * 31 + (if (cancelled) 1 else 0))
        val tagValue = tag
        // A null tag contributes 0, as a null userId does below. This keeps the hash in step with
        // equals, which treats two nulls as equal.
        if (tagValue != null) {
            result = (result * 31 + (tagValue).hashCode())
        } else {
            result = (result * 31 + 0)
        }
        val userIdValue = userId
        result = (result * 31 + (userIdValue?.hashCode()
            ?: 0))
        result = (result * 31 + (serializer).hashCode())
        result = (result * 31 + (users).hashCode())
        result = (result * 31 + (message).hashCode())
        result = (result * 31 + (inviteId).hashCode())
        return result
    }

    override fun toString(): String {
        // Prints all eight fields in declaration order under these fixed labels. A null tag or
        // userId prints as null.
        return "1(values=" + label + ", notify=" + cancelled + ", asInterface=" + tag +
            ", INotificationSideChannel\$Default=" + userId + ", cancel=" + serializer + ", INotificationSideChannel=" + users + ", cancelAll=" + message + ", valueOf=" + inviteId +
            ")"
    }
}
