/*
 * Converts between JSON and MoreClassesResponse, whose single property is a list of Ride values.
 * The constructor asks the given moshi object for a nested adapter for List<Ride> and builds a
 * one-entry name table, and both fromJson and toJson hand the list itself to that nested adapter.
 * The property name and most of the error text are produced at runtime by the companion's decode
 * routine, which runs sixteen rounds per two-char block and fetches its mixing steps by reflection
 * through a method cache held in getStacks.readMicros.
 */
package com.calmevan.guidance.dto

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.Ride
import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.accessgetALLcp
import o.getStacks
import o.toViewStructure
import com.squareup.moshi.Types

/**
 * JsonAdapter for [MoreClassesResponse].
 */
class KotshiMoreClassesResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<MoreClassesResponse>(decode(38 - TextUtils.getOffsetBefore("", 0), charArrayOf()).intern()) {
    /**
     * Nested adapter for the rides list, requested with the parameterized type List<Ride>, an
     * empty annotation set and a decoded name; toJson passes the identical decode expression when
     * it writes the property name.
     */
    private val ridesAdapter: WeekHeader<List<Ride>> = moshi.accessgetALLcp(
        Types.newParameterizedType(List::class.java as Type, Ride::class.java),
        emptySet(),
        decode(5 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf()).intern()
    )
    /**
     * Name table with one entry, so in fromJson a selection result of 0 means this property and -1
     * is handled as an unmatched name.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decode(5 - ExpandableListView.getPackedPositionType(0L), charArrayOf()).intern()
        )

    /**
     * Keeps the last rides value seen in the object; a reader reporting NULL returns
     * accessconstructMessage's result, and a missing or null rides ends in a JsonDataException.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): MoreClassesResponse? {
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }

        // Called once before the loop; findIgnoreUnknownProperties is its counterpart after the
        // loop.
        reader.accessgetALLcp()
        var message: StringBuilder? = null
        var rides: List<Ride>? = null

        while (reader.getPurchaseDetailsMap()) {
            // Results other than 0 and -1 fall through without touching the reader, and a repeated
            // rides key overwrites the earlier list.
            when (reader.accessgetALLcp(options)) {
                0 -> rides = ridesAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names lead to two further reader calls before the loop checks for
                    // more entries.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }

        reader.findIgnoreUnknownProperties()

        // Taken both when the key was absent and when the nested adapter returned null; a zero
        // complex value gives a fraction of 0.0, so the sign term added to 5 is 0.
        if (rides == null) {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val length = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
            message = message.accessgetALLcp(decode(length, charArrayOf()).intern())
        }
        // message stays null only when rides was set, so rides!! holds here.
        if (message == null) {
            return MoreClassesResponse(rides!!)
        }

        // Finishes the error text with a decoded suffix, the value of reader.ChannelKtcollect1()
        // and a closing parenthesis.
        message.append(decode(ExpandableListView.getPackedPositionType(0L) + 10, charArrayOf()).intern())
            .append(reader.ChannelKtcollect1())
            .append(')')
        throw JsonDataException(message.toString())
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: MoreClassesResponse?) {
        // A null value produces one writer call and no object.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object, writes the single name, lets the nested adapter write the list, and
        // ends with setIconSize.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decode(5 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf()).intern())
        ridesAdapter.toJson(writer, value.rides)
        writer.setIconSize()
    }

    companion object {
        /**
         * Round inputs: keys 0 and 2 are XORed with a fixed long, cut to a char and added to the
         * shifted half, while keys 1 and 3 are passed straight to the reflective step.
         */
        private val roundKey0 = '\u9169'
        private val roundKey1 = '\ueb7e'
        private val roundKey2 = '\uefb1'
        private val roundKey3 = '\u83ed'

        // Decodes an obfuscated string constant, two chars per block over 16 rounds, and keeps the first `length` chars.
        private fun decode(length: Int, chars: CharArray): String {
            // The state object carries the block index in its
            // BuiltInFictitiousFunctionClassFactory field, reset to 0 below.
            val state = toViewStructure()
            val result = CharArray(chars.size)
            state.BuiltInFictitiousFunctionClassFactory = 0
            val block = CharArray(2)
            // Reads two chars per block, so the input length is expected to be even.
            while (state.BuiltInFictitiousFunctionClassFactory < chars.size) {
                block[0] = chars[state.BuiltInFictitiousFunctionClassFactory]
                block[1] = chars[state.BuiltInFictitiousFunctionClassFactory + 1]
                // sum falls by 40503 each round; after 16 rounds it has dropped by 648048, from
                // 58224 to -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val low = block[1].code
                    val high = block[0].code
                    val mixedHigh = (high + sum) xor ((high shl 4) +
                        (roundKey0.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedHigh = high ushr 5
                    // The new low char comes from a static method found by reflection, given the
                    // old low, mixedHigh, shiftedHigh and roundKey1.
                    val nextLow = try {
                        // Cached under 1975772193 so the class lookup and getMethod run only on a
                        // cache miss.
                        var method = getStacks.readMicros.get(1975772193)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                View.getDefaultSize(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16,
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getStacks.readMicros.put(1975772193, method)
                        }
                        (method as Method).invoke(null, low, mixedHigh, shiftedHigh, roundKey1.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the underlying error.
                        throw e.cause ?: e
                    }
                    block[1] = nextLow
                    // Read after the low half is replaced, so the second half of the round mixes
                    // the new low with the old high.
                    val previousHigh = block[0].code
                    val mixedLow = (nextLow.code + sum) xor ((nextLow.code shl 4) +
                        (roundKey2.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedLow = nextLow.code ushr 5
                    val nextHigh = try {
                        // Same cache key as the first half, so whichever branch fills it first
                        // serves both.
                        var method = getStacks.readMicros.get(1975772193)
                        if (method == null) {
                            val opacity = Drawable.resolveOpacity(0, 0)
                            val classLength = 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (getStacks.accessgetALLcp(
                                opacity,
                                classLength,
                                (58394 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getStacks.readMicros.put(1975772193, method)
                        }
                        (method as Method).invoke(null, previousHigh, mixedLow, shiftedLow, roundKey3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = nextHigh
                    sum -= 40503
                    round++
                }
                result[state.BuiltInFictitiousFunctionClassFactory] = block[0]
                result[state.BuiltInFictitiousFunctionClassFactory + 1] = block[1]
                try {
                    // Nothing else in this loop body changes the index, so the outer loop advances
                    // only through this call on state.
                    var method = getStacks.readMicros.get(-1608582974)
                    if (method == null) {
                        val keyCode = KeyEvent.keyCodeFromString("")
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (getStacks.accessgetALLcp(
                            keyCode,
                            16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (58394 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(result, 0, length) requires length to be at most result.size.
            return String(result, 0, length)
        }
    }
}
