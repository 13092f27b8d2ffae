/*
 * Holds one friend-challenge record as a value object: equals and hashCode cover the same seven
 * constructor properties, so instances compare by content, and copyWithDefaults builds an altered
 * instance whose active-name list is derived again.
 */
package app

/**
 * activeNames is computed once when the object is built, from friends, and takes no part in
 * equals, hashCode or toString.
 */
class ChallengeProgress(
    val challengeId: String,
    val friendName: String,
    val status: String,
    val progress: Int,
    val friends: List<ChallengeFriend>,
    val isActive: Boolean,
    val avatarUrl: String? = null
) {

    // Names of the friends that are currently active
    val activeNames = friends.filter { friend -> friend.isActive() }.map { it.displayName() }

    /**
     * Prints every constructor property in declaration order, each after its own fixed label.
     */
    override fun toString(): String {
        return "KotshiChallengeFriendsProgressJsonAdapter(getPurchaseDetailsMap=$challengeId, getCertificatePinner=$friendName, OverwritingInputMerger=$status, BuiltInFictitiousFunctionClassFactory=$progress, findIgnoreUnknownProperties=$friends, accessgetALLcp=$isActive, ProtoBufTypeBuilder=$avatarUrl)"
    }

    /**
     * Folds the fields in equals order with multiplier 31; a null avatarUrl adds 0, and progress 5
     * adds 5 to the previous result times 31.
     */
    override fun hashCode(): Int {
        var result = challengeId.hashCode()
        result = result * 31 + friendName.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + progress
        result = result * 31 + friends.hashCode()
        result = result * 31 + isActive.hashCode()
        result = result * 31 + (avatarUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Same reference returns true at once; null or any other type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChallengeProgress) return false
        return challengeId == other.challengeId &&
            friendName == other.friendName &&
            status == other.status &&
            progress == other.progress &&
            friends == other.friends &&
            isActive == other.isActive &&
            avatarUrl == other.avatarUrl
    }

    /**
     * Each argument defaults to this instance's value, so naming only status changes just that
     * field.
     */
    fun copyWithDefaults(
        challengeId: String = this.challengeId,
        friendName: String = this.friendName,
        status: String = this.status,
        progress: Int = this.progress,
        friends: List<ChallengeFriend> = this.friends,
        isActive: Boolean = this.isActive,
        avatarUrl: String? = this.avatarUrl
    ): ChallengeProgress = ChallengeProgress(
        challengeId,
        friendName,
        status,
        progress,
        friends,
        isActive,
        avatarUrl
    )
}
