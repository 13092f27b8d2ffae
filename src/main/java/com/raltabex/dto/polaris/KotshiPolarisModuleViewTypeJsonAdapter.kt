/*
 * Converts PolarisModuleViewType values to and from JSON strings. Writing maps each constant to
 * its own string, and reading matches the string against a prepared option list and maps the match
 * index back to a constant. All 13 wire strings are rebuilt at runtime by one of two companion
 * decoders. One runs a 16-round Feistel cipher over packed ints; the other indexes a transformed
 * character table with reversed bytes. init decodes every name once into the reader options, while
 * toJson decodes the needed name again on each write from the same packed data, so the order of
 * constants must stay in step between init, toJson and fromJson.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CharDecodeState
import o.CipherState
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonValueWriter
import common.NamedAdapter as NamedAdapterBase
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass receives a string decoded at construction. View.resolveSizeAndState(0, 0, 0)
 * yields 0 for a zero size with no child state, so the length is 40, which is exactly the 20
 * packed ints times two chars each, and the whole buffer is kept.
 */
class KotshiPolarisModuleViewTypeJsonAdapter : NamedAdapterBase<PolarisModuleViewType>(
    arrayOfNulls<Any>(1).let {
        decodeIntPacked(View.resolveSizeAndState(0, 0, 0) + 40, intArrayOf(856308896, 797913540, 184239659, 1317195030, 794208744, 2026352948, -1538183927, -1439757135, 1920186133, -1372022734, -1387091567, -155632444, 2141762409, -779823758, -74026121, -1149763685, 1491888218, -946756276, -812977599, 1377603607), it)
        (it[0] as String).intern()
    }
) {
    
    // Holds the 13 decoded names. A name's position here is the index selectValue returns, and
    // fromJson's when maps that index to a constant.
    private val options: JsonTokenReader.Options
    
    init {
        // Each name uses a one-slot out array, because the decoders return their string through
        // out[0] rather than a return value. The 6 ints here give 12 chars, and the length 12 - 0
        // keeps all of them.
        val out0 = arrayOfNulls<Any>(1)
        decodeIntPacked(12 - View.resolveSizeAndState(0, 0, 0), intArrayOf(-1675438719, -1235429293, 839689517, 405118826, -1174039313, 1347482005), out0)
        // Slot order is the contract: names[k] must be the same string toJson writes for the
        // constant that fromJson returns for index k.
        val names = arrayOfNulls<String>(13)
        names[0] = (out0[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        decodeIntPacked(KeyEvent.getDeadChar(0, 0) + 9, intArrayOf(-1223167469, 1703842224, -976621505, -1836090966, 251266801, 1251362797), out1)
        names[1] = (out1[0] as String).intern()
        val out2 = arrayOfNulls<Any>(1)
        decodeIntPacked(10 - View.MeasureSpec.getSize(0), intArrayOf(-1626927985, -1424457420, -1948660182, 1562797507, -361774881, 1045299219), out2)
        val name2 = (out2[0] as String).intern()
        val out3 = arrayOfNulls<Any>(1)
        // Color.alpha(0) is 0 >>> 24, which is 0, so the length is 8, matching the 8 chars that 4
        // packed ints produce.
        decodeIntPacked(8 - Color.alpha(0), intArrayOf(-1057863640, 2015680049, -1663732733, 662546967), out3)
        val name3 = (out3[0] as String).intern()
        val minVolume = AudioTrack.getMinVolume()
        val out4 = arrayOfNulls<Any>(1)
        // compareTo returns -1, 0 or 1, so the length is 5 to 7 while 4 ints produce 8 chars. Any
        // chars past the length are dropped by decodeIntPacked's final substring.
        decodeIntPacked(minVolume.compareTo(0.0f) + 6, intArrayOf(2096645917, 1882750399, -1060417910, 1150723177), out4)
        val name4 = (out4[0] as String).intern()
        val maxVolume = AudioTrack.getMaxVolume()
        val out5 = arrayOfNulls<Any>(1)
        // The byte decoder takes a table offset instead of a length: each negative byte b selects
        // table slot b + offset, so offsets near 127 or 128 bring the bytes into the table's 18
        // slots.
        decodeBytePacked(null, 128 - maxVolume.compareTo(0.0f), byteArrayOf(-120, -120, -121, -127, -122, -123, -124, -125, -126, -127), null, out5)
        val name5 = (out5[0] as String).intern()
        val out6 = arrayOfNulls<Any>(1)
        decodeBytePacked(null, 127 - KeyEvent.keyCodeFromString(""), byteArrayOf(-117, -120, -126, -127, -123, -117, -114, -124, -117, -114, -115, -122, -123, -116, -124, -117, -119, -118, -126, -127, -119, -118, -126, -119), null, out6)
        val name6 = (out6[0] as String).intern()
        val out7 = arrayOfNulls<Any>(1)
        decodeBytePacked(null, TextUtils.getTrimmedLength("") + 127, byteArrayOf(-120, -113, -121, -117), null, out7)
        val name7 = (out7[0] as String).intern()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val out8 = arrayOfNulls<Any>(1)
        decodeBytePacked(null, packedPositionForGroup.compareTo(0L) + 127, byteArrayOf(-116, -126, -112, -118, -123, -117, -114, -124, -117, -114, -115, -122), null, out8)
        val name8 = (out8[0] as String).intern()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val out9 = arrayOfNulls<Any>(1)
        decodeIntPacked(elapsedRealtimeNanos.compareTo(0L) + 7, intArrayOf(-814056361, 1245182261, 94790034, 1721581289), out9)
        val name9 = (out9[0] as String).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val out10 = arrayOfNulls<Any>(1)
        decodeBytePacked(null, scrollFriction.compareTo(0.0f) + 126, byteArrayOf(-114, -115, -117, -117, -111, -113), null, out10)
        val name10 = (out10[0] as String).intern()
        val out11 = arrayOfNulls<Any>(1)
        decodeBytePacked(null, KeyEvent.getModifierMetaStateMask().toByte() + 128, byteArrayOf(-117, -120, -126, -127, -123, -117, -114, -124, -117, -114, -115, -122, -123, -124, -127, -113, -121, -110, -126, -120, -124, -112), null, out11)
        val name11 = (out11[0] as String).intern()
        val out12 = arrayOfNulls<Any>(1)
        decodeIntPacked(7 - (ViewConfiguration.getScrollBarSize() shr 8), intArrayOf(-509693728, 1969927209, 1699549616, -1608350560), out12)
        val name12 = (out12[0] as String).intern()
        // The remaining slots are filled only after every decode has finished, so a failing decode
        // leaves options unassigned and construction fails.
        names[2] = name2
        names[3] = name3
        names[4] = name4
        names[5] = name5
        names[6] = name6
        names[7] = name7
        names[8] = name8
        names[9] = name9
        names[10] = name10
        names[11] = name11
        names[12] = name12
        // Options are built once per adapter and reused for every read.
        options = JsonTokenReader.Options.of(*names)
    }
    
    @Throws(IOException::class)
    override fun toJson(writer: JsonValueWriter, value: PolarisModuleViewType?) {
        // counterHigh starts at 0 and is only ever set to counterLow plus an odd constant, while
        // counterLow starts at 1 and is only set to counterHigh plus an odd constant. So
        // counterHigh stays even and entryStep stays odd, and the throw below is not reached.
        val entryStep = counterHigh + 121
        counterLow = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }
        // This only advances the shared counters. It has no effect on what is written.
        if (value != null) {
            val mappedStep = counterLow + 17
            counterHigh = mappedStep % 128
        }
        when (value) {
            // A null value is written as JSON null rather than as the UNKNOWN string.
            null -> writer.writeNull()
            PolarisModuleViewType.CONTENT_LIST -> {
                val out = arrayOfNulls<Any>(1)
                // Reuses init's slot 0 data. makeMeasureSpec(0, 0) is 0, so the length is 12, the
                // same as in init.
                decodeIntPacked(12 - View.MeasureSpec.makeMeasureSpec(0, 0), intArrayOf(-1675438719, -1235429293, 839689517, 405118826, -1174039313, 1347482005), out)
                writer.writeString((out[0] as String).intern())
            }
            PolarisModuleViewType.PROMOTION -> {
                val out = arrayOfNulls<Any>(1)
                decodeIntPacked(9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), intArrayOf(-1223167469, 1703842224, -976621505, -1836090966, 251266801, 1251362797), out)
                writer.writeString((out[0] as String).intern())
            }
            PolarisModuleViewType.SIMPLE_ROW -> {
                val out = arrayOfNulls<Any>(1)
                decodeIntPacked(10 - (KeyEvent.getMaxKeyCode() shr 16), intArrayOf(-1626927985, -1424457420, -1948660182, 1562797507, -361774881, 1045299219), out)
                writer.writeString((out[0] as String).intern())
            }
            PolarisModuleViewType.GREETING -> {
                val out = arrayOfNulls<Any>(1)
                decodeIntPacked(8 - Drawable.resolveOpacity(0, 0), intArrayOf(-1057863640, 2015680049, -1663732733, 662546967), out)
                writer.writeString((out[0] as String).intern())
            }
            PolarisModuleViewType.HEADER -> {
                val out = arrayOfNulls<Any>(1)
                decodeIntPacked(6 - ExpandableListView.getPackedPositionType(0L), intArrayOf(2096645917, 1882750399, -1060417910, 1150723177), out)
                writer.writeString((out[0] as String).intern())
            }
            PolarisModuleViewType.LIVE_CLASS -> {
                val out = arrayOfNulls<Any>(1)
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so the offset
                // is 127, matching init's slot 5 offset of 128 - 1 when the maximum volume
                // compares greater than zero.
                decodeBytePacked(null, TextUtils.indexOf("", '0') + 128, byteArrayOf(-120, -120, -121, -127, -122, -123, -124, -125, -126, -127), null, out)
                writer.writeString((out[0] as String).intern())
                // A counter update after the write, with no effect on the output.
                val step = counterHigh + 101
                counterLow = step % 128
            }
            PolarisModuleViewType.HIGHLIGHTED_CONTENT_LIST -> {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val out = arrayOfNulls<Any>(1)
                decodeBytePacked(null, complexToFraction.compareTo(0.0f) + 127, byteArrayOf(-117, -120, -126, -127, -123, -117, -114, -124, -117, -114, -115, -122, -123, -116, -124, -117, -119, -118, -126, -127, -119, -118, -126, -119), null, out)
                writer.writeString((out[0] as String).intern())
            }
            PolarisModuleViewType.TABS -> {
                val out = arrayOfNulls<Any>(1)
                decodeBytePacked(null, View.combineMeasuredStates(0, 0) + 127, byteArrayOf(-120, -113, -121, -117), null, out)
                writer.writeString((out[0] as String).intern())
            }
            PolarisModuleViewType.CONTENT_GRID -> {
                val complexToFloat = TypedValue.complexToFloat(0)
                val out = arrayOfNulls<Any>(1)
                decodeBytePacked(null, complexToFloat.compareTo(0.0f) + 127, byteArrayOf(-116, -126, -112, -118, -123, -117, -114, -124, -117, -114, -115, -122), null, out)
                writer.writeString((out[0] as String).intern())
            }
            PolarisModuleViewType.GUIDANCE -> {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val out = arrayOfNulls<Any>(1)
                decodeIntPacked(complexToFraction.compareTo(0.0f) + 8, intArrayOf(-814056361, 1245182261, 94790034, 1721581289), out)
                writer.writeString((out[0] as String).intern())
            }
            PolarisModuleViewType.BUTTON -> {
                val out = arrayOfNulls<Any>(1)
                decodeBytePacked(null, KeyEvent.getModifierMetaStateMask().toByte() + 128, byteArrayOf(-114, -115, -117, -117, -111, -113), null, out)
                writer.writeString((out[0] as String).intern())
            }
            PolarisModuleViewType.RESIZABLE_CONTENT_LIST -> {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val out = arrayOfNulls<Any>(1)
                decodeBytePacked(null, globalActionKeyTimeout.compareTo(0L) + 126, byteArrayOf(-117, -120, -126, -127, -123, -117, -114, -124, -117, -114, -115, -122, -123, -124, -127, -113, -121, -110, -126, -120, -124, -112), null, out)
                writer.writeString((out[0] as String).intern())
            }
            // UNKNOWN is written as the same string that sits at option index 12, so it reads back
            // as UNKNOWN.
            PolarisModuleViewType.UNKNOWN -> {
                val out = arrayOfNulls<Any>(1)
                decodeIntPacked(7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), intArrayOf(-509693728, 1969927209, 1699549616, -1608350560), out)
                writer.writeString((out[0] as String).intern())
            }
        }
    }
    
    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): PolarisModuleViewType? {
        val result: PolarisModuleViewType?
        if (reader.peekToken() == JsonTokenReader.Token.NULL) {
            val step = counterHigh + 67
            counterLow = step % 128
            // The read consumes the null token, and its result is cast to the nullable enum type.
            result = reader.readNull() as PolarisModuleViewType?
        } else {
            // The index refers to the names array filled in init, so indices 0 to 12 follow that
            // array's order exactly.
            result = when (reader.selectValue(options)) {
                0 -> PolarisModuleViewType.CONTENT_LIST
                1 -> PolarisModuleViewType.PROMOTION
                2 -> PolarisModuleViewType.SIMPLE_ROW
                3 -> PolarisModuleViewType.GREETING
                4 -> PolarisModuleViewType.HEADER
                5 -> PolarisModuleViewType.LIVE_CLASS
                6 -> PolarisModuleViewType.HIGHLIGHTED_CONTENT_LIST
                7 -> PolarisModuleViewType.TABS
                8 -> PolarisModuleViewType.CONTENT_GRID
                9 -> PolarisModuleViewType.GUIDANCE
                10 -> PolarisModuleViewType.BUTTON
                // The counter update here has no effect on the result.
                11 -> {
                    val step = counterLow + 41
                    counterHigh = step % 128
                    PolarisModuleViewType.RESIZABLE_CONTENT_LIST
                }
                // Index 12 is the explicit name for UNKNOWN. The else branch below covers every
                // string that matches no option.
                12 -> PolarisModuleViewType.UNKNOWN
                else -> {
                    // The unmatched value is skipped so the reader moves past it, and UNKNOWN is
                    // returned instead of throwing. Any new constant therefore reads as UNKNOWN
                    // until its name is added to options.
                    reader.skipCurrentValue()
                    PolarisModuleViewType.UNKNOWN
                }
            }
        }
        return result
    }
    
    // This state lives in the companion, so it is shared by every adapter instance and every
    // thread, and it is read and written without synchronization.
    companion object {
        /**
         * decodeCounterA starts at 0 and is only assigned decodeCounterB plus an odd constant.
         * decodeCounterB is only assigned decodeCounterA plus an odd constant. Taken modulo 128, A
         * stays even and B stays odd, and the parity checks in both decoders depend on this.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        /**
         * counterLow and counterHigh are used only by toJson and fromJson. They keep the odd and
         * even parity described in toJson.
         */
        private var counterLow: Int = 1
        private var counterHigh: Int = 0
        
        // Round keys for the int-packed strings; each is transformed reflectively before use.
        private var toDecode: IntArray? = intArrayOf(-2110042288, 2061744687, 1505777809, 1699303423, 2026045276, 613446231, 885508441, -255492340, -960448964, 283692009, -1261632098, 1399975198, 177060548, -1995677107, 673592237, 1370648622, 100511556, 830713362)
        
        /**
         * The table is not used directly. Each decodeBytePacked call maps every char through the
         * reflective z helper into a fresh array, and the stored array itself is never replaced.
         */
        private var charTable: CharArray? = charArrayOf('\u1946', '\u1941', '\u195c', '\u194d', '\u194b', '\u194f', '\u1949', '\u195f', '\u1942', '\u1943', '\u195e', '\u194e', '\u195b', '\u1944', '\u1948', '\u1958', '\u195d', '\u1950')
        
        /**
         * Only read in the shown code, so decodeBytePacked takes its byte-array path.
         */
        private var useByteInput: Boolean = true
        
        /**
         * Each decodeBytePacked call passes this seed through the reflective A helper, and the
         * result is subtracted from every looked-up char.
         */
        private var charOffsetSeed: Int = 42539306
        
        private var useCharInput: Boolean = true
        
        // Decodes a string packed as pairs of ints with a 16-round block cipher and writes it to out[0].
        private fun decodeIntPacked(length: Int, packed: IntArray, out: Array<Any?>) {
            // The state carries the block index and the left and right halves, and it is passed to
            // the reflective h and k helpers, which read or change it.
            val state = CipherState()
            val block = CharArray(4)
            // Two chars per packed int. The final substring may use fewer.
            val chars = CharArray(packed.size * 2)
            var keys = toDecode
            if (keys != null) {
                // Because decodeCounterA is even, this keeps decodeCounterB odd.
                val step = decodeCounterA + 57
                decodeCounterB = step % 128
                val keyCount = keys.size
                val transformed = IntArray(keyCount)
                for (i in 0 until keyCount) {
                    val key = keys[i]
                    val value = try {
                        // Each helper Method is looked up once per integer key and then reused
                        // from ReflectionCache.methodCache.
                        var method = ReflectionCache.methodCache[1950667890]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(ViewConfiguration.getPressedStateDuration() shr 16, View.MeasureSpec.getMode(0) + 16, ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1950667890] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's own exception, so its cause is rethrown when
                        // there is one. Without a cause, the reflection failure itself propagates.
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                keys = transformed
            }
            // The transformed array only supplies the count here, which is 18: 16 round keys plus
            // two final keys.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // The round keys come from a second pass over toDecode through the same j helper. Each
            // call starts from the stored keys, so no work carries over between decodes.
            var sourceKeys = toDecode
            if (sourceKeys != null) {
                val step = decodeCounterB + 5
                decodeCounterA = step % 128
                val sourceCount = sourceKeys.size
                val transformed = IntArray(sourceCount)
                var i = 0
                while (i < sourceCount) {
                    // decodeCounterB is odd, so loopStep is even and each key takes the path
                    // below, which also increments i.
                    val loopStep = decodeCounterB + 23
                    decodeCounterA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val key = sourceKeys[i]
                        val value = try {
                            var method = ReflectionCache.methodCache[1950667890]
                            if (method == null) {
                                val longPressShift = ViewConfiguration.getLongPressTimeout() shr 16
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.resolveClass(longPressShift, elapsedRealtimeNanos.compareTo(0L) + 15, (58394 - Color.alpha(0)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1950667890] = method
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[i] = value
                        continue
                    }
                    val key = sourceKeys[i]
                    val value = try {
                        var method = ReflectionCache.methodCache[1950667890]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", '0', 0, 0) + 17, (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1950667890] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                    i++
                }
                sourceKeys = transformed
            }
            // Copies all 18 transformed keys. A key array of another length would break the fixed
            // indices 16 and 17 below.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // The loop has no increment of its own. It ends only when the k call at the bottom
            // changes state.index.
            while (state.index < packed.size) {
                // Splitting each int into high and low 16-bit chars and joining them again
                // reproduces the int. For example, 0x00010002 becomes chars 0x0001 and 0x0002, and
                // left becomes 0x00010002 again.
                block[0] = (packed[state.index] shr 16).toChar()
                block[1] = packed[state.index].toChar()
                block[2] = (packed[state.index + 1] shr 16).toChar()
                block[3] = packed[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys go through CipherState.mixKeys before each block and again after
                // it.
                CipherState.mixKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    // decodeCounterA is even, so step is odd and each of the 16 rounds takes the
                    // xor path below.
                    val step = decodeCounterA + 103
                    decodeCounterB = step % 128
                    if (step % 2 == 0) {
                        state.left = state.left or roundKeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val value = try {
                            var method = ReflectionCache.methodCache[-1236057948]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0', 0) + 17, (Color.blue(0) + 58394).toChar()) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1236057948] = method
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round += 15
                        continue
                    }
                    // Each Feistel round XORs the left half with the round key, runs it through
                    // roundFunction, combines it with the state through h, and then moves the old
                    // right half into left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        var method = ReflectionCache.methodCache[-1236057948]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(-1 - TextUtils.indexOf("", '0', 0, 0), 16 - Drawable.resolveOpacity(0, 0), (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1236057948] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                // The loop ends with the halves swapped, so they are swapped back before the two
                // final keys are XORed in: key 16 into right and key 17 into left.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // The 32-bit halves are split back into four 16-bit chars, high part first, in the
                // same layout as the input.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKeys(roundKeys)
                // A pair index p fills chars 2p to 2p + 3, so pair 0 fills slots 0 to 3 and pair 2
                // fills slots 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The reflective k helper receives the state and is the only place that can
                // advance state.index for the loop condition.
                try {
                    var method = ReflectionCache.methodCache[-279142732]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(KeyEvent.getModifierMetaStateMask().toByte() + 1, 16 - (ViewConfiguration.getPressedStateDuration() shr 16), (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-279142732] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length larger than packed.size * 2 would
            // make the String constructor throw.
            out[0] = String(chars, 0, length)
        }
        
        // Decodes a string from reversed indices into the transformed char table and writes it to out[0].
        private fun decodeBytePacked(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
            // The state holds the length and the current index, which the reflective B helper
            // reads and advances.
            val state = CharDecodeState()
            var table = charTable
            // The transformed table is built char by char through z, so a failure in z aborts the
            // decode before any output is written.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var i = 0
                while (i < length) {
                    val step = decodeCounterA + 65
                    decodeCounterB = step % 128
                    val c = table[i]
                    val value = try {
                        var method = ReflectionCache.methodCache[1951144546]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(Process.myTid() shr 22, (ViewConfiguration.getFadingEdgeLength() shr 16) + 16, (Process.getGidForName("") + 58395).toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[1951144546] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                    i++
                    val nextStep = decodeCounterB + 55
                    decodeCounterA = nextStep % 128
                }
                table = decoded
            }
            // The seed is computed once per call and used for every char in the result.
            val seedInput = charOffsetSeed
            val seed = try {
                var method = ReflectionCache.methodCache[1949446459]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(KeyEvent.getDeadChar(0, 0), 16 - Color.blue(0), ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1949446459] = method
                }
                (method as Method).invoke(null, seedInput) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With useByteInput set, only the bytes and the offset matter, and the chars and ints
            // arguments are not read.
            if (useByteInput) {
                val step = decodeCounterA + 101
                decodeCounterB = step % 128
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Bytes are read back to front: for 4 bytes, output slot 0 comes from
                    // bytes[3]. Each byte plus the offset picks a table slot, and the seed is
                    // subtracted from that slot's char code.
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - seed).toChar()
                    // The loop body never increments state.index itself; B is passed the state and
                    // is what moves it forward.
                    try {
                        var method = ReflectionCache.methodCache[1773517707]
                        if (method == null) {
                            val tapShift = ViewConfiguration.getTapTimeout() shr 16
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.resolveClass(tapShift, 17 - elapsedRealtime.compareTo(0L), (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The whole decoded array becomes the result, so the output length equals the byte
                // count.
                out[0] = String(decoded)
                return
            }
            // This path reads a char array in the same reversed order, but subtracts the offset
            // from each char code to get the table slot.
            if (useCharInput) {
                val step = decodeCounterA + 11
                decodeCounterB = step % 128
                val decoded: CharArray
                // decodeCounterA is even, so step is odd and the index starts at 0.
                if (step % 2 == 0) {
                    state.length = chars!!.size
                    decoded = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = chars!!.size
                    decoded = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - seed).toChar()
                    try {
                        var method = ReflectionCache.methodCache[1773517707]
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.resolveClass(currentThreadTimeMillis.compareTo(-1L) - 1, minVolume.compareTo(0.0f) + 16, (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // This path takes ints, subtracts the offset, and increments the index itself instead
            // of calling B.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            val step = decodeCounterA + 19
            decodeCounterB = step % 128
            while (state.index < state.length) {
                val loopStep = decodeCounterA + 21
                decodeCounterB = loopStep % 128
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - seed).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }
    }
}
