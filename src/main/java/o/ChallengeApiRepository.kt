package o

import com.raltabex.dto.challenges.BrowseChallengeResponse
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeJoinResponse
import com.raltabex.dto.challenges.TypeFilter
import java.lang.reflect.InvocationTargetException
import java.util.Locale

class ChallengeApiRepository @Injectable constructor(private val cache: LookupCache) {
    /**
     * Each method forwards to the cache, and only browse changes an argument first.
     */
    fun browse(query: String, filter: TypeFilter, openChallenges: Boolean): ApiCall<BrowseChallengeResponse> {
val m = 2 % 2
        val what1 = counterB + 73
        counterA = what1 % 128
       // Lowercasing uses the root locale, so the filter string sent to the cache is the same
       // in every locale.
       val q = filter.toString().lowercase(Locale.ROOT)
val result = what1 % 2
        val r = cache.browseChallenges(query, q, openChallenges)
        val what2 = counterA + 115
        counterB = what2 % 128
        val eq = what2 % 2
        return r
    }
    fun challengeDetail(challengeId: String, memberId: String): ApiCall<ChallengeDetailResponse> {
        val m = 2 % 2
        val ix = counterB + 113
counterA = ix % 128
        if (ix % 2 != 0) {
            cache.getChallengeDetail(challengeId, memberId)
            throw NullPointerException()
        }
        val r = cache.getChallengeDetail(challengeId, memberId)
       val eq = counterB + 87
        counterA = eq % 128
        val modVar = eq % 2
       if (modVar != 0) {
           val x = 85 / 0
       }
        return r
    }
    fun join(challengeId: String, memberId: String): ApiCall<ChallengeJoinResponse> {
        val modVar = 2 % 2
val why = counterA + 5
        counterB = why % 128
        val m = 2
        if (why % m == 0) {
            cache.joinChallenge(challengeId, memberId)
            throw NullPointerException()
        }
       return cache.joinChallenge(challengeId, memberId)
    }
    fun friendStatus(challengeId: String, memberId: String): ApiCall<ChallengeJoinResponse> {
        val m = 2 % 2
        val q = counterA + 41
        counterB = q % 128
        val modVar = q % 2
        val r = cache.getFriendStatus(challengeId, memberId)
        val y = counterB + 25
val modVar1 = y % 128
        counterA = modVar1
val result = y % 2
        if (result != 0) throw NullPointerException()
                return r
            }

            // Goes through the static entry point, passing this instance's identity hash.
            @Suppress("UNCHECKED_CAST")
            @Throws(
                ClassNotFoundException::class,
                IllegalAccessException::class,
                NoSuchMethodException::class,
                InvocationTargetException::class
            )
            fun friendsChallenge(challengeId: String, memberId: String): ApiCall<ChallengeFriendsResponse> {
                // Argument order matters: loadFriends reads index 0 as the repository, 1 as the
                // challenge id and 2 as the member id.
                return dispatch(arrayOf(this, challengeId, memberId), -821328860, 821328860,
                    (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int)) as ApiCall<ChallengeFriendsResponse>
            }

    companion object {
        private var counterA = 0
        private var counterB = 1

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return loadFriends(args)
        }

        @JvmStatic
        private fun loadFriends(p0: Array<Any?>): Any? {
            // The array needs at least three elements of these types. Fewer throws
            // ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException.
            val hsToken = p0[0] as ChallengeApiRepository
            val graphQLQuery = p0[1] as String
            val graphQLPayload = p0[2] as String
val modVar = 2 % 2
            val what = counterA + 23
            counterB = what % 128
            val r: ApiCall<ChallengeFriendsResponse>
            if (what % 2 == 0) {
                // The cache comes from the repository instance in the array, because this static
                // code has no cache of its own.
                r = hsToken.cache.getChallengeFriends(graphQLQuery, graphQLPayload)
                val x = 63 / 0
            } else {
                r = hsToken.cache.getChallengeFriends(graphQLQuery, graphQLPayload)
            }
            val i = counterB + 59
            counterA = i % 128
            val st = if (i % 2 != 0) 0 else 1
                return r
        }

    }
}
