/*
 * Singleton ScreenLockHandler with a fixed name, a constant hash and type-based equality.
 */
package o

object InvitedUserStatusUnknownCreator : ScreenLockHandler {
	override fun toString(): String {
		return "InvitedUserStatusUnknownCreator"
	}

	override fun hashCode(): Int {
		return 1182309721
	}

	/**
	 * Any instance of this type counts as equal, and for an object that is only itself.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is InvitedUserStatusUnknownCreator) {
			return false
		}
		return true
	}
}
