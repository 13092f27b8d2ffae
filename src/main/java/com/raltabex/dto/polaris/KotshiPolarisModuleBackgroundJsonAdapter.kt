/*
 * Converts the LIGHT and UNKNOWN constants of PolarisModuleBackground to and from JSON strings
 * through Moshi's reader and writer. Every JSON name it reads or writes, and the adapter's own
 * name, is rebuilt at run time by the companion's unscrambleText from integer arrays and an
 * 18-entry key table. createOptions and the toJson branches pass the same arrays with the same
 * resulting lengths, so a written value reads back as the same constant. Reading goes from
 * fromJson to readBackground, and writing goes from the untyped toJson to the typed one. The
 * companion's counters are shared by all instances and are rewritten modulo 128 on many calls.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import o.MethodCache
import common.NamedAdapter as JsonAdapterBase
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput

/**
 * The name handed to the base constructor is decoded by firstText during construction, before
 * options is built.
 */
class KotshiPolarisModuleBackgroundJsonAdapter : JsonAdapterBase<Any>(KotshiPolarisModuleBackgroundJsonAdapter.firstText()) {

    /**
     * Built once per instance: index 0 holds the LIGHT name and index 1 the UNKNOWN name, the
     * order that readBackground's when relies on.
     */
    private val options: JsonInput.Options = createOptions()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput) : Any? {
        val before : Int = stateFlag + 71
        stateIndex = before % 128
        // All parsing, including null and unmatched values, happens in readBackground; this
        // override only wraps it with counter updates.
        val background : PolarisModuleBackground? = readBackground(reader)
        val after : Int = stateFlag + 99
        stateIndex = after % 128
        if (after % 2 == 0) {
            val unused : Int = 9 / 0
        }
        return background
    }

    override fun toJson(writer: JsonOutput, value: Any?) {
        val before : Int = stateFlag + 79
        stateIndex = before % 128
        // Casting to the typed overload means a value that is neither a PolarisModuleBackground
        // nor null fails here with ClassCastException.
        toJson(writer, value as PolarisModuleBackground?)
        val after : Int = stateFlag + 11
        stateIndex = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonOutput, value: PolarisModuleBackground?) {
        val counter : Int = stateFlag + 119
        stateIndex = counter % 128
        if (counter % 2 == 0) {
            val unused : Int = 67 / 0
        }
        when (value) {
            PolarisModuleBackground.LIGHT -> {
                // Uptime is positive once the device runs, so compareTo gives 1 and length is 6 -
                // 1 = 5, the same length createOptions uses for this array.
                val length : Int = 6 - SystemClock.uptimeMillis().compareTo(0L)
                val encoded : IntArray = intArrayOf(416167652, 754626327, -737895589, 263682680)
                val result : Array<Any?> = arrayOfNulls<Any>(1)
                // Four ints decode to eight chars, and only the first length of them form the
                // written string.
                unscrambleText(length, encoded, result)
                writer.writeString((result[0] as String).intern())
                val after : Int = stateFlag + 5
                stateIndex = after % 128
            }
            PolarisModuleBackground.UNKNOWN -> {
                // lastIndexOf on an empty string finds nothing and returns -1, so length is 7,
                // matching createOptions' second name.
                val length : Int = TextUtils.lastIndexOf("", '0') + 8
                val encoded : IntArray = intArrayOf(2146232183, -15088698, -1797214078, 291236368)
                val result : Array<Any?> = arrayOfNulls<Any>(1)
                unscrambleText(length, encoded, result)
                writer.writeString((result[0] as String).intern())
            }
            // A null value is written as JSON null rather than as a string.
            null -> writer.writeNull()
        }
    }

    @Throws(IOException::class)
    fun readBackground(reader: JsonInput) : PolarisModuleBackground? {
        // peekToken looks without consuming, so the null must still be consumed by nextNull before
        // returning.
        if (reader.peekToken() === JsonInput.Token.NULL) {
            val before : Int = stateFlag + 49
            stateIndex = before % 128
            // nextNull consumes the token and yields null, so a JSON null reads as a null
            // background rather than UNKNOWN.
            val background : PolarisModuleBackground? = reader.nextNull() as PolarisModuleBackground?
            val after : Int = stateIndex + 93
            stateFlag = after % 128
            return background
        }
        
        // selectString consumes the string only when it matches an option and returns that
        // option's index; otherwise it returns -1 and leaves the value in place.
        return when (reader.selectString(options)) {
            0 -> PolarisModuleBackground.LIGHT
            1 -> PolarisModuleBackground.UNKNOWN
            
            else -> {
                val counter : Int = stateIndex + 25
                stateFlag = counter % 128
                // The unmatched value, whether an unknown string or another token type, is skipped
                // so the reader moves past it, and the result falls back to UNKNOWN.
                reader.skipValue()
                if (counter % 2 != 0) {
                    val unused : Int = 74 / 0
                }
                PolarisModuleBackground.UNKNOWN
            }
        }
    }

    companion object {
        /**
         * counterB is only read in the shown code, so it stays 0 and offsets such as counterB + 79
         * are fixed values.
         */
        private var counterB: Int = 0
        private var counterA: Int = 1
        private var stateIndex: Int = 1
        private var stateFlag: Int = 0
        /**
         * Eighteen raw entries, each passed through the reflective j method before use: sixteen
         * serve the rounds and the last two are applied after them.
         */
        private val scrambleKeys: IntArray = intArrayOf(1472601877, -1183904161, -1463197753, -204023716, -1330949383, -436466443, -1038681298, -461586707, -98952886, 2091247268, -1790921627, -923049197, -225570784, -1580860993, -1560635710, -669937492, 338282813, 1264189892)

        private fun firstText() : String {
            // complexToFraction(0, 0, 0) returns 0.0, so compareTo gives 0 and length is 42; the
            // 22 ints give 44 chars, of which the first 42 form the name.
            val length : Int = 42 - TypedValue.complexToFraction(0, 0.0F, 0.0F).compareTo(0.0F)
            val encoded : IntArray = intArrayOf(-1625943398, 289627852, 333128645, -200543490, 2074803009, 924236987, 757772899, 1019132908, 752803594, 2047100801, -528360460, -1836925824, 1229694242, -884473431, 90342442, -1174136665, -522889464, 1958971023, 469104683, 406013927, 661558855, 49359688)
            val result : Array<Any?> = arrayOfNulls<Any>(1)
            unscrambleText(length, encoded, result)
            return (result[0] as String).intern()
        }
        
        private fun createOptions() : JsonInput.Options {
            // Scroll friction is a positive value, so compareTo gives 1 and the length is 1 + 4 =
            // 5.
            val firstLength : Int = ViewConfiguration.getScrollFriction().compareTo(0.0F) + 4
            val firstEncoded : IntArray = intArrayOf(416167652, 754626327, -737895589, 263682680)
            val names : Array<String?> = arrayOfNulls<String>(2)
            val firstResult : Array<Any?> = arrayOfNulls<Any>(1)
            unscrambleText(firstLength, firstEncoded, firstResult)
            names[0] = (firstResult[0] as String).intern()
            // For a fade duration below 65536 ms the shift yields 0, giving a length of 7.
            val secondLength : Int = 7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val secondEncoded : IntArray = intArrayOf(2146232183, -15088698, -1797214078, 291236368)
            val secondResult : Array<Any?> = arrayOfNulls<Any>(1)
            unscrambleText(secondLength, secondEncoded, secondResult)
            names[1] = (secondResult[0] as String).intern()
            // The order of names fixes the indices 0 and 1 that readBackground maps to LIGHT and
            // UNKNOWN.
            return JsonInput.Options.of(*names)
        }
        
        /**
         * Decodes keys two ints at a time into four chars per pass, then stores the first length
         * chars as a String in out[0]. keys needs an even size because each pass reads keys[index
         * + 1], and length must not exceed twice that size.
         */
        private fun unscrambleText(length : Int, keys : IntArray, out : Array<Any?>) {
            val state : CipherState = CipherState()
            val block : CharArray = CharArray(4)
            // Each int yields two 16-bit chars, its high half and its low half.
            val output : CharArray = CharArray(keys.size * 2)
            var tableKeys : IntArray? = scrambleKeys
            if (tableKeys != null) {
                val encodedKeys : IntArray = tableKeys
                val base : Int = counterB
                val first : Int = base + 79
                counterA = first % 128
                val size : Int = encodedKeys.size
                val decodedKeys : IntArray = IntArray(size)
                // With counterB at 0, first is 79, which is odd, so start is 0 and every entry is
                // decoded.
                val start : Int = if (first % 2 == 0) 1 else 0
                val second : Int = base + 33
                counterA = second % 128
                for (index in start until size) {
                    // Each key is decoded through a method looked up by reflection and cached
                    decodedKeys[index] = try {
                        // The Method is looked up once and then reused from MethodCache.cache
                        // under this key; the second key loop reads the same entry.
                        var method : Any? = MethodCache.cache.get(1950667890)
                        if (method == null) {
                            val blue : Int = Color.blue(0)
                            val classSize : Int = 16 - KeyEvent.normalizeMetaState(0)
                            val packedPosition : Long = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodCache.loadClass(blue, classSize, (58393 - packedPosition.compareTo(0L)).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, encodedKeys[index]) as Int
                    } catch (e : Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException, so rethrowing the cause surfaces the original
                        // error.
                        throw e.cause ?: e
                    }
                }
                tableKeys = decodedKeys
            }
            // The first decoded table only supplies this count; the subkeys themselves come from
            // the second decoding below.
            val keyCount : Int = tableKeys!!.size
            val subKeys : IntArray = IntArray(keyCount)
            var sourceKeys : IntArray? = scrambleKeys
            if (sourceKeys != null) {
                val encodedKeys : IntArray = sourceKeys
                val decodedKeys : IntArray = IntArray(encodedKeys.size)
                for (index in 0 until encodedKeys.size) {
                    decodedKeys[index] = try {
                        var method : Any? = MethodCache.cache.get(1950667890)
                        if (method == null) {
                            val edgeSlop : Int = ViewConfiguration.getEdgeSlop() shr 16
                            val classSize : Int = TextUtils.getOffsetBefore("", 0) + 16
                            val scrollFriction : Float = ViewConfiguration.getScrollFriction()
                            method = (MethodCache.loadClass(edgeSlop, classSize, (scrollFriction.compareTo(0.0F) + 58393).toChar()) as Class<*>)
                                .getMethod("j", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, encodedKeys[index]) as Int
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = decodedKeys
            }
            // Copies keyCount entries, which works because both decodings start from scrambleKeys
            // and so have the same length.
            System.arraycopy(sourceKeys!!, 0, subKeys, 0, keyCount)
            state.index = 0
            val loopStart : Int = counterB + 107
            counterA = loopStart % 128
            
            while (state.index < keys.size) {
                val step : Int = counterB + 81
                counterA = step % 128
                // Splits the two 32-bit ints into four 16-bit chars, high half first.
                block[0] = (keys[state.index] shr 16).toChar()
                block[1] = keys[state.index].toChar()
                block[2] = (keys[state.index + 1] shr 16).toChar()
                block[3] = keys[state.index + 1].toChar()
                // block[1] and block[3] are zero-extended char codes from 0 to 65535, so these
                // sums rebuild the original two ints as the left and right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Applied to subKeys before the rounds and again after them, around each block.
                CipherState.transformKeys(subKeys)
                
                // Sixteen rounds, each combining the halves through a reflectively loaded method
                for (round in 0 until 16) {
                    // Each round mixes a subkey into the left half, derives a value from it, and
                    // combines that through h with the state; then the halves move, with the old
                    // right becoming left and the result becoming right.
                    state.left = state.left xor subKeys[round]
                    val mixed : Int = CipherState.roundValue(state.left)
                    val next : Int = try {
                        var method : Any? = MethodCache.cache.get(-1236057948)
                        if (method == null) {
                            val longPress : Int = ViewConfiguration.getLongPressTimeout() shr 16
                            val classSize : Int = 16 - Color.red(0)
                            val scrollFriction : Float = ViewConfiguration.getScrollFriction()
                            method = (MethodCache.loadClass(longPress, classSize, (scrollFriction.compareTo(0.0F) + 58393).toChar()) as Class<*>)
                                .getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e : Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                
                // Undoes the last round's swap before the final two subkeys, at indices 16 and 17,
                // are applied.
                val swap : Int = state.left
                state.left = state.right
                state.right = swap
                state.right = (state.right xor subKeys[16])
                state.left = (state.left xor subKeys[17])
                // ushr keeps the high 16 bits free of sign extension before the narrowing to char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(subKeys)
                // The block's four chars land at positions 2*index through 2*index + 3 of output.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Advances the state to the next block
                try {
                    // Only the call to k changes state.index, so the while loop ends through that
                    // method alone.
                    var method : Any? = MethodCache.cache.get(-279142732)
                    if (method == null) {
                        val degrees : Double = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (MethodCache.loadClass(degrees.compareTo(0.0), View.MeasureSpec.getMode(0) + 16, (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                            .getMethod("k", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e : Throwable) {
                    throw e.cause ?: e
                }
            }
            
            // Only the first length chars are kept; with 4 ints and a length of 5, three of the
            // eight decoded chars are dropped.
            out[0] = String(output, 0, length)
        } // end of fun unscrambleText
    } // end of companion
    
} // end of class KotshiPolarisModuleBackgroundJsonAdapter
