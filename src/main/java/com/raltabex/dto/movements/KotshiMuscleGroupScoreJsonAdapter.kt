/*
 * Converts MuscleGroupScore values to and from JSON through a reader and writer pair, with every
 * property name and label rebuilt at runtime by the two companion decoders. The reader side
 * matches names against a prebuilt options table, collects the fields into locals and their set
 * flags, and then reports every missing required field in one exception. The writer side emits one
 * fixed sequence of name and value calls. Both decoders look up helper routines by numeric id in
 * ReflectionCache.methods and load each one only on first use.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest
import o.ReflectionCache
import o.ShiftCipherState
import o.XorCipherState
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass receives a single label string, decoded and interned once for each adapter
 * instance.
 */
class KotshiMuscleGroupScoreJsonAdapter : DatesKt<MuscleGroupScore?>(
        decodeChars(34 - android.os.Process.getGidForName(""), View.resolveSize(0, 0) + 261, charArrayOf(), 33 - View.MeasureSpec.getSize(0), false).intern()) {

    /**
     * The order of these five entries fixes the indices that fromJsonInternal's when branches on:
     * 0 is muscleGroup, 1 score, 2 percentage, 3 bucket and 4 displayName. Reordering the array
     * without reordering those branches would put values into the wrong fields.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            *arrayOf(
                    decodeXorChars(Drawable.resolveOpacity(0, 0), charArrayOf(), (KeyEvent.getMaxKeyCode() shr 16).toChar(), charArrayOf(), charArrayOf()).intern(),
                    decodeChars(5 - Color.blue(0), 270 - View.resolveSize(0, 0), charArrayOf(), 4 - AudioTrack.getMaxVolume().compareTo(0.0f), false).intern(),
                    decodeChars(10 - (KeyEvent.getMaxKeyCode() shr 16), 267 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), 10 - View.resolveSize(0, 0), false).intern(),
                    decodeXorChars(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(), (49833 - MotionEvent.axisFromString("")).toChar(), charArrayOf(), charArrayOf()).intern(),
                    decodeChars(11 - TextUtils.lastIndexOf("", '0'), 267 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), 5 - SystemClock.elapsedRealtime().compareTo(0L), true).intern()
            ))

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): MuscleGroupScore? {
        // All parsing is delegated, so fromJsonInternal can also be called directly with the same
        // behaviour.
        return fromJsonInternal(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: MuscleGroupScore?) {
        // A null value writes only the bare findIgnoreUnknownProperties() call and no object
        // structure.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Everything between this call and setIconSize at the end is a flat sequence: a decoded
        // name passed to findIgnoreUnknownProperties, then the matching value.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decodeXorChars(-1 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(), charArrayOf(), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.muscleGroup)
        writer.findIgnoreUnknownProperties(decodeChars(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 4, KeyEvent.keyCodeFromString("") + 270, charArrayOf(), View.combineMeasuredStates(0, 0) + 3, false).intern())
        writer.ProtoBufTypeBuilder(value.score)
        writer.findIgnoreUnknownProperties(decodeChars(TextUtils.indexOf("", '0') + 11, android.os.Process.getElapsedCpuTime().compareTo(0L) + 266, charArrayOf(), AudioTrack.getMaxVolume().compareTo(0.0f) + 9, false).intern())
        writer.ProtoBufTypeBuilder(value.percentage)
        writer.findIgnoreUnknownProperties(decodeXorChars(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(), (49834 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), charArrayOf(), charArrayOf()).intern())
        // bucket is an Int, so it goes through BuiltInFictitiousFunctionClassFactory while the
        // String and Double fields use ProtoBufTypeBuilder.
        writer.BuiltInFictitiousFunctionClassFactory(value.bucket)
        writer.findIgnoreUnknownProperties(decodeChars(12 - TextUtils.indexOf("", "", 0, 0), ExpandableListView.getPackedPositionChild(0L) + 268, charArrayOf(), 4 - TextUtils.getCapsMode("", 0, 0), true).intern())
        // displayName is written even though reading treats it as optional.
        writer.ProtoBufTypeBuilder(value.displayName)
        writer.setIconSize()
    }

    @Throws(IOException::class)
    fun fromJsonInternal(reader: CloseableReferenceCloseableRefType): MuscleGroupScore? {
        // A top-level null token is handed to accessconstructMessage() and its result is returned
        // as a nullable MuscleGroupScore, so no object parsing happens.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as MuscleGroupScore?
        }

        reader.accessgetALLcp()
        var muscleGroup: String? = null
        var displayName: String? = null
        // The primitives need defaults to compile, so the separate *_set flags record whether a
        // value was actually read. For example, a score of 0.0 that came from the input still
        // counts as present.
        var score = 0.0
        var percentage = 0.0
        var bucket = 0
        var score_set = false
        var percentage_set = false
        var bucket_set = false
        // Each pass of the loop handles one property, until getPurchaseDetailsMap returns false.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                // In each branch a null value is passed to printStackTrace instead of being read,
                // so the local keeps its default and its set flag stays false. A required field
                // sent as null is therefore reported as missing.
                0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    muscleGroup = reader.updateHead()
                }
                1 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    score = reader.buildTransitiondefault()
                    score_set = true
                }
                2 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    percentage = reader.buildTransitiondefault()
                    percentage_set = true
                }
                3 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    bucket = reader.scheduleImpl()
                    bucket_set = true
                }
                4 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    displayName = reader.updateHead()
                }
                -1 -> {
                    // Index -1 means the name matched no entry in options. Both the name and its
                    // value are handed off here, so unknown properties are passed over rather than
                    // rejected.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }
        // Closes the object opened by accessgetALLcp before validation, so the reader is already
        // past the object when any exception below is thrown.
        reader.findIgnoreUnknownProperties()
        // Every missing required property is collected into a single error message.
        var exception: StringBuilder? = null
        if (muscleGroup == null) {
            // Unlike the three checks below, this call passes two decoded strings.
            // isSameImageRequest.accessgetALLcp takes the builder, which is null for the first
            // problem, and returns the builder to keep using.
            exception = isSameImageRequest.accessgetALLcp(exception, decodeChars(11 - (ViewConfiguration.getScrollBarSize() shr 8), 269 - SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 8, false).intern(), decodeXorChars(ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf(), TextUtils.getTrimmedLength("").toChar(), charArrayOf(), charArrayOf()).intern())
        }
        if (!score_set) {
            exception = isSameImageRequest.accessgetALLcp(exception, decodeChars(4 - MotionEvent.axisFromString(""), android.os.Process.getElapsedCpuTime().compareTo(0L) + 269, charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 3, false).intern())
        }
        if (!percentage_set) {
            exception = isSameImageRequest.accessgetALLcp(exception, decodeChars(9 - android.os.Process.getGidForName(""), View.MeasureSpec.getSize(0) + 267, charArrayOf(), TypedValue.complexToFloat(0).compareTo(0.0f) + 10, false).intern())
        }
        if (!bucket_set) {
            exception = isSameImageRequest.accessgetALLcp(exception, decodeXorChars(Color.argb(0, 0, 0, 0), charArrayOf(), (TextUtils.lastIndexOf("", '0', 0, 0) + 49835).toChar(), charArrayOf(), charArrayOf()).intern())
        }
        if (exception != null) {
            // For example, if both score and bucket are absent, both entries end up in one builder
            // and a single JsonDataException is thrown. Its message ends with the reader's
            // ChannelKtcollect1() value and a closing parenthesis.
            throw JsonDataException(exception.append(decodeChars(AudioTrack.getMinVolume().compareTo(0.0f) + 10, 239 - View.MeasureSpec.getMode(0), charArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 1, false).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
        }
        // The !! cannot fail, because a null muscleGroup has already caused the throw above.
        val result = MuscleGroupScore(muscleGroup!!, score, percentage, bucket)
        // The constructor shown takes no displayName, so a missing or null displayName keeps
        // whatever default the constructed instance already has. Only a read value replaces it
        // through copy.
        val resultSafe = result.copy(displayName = if (displayName != null) displayName else result.displayName)
        return resultSafe
    }

    companion object {
        /**
         * These four values are only ever combined with fixed masks or passed to the runtime
         * routines. Changing any of them changes every decoded name, and reads and writes would
         * then no longer match the JSON.
         */
        private val cipherKeyLong: Long = -7697686813000426206L
        private val cipherKeyChar: Char = '\u9d22'
        /**
         * cipherOffsetA is the second argument to the per-character routine in decodeChars.
         * cipherOffsetB is folded into the XOR mask in decodeXorChars.
         */
        private var cipherOffsetA = 1037747796
        private var cipherOffsetB = -2109473248

        // Rebuilds an encoded string: each char is shifted and passed through a runtime routine,
        // then the result is rotated by count and optionally reversed.
        private fun decodeChars(offset: Int, length: Int, data: CharArray, count: Int, reverse: Boolean): String {
            // offset is the length of the output, and data is indexed for each position from 0 to
            // offset - 1, so data must hold at least offset chars.
            val decodedData = CharArray(offset)
            val i = ShiftCipherState()
            i.index = 0
            // i.index is never incremented in this loop. The loop relies on the routine that is
            // invoked with i further down to advance it.
            while (i.index < offset) {
                i.current = data[i.index]
                // The first step adds length to each source char code, and the cached routine
                // below then transforms the sum together with cipherOffsetA.
                decodedData[i.index] = (length + i.current.code).toChar()
                val position = i.index
                val current = decodedData[position]
                // Runtime routines are resolved once by id and cached.
                val decoded = try {
                    // The routine is resolved only on the first miss and stored under its id.
                    // Later calls, including those from other decoded strings, reuse the cached
                    // Method.
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(android.os.Process.myPid() shr 22,
                                TextUtils.getTrimmedLength("") + 16,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, current.code, cipherOffsetA) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures thrown by the routine, so the cause is rethrown
                    // to let the routine's own exception reach the caller.
                    throw e.cause ?: e
                }
                decodedData[position] = decoded
                try {
                    // The same id is also looked up in the reverse loop below. Whichever loop runs
                    // first caches the Method, and the other loop's loadClass arguments are not
                    // used once it is cached.
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16,
                                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, i, i)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The rotation moves the output left by count positions. For example, with offset 5
            // and "abcde", count 2 copies "ab" to the end and "cde" to the front, giving "cdeab".
            // A count of zero or less skips rotation, and count must not exceed offset or
            // arraycopy throws.
            if (count > 0) {
                i.rotation = count
                val x = CharArray(offset)
                System.arraycopy(decodedData, 0, x, 0, decodedData.size)
                // The source is the snapshot x, because copying decodedData onto itself would
                // overwrite chars that have not yet been moved.
                System.arraycopy(x, 0, decodedData, decodedData.size - i.rotation, i.rotation)
                System.arraycopy(x, i.rotation, decodedData, 0, decodedData.size - i.rotation)
            }
            // Reversal happens after rotation, so with reverse set, "cdeab" becomes "baedc". Here
            // too only the cached routine advances i.index.
            if (reverse) {
                val reversed = CharArray(offset)
                i.index = 0
                while (i.index < offset) {
                    reversed[i.index] = decodedData[offset - i.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-1973729620)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                    16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    (58393 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, i, i)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(reversed)
            }
            return String(decodedData)
        }

        // Rebuilds an encoded string by XOR-ing each char with a key stream that runtime routines
        // derive from the two key arrays.
        private fun decodeXorChars(offset: Int, data: CharArray, key: Char, key1: CharArray, key2: CharArray): String {
            val xorCharCrypt = XorCipherState()
            val tempKey = CharArray(key1.size)
            val tempKey1 = CharArray(key2.size)
            // Working copies are made so the caller's key arrays stay unchanged. key1 needs at
            // least four chars and key2 at least three, because of the index % 4 lookup and the
            // write to tempKey1[2].
            System.arraycopy(key1, 0, tempKey, 0, tempKey.size)
            System.arraycopy(key2, 0, tempKey1, 0, tempKey1.size)
            // The single key char is mixed only into the first slot of the first key array, and
            // offset only into the third slot of the second.
            tempKey[0] = (tempKey[0].code xor key.code).toChar()
            tempKey1[2] = tempKey1[2] + offset
            val result = CharArray(data.size)
            xorCharCrypt.index = 0
            // Unlike decodeChars, this loop advances its own index at the bottom, and the output
            // is exactly as long as data.
            while (xorCharCrypt.index < result.size) {
                // Both keyIndex and slot are computed by the cached routines from the current
                // cipher state. They are used directly as array indices, so they must fall inside
                // the key arrays.
                val keyIndex = try {
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(Color.blue(0),
                                ExpandableListView.getPackedPositionType(0L) + 16,
                                (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, xorCharCrypt) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val slot = try {
                    var method = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() shr 16,
                                15 - TextUtils.indexOf("", '0'),
                                (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, xorCharCrypt) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state update called below takes the product of the key char and 32718
                // together with the tempKey1 char at keyIndex, and it sets xorCharCrypt.output.
                val mixed = tempKey[xorCharCrypt.index % 4].code * 32718
                val keyChar = tempKey1[keyIndex]
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                                ExpandableListView.getPackedPositionGroup(0L) + 16,
                                (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, xorCharCrypt, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This mixes the same way as above, but the tempKey char is chosen by slot rather
                // than by index % 4.
                val mixedSlot = tempKey[slot].code * 32718
                val slotKeyChar = tempKey1[keyIndex]
                val combined = try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                16 - Drawable.resolveOpacity(0, 0),
                                (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, mixedSlot, slotKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both key arrays are updated at slot before the output char is formed, so each
                // character depends on every character before it. Decoding has to run strictly in
                // order.
                tempKey1[slot] = combined
                tempKey[slot] = xorCharCrypt.output
                // The last three terms depend only on the companion constants, so they act as one
                // fixed mask. The final toInt().toChar() keeps only the low 16 bits of the
                // combined XOR.
                result[xorCharCrypt.index] = (tempKey[slot].code.toLong()
                        xor data[xorCharCrypt.index].code.toLong()
                        xor (cipherKeyLong xor 0x952c52a0aee69d22uL.toLong())
                        xor (cipherOffsetB.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (cipherKeyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                // The index is advanced only after the state update, so xorCharCrypt.index used by
                // the routines above still refers to the current character.
                xorCharCrypt.index++
            }
            return String(result)
        }
    }
}
