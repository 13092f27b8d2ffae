package o

import app.PropertyHolder as InviteHandlers

class ViewedInviteOccasions : InviteHandlers() {
	/**
	 * Every instance reports the same fixed name.
	 */
	override val name: String
		get() = "Viewed Invite Occasions"
}
