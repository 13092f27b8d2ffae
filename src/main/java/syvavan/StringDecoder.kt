/*
 * Decides whether an offer is available for an InitialSyvaVanState and a lookup id, and builds the
 * matching OfferResult. At construction it decodes a fixed set of lookup ids through two companion
 * decoders: one passes each encoded char through reflectively loaded methods, and the other runs
 * two-char blocks through sixteen keyed rounds. decodeProtocol checks the id against that set
 * through the static dispatch entry. For a known id, findOffer maps the offer, reads its price
 * point and asks LookupResolver to resolve the id. Companion counters change on every path and are
 * shared by all instances, so the order of calls changes their values.
 */
package syvavan

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.membership.gating.InitialSyvaVanState
import java.lang.reflect.Method
import o.DebugCoroutineInfo
import o.ReflectionCache
import o.CharCursor
import shared.PairCursor
import javax.inject.Inject as InjectConstructor

/**
 * Resolves the [OfferResult] for an [InitialSyvaVanState] and a lookup id. Only a visible state
 * whose lookup id is one of [knownLookupIds] yields an available offer.
 */
class StringDecoder @InjectConstructor constructor(
    private val lookupResolver: LookupResolver,
    private val offerIdMapper: OfferIdMapper
) {
    /**
     * Filled once in init and only read afterwards, by containsLookupId. It holds interned
     * strings, and membership uses ordinary String equality.
     */
    private val knownLookupIds: Set<String>

    init {
        // Every entry is decoded when the object is built, so each new StringDecoder repeats all
        // the decoding. setOf drops any duplicates, which leaves at most thirteen ids.
        knownLookupIds = setOf(
            decodeStream(
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11178).toChar(),
                KeyEvent.getDeadChar(0, 0) + 3,
                TextUtils.indexOf("", "", 0)
            ).intern(),
            decodeBlocks((ViewConfiguration.getDoubleTapTimeout() shr 16) + 13, charArrayOf()).intern(),
            decodeStream(
                (TextUtils.indexOf("", "") + 52753).toChar(),
                Process.getGidForName("") + 9,
                AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 2
            ).intern(),
            decodeStream(
                (47473 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                6 - (Process.myPid() shr 22),
                11 - Color.green(0)
            ).intern(),
            decodeStream(
                (45337 - ViewConfiguration.getZoomControlsTimeout()
                    .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toChar(),
                6 - ExpandableListView.getPackedPositionGroup(0L),
                16 - ExpandableListView.getPackedPositionChild(0L)
            ).intern(),
            decodeStream(
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                15 - TextUtils.indexOf("", ""),
                23 - KeyEvent.keyCodeFromString("")
            ).intern(),
            decodeBlocks(7 - View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern(),
            decodeStream(
                (SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 36699).toChar(),
                TextUtils.indexOf("", '0') + 11,
                TextUtils.getTrimmedLength("") + 38
            ).intern(),
            decodeStream(
                (1 - SystemClock.currentThreadTimeMillis()
                    .let { if (it < -1L) -1 else if (it == -1L) 0 else 1 }).toChar(),
                7 - KeyEvent.getDeadChar(0, 0),
                View.combineMeasuredStates(0, 0) + 48
            ).intern(),
            decodeBlocks(
                ExpandableListView.getPackedPositionForChild(0, 0)
                    .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 9,
                charArrayOf()
            ).intern(),
            decodeStream(
                (Color.rgb(0, 0, 0) + 16839911).toChar(),
                Color.blue(0) + 10,
                55 - ExpandableListView.getPackedPositionType(0L)
            ).intern(),
            decodeBlocks((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4, charArrayOf()).intern(),
            decodeBlocks(Color.argb(0, 0, 0, 0) + 7, charArrayOf()).intern()
        )
    }

    suspend fun decodeProtocol(
        initialSyvaVanState: InitialSyvaVanState,
        lookupId: String?
    ): OfferResult {
        // A null id returns before the state is looked at, so even a Visible state yields
        // Unavailable.
        if (lookupId == null) {
            return unavailableResult()
        }
        return when (initialSyvaVanState) {
            is InitialSyvaVanState.Visible -> {
                val version: OfferResult
                // Only ids found in knownLookupIds reach findOffer. Any other id on a Visible
                // state is reported as Unavailable.
                if (containsIgnored(lookupId)) {
                    version = findOffer(lookupId, initialSyvaVanState)
                } else {
                    version = unavailableResult()
                    // With stateCounterA at 0 this sets stateCounterB to 59. Every counter update
                    // is taken modulo 128, so values from non-negative starts stay within 0..127.
                    stateCounterB = (stateCounterA + 59) % 128
                }
                val step = stateCounterA + 45
                // Worked example: with stateCounterA at 90, step is 135, so stateCounterB becomes
                // 7.
                stateCounterB = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                version
            }

            is InitialSyvaVanState.Invisible -> {
                // The Invisible branch never looks at the id. With stateCounterA at 0 it sets
                // stateCounterB to 87 before returning Unavailable.
                stateCounterB = (stateCounterA + 87) % 128
                unavailableResult()
            }
        }
    }

    /**
     * Always returns Available. Whether the details are Resolved or Unresolved depends only on
     * whether LookupResolver returns a value for the id.
     */
    private suspend fun findOffer(
        lookupId: String,
        initialSyvaVanState: InitialSyvaVanState.Visible
    ): OfferResult.Available {
        // The offer is first passed through
        // DebugCoroutineInfo.BuiltInFictitiousFunctionClassFactory, and OfferIdMapper turns that
        // result into the offer id carried by both details variants.
        val offerId = offerIdMapper.map(
            DebugCoroutineInfo.BuiltInFictitiousFunctionClassFactory(initialSyvaVanState.offer())
        )
        // offer() is called a second time here, and the price point id comes from the same Visible
        // state.
        val pricePointId = initialSyvaVanState.offer().pricePoint().id()
        // decodeProtocol has already matched this lookup id against knownLookupIds.
        val resolved = lookupResolver.resolve(lookupId)
        // A null from the resolver is not treated as failure: Unresolved still carries the lookup
        // id, offer id and price point id.
        if (resolved == null) {
            return OfferResult.Available(OfferDetails.Unresolved(lookupId, offerId, pricePointId))
        }
        // Resolved puts the resolver's value first, followed by the same three ids that Unresolved
        // carries.
        return OfferResult.Available(OfferDetails.Resolved(resolved, lookupId, offerId, pricePointId))
    }

    /**
     * Returns the single Unavailable object and also advances both state counters in sequence:
     * step comes from stateCounterB, then next comes from the new stateCounterA. Starting from A=0
     * and B=1, step is 90 so A becomes 90, then next is 143 so B becomes 15.
     */
    private fun unavailableResult(): OfferResult.Unavailable {
        val step = stateCounterB + 89
        stateCounterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val result = OfferResult.Unavailable
        val next = stateCounterA + 53
        stateCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Membership is not checked inline. Instead this decoder and the id are packed into an array
     * and routed through the static dispatch entry. The identity hash is fetched reflectively
     * through System.identityHashCode and passed as the fourth argument, and the Any result is
     * cast back to Boolean.
     */
    private fun containsIgnored(lookupId: String): Boolean = dispatch(
        arrayOf(this, lookupId),
        1032071383,
        -1032071383,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
    ) as Boolean

    /**
     * Holds the shared counters, the key material and both decoders. Because these live on the
     * companion, every StringDecoder instance reads and writes the same counters.
     */
    companion object {
        // Branch counters shared by the lookups and the string decoders.
        private var sequenceCounterA = 0
        /**
         * sequenceCounterA and sequenceCounterB are touched only by decodeStream and decodeBlocks,
         * so the decoding in init moves them before any lookup runs.
         */
        private var sequenceCounterB = 1
        /**
         * stateCounterA and stateCounterB are advanced by decodeProtocol, unavailableResult and
         * containsLookupId. Each update is computed from the other counter, so the values depend
         * on the order of calls.
         */
        private var stateCounterA = 0
        private var stateCounterB = 1

        /**
         * Source table for decodeStream, read at indexes derived from its offset argument and the
         * cursor position.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged to the reflected mix method for every char that decodeStream produces.
         */
        private val decodeKey = -3323010027410860698L
        /**
         * The four round keys are used only by decodeBlocks. roundKey1 and roundKey3 are combined
         * with KEY_MASK inside the mixing terms, while roundKey2 and roundKey4 go straight to the
         * reflected round method.
         */
        private val roundKey4 = '\u79d5'
        private val roundKey1 = '\u8b45'
        private val roundKey2 = '\ub6d9'
        private val roundKey3 = '\u82a6'

        // Same bits as 0xa7e28a0774bf3a2a.
        private const val KEY_MASK = -0x581d75f88b40c5d6L

        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, inverseCode: Int, identity: Int): Any = containsLookupId(args)

        /**
         * Expects args[0] to be a StringDecoder and args[1] to be a String. Any other shape fails
         * with a ClassCastException or an index error.
         */
        private fun containsLookupId(args: Array<Any?>): Any {
            val decoder = args[0] as StringDecoder
            val lookupId = args[1] as String
            // The counters move both before and after the set check. With stateCounterB at 15,
            // this line sets A to 90 and the later update sets A to 96.
            stateCounterA = (stateCounterB + 75) % 128
            val contains = decoder.knownLookupIds.contains(lookupId)
            stateCounterA = (stateCounterB + 81) % 128
            return contains
        }

        /**
         * Decodes length chars in two passes. The first pass turns each encoded char into a Long
         * through three reflectively loaded methods: expand the char, mix it with its position,
         * decodeKey and key, then advance the cursor. The second pass narrows each Long to a Char.
         * The CharCursor position advances only through the reflected advance method.
         */
        private fun decodeStream(key: Char, length: Int, offset: Int): String {
            try {
                val cursor = CharCursor()
                // Holds one Long per output char: the first loop fills it and the second loop
                // reads it.
                val decoded = LongArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val step = sequenceCounterA + 75
                    sequenceCounterB = step % 128
                    // The parity of sequenceCounterA plus 75 picks the source index: offset
                    // shifted left by the position in one branch, offset plus the position in the
                    // other. With sequenceCounterA at 0, step is 75, which is odd, so the
                    // offset-plus-position branch runs.
                    if (step % 2 == 0) {
                        val index = cursor.position
                        val encoded = encodedChars[offset shl cursor.position]
                        // Reflected methods are cached in ReflectionCache.methods under fixed
                        // integer keys, so the class load and getMethod lookup happen only on a
                        // miss. Both branches use the same keys, so whichever branch runs first
                        // fills the slot for the other.
                        var expandMethod = ReflectionCache.methods[1949535832]
                        if (expandMethod == null) {
                            expandMethod = (ReflectionCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0),
                                16 - (Process.myTid() shr 22),
                                (TextUtils.indexOf("", "") + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods[1949535832] = expandMethod
                        }
                        // Method.invoke with a null receiver means the looked-up method is static.
                        // The cast to Long unboxes its result.
                        val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long
                        val position = cursor.position.toLong()
                        var mixMethod = ReflectionCache.methods[293044877]
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass(
                                -1 - TextUtils.indexOf("", '0'),
                                17 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                                (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ReflectionCache.methods[293044877] = mixMethod
                        }
                        // Each output value depends on the expanded char, its position, decodeKey
                        // and the key char. The same encoded char can therefore decode differently
                        // at different positions.
                        decoded[index] = (mixMethod as Method).invoke(null, expanded, position, decodeKey, key.code) as Long
                        var advanceMethod = ReflectionCache.methods[1108797586]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollDefaultDelay() shr 16,
                                TextUtils.indexOf("", '0', 0, 0) + 17,
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1108797586] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } else {
                        val index = cursor.position
                        val encoded = encodedChars[offset + cursor.position]
                        var expandMethod = ReflectionCache.methods[1949535832]
                        if (expandMethod == null) {
                            expandMethod = (ReflectionCache.loadClass(
                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                16 - TextUtils.getOffsetBefore("", 0),
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods[1949535832] = expandMethod
                        }
                        val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long
                        val position = cursor.position.toLong()
                        var mixMethod = ReflectionCache.methods[293044877]
                        if (mixMethod == null) {
                            mixMethod = (ReflectionCache.loadClass(
                                View.getDefaultSize(0, 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 16,
                                (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                            ReflectionCache.methods[293044877] = mixMethod
                        }
                        decoded[index] = (mixMethod as Method).invoke(null, expanded, position, decodeKey, key.code) as Long
                        var advanceMethod = ReflectionCache.methods[1108797586]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass(
                                Color.alpha(0),
                                View.getDefaultSize(0, 0) + 16,
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1108797586] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                    // Runs once per iteration after whichever branch executed, feeding
                    // sequenceCounterB back into sequenceCounterA for the next parity test.
                    sequenceCounterA = (sequenceCounterB + 57) % 128
                }
                val chars = CharArray(length)
                // The second pass reuses the same cursor, so its position is reset to 0 first.
                cursor.position = 0
                while (cursor.position < length) {
                    val step = sequenceCounterB + 121
                    sequenceCounterA = step % 128
                    if (step % 2 != 0) {
                        chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                        var advanceMethod = ReflectionCache.methods[1108797586]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                16 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1108797586] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                        throw NullPointerException()
                    }
                    // toInt followed by toChar keeps only the low 16 bits of each decoded Long.
                    chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                    var advanceMethod = ReflectionCache.methods[1108797586]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            16 - TextUtils.indexOf("", ""),
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1108797586] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // The result is not interned here; init interns each string itself.
                return String(chars)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by invoked methods in
                // InvocationTargetException. Rethrowing the cause, or the throwable itself when
                // there is none, passes the underlying exception to the caller.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes encoded two chars at a time, with sixteen rounds per block, and returns the
         * first length chars of the output. Each round updates block[1] from block[0], then
         * block[0] from the new block[1], both through the same reflected round method cached
         * under one key.
         */
        private fun decodeBlocks(length: Int, encoded: CharArray): String {
            try {
                val cursor = PairCursor()
                // The output has the size of the encoded input. The loop reads index position+1,
                // so the input is expected to have an even length.
                val output = CharArray(encoded.size)
                cursor.position = 0
                val block = CharArray(2)
                while (cursor.position < encoded.size) {
                    sequenceCounterB = (sequenceCounterA + 3) % 128
                    block[0] = encoded[cursor.position]
                    block[1] = encoded[cursor.position + 1]
                    // sum starts at 58224 and drops by 40503 after every round: it is 17721 after
                    // the first round and -589824 after all sixteen.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // The mixing term adds sum to the left half and XORs that with the left
                        // half shifted left by four plus a key char derived from roundKey1 and
                        // KEY_MASK. The left half shifted right by five is passed separately to
                        // the reflected method.
                        val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (roundKey1.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        var firstRoundMethod = ReflectionCache.methods[1975772193]
                        if (firstRoundMethod == null) {
                            firstRoundMethod = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollBarSize() shr 8,
                                16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (ViewConfiguration.getScrollFriction()
                                    .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 58393).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods[1975772193] = firstRoundMethod
                        }
                        // The result is cast to Char, so the reflected round method must return a
                        // boxed Character.
                        val newRight = (firstRoundMethod as Method)
                            .invoke(null, right.code, mixedLeft, shiftedLeft, roundKey2.code) as Char
                        block[1] = newRight
                        // block[0] is read after block[1] is replaced, and the second half-round
                        // uses the new right half. The two halves must be updated in this order.
                        val currentLeft = block[0]
                        val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (roundKey3.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        var secondRoundMethod = ReflectionCache.methods[1975772193]
                        if (secondRoundMethod == null) {
                            secondRoundMethod = (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                17 - SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                                (58394 - CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    .let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            ReflectionCache.methods[1975772193] = secondRoundMethod
                        }
                        block[0] = (secondRoundMethod as Method)
                            .invoke(null, currentLeft.code, mixedRight, shiftedRight, roundKey4.code) as Char
                        sum -= 40503
                        round++
                    }
                    // Both decoded halves are written back at the same positions they were read
                    // from.
                    output[cursor.position] = block[0]
                    output[cursor.position + 1] = block[1]
                    // PairCursor is advanced through its own cached method key, separate from the
                    // key decodeStream uses for CharCursor.
                    var advanceMethod = ReflectionCache.methods[-1608582974]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            17 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1608582974] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // Only the first length chars of output form the result; any chars after them are
                // dropped.
                val result = String(output, 0, length)
                // The counter update comes after the string is built, so a decode that throws
                // leaves sequenceCounterA unchanged.
                sequenceCounterA = (sequenceCounterB + 99) % 128
                return result
            } catch (e: Throwable) {
                // Unwraps reflective failures the same way decodeStream does.
                throw e.cause ?: e
            }
        }
    }
}
