/*
 * Holds one challenge listing as an immutable value. equals and hashCode read the same seven
 * fields, so listings built from equal data compare equal and share a hash. toString prints every
 * field under its own label.
 */
package o

import com.raltabex.dto.challenges.ChallengeStatus

class ChallengeListing(
    val id: String,
    val name: String,
    val status: ChallengeStatus,
    val description: String,
    val isJoined: Boolean,
    val subtitle: String,
    val items: List<ChallengeListingItem>
) {
    override fun toString(): String {
        return "getListenerokhttp(getPurchaseDetailsMap=$id, accessgetALLcp=$name, findIgnoreUnknownProperties=$status, ChannelKtcollect1=$description, BuiltInFictitiousFunctionClassFactory=$isJoined, setIconSize=$subtitle, ProtoBufTypeBuilder=$items)"
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each later field in declaration order as 31 * result + field
        // hash; Int overflow simply wraps, which hashing tolerates.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + isJoined.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeListing) return false
        val o = other
        if (id != o.id) return false
        if (name != o.name) return false
        // status is matched by reference, while the other fields use equals.
        if (status !== o.status) return false
        if (description != o.description) return false
        if (isJoined != o.isJoined) return false
        if (subtitle != o.subtitle) return false
        // items uses List equality, so the same elements in a different order make two listings
        // unequal.
        if (items != o.items) return false
        return true
    }
}
