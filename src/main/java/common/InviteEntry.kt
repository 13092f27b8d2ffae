/*
 * A sealed hierarchy of entries whose private constructor allows only the four nested subclasses;
 * only Invite can set an inviteId and label.
 */
package common

import com.calmevan.schedule.core.common.dto.invites.InviteId

sealed class InviteEntry private constructor(
	val text: String,
	val inviteId: InviteId?,
	@JvmField val label: String?
) {

	class Plain(text: String) : InviteEntry(text, null, null)

	class Text(text: String) : InviteEntry(text, null, null)

	class Invite(text: String, inviteId: InviteId?, label: String?) : InviteEntry(text, inviteId, label)

	class Titled(text: String) : InviteEntry(text, null, null)

}
