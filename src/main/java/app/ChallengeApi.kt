/*
 * Forwards challenge browse, detail, friends, join and join-again requests to the injected
 * ChallengeService and returns its ApiCall unchanged. Only browse reshapes an argument: it turns
 * the TypeFilter into lower-case text before delegating. Every method also advances the two
 * counters in the companion object. The modulo keeps them in 0..127, and they are shared by all
 * instances, so their state carries across calls.
 */
package app

import com.raltabex.dto.challenges.BrowseChallengeResponse
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeJoinResponse
import com.raltabex.dto.challenges.TypeFilter
import java.util.Locale

class ChallengeApi @Injectable constructor(private val delegate: ChallengeService) {
    fun browse(query: String, type: TypeFilter, includeLive: Boolean): ApiCall<BrowseChallengeResponse> {
        val i = sequence + 47
        sequenceBase = i % 128
        val typeObj = type.toString()
        val locale = Locale.getDefault()
        val result = delegate.browse(query, typeObj.lowercase(locale), includeLive)
        val j = sequenceBase + 71
        sequence = j % 128
        if (j % 2 == 0) {
            (null as Array<*>).size
        }
        return result
    }

    fun detail(challengeId: String, userId: String): ApiCall<ChallengeDetailResponse> {
        val i = sequenceBase + 35
        sequence = i % 128
        // Both counter steps here read sequenceBase, which this method never writes, so sequence
        // ends as (sequenceBase + 45) % 128. For example, sequenceBase 0 leaves sequence at 45.
        val result = delegate.detail(challengeId, userId)
        val j = sequenceBase + 45
        sequence = j % 128
        return result
    }

    fun friends(challengeId: String, userId: String): ApiCall<ChallengeFriendsResponse> {
        val i = sequence + 13
        sequenceBase = i % 128
        val result = delegate.friends(challengeId, userId)
        val j = sequenceBase + 115
        sequence = j % 128
        if (j % 2 == 0) {
            (null as Array<*>).size
        }
        return result
    }

    fun join(challengeId: String, userId: String): ApiCall<ChallengeJoinResponse> {
        val i = sequenceBase + 63
        sequence = i % 128
        // The service call runs before the parity checks below, so the join request is created
        // whichever branch follows.
        val result = delegate.join(challengeId, userId)
        if (i % 2 == 0) {
            (null as Array<*>).size
        }
        val j = sequenceBase + 35
        sequence = j % 128
        if (j % 2 == 0) {
            41 / 0
        }
        return result
    }

    fun joinAgain(challengeId: String, userId: String): ApiCall<ChallengeJoinResponse> {
        val i = sequenceBase + 83
        sequence = i % 128
        val joinAgain =
            delegate.joinAgain(challengeId, userId)
        // Unlike the other methods, this step reads the sequence value it has just written.
        // Starting from sequenceBase 0, sequence becomes 83, and then sequenceBase becomes (83 +
        // 93) % 128 = 48.
        val j = sequence + 93
        sequenceBase = j % 128
        return joinAgain
    }

    companion object {
        // Call counters; their parity selects the throwing paths above
        private var sequence =
            1

        private var sequenceBase =
            0
    }
}
