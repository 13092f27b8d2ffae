/*
 * Converts the SubscriptionType enum to and from JSON through a DatesKt base adapter. Each
 * constant is stored as one of four string names that the companion's decode routine builds at run
 * time. fromJson hands off to readSubscriptionType, which maps a name's position in options back
 * to a constant, and toJson writes the name for each constant, so the order of options and the
 * arrays in toJson must stay paired. The companion holds mutable counters that every instance and
 * every call shares and advances. decode expands each pair of ints into four chars, transforms
 * them with round keys derived from keys through helpers loaded by reflection, and trims the
 * result to a requested length.
 */
package com.calmevan.subscriptions.dto

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * JsonAdapter for [SubscriptionType].
 */
class KotshiSubscriptionTypeJsonAdapter : DatesKt<SubscriptionType>(superName()) {
    /**
     * The four names are built in the order commercial, consumer, guide, unknown, so
     * readSubscriptionType treats index 0 as COMMERCIAL through index 3 as UNKNOWN. Each data
     * array matches the one toJson writes for that constant. The lengths come from platform calls.
     * An empty string searched in an empty string gives 0, so the first length is 10.
     * combineMeasuredStates(0, 0) gives 0, so the second is 8. Searching for '0' in an empty
     * string gives -1, so the third is 5. A positive zoom timeout compares as 1, so the fourth is
     * 7.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decode(
                TextUtils.indexOf("", "", 0) + 10,
                intArrayOf(-260304729, -2058833878, 100078389, -1608715713, -759018435, 1576100922)
            ).intern(),
            decode(
                View.combineMeasuredStates(0, 0) + 8,
                intArrayOf(216334590, 2066856729, 1648943681, -1773154894)
            ).intern(),
            decode(
                4 - TextUtils.indexOf("", '0', 0, 0),
                intArrayOf(456096818, -449424994, 746263732, 1272705066)
            ).intern(),
            decode(
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 6,
                intArrayOf(988405319, 1843385685, 1232165640, 425480123)
            ).intern()
        )

    override fun fromJson(reader: CloseableReferenceCloseableRefType): SubscriptionType? {
        // The counters are shared companion state, so the parity seen here depends on every
        // earlier call in the process. With the counters at their start values, step is 1 + 121 =
        // 122, which is even, so the value is read once and opaqueBase becomes 122.
        val step = opaqueStep + 121
        opaqueBase = step % 128
        if (step % 2 != 0) {
            readSubscriptionType(reader)
            throw NullPointerException()
        }
        val type = readSubscriptionType(reader)
        // Continuing that first call, endStep is 122 + 99 = 221, which is odd, so the decoded
        // constant is returned and opaqueStep becomes 93.
        val endStep = opaqueBase + 99
        opaqueStep = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return type
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SubscriptionType?) {
        val step = opaqueBase + 25
        opaqueStep = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null value is written through writer.findIgnoreUnknownProperties. Each constant is
        // written as its decoded name through writer.ProtoBufTypeBuilder, using the same data
        // array as the matching options entry.
        when (value) {
            null -> writer.findIgnoreUnknownProperties()
            SubscriptionType.COMMERCIAL -> {
                // getMaxVolume returns 1.0, so the sign is 1 and the length is 11 - 1 = 10, the
                // same as the first options entry.
                val maxVolume = AudioTrack.getMaxVolume()
                val length = 11 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                writer.ProtoBufTypeBuilder(
                    decode(length, intArrayOf(-260304729, -2058833878, 100078389, -1608715713, -759018435, 1576100922)).intern()
                )
            }
            SubscriptionType.CONSUMER -> {
                val maxVolume = AudioTrack.getMaxVolume()
                // The same positive sign gives 1 + 7 = 8, the length of the second options entry.
                val length = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7
                writer.ProtoBufTypeBuilder(
                    decode(length, intArrayOf(216334590, 2066856729, 1648943681, -1773154894)).intern()
                )
                val counterStep = opaqueBase + 93
                opaqueStep = counterStep % 128
            }
            SubscriptionType.GUIDE -> {
                // Packed position 0 has type 0, so the length stays 5, as in the third options
                // entry.
                val length = 5 - ExpandableListView.getPackedPositionType(0L)
                writer.ProtoBufTypeBuilder(
                    decode(length, intArrayOf(456096818, -449424994, 746263732, 1272705066)).intern()
                )
            }
            SubscriptionType.UNKNOWN -> {
                // The length of the vector (0, 0) is 0, so the sign is 0 and the length is 7, the
                // fourth entry's length.
                val pointLength = PointF.length(0.0f, 0.0f)
                val length = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 7
                writer.ProtoBufTypeBuilder(
                    decode(length, intArrayOf(988405319, 1843385685, 1232165640, 425480123)).intern()
                )
            }
        }
        // The exit check runs after the name has already been written to writer.
        val endStep = opaqueBase + 47
        opaqueStep = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * A JSON null is consumed with reader.accessconstructMessage and cast to the result. Otherwise
     * the current string is matched against options, and its index chooses the constant.
     */
    fun readSubscriptionType(reader: CloseableReferenceCloseableRefType): SubscriptionType? {
        val type: SubscriptionType?
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val step = opaqueBase + 33
            opaqueStep = step % 128
            type = reader.accessconstructMessage() as SubscriptionType?
        } else {
            // Index 0 gives COMMERCIAL. With an even step, indexes 1, 2 and 3 give CONSUMER, GUIDE
            // and UNKNOWN. Any index outside 0..3 calls reader.printStackTrace and falls back to
            // UNKNOWN instead of failing.
            val index = reader.findIgnoreUnknownProperties(options)
            if (index != 0) {
                val step = opaqueStep + 117
                opaqueBase = step % 128
                if (if (step % 2 != 0) index != 0 else index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            reader.printStackTrace()
                            type = SubscriptionType.UNKNOWN
                        } else {
                            type = SubscriptionType.UNKNOWN
                        }
                    } else {
                        type = SubscriptionType.GUIDE
                    }
                } else {
                    type = SubscriptionType.CONSUMER
                }
            } else {
                type = SubscriptionType.COMMERCIAL
            }
        }
        return type
    }

    /**
     * Counters, keys and decode live in the companion, so all instances share them. This is also
     * why superName can be called while the super constructor's argument is being built.
     */
    companion object {
        // Counters driving opaque branch conditions
        private var decodeBase = 0
        private var decodeStep = 1
        private var opaqueBase = 0
        private var opaqueStep = 1

        /**
         * After each of these eighteen values passes through the reflected helper j, they become
         * the round keys: one per round for the 16 rounds, plus two mixed into the halves after
         * the last round.
         */
        private val keys = intArrayOf(-2087071779, 798289764, -327346870, -1169419017, 1770388042, 705928651, 1919861075, -156580739,
                1314478098, 958954989, -984029032, -810310622, 1892677697, 930159887, 911392949, -1751540369, 173756723, -1036097935)

        /**
         * Builds the string handed to the DatesKt constructor. The default scrollbar fade duration
         * is below 65536, so shifting it right by 16 gives 0 and the length is 35, one less than
         * the 36 chars that 18 ints expand to.
         */
        private fun superName(): String {
            val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 35
            val data = intArrayOf(544034425, -2135806431, -549941610, -1136208624, 1980144693, 2077956767, 1234741042, 131635185,
                    -331205534, -1272787828, -757321125, 928592158, -469671941, -2001065542, -910269277, -1545968960,
                    -722641277, -1469968091)
            return decode(length, data).intern()
        }

        // Decodes an obfuscated string constant with a 16-round Feistel network keyed by [keys]
        private fun decode(length: Int, data: IntArray): String {
            // state carries the current block index and the two 32-bit halves. It is also passed
            // to the reflected helpers h and k.
            val state = CipherState()
            val block = CharArray(4)
            // Each int yields two 16-bit chars, so the output holds twice as many chars as data
            // has ints before the final trim.
            val output = CharArray(data.size * 2)

            var schedule = keys
            val transformed = IntArray(schedule.size)
            // Each key is mapped through the static method j, which is looked up by reflection
            // once and then cached under a fixed id. Only the size of this first array is used
            // afterwards, to size roundKeys.
            for (i in schedule.indices) {
                val step = decodeBase + 37
                decodeStep = step % 128
                transformed[i] = try {
                    var method = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        val slop = ViewConfiguration.getWindowTouchSlop() shr 8
                        val size = 16 - View.resolveSizeAndState(0, 0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            slop,
                            size,
                            (58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, schedule[i]) as Int
                } catch (e: Throwable) {
                    // Failures inside a reflected method arrive wrapped, so their cause is
                    // rethrown to surface the underlying exception. A throwable without a cause is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
            }
            schedule = transformed

            val scheduleLength = schedule.size
            val roundKeys = IntArray(scheduleLength)
            var source = keys
            val transformedSource = IntArray(source.size)
            for (i in source.indices) {
                transformedSource[i] = try {
                    var method = ReflectionCache.methodCache.get(1950667890)
                    if (method == null) {
                        val offset = 48 - AndroidCharacter.getMirror('0').code
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            offset,
                            uptimeMillis.compareTo(0L) + 15,
                            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = transformedSource
            // roundKeys is a fresh array on each call, so shuffling it leaves keys unchanged for
            // later calls.
            System.arraycopy(source, 0, roundKeys, 0, scheduleLength)

            state.index = 0
            // Each pass reads data[index] and data[index + 1], so data is expected to hold an even
            // number of ints.
            while (state.index < data.size) {
                val step = decodeBase + 75
                decodeStep = step % 128
                // Each int is split into its high and low 16 bits as chars, then rejoined into the
                // left and right 32-bit halves.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys carries over between blocks and is shuffled once before the rounds and
                // once after each block, so both calls must stay together when the loop is
                // changed.
                CipherState.shuffleKeys(roundKeys)
                for (round in 0 until 16) {
                    val roundStep = decodeBase + 121
                    decodeStep = roundStep % 128
                    // Each round mixes the left half with its round key and passes it through
                    // roundFunction, then combines the result with h. The halves then shift so
                    // that h's result becomes the new right half.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val result = try {
                        var method = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            val alpha = Color.alpha(0)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                alpha,
                                16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // The shift from the last round is undone, then keys 16 and 17 are mixed into the
                // right and left halves before they are split back into four chars.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffleKeys(roundKeys)
                // Block index i writes chars 2i to 2i + 3, which correspond to the two ints at i
                // and i + 1.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // state.index changes nowhere else in this loop, so the reflected helper k is the
                // only step that can move the loop on to the next block.
                try {
                    var method = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                            TextUtils.getCapsMode("", 0, 0) + 16,
                            (Color.rgb(0, 0, 0) + 16835610).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = decodeBase + 59
                decodeStep = endStep % 128
            }
            // Only the first length chars are kept. For example, a 6-int array expands to 12 chars
            // and is cut to 10 for the first name.
            return String(output, 0, length)
        }
    }
}
