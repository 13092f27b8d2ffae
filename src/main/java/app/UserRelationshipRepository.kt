/*
 * Wraps a relationship API so callers can post relationship actions for a user id and fetch paged
 * user lists by query, group or owner. Each action method decodes its action name from a char
 * array with decode, turns the source into a session string through encodeSource, and posts both
 * in one postRelationship call. The list methods build paging parameters with QueryRequest and
 * pass them to the matching api call. All instances share the companion's counters and decoder
 * keys, and the companion's init block sets the keys before any decode runs.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Relationship
import com.raltabex.dto.RelationshipAction
import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Holds only the injected api and session provider; every mutable value lives in the companion
 * object.
 */
public class UserRelationshipRepository @Injected constructor(
    private val api: RelationshipApi,
    private val sessionProvider: SessionProvider,
) {

    public suspend fun updateRelationship(
        id: String,
        source: String,
    ): Relationship {
        // Edge slop shifted right by 16 is 0 for any slop under 65536, which gives length 8, so
        // all eight decoded chars are kept.
        val length = 8 - (ViewConfiguration.getEdgeSlop() shr 16)
        val out = arrayOfNulls<Any>(1)
        // decode writes the string into out[0]; intern makes equal action names share one String
        // instance.
        decode(length, charArrayOf('\u38e5', '\u6f4c', '\uf169', '\u17d3', '\ufe88', '\u2dd8', '\u4d2b', '\ucab7'), out)
        val action = (out[0] as String).intern()
        // The action name and the encoded source go out in a single postRelationship call, and its
        // result is returned unchanged.
        val result = api.postRelationship(RelationshipAction(id, action), encodeSource(source))
        val exitStep = secondaryCounter + 27
        // The modulo keeps the shared counters in 0 to 127; for example, secondaryCounter 120
        // gives 147 % 128 = 19.
        primaryCounter = exitStep % 128
        return result
    }

    public suspend fun changeRelationship(
        id: String,
        source: String,
    ): Relationship {
        // getMirror returns '0' itself, code 48, because it has no mirrored form, so length is 6
        // and all six chars are kept.
        val length = 54 - AndroidCharacter.getMirror('0').code
        val out = arrayOfNulls<Any>(1)
        decode(length, charArrayOf('\u789a', '\uf78f', '\ue579', '\u096b', '\u1eae', '\u12f0'), out)
        val action = (out[0] as String).intern()
        val result = api.postRelationship(RelationshipAction(id, action), encodeSource(source))
        val exitStep = primaryCounter + 51
        secondaryCounter = exitStep % 128
        return result
    }

    public suspend fun submitRelationshipAction(
        id: String,
        source: String,
    ): Relationship {
        // resolveOpacity returns its first argument when both are equal, so length is 7 and decode
        // drops the last of the eight decoded chars.
        val length = 7 - Drawable.resolveOpacity(0, 0)
        val out = arrayOfNulls<Any>(1)
        decode(length, charArrayOf('\uf0c8', '\ub9b0', '\u1dda', '\uc07c', '\u4545', '\ubfc3', '\ud4fc', '\udcdc'), out)
        val action = (out[0] as String).intern()
        val result = api.postRelationship(RelationshipAction(id, action), encodeSource(source))
        val exitStep = secondaryCounter + 81
        primaryCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    public suspend fun searchUsers(
        query: String,
        page: Int,
        pageSize: Int,
    ): UserListAPIResponse<SearchUser> {
        val entryStep = secondaryCounter + 27
        primaryCounter = entryStep % 128
        // The builder result is cast to QueryRequest.Builder before the parameters are set; only
        // this list call adds a user_query parameter, while the group and owner calls send paging
        // alone.
        val request = (QueryRequest.builder(arrayOfNulls<Any>(0), 1153492921, -1153492921, System.currentTimeMillis().toInt()) as QueryRequest.Builder)
            .addParam("user_query", query)
            .page(page)
            .pageSize(pageSize).build()
        val result = api.getUserList(request.params())
        val exitStep = primaryCounter + 103
        secondaryCounter = exitStep % 128
        return result
    }

    public suspend fun fetchUsersByGroup(
        groupId: String,
        page: Int,
        pageSize: Int,
    ): UserListAPIResponse<SearchUser> {
        val entryStep = primaryCounter + 31
        secondaryCounter = entryStep % 128
        val request = (QueryRequest.builder(arrayOfNulls<Any>(0), 1153492921, -1153492921, System.currentTimeMillis().toInt()) as QueryRequest.Builder)
            .page(page)
            .pageSize(pageSize)
            .build()
        // The group id goes as its own argument beside the paging parameters.
        val result = api.getUsersByGroup(
            groupId,
            request.params(),
        )
        val exitStep = secondaryCounter + 93
        primaryCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    public suspend fun fetchUsersByOwner(
        ownerId: String,
        page: Int,
        pageSize: Int,
    ): UserListAPIResponse<SearchUser> {
        val entryStep = secondaryCounter + 115
        primaryCounter = entryStep % 128
        val request = (QueryRequest.builder(arrayOfNulls<Any>(0), 1153492921, -1153492921, System.currentTimeMillis().toInt()) as QueryRequest.Builder)
            .page(page)
            .pageSize(pageSize)
            .build()
        val result = api.getUsersByOwner(
            ownerId,
            request.params(),
        )
        val exitStep = secondaryCounter + 67
        primaryCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    private fun encodeSource(source: String): String {
        // Puts source under the Source key of a new HeaderParams map and returns the string the
        // session provider makes from it. Each action method calls this once per request.
        val result = sessionProvider.createSession(HeaderParams(mutableMapOf("Source" to source)))
        val exitStep = primaryCounter + 25
        secondaryCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Sends the same kind of post as the other action methods, but by way of dispatch, with this,
     * id and source packed into one array.
     */
    public suspend fun applyRelationshipAction(id: String, source: String):

        Relationship {
        // The hash argument is System.identityHashCode of this, looked up and invoked by
        // reflection.
        return dispatch(
            arrayOf(this, id, source),
            -964901330,
            964901330,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int,
        ) as Relationship
    }

    /**
     * The counters and keys here exist once for the class, not once per repository, so every
     * instance reads and writes the same values.
     */
    public companion object {
        // Call counters updated on every public call and on each decoded pair.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
        /**
         * decodeCounter and decodeCounterNext change only inside decode, where each round derives
         * one from the other.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterNext: Int = 1

        // Keys of the string decoder, set by initKeys().
        private var lowRoundKey: Char = '\u0000'
        private var highMixKey: Char = '\u0000'
        private var highRoundKey: Char = '\u0000'
        private var lowMixKey: Char = '\u0000'

        /**
         * Runs on first use of the companion, so the keys are set before any decode call reads
         * them.
         */
        init {
            initKeys()
            val step = primaryCounter + 73
            secondaryCounter = step % 128
        }

        /**
         * decode reads highMixKey and highRoundKey for the high half of each round, and lowMixKey
         * and lowRoundKey for the low half.
         */
        internal fun initKeys() {
            lowRoundKey = '\u2be0'
            highMixKey = '\ue9d5'
            highRoundKey = '\u67e2'
            lowMixKey = '\u5c6b'
        }

        @JvmStatic
        public suspend fun dispatch(args: Array<Any?>, seed: Int, negatedSeed: Int, hash: Int): Any? {
            return performRelationshipAction(args)
        }

        private suspend fun performRelationshipAction(args: Array<Any?>): Any? {
            // Expects args in the order repository, id, source, as applyRelationshipAction builds
            // them; any other order fails these casts.
            val repository = args[0] as UserRelationshipRepository
            val id = args[1] as String
            val source = args[2] as String
            val maxVolume = AudioTrack.getMaxVolume()
            // The sign of the maximum volume picks 1, 0 or -1, so a positive volume gives length
            // 6, the whole six-char array.
            val length = 7 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decode(length, charArrayOf('\uf169', '\u17d3', '\ufe88', '\u2dd8', '\u4d2b', '\ucab7'), out)
            val action = (out[0] as String).intern()
            // Reaches api and encodeSource through the passed repository, because this code runs
            // in the companion.
            val result = repository.api.postRelationship(RelationshipAction(id, action), repository.encodeSource(source))
            val exitStep = secondaryCounter + 99
            primaryCounter = exitStep % 128
            if (exitStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        // Decodes an encoded string constant into out[0]; each pair of chars runs
        // 16 cipher rounds through methods loaded by reflection.
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            // state carries the pair index between this loop and the reflected y call.
            val state = DecoderState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // Each step reads index and index + 1, so encoded must have an even size. Nothing in
            // this loop raises state.index, so the loop ends only when the y call moves it
            // forward.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                val pairStep = decodeCounter + 61
                decodeCounterNext = pairStep % 128
                // Each pair starts again from sum 58224, which falls by 40503 per round and
                // reaches 58224 - 16 * 40503 = -589824 after the last round.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounterNext + 65
                    decodeCounter = roundStep % 128
                    val high = pair[1]
                    val low = pair[0]
                    // The low char plus sum is XORed with low shifted left by 4 plus highMixKey,
                    // where the key's code is first XORed with a fixed 64-bit value and cut back
                    // to a char.
                    val lowMix = (low.code + sum) xor ((low.code shl 4) +
                        (highMixKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val lowShift = low.code ushr 5
                    val highKey = highRoundKey
                    // The new high char comes from the reflected static method x, called with the
                    // old high char, lowMix, low shifted right by 5 and highRoundKey, in that
                    // order.
                    val newHigh = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = highKey.code
                        callArgs[2] = lowShift
                        callArgs[1] = lowMix
                        callArgs[0] = high.code
                        // The Method is cached under a fixed key, so the class is loaded and the
                        // method looked up once, and later rounds reuse it.
                        var method: Any? = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                ExpandableListView.getPackedPositionGroup(0L) + 16,
                                ((Process.myTid() shr 22) + 58394).toChar(),
                            ) as Class<*>).getMethod(
                                "x",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause makes an exception from inside x surface as itself,
                        // not wrapped by reflection.
                        throw e.cause ?: e
                    }
                    // The high char must be stored before the low half runs, because highMix and
                    // highShift are built from the new value.
                    pair[1] = newHigh
                    val lowValue = pair[0]
                    val highMix = (newHigh.code + sum) xor ((newHigh.code shl 4) +
                        (lowMixKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val highShift = newHigh.code ushr 5
                    val lowKey = lowRoundKey
                    // Repeats the high-half step for the low char with lowMixKey and lowRoundKey,
                    // using the same cache key, so both halves share one Method.
                    val newLow = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = lowKey.code
                        callArgs[2] = highShift
                        callArgs[1] = highMix
                        callArgs[0] = lowValue.code
                        var method: Any? = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.green(0),
                                Gravity.getAbsoluteGravity(0, 0) + 16,
                                (58394 - Color.green(0)).toChar(),
                            ) as Class<*>).getMethod(
                                "x",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLow
                    sum -= 40503
                    round++
                }
                // After 16 rounds, the pair is written back to the same two positions it was read
                // from.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0'),
                            16 - TextUtils.getOffsetAfter("", 0),
                            (58394 - View.getDefaultSize(0, 0)).toChar(),
                        ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars, so length must lie between 0 and the encoded size; a
            // smaller length drops trailing chars.
            val result = String(decoded, 0, length)
            val endStep = decodeCounterNext + 85
            decodeCounter = endStep % 128
            // Callers read out[0] and cast it to String.
            out[0] = result
        }
    }
}
