/*
 * Value holder for a list of ChallengeFriend items, a ChallengeGroup, an optional friend and a
 * count, with hand-written equality, hashing and string form over those four fields. Getters hand
 * back the stored references directly, and the companion counters are shared across all instances.
 */
package app

class ChallengeFriendsSummary(
    private val items: List<ChallengeFriend>,
    private val group: ChallengeGroup,
    private val friend: ChallengeFriend?,
    private val count: Int
) {

    /**
     * Produces "JvmPropertySignatureJavaField(setIconSize=<items>, ProtoBufTypeBuilder=<group>,
     * findIgnoreUnknownProperties=<friend>, accessgetALLcp=<count>)", and a null friend is printed
     * as "null" by StringBuilder.append.
     */
    override fun toString(): String {
        val list = this.items
        val challengeGroup = this.group
        val challengeFriend = this.friend
        val i = this.count
        val sb = StringBuilder()
        sb.append("JvmPropertySignatureJavaField(setIconSize=")
        sb.append(list)
        sb.append(", ProtoBufTypeBuilder=")
        sb.append(challengeGroup)
        sb.append(", findIgnoreUnknownProperties=")
        sb.append(challengeFriend)
        sb.append(", accessgetALLcp=")
        sb.append(i)
        sb.append(")")
        val i2 = seqB + 83
        seqA = i2 % 128
        return sb.toString()
    }

    override fun hashCode(): Int {
        val i = seqB + 1
        seqA = i % 128
        if (i % 2 == 0) {
            this.items.hashCode()
            this.group.hashCode()
            throw NullPointerException()
        }
        val hashCode = this.items.hashCode()
        val hashCode2 = this.group.hashCode()
        val challengeFriend = this.friend
        val hashCode3: Int
        if (challengeFriend == null) {
            val i2 = seqA + 47
            seqB = i2 % 128
            hashCode3 = 0
        } else {
            hashCode3 = challengeFriend.hashCode()
        }
        // Folds the fields in constructor order with multiplier 31, with a null friend counting as
        // 0. For example, items hash 1, group hash 2, no friend and count 3 give
        // ((1*31+2)*31+0)*31+3 = 31716, and larger values wrap silently in Int arithmetic.
        return ((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + this.count
    }

    fun getGroup(): ChallengeGroup {
        val i = seqB + 31
        seqA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return this.group
    }

    /**
     * Nullable, so a summary built without a friend returns null here.
     */
    fun getFriend(): ChallengeFriend? {
        val current = seqA
        val i = current + 89
        seqB = i % 128
        val challengeFriend = this.friend
        val i2 = current + 111
        seqB = i2 % 128
        return challengeFriend
    }

    fun getCount(): Int {
        val i = seqA + 121
        val i2 = i % 128
        seqB = i2
        val value = this.count
        val i3 = i2 + 79
        seqA = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the very list reference passed to the constructor, which is also the one equals and
     * hashCode read.
     */
    fun getItems(): List<ChallengeFriend> {
        val i = seqA + 13
        seqB = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return this.items
    }

    /**
     * Checks identity first, then type, then compares items, group, friend and count in that order
     * with ==, which calls equals and copes with a null friend on either side.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = seqA + 53
            seqB = i % 128
            return true
        }
        if (other !is ChallengeFriendsSummary) {
            val i = seqA + 113
            seqB = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        if (this.items != other.items) {
            return false
        }
        if (this.group != other.group) {
            return false
        }
        if (this.friend != other.friend) {
            val i = seqB + 47
            seqA = i % 128
            return i % 2 == 0
        }
        if (this.count != other.count) {
            val i = seqB + 107
            seqA = i % 128
            return false
        }
        return true
    }

    companion object {
        // Rolling call counters; their parity picks the branch taken above.
        private var seqA = 1
        private var seqB = 0
    }
}
