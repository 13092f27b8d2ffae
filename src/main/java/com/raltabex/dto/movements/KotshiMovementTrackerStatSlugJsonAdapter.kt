/*
 * Converts the MovementTrackerStatSlug enum to and from JSON string names, extending DatesKt with
 * a key string produced by superKey. The six names are computed once per adapter instance and
 * handed to ProtoBufTypeBuilder, so fromJson can match the current token by its position. toJson
 * instead recomputes the name for a constant on every call rather than reading that table. Every
 * name comes from decryptChars or decryptBytes, which fill a one-slot out array and depend on
 * companion state: the key table, the salt, the mask and the mode flags. The companion counters
 * stateSlot, stateMirror, nextStateA and nextStateB are shared by all instances and advanced
 * modulo 128 on most calls.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.ByteDecodeState
import o.CharDecodeState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache

/**
 * superKey lives in the companion so it can run as the super constructor argument, before any
 * instance field of this adapter exists.
 */
internal class KotshiMovementTrackerStatSlugJsonAdapter : DatesKt<MovementTrackerStatSlug>(
    superKey()
) {
    /**
     * Selection options for the reader. Position i in this table is the value readSlug receives
     * from findIgnoreUnknownProperties, so the order built in init fixes the enum mapping there.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Slots are filled in enum order TOTAL_REPS, TARGETS_HIT, TOTAL_VOLUME, TIME_TRACKED,
        // ROUND_STATS, UNKNOWN, matching the index cases in readSlug.
        val names = arrayOfNulls<String>(6)
        val out0 = arrayOfNulls<Any>(1)
        // getCapsMode with no requested modes returns 0, so the offset here works out to 127.
        decryptBytes(null, TextUtils.getCapsMode("", 0, 0) + 127, byteArrayOf(), null, out0)
        // Each result is interned, so equal names share one String instance; the cast expects the
        // decoder to have stored a String in slot 0.
        names[0] = (out0[0] as String).intern()
        val out1 = arrayOfNulls<Any>(1)
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the seed is 33091;
        // writeSlug uses the identical expression for TARGETS_HIT, so both directions use the same
        // seed.
        decryptChars(TextUtils.indexOf("", '0', 0) + 33092, charArrayOf(), out1)
        names[1] = (out1[0] as String).intern()
        // The length of the zero vector is 0.0, so the sign test below selects 0 and the offset is
        // 127 - 0 = 127, the same value writeSlug reaches for TOTAL_VOLUME through Color.green(0)
        // + 127.
        val length = PointF.length(0.0f, 0.0f)
        val out2 = arrayOfNulls<Any>(1)
        decryptBytes(
            null,
            127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
            byteArrayOf(),
            null,
            out2
        )
        names[2] = (out2[0] as String).intern()
        val out3 = arrayOfNulls<Any>(1)
        // The seed is getGidForName("") plus 25112; writeSlug derives TIME_TRACKED from 25111
        // minus a zero measure size, so the two agree when that lookup returns -1.
        decryptChars(android.os.Process.getGidForName("") + 25112, charArrayOf(), out3)
        names[3] = (out3[0] as String).intern()
        val out4 = arrayOfNulls<Any>(1)
        // Shifting the key-repeat timeout right by 16 gives 0 for any timeout below 65536 ms,
        // leaving 35729; writeSlug shifts the key-repeat delay the same way for ROUND_STATS.
        decryptChars((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 35729, charArrayOf(), out4)
        names[4] = (out4[0] as String).intern()
        val out5 = arrayOfNulls<Any>(1)
        // Searching an empty string for an empty string returns 0, giving 46589, the same seed
        // writeSlug gets from makeMeasureSpec(0, 0) for UNKNOWN.
        decryptChars(TextUtils.indexOf("", "") + 46589, charArrayOf(), out5)
        names[5] = (out5[0] as String).intern()
        // The spread operator passes the six names as varargs in array order, which keeps the
        // positions readSlug relies on.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    /**
     * Returns whatever readSlug produced, including the value taken for a JSON null, with updates
     * of the shared counters around the call.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): MovementTrackerStatSlug? {
        stateSlot = (stateMirror + 87) % 128
        if (stateSlot % 2 == 0) {
            readSlug(reader)
            throw NullPointerException()
        }
        val slug = readSlug(reader)
        stateSlot = (stateMirror + 53) % 128
        if (stateSlot % 2 == 0) {
            77 / 0
        }
        return slug
    }

    /**
     * stateSlot is set before writeSlug runs and stateMirror after it returns, so the counter
     * updates inside writeSlug start from the freshly set stateSlot.
     */
    @Throws(IOException::class)
    override fun toJson(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: MovementTrackerStatSlug?
    ) {
        stateSlot = (stateMirror + 117) % 128
        writeSlug(writer, value)
        stateMirror = (stateSlot + 5) % 128
    }

    /**
     * Each constant's name is recomputed here with the decoder and seed used for that constant's
     * slot in init, then emitted through writer.ProtoBufTypeBuilder; nothing is shared with the
     * options table.
     */
    @Throws(IOException::class)
    private fun writeSlug(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: MovementTrackerStatSlug?
    ) {
        when (value) {
            // A null value produces no name: the writer's findIgnoreUnknownProperties is called
            // instead and the method returns.
            null -> {
                stateMirror = (stateSlot + 57) % 128
                if (stateMirror % 2 != 0) {
                    throw NullPointerException()
                }
                writer.findIgnoreUnknownProperties()
                return
            }
            MovementTrackerStatSlug.TOTAL_REPS -> {
                val out = arrayOfNulls<Any>(1)
                // Slot 0 in init uses offset 127; this expression gives the same 127 only when
                // getGidForName("") yields -1, since 126 - (-1) = 127.
                decryptBytes(null, 126 - android.os.Process.getGidForName(""), byteArrayOf(), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                return
            }
            MovementTrackerStatSlug.TARGETS_HIT -> {
                val out = arrayOfNulls<Any>(1)
                decryptChars(TextUtils.indexOf("", '0', 0) + 33092, charArrayOf(), out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                return
            }
            MovementTrackerStatSlug.TOTAL_VOLUME -> {
                val out = arrayOfNulls<Any>(1)
                // Color.green(0) extracts the green byte of 0, which is 0, so the offset is 127 as
                // for slot 2 in init.
                decryptBytes(null, Color.green(0) + 127, byteArrayOf(), null, out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                stateMirror = (stateSlot + 89) % 128
                return
            }
            MovementTrackerStatSlug.TIME_TRACKED -> {
                val out = arrayOfNulls<Any>(1)
                // A measure spec of 0 has size 0, so the seed is 25111.
                decryptChars(25111 - View.MeasureSpec.getSize(0), charArrayOf(), out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                return
            }
            MovementTrackerStatSlug.ROUND_STATS -> {
                val out = arrayOfNulls<Any>(1)
                // The key-repeat delay shifted right by 16 is 0 for delays under 65536 ms, so the
                // seed is 35729 as in slot 4.
                decryptChars((ViewConfiguration.getKeyRepeatDelay() shr 16) + 35729, charArrayOf(), out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                stateMirror = (stateSlot + 69) % 128
                return
            }
            MovementTrackerStatSlug.UNKNOWN -> {
                val out = arrayOfNulls<Any>(1)
                // makeMeasureSpec(0, 0) is 0, giving 46589 like slot 5; an unrecognized input that
                // readSlug turned into UNKNOWN is written back as this name, not as the text
                // originally read.
                decryptChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 46589, charArrayOf(), out)
                writer.ProtoBufTypeBuilder((out[0] as String).intern())
                return
            }
            else -> return
        }
    }

    /**
     * Reads one slug token. A JSON null is consumed through accessconstructMessage and its result
     * returned; any other token is matched against options, and the matched position picks the
     * constant.
     */
    @Throws(IOException::class)
    private fun readSlug(reader: CloseableReferenceCloseableRefType): MovementTrackerStatSlug? {
        // The token kind is compared with NULL before matching, because a null token is not
        // matched by position against the options table.
        val result: MovementTrackerStatSlug?
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            stateMirror = (stateSlot + 51) % 128
            if (stateMirror % 2 != 0) {
                result = reader.accessconstructMessage() as MovementTrackerStatSlug?
                58 / 0
            } else {
                result = reader.accessconstructMessage() as MovementTrackerStatSlug?
            }
            return result
        }
        // Indices follow the names array built in init: 0 is TOTAL_REPS, 1 TARGETS_HIT, 2
        // TOTAL_VOLUME, 3 TIME_TRACKED and 4 ROUND_STATS.
        when (val index = reader.findIgnoreUnknownProperties(options)) {
            0 -> {
                result = MovementTrackerStatSlug.TOTAL_REPS
                stateMirror = (stateSlot + 61) % 128
            }
            1 -> result = MovementTrackerStatSlug.TARGETS_HIT
            2 -> result = MovementTrackerStatSlug.TOTAL_VOLUME
            3 -> result = MovementTrackerStatSlug.TIME_TRACKED
            4 -> result = MovementTrackerStatSlug.ROUND_STATS
            else -> {
                // Both branches give UNKNOWN, so index 5 and any other unmatched index map to
                // UNKNOWN. The reader's printStackTrace is called unless the index equals 2 while
                // stateMirror is odd, or 5 while it is even.
                stateMirror = (stateSlot + 41) % 128
                if (if (stateMirror % 2 != 0) index != 2 else index != 5) {
                    reader.printStackTrace()
                    result = MovementTrackerStatSlug.UNKNOWN
                } else {
                    result = MovementTrackerStatSlug.UNKNOWN
                }
            }
        }
        return result
    }

    /**
     * State shared by every adapter instance and by the static decoders; the init block below
     * assigns the fields after their declared defaults.
     */
    companion object {
        /**
         * When true, decryptBytes takes its indices from the byte array and returns before the
         * char or int paths are considered.
         */
        private var bytesMode: Boolean = true

        /**
         * Checked only when bytesMode is false; it selects the char-array path over the int-array
         * path in decryptBytes.
         */
        private var charsMode: Boolean = true

        /**
         * Table that decryptBytes indexes. Each entry first passes through a helper found by
         * reflection, and a null table skips that pass.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Passed through another helper to get the value subtracted from every selected key char
         * code in decryptBytes.
         */
        private var keySalt: Int = 0

        /**
         * Combined with a fixed constant to form the mask that decryptChars xors into each long it
         * obtains.
         */
        private var xorKey: Long = 0

        /**
         * nextStateA and nextStateB are updated from each other modulo 128 inside both decoders;
         * decryptBytes tests the parity of nextStateB to choose between its two byte-index
         * formulas.
         */
        private var nextStateA: Int = 0

        private var nextStateB: Int = 0

        /**
         * stateMirror and stateSlot are the pair that the read and write methods advance modulo
         * 128 and test for parity.
         */
        private var stateMirror: Int = 0

        private var stateSlot: Int = 0

        /**
         * Runs when the companion is initialized, which happens during class initialization,
         * before superKey is called for the first instance and before its init block runs.
         */
        init {
            xorKey = 7483327136632146802L
            bytesMode = true
            keyChars = charArrayOf()
            keySalt = 42539266
            charsMode = true
            stateSlot = 1
            nextStateA = 0
            nextStateB = 1
        }

        /**
         * Produces the key passed to DatesKt. The pressed-state duration shifted right by 16 is 0
         * for durations below 65536 ms, so the seed is 56597.
         */
        @Throws(Exception::class)
        private fun superKey(): String {
            val s = arrayOfNulls<Any>(1)
            decryptChars((ViewConfiguration.getPressedStateDuration() shr 16) + 56597, charArrayOf(), s)
            return (s[0] as String).intern()
        }

        // Decodes a string constant through helper methods that are looked up reflectively and cached.
        @Throws(Exception::class)
        private fun decryptChars(
            salt: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // For each input char, a cached helper turns the char code and the state into a long,
            // which is masked; a second helper moves state.index on. A second pass then narrows
            // each long to a char. The string is delivered through out[0], so callers pass a
            // one-element array.
            val state = CharDecodeState()
            state.key = salt
            val size = chars.size
            val longs = LongArray(size)
            state.index = 0
            // The loop ends only because the helper advances state.index, so the index is copied
            // to current first and the result lands in the slot for the char just read.
            while (state.index < chars.size) {
                nextStateB = (nextStateA + 11) % 128
                val current = state.index
                val argChar = chars[state.index]
                // Method.invoke wraps anything the helper throws in InvocationTargetException;
                // rethrowing its cause surfaces the helper's own exception, and the throwable
                // itself is rethrown when it has no cause.
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = argChar.code
                    // The Method is cached under a fixed int key. On a miss the class is loaded,
                    // getMethod is resolved and the result stored, so later calls skip the lookup.
                    var method = ReflectionCache.methods.get(-1629093975)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.blue(0),
                            16 - View.getDefaultSize(0, 0),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each position is masked before any char is built, so the second pass only
                // narrows values.
                longs[current] = decoded xor (xorKey xor 0x4f122820fd3855ffL)
                // the helper advances state.index
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            16 - Color.argb(0, 0, 0, 0),
                            (58394 - TextUtils.indexOf("", "")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars1 = CharArray(size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt keeps the low 32 bits and toChar the low 16, so a long whose low 16 bits
                // are 0x0041 becomes 'A' whatever its high bits are.
                chars1[state.index] = longs[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Same cache key as the advancing helper in the first loop, so this pass
                    // reuses the Method stored there.
                    var method = ReflectionCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            16 - Color.blue(0),
                            (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val ret = String(chars1)
            nextStateB = (nextStateA + 27) % 128
            out[0] = ret
        }

        // Decodes a string constant from the key table; the source of indices depends on the mode flags.
        @Throws(Exception::class)
        private fun decryptBytes(
            chars: CharArray?,
            offset: Int,
            bytes: ByteArray,
            ints: IntArray?,
            out: Array<Any?>
        ) {
            // Builds a local char table by passing each keyChars entry through a helper and turns
            // keySalt into a subtractor. It then fills the output by reading table entries at
            // indices taken from bytes, chars or ints, chosen by bytesMode and charsMode. The
            // selected entry's code minus the subtractor becomes each output char.
            val state = ByteDecodeState()
            var key = keyChars
            if (key != null) {
                nextStateB = (nextStateA + 85) % 128
                val length = key.size
                // The processed copy replaces key only locally; keyChars keeps its stored contents
                // and is processed again on every call.
                val processed = CharArray(length)
                var i = 0
                while (i < length) {
                    val argChar = key[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(argChar.code)
                        var method = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                16 - Color.argb(0, 0, 0, 0),
                                (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    processed[i] = charValue
                    i++
                    nextStateB = (nextStateA + 15) % 128
                }
                key = processed
            }
            val salt = keySalt
            // The salt goes through its helper on every call; only the Method is cached, not the
            // resulting subtractor.
            val saltValue = try {
                val args = arrayOf<Any?>(salt)
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getMinimumFlingVelocity() shr 16,
                        Drawable.resolveOpacity(0, 0) + 16,
                        (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (bytesMode) {
                state.length = bytes.size
                val s = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    nextStateB = (nextStateA + 67) % 128
                    // Even nextStateB takes the first index formula; odd nextStateB takes the
                    // reversed-index formula below, with offset added.
                    if (nextStateB % 2 == 0) {
                        s[state.index] =
                            (key!![bytes[state.length shl state.index] - offset].code - saltValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L),
                                    16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        // Bytes are signed, so the offset shifts them onto table indices; with
                        // offset 127, byte -1 selects entry 126. With length 3, index 0 reads
                        // bytes[2]. An entry code of 100 with saltValue 3 gives char code 97.
                        s[state.index] =
                            (key!![bytes[state.length - 1 - state.index] + offset].code - saltValue).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                val resolveOpacity = Drawable.resolveOpacity(0, 0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionCache.loadClass(
                                    resolveOpacity,
                                    16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
                val ret = String(s)
                nextStateA = (nextStateB + 121) % 128
                if (nextStateA % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] = ret
                return
            }
            // Char codes are used as indices after subtracting offset, again reading the source
            // from its last element backwards.
            if (charsMode) {
                nextStateA = (nextStateB + 71) % 128
                // This path requires a non-null chars array; its size sets the output length.
                state.length = chars!!.size
                val s = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    nextStateB = (nextStateA + 49) % 128
                    s[state.index] =
                        (key!![chars[state.length - 1 - state.index].code - offset].code - saltValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                resolveSizeAndState,
                                16 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (58442 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(s)
                return
            }
            // Final path, used when both flags are false: it requires ints and advances
            // state.index directly instead of through a helper.
            state.length = ints!!.size
            val s = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // With ints [10, 20], offset 5 and saltValue 1, index 0 reads 20, takes key[15],
                // and outputs its code minus 1.
                s[state.index] = (key!![ints[state.length - 1 - state.index] - offset].code - saltValue).toChar()
                state.index++
            }
            out[0] = String(s)
        }
    }
}
