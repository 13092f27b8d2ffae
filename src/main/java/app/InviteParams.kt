/*
 * Holds a name, an optional invite id and a navigation source as a value object whose equality and
 * hash code cover all three fields.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.invites.InviteId

class InviteParams(@JvmField val name: String, @JvmField val inviteId: InviteId?, @JvmField val source: NavigationSource) {
	override fun toString(): String {
		return "getIsVertical(BuiltInFictitiousFunctionClassFactory=$name, ProtoBufTypeBuilder=$inviteId, accessgetALLcp=$source)"
	}

	override fun hashCode(): Int {
		var result = name.hashCode()
		// A null invite id adds 0, so two instances with null ids hash alike and still compare
		// equal in equals.
		result = 31 * result + (inviteId?.hashCode() ?: 0)
		result = 31 * result + source.hashCode()
		return result
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InviteParams) return false

		if (name != other.name) return false
		if (inviteId != other.inviteId) return false
		if (source != other.source) return false

		return true
	}
}
