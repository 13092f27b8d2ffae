/*
 * Reads and writes LanebreakLevelInfo values as JSON objects with three string fields: id,
 * subDescription and previewVideoThumbnailUrl. fromJson and toJson hand the work to readLevelInfo
 * and writeLevelInfo. Those methods get every JSON name at run time from the companion's
 * decodeString or decodeBytes rather than from string literals. On the reading side, names are
 * matched against the options table, whose slot order decides which field each matched key fills.
 * The companion's counters and decoding tables are shared by every instance of the adapter.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as ParameterHandlerFieldMap
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.getStacks
import o.isSameImageRequest

/**
 * The superclass receives one string, produced by decodeString from an empty char array and
 * interned before it is passed up.
 */
class KotshiLanebreakLevelInfoJsonAdapter : DatesKt<LanebreakLevelInfo>(run {
    val nameHolder = arrayOfNulls<Any>(1)
    decodeString(1409 - TextUtils.indexOf("", ""), charArrayOf(), nameHolder)
    (nameHolder[0] as String).intern()
}) {

    // Built once per adapter. Three strings are decoded, interned and passed in array order to
    // BuiltInFictitiousFunctionClassFactory. readLevelInfo maps slot 0 to id, slot 1 to
    // subDescription and slot 2 to previewVideoThumbnailUrl, so reordering the names array changes
    // which field a JSON key fills.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = run {
        val firstSeed = 25819 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val firstChars = charArrayOf('\ue9a8', '\u8d7e')
        val names = arrayOfNulls<String>(3)
        val firstHolder = arrayOfNulls<Any>(1)
        decodeString(firstSeed, firstChars, firstHolder)
        names[0] = (firstHolder[0] as String).intern()
        val uptimeMillis = SystemClock.uptimeMillis()
        // The sign of uptimeMillis moves this seed by at most one from its base value.
        val secondSeed = 36834 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val secondHolder = arrayOfNulls<Any>(1)
        decodeString(secondSeed, charArrayOf(), secondHolder)
        names[1] = (secondHolder[0] as String).intern()
        val thirdOffset = TextUtils.getOffsetBefore("", 0) + 127
        val thirdHolder = arrayOfNulls<Any>(1)
        decodeBytes(null, thirdOffset, byteArrayOf(), null, thirdHolder)
        names[2] = (thirdHolder[0] as String).intern()
        return@run CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    // Library entry point for reading; all parsing of the object happens in readLevelInfo. This
    // step also updates the shared branchSeed counter, kept in 0..127 by the modulo.
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): LanebreakLevelInfo? {
        val step = branchMirror + 33
        branchSeed = step % 128
        if (step % 2 == 0) {
            readLevelInfo(reader)
            throw NullPointerException()
        }
        return readLevelInfo(reader)
    }

    // Library entry point for writing; the output is produced entirely by writeLevelInfo, and the
    // shared counters are updated around it.
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LanebreakLevelInfo?) {
        val step = branchSeed + 91
        branchMirror = step % 128
        val parity = step % 2
        writeLevelInfo(writer, value)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        val nextStep = branchMirror + 109
        branchSeed = nextStep % 128
    }

    @Throws(IOException::class)
    fun writeLevelInfo(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LanebreakLevelInfo?) {
        val step = branchMirror + 105
        branchSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // A null value is written with the no-argument findIgnoreUnknownProperties call, and no
        // object is opened.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // This opening call is paired with setIconSize() after the last value, so the three name
        // and value pairs sit between them.
        writer.accessgetALLcp()
        val firstSeed = TextUtils.indexOf("", "") + 25819
        val firstChars = charArrayOf('\ue9a8', '\u8d7e')
        val firstHolder = arrayOfNulls<Any>(1)
        decodeString(firstSeed, firstChars, firstHolder)
        // Each field is written as a decoded, interned name passed to findIgnoreUnknownProperties,
        // followed by its value through ProtoBufTypeBuilder. The order is fixed: id,
        // subDescription, previewVideoThumbnailUrl.
        writer.findIgnoreUnknownProperties((firstHolder[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.id)
        val secondSeed = 36832 - android.os.Process.getGidForName("")
        val secondHolder = arrayOfNulls<Any>(1)
        decodeString(secondSeed, charArrayOf(), secondHolder)
        writer.findIgnoreUnknownProperties((secondHolder[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.subDescription)
        val thirdOffset = TextUtils.indexOf("", '0', 0) + 128
        val thirdHolder = arrayOfNulls<Any>(1)
        decodeBytes(null, thirdOffset, byteArrayOf(), null, thirdHolder)
        writer.findIgnoreUnknownProperties((thirdHolder[0] as String).intern())
        writer.ProtoBufTypeBuilder(value.previewVideoThumbnailUrl)
        writer.setIconSize()
        val endStep = branchSeed + 69
        branchMirror = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun readLevelInfo(reader: CloseableReferenceCloseableRefType): LanebreakLevelInfo? {
        val entryStep = branchSeed + 55
        branchMirror = entryStep % 128
        // A NULL token at the start is answered with the result of accessconstructMessage, and no
        // field is read.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        // The opening call here is balanced by findIgnoreUnknownProperties once the loop has
        // consumed every entry.
        reader.accessgetALLcp()
        var id: String? = null
        var subDescription: String? = null
        var previewVideoThumbnailUrl: String? = null
        // All three fields start as null and are filled only by matching entries. If a key appears
        // twice, the later value overwrites the earlier one.
        while (reader.getPurchaseDetailsMap()) {
            // The index is the key's position in options, with -1 for a key that matches none of
            // the three slots.
            val index = reader.accessgetALLcp(options)
            if (index == -1) {
                // Unknown property: skip its name and value
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                continue
            }
            val step = branchMirror + 13
            branchSeed = step % 128
            when (index) {
                // An explicit JSON null for a known key is consumed with printStackTrace and
                // leaves the field null. It is then reported exactly like an absent key.
                0 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    val nullStep = branchSeed + 25
                    branchMirror = nullStep % 128
                    reader.printStackTrace()
                } else {
                    id = reader.updateHead()
                }
                1 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    subDescription = reader.updateHead()
                }
                2 -> if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    previewVideoThumbnailUrl = reader.updateHead()
                }
            }
        }
        // Missing fields are gathered into one builder, not failed on one at a time. Each missing
        // field passes through isSameImageRequest.accessgetALLcp, which gets the builder so far
        // and returns the one to carry forward. For id, only one decoded string is passed; the
        // other two pass a pair.
        reader.findIgnoreUnknownProperties()
        // Example: id and previewVideoThumbnailUrl present, subDescription absent. builder stays
        // null here, becomes non-null in the subDescription block, and the exception below is
        // thrown.
        var builder: StringBuilder? = if (id == null) {
            val step = branchMirror + 95
            branchSeed = step % 128
            val seed = Color.alpha(0) + 25819
            val holder = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf('\ue9a8', '\u8d7e'), holder)
            isSameImageRequest.accessgetALLcp(null, (holder[0] as String).intern())
        } else {
            null
        }
        // Both branches decode the same two kinds of input, a name string and a second string.
        // They differ only in how the seeds are computed.
        if (subDescription == null) {
            val step = branchSeed + 55
            branchMirror = step % 128
            val propertyName: String
            val jsonName: Any?
            if (step % 2 != 0) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val propertySeed = 37356 shr (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val propertyHolder = arrayOfNulls<Any>(1)
                decodeString(propertySeed, charArrayOf(), propertyHolder)
                propertyName = (propertyHolder[0] as String).intern()
                val jsonSeed = 36833 / (ViewConfiguration.getKeyRepeatDelay() / 101)
                val jsonHolder = arrayOfNulls<Any>(1)
                decodeString(jsonSeed, charArrayOf(), jsonHolder)
                jsonName = jsonHolder[0]
            } else {
                val uptimeMillis = SystemClock.uptimeMillis()
                val propertySeed = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 37356
                val propertyHolder = arrayOfNulls<Any>(1)
                decodeString(propertySeed, charArrayOf(), propertyHolder)
                propertyName = (propertyHolder[0] as String).intern()
                val jsonSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 36833
                val jsonHolder = arrayOfNulls<Any>(1)
                decodeString(jsonSeed, charArrayOf(), jsonHolder)
                jsonName = jsonHolder[0]
            }
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonName as String).intern())
        }
        // The third field's second string comes from decodeBytes, like its options slot, while its
        // first string comes from decodeString.
        if (previewVideoThumbnailUrl == null) {
            val propertySeed = 33287 - TextUtils.getTrimmedLength("")
            val propertyHolder = arrayOfNulls<Any>(1)
            decodeString(propertySeed, charArrayOf(), propertyHolder)
            val propertyName = (propertyHolder[0] as String).intern()
            val jsonOffset = 126 - MotionEvent.axisFromString("")
            val jsonHolder = arrayOfNulls<Any>(1)
            decodeBytes(null, jsonOffset, byteArrayOf(), null, jsonHolder)
            builder = isSameImageRequest.accessgetALLcp(builder, propertyName, (jsonHolder[0] as String).intern())
        }
        // builder stays null only when none of the three checks above ran. That means every field
        // was read, so the non-null assertions see non-null values on this path.
        if (builder == null) {
            return LanebreakLevelInfo(id!!, subDescription!!, previewVideoThumbnailUrl!!)
        }
        // The failure message is the accumulated builder, followed by a decoded string, the value
        // of reader.ChannelKtcollect1() and a closing parenthesis.
        val messageSeed = 52050 - android.os.Process.getGidForName("")
        val messageHolder = arrayOfNulls<Any>(1)
        decodeString(messageSeed, charArrayOf(), messageHolder)
        val message = builder.append((messageHolder[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    private companion object {
        /**
         * decodeSeed, decodeMirror, branchSeed and branchMirror are shared counters that the
         * methods update modulo 128 as they run.
         */
        private var decodeMirror = 0
        private var decodeSeed = 1
        private var branchSeed = 1
        /**
         * Combined with a fixed constant by xor, this key masks every value produced in
         * decodeString's first pass.
         */
        private var charKey = -4615699722395927490L
        private var branchMirror = 0
        /**
         * Character table that decodeBytes indexes into after mapping each entry through a
         * reflected method. The field itself is never reassigned here.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Both flags start true and no code here changes them, so decodeBytes takes its byte-array
         * path.
         */
        private var useByteIndices: Boolean = true
        /**
         * Input to the reflected call that yields decodeBytes' per-call character shift.
         */
        private var alphabetShiftSeed = 42539470
        private var useCharIndices: Boolean = true

        /** Decodes [chars] into result[0], mixing each char through reflectively loaded steps. */
        private fun decodeString(seed: Int, chars: CharArray, result: Array<Any?>) {
            // The state object carries the seed in setIconSize and the loop position in
            // findIgnoreUnknownProperties. Both reflected methods receive it twice as arguments,
            // so they can read and change those fields.
            val state = SQLiteInstrumentation()
            state.setIconSize = seed
            val length = chars.size
            // One long per input char holds the first pass's masked results until the second pass
            // narrows them to chars.
            val mixed = LongArray(length)
            state.findIgnoreUnknownProperties = 0
            val entryStep = decodeSeed + 53
            decodeMirror = entryStep % 128
            // The position is never incremented in this loop body. The loop ends only because the
            // second reflected call advances findIgnoreUnknownProperties, so removing or moving
            // that call would loop forever.
            while (state.findIgnoreUnknownProperties < chars.size) {
                // The position is captured before the calls so each result lands in the slot of
                // the char just processed, even after the state has moved on.
                val index = state.findIgnoreUnknownProperties
                val c = chars[state.findIgnoreUnknownProperties]
                val mixedValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Reflected methods are cached in getStacks.readMicros under fixed int keys.
                    // Only the first call that finds no entry resolves the class and method; later
                    // calls reuse the cached Method.
                    var method = getStacks.readMicros.get(-1629093975)
                    if (method == null) {
                        val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (getStacks.accessgetALLcp(
                            edgeSlop,
                            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exceptions. Rethrowing the cause gives
                    // callers the invoked method's own exception rather than the reflection
                    // wrapper.
                    throw e.cause ?: e
                }
                // The mixed long is masked before storing. xor is its own inverse, so the same key
                // applied again would restore the raw value.
                mixed[index] = mixedValue xor (charKey xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getStacks.readMicros.get(-96569409)
                    if (method == null) {
                        val packedChild = -1 - ExpandableListView.getPackedPositionChild(0L)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (getStacks.accessgetALLcp(
                            packedChild,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopStep = decodeMirror + 47
                decodeSeed = loopStep % 128
            }
            val decoded = CharArray(length)
            // The position is reset so the second pass starts at slot 0. As before, it advances
            // only through the reflected call.
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < chars.size) {
                val loopStep = decodeMirror + 95
                decodeSeed = loopStep % 128
                // Only the low 16 bits of each long survive toInt().toChar(). For example,
                // 0x10041L becomes 65601, which narrows to 0x41, the char 'A'.
                decoded[state.findIgnoreUnknownProperties] = mixed[state.findIgnoreUnknownProperties].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getStacks.readMicros.get(-96569409)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getKeyRepeatDelay() shr 16,
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = decodeMirror + 23
                decodeSeed = endStep % 128
            }
            // The string is returned through the one-element array; every caller casts it and
            // interns it.
            result[0] = String(decoded)
        }

        /** Decodes indices from [bytes], [chars] or [indices] against the shifted alphabet into result[0]. */
        private fun decodeBytes(chars: CharArray?, offset: Int, bytes: ByteArray, indices: IntArray?, result: Array<Any?>) {
            val state = ParameterHandlerFieldMap()
            // When alphabet is non-null, each of its chars goes through a reflected Int-to-Char
            // method into a fresh local array. alphabet itself is left unchanged, so this mapping
            // is repeated on every call.
            var table = alphabet
            if (table != null) {
                val step = decodeMirror + 25
                decodeSeed = step % 128
                val length = table.size
                val mapped = CharArray(length)
                var position = if (step % 2 == 0) 1 else 0
                while (position < length) {
                    val c = table[position]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = getStacks.readMicros.get(1951144546)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                Color.rgb(0, 0, 0) + 16777216,
                                TextUtils.lastIndexOf("", '0') + 17,
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            getStacks.readMicros.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                table = mapped
            }
            // One shift value per call is computed from alphabetShiftSeed, and it is subtracted
            // from every output char in all three paths.
            val shiftSeed = alphabetShiftSeed
            val shift = try {
                val args = arrayOf<Any?>(shiftSeed)
                var method = getStacks.readMicros.get(1949446459)
                if (method == null) {
                    val jumpTapTimeout = ViewConfiguration.getJumpTapTimeout() shr 16
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (getStacks.accessgetALLcp(
                        jumpTapTimeout,
                        16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                        (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    getStacks.readMicros.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // On the byte path, chars and indices are never read, so callers pass null for them.
            if (useByteIndices) {
                state.setIconSize = bytes.size
                val decoded = CharArray(state.setIconSize)
                state.accessgetALLcp = 0
                val step = decodeSeed + 75
                decodeMirror = step % 128
                while (state.accessgetALLcp < state.setIconSize) {
                    // Output is built back to front: decoded[i] comes from bytes[size - 1 - i].
                    // Bytes are signed, so offset moves them into table range; for instance, byte
                    // -128 with offset 128 selects table[0]. The shift is then subtracted. The
                    // position advances only through the reflected call that follows.
                    decoded[state.accessgetALLcp] = (table!![bytes[state.setIconSize - 1 - state.accessgetALLcp] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getStacks.readMicros.get(1773517707)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                ViewConfiguration.getDoubleTapTimeout() shr 16,
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            // The char path reverses its input the same way, but subtracts offset from each char
            // code instead of adding it.
            if (useCharIndices) {
                state.setIconSize = chars!!.size
                val decoded = CharArray(state.setIconSize)
                state.accessgetALLcp = 0
                while (state.accessgetALLcp < state.setIconSize) {
                    decoded[state.accessgetALLcp] = (table!![chars[state.setIconSize - 1 - state.accessgetALLcp].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getStacks.readMicros.get(1773517707)
                        if (method == null) {
                            val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (getStacks.accessgetALLcp(
                                (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) - 1,
                                TextUtils.indexOf("", '0', 0, 0) + 17,
                                (58394 - Color.green(0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val decodedString = String(decoded)
                val step = decodeMirror + 95
                decodeSeed = step % 128
                result[0] = decodedString
                return
            }
            // The int path advances its position directly with an increment instead of through a
            // reflected call, and also subtracts offset from each index.
            state.setIconSize = indices!!.size
            val decoded = CharArray(state.setIconSize)
            state.accessgetALLcp = 0
            while (state.accessgetALLcp < state.setIconSize) {
                val step = decodeSeed + 49
                decodeMirror = step % 128
                decoded[state.accessgetALLcp] = (table!![indices[state.setIconSize - 1 - state.accessgetALLcp] - offset].code - shift).toChar()
                state.accessgetALLcp++
            }
            val decodedString = String(decoded)
            val step = decodeMirror + 49
            decodeSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            result[0] = decodedString
        }
    }
}
