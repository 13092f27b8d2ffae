/*
 * Converts Row2kBenchmarkData to and from JSON objects with two properties. The first is a
 * Row2kBenchmarkType value handled by a delegate adapter obtained from the constructor's moshi
 * argument, and the second is a nullable Int time. fromJson walks the object's names, matches each
 * against the two-entry options table by index, and builds the data class only after the object is
 * closed and type was found. toJson writes the same two names in the same order. Every property
 * name, the adapter label and the error text are produced at runtime by the companion decode,
 * which unpacks int arrays into chars through a 16-round block routine whose key transform and
 * round function are reached by reflection.
 */
package com.calmevan.targetmetrics.pacetargets.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.WeekHeader
import o.accessgetALLcp

class KotshiRow2kBenchmarkDataJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<Row2kBenchmarkData>(decode(Color.rgb(0, 0, 0) + 16777253, intArrayOf(1735877139, 508823234, -2109512733, 1296939027, 1739064311, 322911822, 1568932621, -1449905968, 1666285847, 88337111, 1891409549, 1441295366, -523522237, 1138540617, -810454766, 1078900035, -288348673, -115755119, -231911382, 867206795)).intern()) {

    /**
     * Resolved once per adapter through the moshi argument with an empty annotation set. The
     * 4-character string passed along (4 - Color.red(0) = 4) is built from the same int pair as
     * the first options name.
     */
    private val typeAdapter: WeekHeader<Row2kBenchmarkType> =
        moshi.accessgetALLcp<Row2kBenchmarkType>(Row2kBenchmarkType::class.java, emptySet(), decode(4 - Color.red(0), intArrayOf(-267893787, -2000595910)).intern())

    /**
     * Position in this table is the index returned by reader.accessgetALLcp(options): 0 selects
     * type and 1 selects time, so reordering the entries changes which field each JSON name fills.
     * The first entry has length 4 whenever getMaximumFlingVelocity() shr 16 is 0, which holds for
     * any velocity below 65536.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf<String>(decode((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4, intArrayOf(-267893787, -2000595910)).intern(), decode(3 - KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf(-865670672, -784256139)).intern()))

    override fun fromJson(reader: CloseableReferenceCloseableRefType): Row2kBenchmarkData? {
        // A JSON null for the whole object is returned without entering the object; the value
        // comes from reader.accessconstructMessage for that token.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val branch = flowSeed + 7
            flowCounter = branch % 128
            if (branch % 2 != 0) {
                val data = reader.accessconstructMessage<Row2kBenchmarkData>()
                9 / 0
                return data
            }
            return reader.accessconstructMessage()
        }
        // Called before the name loop and paired with reader.findIgnoreUnknownProperties once the
        // loop ends.
        reader.accessgetALLcp()
        // Stays null unless a required value is missing; a non-null builder after the loop makes
        // fromJson throw instead of returning.
        var sbErrorBuilder: StringBuilder? = null
        // A repeated name overwrites the earlier value, so the last occurrence wins for both type
        // and time.
        var type: Row2kBenchmarkType? = null
        // time is optional: a missing name and an explicit JSON null both leave it null.
        var time: Int? = null
        while (reader.getPurchaseDetailsMap()) {
            // -1 means the name matched neither options entry.
            val index = reader.accessgetALLcp(options)
            if (index != -1) {
                if (index != 0) {
                    val branch = flowSeed + 37
                    flowCounter = branch % 128
                    if (index != 1) {
                        continue
                    }
                    // An explicit null for time is passed over with reader.printStackTrace instead
                    // of being read as an Int, so time keeps whatever value it already had.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        continue
                    }
                    time = reader.scheduleImpl()
                    continue
                }
                // The whole value, nested or not, is handed to the Row2kBenchmarkType adapter; a
                // null result leaves type null and triggers the missing-value error below.
                type = typeAdapter.fromJson(reader)
                continue
            }
            // Unknown names are passed over with these two reader calls so the loop resumes at the
            // next name; extra properties never fail the parse.
            reader.ClassifierNamePolicySHORT()
            reader.printStackTrace()
        }
        reader.findIgnoreUnknownProperties()
        // type is required. The error text appended here reuses the int pair of the first options
        // name, with length 4 when getGlobalActionKeyTimeout is positive (sign 1 plus 3) and 3
        // when it is 0.
        if (type == null) {
            val branch = flowSeed + 61
            flowCounter = branch % 128
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            sbErrorBuilder = sbErrorBuilder.accessgetALLcp(decode((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 3, intArrayOf(-267893787, -2000595910)).intern())
        }
        if (sbErrorBuilder == null) {
            // type!! depends on the builder call above having returned a non-null builder whenever
            // type was null.
            val data = Row2kBenchmarkData(type!!, time)
            val branch = flowCounter + 71
            flowSeed = branch % 128
            return data
        }
        // The message joins the builder's text, a decoded suffix, reader.ChannelKtcollect1() and a
        // closing parenthesis. The suffix length is 10 when getFadingEdgeLength() shr 16 is 0, cut
        // from the 12 chars that six ints yield.
        throw JsonDataException(sbErrorBuilder.append(decode(10 - (ViewConfiguration.getFadingEdgeLength() shr 16), intArrayOf(774941202, -1440842549, 1781472781, -213466255, 968301432, -1946993428)).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Row2kBenchmarkData?) {
        val branch = flowSeed + 121
        flowCounter = branch % 128
        if (branch % 2 != 0) {
            37 / 0
        }
        // A null value is written through writer.findIgnoreUnknownProperties() with no argument,
        // and nothing else is emitted.
        if (value == null) {
            val nullBranch = flowCounter + 75
            flowSeed = nullBranch % 128
            if (nullBranch % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        }
        // The pair is written in a fixed order between writer.accessgetALLcp() and
        // writer.setIconSize(). Each name is decoded from the same int pair as the matching
        // options entry, and both come out with length 4 when getBitsPerPixel(0) is -1 and
        // getPackedPositionType(0L) is 0.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decode(ImageFormat.getBitsPerPixel(0) + 5, intArrayOf(-267893787, -2000595910)).intern())
        typeAdapter.toJson(writer, value.type)
        writer.findIgnoreUnknownProperties(decode(ExpandableListView.getPackedPositionType(0L) + 4, intArrayOf(-865670672, -784256139)).intern())
        // time may be null; the nullable Int is handed straight to the writer.
        writer.BuiltInFictitiousFunctionClassFactory(value.time)
        writer.setIconSize()
    }

    companion object {
        // Opaque-predicate counters: flowSeed stays odd and flowCounter even, so the alternative branches never run.
        private var flowCounter = 0

        private var flowSeed = 1

        // Same scheme for decode: decodeFlowCounter stays even and decodeFlowSeed odd.
        private var decodeFlowCounter = 0

        private var decodeFlowSeed = 1

        // Round keys for decode; each word is passed through the reflective method "j" before use.
        private var keySchedule: IntArray? = IntArray(18)

        // Decodes an obfuscated string: 16-round Feistel blocks over pairs of ints, round functions resolved by reflection.
        private fun decode(length: Int, data: IntArray): String {
            // state carries the two 32-bit halves and the input position shared with the
            // reflective helpers. block holds one pair of ints split into four 16-bit chars, and
            // chars has two slots per input int, so 20 ints give 40 chars before trimming to
            // length.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = keySchedule
            // Each key word is mapped through the static method j loaded reflectively. This first
            // pass only fixes keyCount, and a null keySchedule makes keys!! below throw.
            if (keys != null) {
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                var i = 0
                while (i < keyCount) {
                    val branch = decodeFlowCounter + 13
                    decodeFlowSeed = branch % 128
                    if (branch % 2 == 0) {
                        val key = keys[i]
                        val transformedKey = try {
                            // The Method is cached under a fixed int id shared by all decode
                            // calls, so class loading and getMethod run only on a cache miss.
                            var method = ReflectionCache.methodCache.get(1950667890)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0), MotionEvent.axisFromString("") + 17, ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1950667890, method)
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by j in
                            // InvocationTargetException; rethrowing the cause lets callers see the
                            // original exception.
                            throw e.cause ?: e
                        }
                        transformed[i] = transformedKey
                        continue
                    }
                    val key = keys[i]
                    val transformedKey = try {
                        var method = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1, KeyEvent.getModifierMetaStateMask().toByte() + 17, ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = transformedKey
                    i++
                }
                keys = transformed
            }
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // A second pass transforms keySchedule again and copies the result into roundKeys. The
            // rounds read indices up to 17, so at least 18 words are needed.
            var sourceKeys = keySchedule
            if (sourceKeys != null) {
                val branch = decodeFlowSeed + 43
                decodeFlowCounter = branch % 128
                val sourceCount = sourceKeys.size
                val transformed = IntArray(sourceCount)
                for (i in 0 until sourceCount) {
                    val key = sourceKeys[i]
                    val transformedKey = try {
                        var method = ReflectionCache.methodCache.get(1950667890)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16, (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = transformedKey
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (true) {
                // Each block consumes two ints. Because index is never changed directly here, the
                // loop ends only once the reflective calls that receive state advance it to
                // data.size. length trims the padding and must not exceed data.size * 2.
                if (state.index >= data.size) {
                    return String(chars, 0, length)
                }
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Each int is rebuilt from its high and low 16 bits, so left and right equal
                // data[index] and data[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.scheduleKeys(roundKeys)
                var round = 0
                // Each of the sixteen rounds XORs left with roundKeys[round] and mixes it with
                // CipherState.mixHalf. The result goes with state to the reflective h, whose
                // return value becomes the new right half while the old right becomes left.
                while (round < 16) {
                    val branch = decodeFlowCounter + 95
                    decodeFlowSeed = branch % 128
                    if (branch % 2 == 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.mixHalf(state.left)
                        val next = try {
                            var method = ReflectionCache.methodCache.get(-1236057948)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(Color.blue(0), (ViewConfiguration.getLongPressTimeout() shr 16) + 16, (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1236057948, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round += 49
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mixHalf(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""), Color.blue(0) + 16, (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // After the rounds the halves are swapped back and XORed with roundKeys[16] and
                // roundKeys[17]. They are then split into four chars stored at index*2 through
                // index*2+3.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // scheduleKeys receives roundKeys again after every block, as it did before the
                // rounds.
                CipherState.scheduleKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // k is called with state after the block is stored; it is the last step of each
                // iteration before the next index check.
                try {
                    var method = ReflectionCache.methodCache.get(-279142732)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        // The lookup arguments are derived from system values. With a positive
                        // global action key timeout and a non-negative thread time, the first
                        // argument is 0 and the char is 58394.
                        method = (ReflectionCache.loadClass((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1, 16 - Color.argb(0, 0, 0, 0), (58395 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val branch = decodeFlowCounter + 47
                decodeFlowSeed = branch % 128
            }
        }
    }
}
