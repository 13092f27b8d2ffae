/*
 * Holds a challenge detail response and an optional friends response and exposes them through
 * read-only properties. equals compares the detail first and then the friends value, and hashCode
 * combines the hashes of both. toString prints both parts under fixed labels. Every member also
 * updates the counters in its companion object, which all instances share.
 */
package o

import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse

/**
 * @param detailResponse Challenge details.
 * @param friendsResponse Challenge friends, if any.
 */
class LicenseResponse(
    private val detailResponse: ChallengeDetailResponse,
    private val friendsResponse: ChallengeFriendsResponse?,
) {

    val detail: ChallengeDetailResponse
        get() {
            val base = savedCounter
            val step = base + 47
            counter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = base + 25
            counter = next % 128
            return detailResponse
        }

    val friends: ChallengeFriendsResponse?
        get() {
            val step = counter + 13
            savedCounter = step % 128
            val next = savedCounter + 69
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return friendsResponse
        }

    override fun toString(): String {
        // The labels are literal text, so renaming the properties does not change this output.
        val text = "LicenseResponse(BuiltInFictitiousFunctionClassFactory=$detailResponse, ProtoBufTypeBuilder=$friendsResponse)"
        val step = counter + 79
        savedCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val step = savedCounter + 71
        counter = step % 128
        // The result is the detail hash times 31, plus the friends hash when friends is present.
        // For example, detail hash 2 and friends hash 5 give 67, and a null friends gives 62.
        val hash = detailResponse.hashCode()
        val friendsValue = friendsResponse
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (friendsValue != null) {
            return hash * 31 + friendsValue.hashCode()
        }
        val next = counter + 95
        savedCounter = next % 128
        return hash * 31
    }

    override fun equals(other: Any?): Boolean {
        val step = savedCounter + 67
        counter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // The identity check returns before any field is compared.
        if (this === other) {
            return true
        }
        if (other !is LicenseResponse) {
            return false
        }
        if (detailResponse != other.detailResponse) {
            val next = savedCounter + 81
            counter = next % 128
            return false
        }
        // Kotlin's == on the nullable values treats two nulls as equal and a null against a
        // non-null as unequal.
        return friendsResponse == other.friendsResponse
    }

    companion object {
        // Shared call counters advanced by the members above.
        private var counter: Int = 0
        private var savedCounter: Int = 1
    }
}
