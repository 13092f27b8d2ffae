/*
 * Converts WeightUnit values to and from JSON on top of the DatesKt base type, reading through a
 * CloseableReferenceCloseableRefType and writing through a
 * MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release. Every name string is built at
 * runtime by the companion's decode, which turns a seed and a char array into text through two
 * methods it loads by reflection and caches in ReflectionCache. fromJson and toJson hand off to
 * readWeightUnit and writeWeightUnit, and the read side matches names against the options list
 * built in init. All instances share the companion's branchState and branchCounter, and every
 * method rewrites them, so calls are not independent of each other.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache

/**
 * The base constructor receives a string that decode builds from an empty char array; intern()
 * returns the shared pooled instance.
 */
class KotshiWeightUnitJsonAdapter : DatesKt<WeightUnit>(
    decode(52631 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf()).intern()
) {

    /**
     * Built once per instance in init; the order of its entries is what readWeightUnit's when
     * relies on.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Uses the same two chars as the KG branch of writeWeightUnit.
        val kgName = decode(MotionEvent.axisFromString("") + 63198, charArrayOf('\u9936', '\u6fe7')).intern()
        // Uses the same two chars as the LB branch of writeWeightUnit.
        val lbName = decode(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 20611, charArrayOf('\u9931', '\uc9bc')).intern()
        val names = arrayOf(kgName, lbName)
        // Names go in as kgName then lbName, which fixes index 0 for KG and index 1 for LB in
        // readWeightUnit.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): WeightUnit? {
        // With the counters at their starting values, branchCounter 1 gives flow 58, so
        // branchState becomes 58 and, being even, the call reaches the plain return below.
        val flow = branchCounter + 57
        branchState = flow % 128
        if (flow % 2 != 0) {
            readWeightUnit(reader)
            throw NullPointerException()
        }
        return readWeightUnit(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: WeightUnit?) {
        // From fresh counters, branchState 0 gives flow 17, then next is 34, which is even, so the
        // write returns normally.
        val flow = branchState + 17
        branchCounter = flow % 128
        writeWeightUnit(writer, value)
        val next = branchCounter + 17
        branchState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    private fun writeWeightUnit(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: WeightUnit?) {
        val flow = branchState + 63
        branchCounter = flow % 128
        if (flow % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 68 / 0
        }
        // A null value is written with writer.findIgnoreUnknownProperties() instead of a name.
        if (value == null) {
            val step = branchState + 73
            branchCounter = step % 128
            writer.findIgnoreUnknownProperties()
        } else {
            // KG and LB each write one decoded string, and any other constant writes nothing and
            // only moves the counter.
            when (value) {
                WeightUnit.KG -> writer.ProtoBufTypeBuilder(
                    decode(View.MeasureSpec.getMode(0) + 63197, charArrayOf('\u9936', '\u6fe7')).intern()
                )
                WeightUnit.LB -> writer.ProtoBufTypeBuilder(
                    decode(AndroidCharacter.getMirror('0').code + 20563, charArrayOf('\u9931', '\uc9bc')).intern()
                )
                else -> {
                    val step = branchCounter + 103
                    branchState = step % 128
                }
            }
        }
        val end = branchCounter + 123
        branchState = end % 128
    }

    @Throws(IOException::class)
    private fun readWeightUnit(reader: CloseableReferenceCloseableRefType): WeightUnit? {
        // From fresh counters, branchState 0 gives 103, which is odd, so the else branch below
        // runs.
        val flow = branchState + 103
        branchCounter = flow % 128
        if (flow % 2 == 0) {
            val token = reader.ViewportPluginDefaultImpls()
            val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 90 / 0
            if (token == nullToken) {
                val unit = reader.accessconstructMessage<WeightUnit>()
                val step = branchCounter + 73
                branchState = step % 128
                return unit
            }
        } else {
            // When the reader's next token equals NULL, the result of
            // reader.accessconstructMessage is returned at once, so a JSON null never reaches the
            // options match.
            if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                val unit = reader.accessconstructMessage<WeightUnit>()
                val step = branchCounter + 73
                branchState = step % 128
                return unit
            }
        }
        val unit: WeightUnit
        // reader.findIgnoreUnknownProperties(options) returns a position in options, and only 0
        // and 1 map to a unit.
        when (reader.findIgnoreUnknownProperties(options)) {
            0 -> unit = WeightUnit.KG
            1 -> {
                val step = branchCounter + 97
                branchState = step % 128
                unit = WeightUnit.LB
            }
            else -> {
                // An unmatched name is never given a default: the message joins a decoded prefix,
                // reader.updateHead(), a decoded separator and reader.ChannelKtcollect1(), then
                // JsonDataException is thrown.
                val name = reader.updateHead()
                val path = reader.ChannelKtcollect1()
                val prefix = decode(ExpandableListView.getPackedPositionType(0L) + 62603, charArrayOf()).intern()
                val separator = decode(34589 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf()).intern()
                val message = StringBuilder(prefix).append(name).append(separator).append(path).toString()
                throw JsonDataException(message)
            }
        }
        val end = branchCounter + 73
        branchState = end % 128
        return unit
    }

    /**
     * These counters are shared by every instance and by decode, and each update is taken modulo
     * 128, so they stay within 0..127.
     */
    companion object {
        // Counters that steer the opaque branches of this adapter and of decode.
        private var decodeBranchCounter = 0
        private var decodeBranchState = 1
        /**
         * decode derives its per-character xor mask from this value, and no shown code reassigns
         * it.
         */
        private var decodeKey = -1877217734231667550L
        private var branchState = 0
        private var branchCounter = 1

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decode(seed: Int, chars: CharArray): String {
            // DecodeState carries the seed and a shared index cursor into each reflective call.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself; the index moves only through the
            // second reflective call made with state, so that call has to advance it or the loop
            // never ends.
            while (state.index < chars.size) {
                // decodeBranchCounter is never assigned in this code, so at 0 the flow is 55,
                // which is odd, and the path starting at the later charValue declaration runs.
                val flow = decodeBranchCounter + 55
                decodeBranchState = flow % 128
                val position = state.index
                val c = chars[state.index]
                if (flow % 2 == 0) {
                    val charValue: Long
                    try {
                        // The Method is looked up once, stored in ReflectionCache under a fixed
                        // key, and reused by later calls and by the other branch.
                        var method = ReflectionCache.cache.get(-1629093975)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0),
                                (Process.myPid() shr 22) + 16,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-1629093975, method)
                        }
                        // The call is static (null receiver) and takes the char code plus state
                        // twice, and it must return a Long.
                        charValue = (method as Method).invoke(null, c.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception, so its cause is rethrown to surface
                        // the original error, or the Throwable itself when it has no cause.
                        throw e.cause ?: e
                    }
                    values[position] = charValue xor (decodeKey / 5697660600729490943L)
                    try {
                        var method = ReflectionCache.cache.get(-96569409)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                48 - AndroidCharacter.getMirror('0').code,
                                TextUtils.indexOf("", "") + 16,
                                (AudioTrack.getMinVolume().compareTo(0.0f) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                val charValue: Long
                try {
                    var method = ReflectionCache.cache.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.red(0),
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (Color.green(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1629093975, method)
                    }
                    charValue = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each looked-up value is xored with a mask from decodeKey, and the result is kept
                // as a Long until the second pass.
                values[position] = charValue xor (decodeKey xor 0x4f122820fd3855ffL)
                try {
                    var method = ReflectionCache.cache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L),
                            16 - Gravity.getAbsoluteGravity(0, 0),
                            (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass restarts the shared cursor at 0 and turns each stored Long into a
            // char.
            val result = CharArray(length)
            state.index = 0
            val flow = decodeBranchCounter + 19
            decodeBranchState = flow % 128
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits, so for example 0x10041 becomes 'A'.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.cache.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            64 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With an empty chars array both loops are skipped, no reflective call is made, and
            // the returned string has length zero.
            return String(result)
        }
    }
}
