/*
 * Defines a closed set of content formats, VIDEO, AUDIO, LANEBREAK and UNKNOWN, each a
 * serializable singleton whose slug and toString text are built at run time from stored char data
 * rather than from literals. Each format object passes its slug to the sealed base constructor,
 * and that read starts the matching private holder (VideoState, AudioState, LanebreakState), whose
 * init block decodes the slug; UNKNOWN decodes its own text. Decoding goes through static methods
 * found by reflection via MethodRegistry.loadClass. Each resolved Method is cached in
 * MethodRegistry.methods under a fixed int key, so later calls skip the lookup. The methods also
 * advance small counters, kept modulo 128, in the holders and in the companion object.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.BlockCipherCursor
import decoding.KeyedCipherCursor
import decoding.LongCipherCursor
import decoding.MaskCipherCursor
import runtime.MethodRegistry
import java.io.Serializable
import java.lang.reflect.Method

/**
 * Base for the format singletons. The only state it holds is the slug passed up by each subclass.
 * Because the class is sealed, its subclasses are the four nested objects, so a when over it can
 * be exhaustive.
 */
sealed class ClassContentFormat(slug: String) : Serializable {

    /**
     * The backing value is the constructor argument. Reads go through the custom getter, which
     * also updates the companion counters.
     */
    val slug: String = slug
        get() {
            val i = 2 % 2
            // Worked trace: with slugCounter at 0, next is 25 and slugState becomes 25; after is
            // 25 + 103 = 128, so slugCounter returns to 0. For any slugCounter in 0..127 the two
            // steps add 128 in total, so a read leaves slugCounter unchanged and sets slugState to
            // (slugCounter + 25) % 128.
            val next = slugCounter + 25
            val wrapped = next % 128
            slugState = wrapped
            val value: String
            // With slugCounter at 0, next is 25, which is odd, so the else branch supplies the
            // stored value.
            if (next % 2 == 0) {
                value = field
                val fault = 86 / 0
            } else {
                value = field
            }
            val after = wrapped + 103
            slugCounter = after % 128
            val parity = after % 2
            return value
        }

    /**
     * Counters shared by all ClassContentFormat instances. They are private to the class, so only
     * the slug getter reads or writes them.
     */
    private companion object {
        var slugState = 1
        var slugCounter = 0
    }

    /**
     * Reading VideoState.slug here starts VideoState's init, which decodes the slug before this
     * constructor receives it.
     */
    object VIDEO : ClassContentFormat(VideoState.slug) {
        /**
         * Builds the text anew on every call by decoding the five chars below with
         * VideoState.decodeString. Nothing is cached here, but intern() returns one shared String
         * instance for equal results.
         */
        override fun toString(): String { val i = 2 % 2
            val next: Int = VideoState.stateCounter + 69
            VideoState.setupCounter = next % 128
            val parity = next % 2
            val key: Int = TextUtils.indexOf("", '0') + 65054
            val encoded: CharArray = charArrayOf('\ud9ef', '\u27ed', '\u25c7', '\u23ab', '\u2182')
            val out = arrayOfNulls<Any>(1)
            // decodeString reports its result through out[0]; the cast on the next line relies on
            // that slot holding a String after the call.
            VideoState.decodeString(key, encoded, out)
            val currentState: String = (out[0] as String).intern()
            // VideoState.decodeString does not read stateCounter or setupCounter, so these updates
            // do not change the decoded text. The % 128 keeps both counters in 0..127.
            val stateBase: Int = VideoState.setupCounter + 103
            VideoState.stateCounter = stateBase % 128
            val stateCheck = stateBase % 2
            return currentState
        }

        /**
         * Returns a fixed constant, so any VIDEO instance hashes the same. This matches equals,
         * which accepts any VIDEO.
         */
        override fun hashCode(): Int { val i = 2 % 2
            val counter: Int = VideoState.stateCounter
            val first = counter + 1
            VideoState.setupCounter = first % 128
            val firstParity = first % 2
            val second = counter + 41
            VideoState.setupCounter = second % 128
            if (second % 2 == 0) {
                val fault = 33 / 0
            }
            return 1564553396
        }

        /**
         * Identity is checked first. Otherwise any instance of VIDEO counts as equal, which also
         * covers a second instance, such as one that Java deserialization of this Serializable
         * object would create.
         */
        override fun equals(other: Any?): Boolean { val i = 2 % 2
            if (this === other) {
                return true
            }

            // null and values of any other type fail the is check and return false.
            if (other !is VIDEO) {
                val next: Int = VideoState.setupCounter + 51
                VideoState.stateCounter = next % 128
                val parity = next % 2
                return false
            }
            val next: Int = VideoState.stateCounter + 95
            VideoState.setupCounter = next % 128
            if (next % 2 == 0) {
                val fault = 67 / 0
            }
            return true
        }
    }

    /**
     * Reading AudioState.slug starts AudioState's init, which decodes the slug from its cipherData
     * before this constructor runs.
     */
    object AUDIO : ClassContentFormat(AudioState.slug) {
        /**
         * key, length and offset are computed from platform calls and passed to
         * AudioState.decodeString. That method reads length chars of the 10-char cipherData
         * starting at offset, so offset + length must not exceed 10.
         */
        override fun toString(): String { val i = 2 % 2
            val next: Int = AudioState.setupCounter + 117
            AudioState.stateCounter = next % 128
            val parity = next % 2
            val key: Char = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val length: Int = -16777211 - Color.rgb(0, 0, 0)
            val offset: Int = (ViewConfiguration.getJumpTapTimeout() shr 16) + 5
            val out = arrayOfNulls<Any>(1)
            AudioState.decodeString(key, length, offset, out)
            val state: String = (out[0] as String).intern()
            val after: Int = AudioState.setupCounter + 89
            AudioState.stateCounter = after % 128
            val afterParity = after % 2
            return state
        }

        /**
         * Returns a fixed constant shared by any AUDIO instance, consistent with equals accepting
         * any AUDIO.
         */
        override fun hashCode(): Int { val i = 2 % 2
            val tempValue: Int = AudioState.setupCounter + 35
            AudioState.stateCounter = tempValue % 128
            if (tempValue % 2 != 0) {
                throw NullPointerException()
            }
            return 1545517071
        }

        override fun equals(other: Any?): Boolean { val i = 2 % 2
            if (this === other) {
                return true
            } else if (other !is AUDIO) {
                val counter: Int = AudioState.setupCounter
                val first: Int = counter + 59
                AudioState.stateCounter = first % 128
                val firstParity = first % 2
                val second: Int = counter + 113
                AudioState.stateCounter = second % 128
                val secondParity = second % 2
                return false
            }
            return true
        }
    }

    /**
     * Reading LanebreakState.slug starts LanebreakState's init, which decodes the first half of
     * its cipherData into the slug.
     */
    object LANEBREAK : ClassContentFormat(LanebreakState.slug) {
        /**
         * Decodes the second half of LanebreakState's 18-char cipherData: params give start 9,
         * length 9, shift 164 and rotation 0, with a 9-entry mask and no reversal.
         */
        override fun toString(): String { val i = 2 % 2
            val next: Int = LanebreakState.setupCounter + 31
            LanebreakState.stateCounter = next % 128
            val parity = next % 2
            // The mask needs at least as many entries as the slice length (9), because
            // decodeString indexes it once for every char of the slice.
            val mask: ByteArray = byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 0)
            val params: IntArray = intArrayOf(9, 9, 164, 0)
            val out = arrayOfNulls<Any>(1)
            // With rotation 0 the rotation step is skipped. Shift 164 lowers each char code by 164
            // as the last step.
            LanebreakState.decodeString(mask, false, params, out)
            val card1: String = (out[0] as String).intern()
            val blendVal: Int = LanebreakState.stateCounter + 101
            LanebreakState.setupCounter = blendVal % 128
            if (blendVal % 2 == 0) {
                throw NullPointerException()
            }
            return card1
        }


        /**
         * Returns a fixed constant, so any LANEBREAK instance hashes the same.
         */
        override fun hashCode(): Int { val i = 2 % 2
            val counter: Int = LanebreakState.stateCounter
            val first: Int = counter + 19
            LanebreakState.setupCounter = first % 128
            val firstParity = first % 2
            val second: Int = counter + 27
            LanebreakState.setupCounter = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }

            val returnValue: Int = -1983288756
            return returnValue
        }

        override fun equals(other: Any?): Boolean { val i = 2 % 2
            if (this === other) {
                val first: Int = LanebreakState.stateCounter + 89
                LanebreakState.setupCounter = first % 128
                val wrapped: Int = LanebreakState.setupCounter
                val firstParity = first % 2
                val second: Int = wrapped + 25
                LanebreakState.stateCounter = second % 128
                if (second % 2 != 0) {
                    throw NullPointerException()
                }
                return true
            }
            // null and values of other types return false. Any other LANEBREAK instance reaches
            // the true below.
            if (other !is LANEBREAK) {
                return false
            }
            return true
        }
    }

    /**
     * Fallback format with an empty slug. Unlike the other formats, it carries its own block
     * decoder and key chars instead of using a holder object.
     */
    object UNKNOWN : ClassContentFormat("") {
        /**
         * Decodes the eight chars below as four two-char blocks and keeps the first size chars.
         * size comes from a platform call plus 7 and must lie in 0..8, or String(outBuf, 0, sz)
         * throws.
         */
        override fun toString(): String { val i = 2 % 2
            val next: Int = setupCounter + 77
            stateB = next % 128
            val parity = next % 2
            val size: Int = (ViewConfiguration.getJumpTapTimeout() shr 16) + 7
            val encoded: CharArray = charArrayOf('\u95c5', '\u8013', '\u199b', '\ueeaa', '\u5214', '\u258e', '\u0522', '\u231b')
            val out: Array<Any?> = arrayOfNulls<Any>(1)
            decodeString(size, encoded, out)
            val packedValue: String = (out[0] as String).intern()
            val packedState: Int = setupCounter + 3
            stateB = packedState % 128
            val packedCheck = packedState % 2
            return packedValue
        }


        /**
         * Returns a fixed constant shared by any UNKNOWN instance.
         */
        override fun hashCode(): Int { val i = 2 % 2
            var statePacked: Int = stateB
            val data1: Int = statePacked + 55
            setupCounter = data1 % 128
            if (data1 % 2 == 0) {
                val fault = 31 / 0
            }
            statePacked += 45
            setupCounter = statePacked % 128
            if (statePacked % 2 == 0) {
                throw NullPointerException()
            }

            val data5: Int = -440362429
            return data5
        }

        override fun equals(other: Any?): Boolean { val i = 2 % 2
            val fallback = true
            if (this === other) {
                val next: Int = setupCounter + 81
                stateB = next % 128
                val parity = next % 2
                return true
            }

            // Any UNKNOWN instance counts as equal, matching the constant hashCode.
            if (other is UNKNOWN) {
                return true
            }
            val loopVal: Int = stateB + 91
            setupCounter = loopVal % 128
            return if (loopVal % 2 != 0) false else fallback
        }

        // Decodes the obfuscated block pairs in buf and stores the first sz chars in out[0].
        private fun decodeString(
            sz: Int,
            buf: CharArray,
            out: Array<Any?>,
        ) {
            val i = 2 % 2
            // handle carries only the block index. It starts at 0, and within the loop nothing
            // writes it except possibly the reflective y call at the end of each block, which
            // receives handle.
            val handle = BlockCipherCursor()
            // outBuf has the same size as buf and is filled two positions per block.
            val outBuf = CharArray(buf.size)
            handle.index = 0
            val chunk = CharArray(2)
            // Each block reads buf[index] and buf[index + 1], so buf needs an even length. An odd
            // length would read past the end on the last block.
            while (handle.index < buf.size) {
                val high: Int = slotLimit + 101
                slotCursor = high % 128
                val highParity = high % 2
                chunk[0] = buf[handle.index]
                chunk[1] = buf[handle.index + 1]
                // check starts at 58224 and drops by 40503 after each round: round 1 uses 58224,
                // round 2 uses 17721 and round 3 uses -22782. It is added into both half-updates.
                var check: Int = 58224
                var iter: Int = 0
                // Sixteen rounds per block. Each round first rewrites chunk[1] from chunk[0], then
                // rewrites chunk[0] from the new chunk[1], so the order of the two halves within a
                // round matters.
                while (iter < 16) {
                    val second: Char = chunk[1]
                    val first: Char = chunk[0]
                    // mixed combines chunk[0] plus check with chunk[0] shifted left by 4 plus a
                    // key-derived value. The toInt().toChar() conversion keeps only the low 16
                    // bits of keyB xor the 64-bit constant.
                    val mixed: Int = (first.code + check) xor
                        ((first.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    // ushr is an unsigned right shift; for a char code in 0..65535 it yields
                    // 0..2047.
                    val shifted: Int = first.code ushr 5
                    val roundKey: Char = keyC
                    val newSecond: Char = try {
                        val args = arrayOf<Any?>(second.code, mixed, shifted, roundKey.code)
                        // Static method x(Int, Int, Int, Int) returning Char. It is looked up
                        // under 1975772193; on a miss it is resolved through
                        // MethodRegistry.loadClass and stored under that key, so later rounds
                        // reuse it.
                        var method = MethodRegistry.methods.get(1975772193)
                        if (method == null) {
                            method = (MethodRegistry.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                ExpandableListView.getPackedPositionChild(0L) + 17,
                                (View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, and a Throwable without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    // The new second half is stored before the next step, which reads it as the
                    // input for rewriting chunk[0].
                    chunk[1] = newSecond
                    val previousFirst: Char = chunk[0]
                    val mixedSecond: Int = (newSecond.code + check) xor
                        ((newSecond.code shl 4) + (keyD.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val shiftedSecond: Int = newSecond.code ushr 5
                    // The second half-update uses keyD inside the mixed term and keyA as the round
                    // key, mirroring keyB and keyC in the first half-update.
                    val secondRoundKey: Char = keyA
                    val newFirst: Char = try {
                        val args = arrayOf<Any?>(previousFirst.code, mixedSecond, shiftedSecond, secondRoundKey.code)
                        var method = MethodRegistry.methods.get(1975772193)
                        // This shares cache key 1975772193 with the call above, so whichever call
                        // misses first decides which loadClass arguments are used.
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (MethodRegistry.loadClass((if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                                16 - Gravity.getAbsoluteGravity(0, 0),
                                (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodRegistry.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    chunk[0] = newFirst
                    check -= 40503
                    iter++
                }
                // After 16 rounds, the block's two chars go to the same positions in outBuf that
                // they came from in buf.
                outBuf[handle.index] = chunk[0]
                outBuf[handle.index + 1] = chunk[1]
                try {
                    val args = arrayOf<Any?>(handle, handle)
                    // y(Any, Any) is cached under -1608582974 and receives handle as both
                    // arguments. The while condition relies on this call moving handle.index
                    // forward.
                    var method = MethodRegistry.methods.get(-1608582974)
                    if (method == null) {
                        val drawingCacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                        val typeOffset = TextUtils.getTrimmedLength("") + 16
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (MethodRegistry.loadClass(drawingCacheShift, typeOffset,
                            (58395 - (if (globalActionKeyTimeout < 0L) -1
                            else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("y", Any::class.java, Any::class.java)
                        MethodRegistry.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first sz chars are kept; with sz equal to buf.size the whole output is
            // used.
            val result = String(outBuf, 0, sz)
            val low: Int = slotLimit + 79
            slotCursor = low % 128
            val lowParity = low % 2
            // The result is passed back through out[0] rather than returned, as in the other
            // decoders.
            out[0] = result
        }

        /**
         * setupCounter and stateB are updated modulo 128 by UNKNOWN's methods and by init.
         */
        private var setupCounter: Int = 1

        private var stateB: Int = 0
        /**
         * Key chars read by decodeString in every round. They keep their default until loadcards
         * assigns them in init.
         */
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'
        /**
         * slotLimit and slotCursor are touched only by decodeString; neither feeds into the
         * decoded chars.
         */
        private var slotLimit: Int = 1
        private var slotCursor: Int = 0

        /**
         * Assigns all four key chars. It must run before decodeString, which reads all of them in
         * each round.
         */
        private fun loadcards() {
            keyA = '\u0188'
            keyB = '\u6f88'
            keyC = '\uccff'
            keyD = '\u425f'
        }

        /**
         * Kotlin runs property initializers and init blocks in text order, so this block runs
         * after the key declarations above. If it were placed before them, their initializers
         * would run afterwards and overwrite the loaded keys.
         */
        init {
            loadcards()
            val next = stateB + 29
            setupCounter = next % 128
            val parity = next % 2
        }
    }

    /**
     * Holds VIDEO's decoder and counters. Its init decodes the slug once, when VIDEO's constructor
     * first reads it.
     */
    private object VideoState {
        /**
         * decodeCounterA and decodeCounterB choose the branch in decodeString's first pass.
         * stateCounter and setupCounter are updated by VIDEO's methods and by init.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Stays 0L until loadCipherKey runs in init. decodeString combines every decoded value
         * with it.
         */
        private var cipherKey = 0L
        var stateCounter = 0
        var setupCounter = 1
        val slug: String

        /**
         * Runs after the property initializers above, so the key set by loadCipherKey is not
         * overwritten, and it is in place before decodeString runs on the following lines.
         */
        init {
            loadCipherKey()
            val key = 63996 - TextUtils.lastIndexOf("", '0', 0)
            val encoded = charArrayOf('\ud9cf', '\u202d', '\u2a27', '\u342b', '\u3e22')
            val out = arrayOfNulls<Any>(1)
            decodeString(key, encoded, out)
            slug = (out[0] as String).intern()
            val next = stateCounter + 37
            setupCounter = next % 128
            val parity = next % 2
        }

        private fun loadCipherKey() {
            cipherKey = 5964953616410643526L
        }

        // Decodes the obfuscated chars with the given key and stores the result in out[0].
        fun decodeString(key: Int, encoded: CharArray, out: Array<Any?>) {
            val i = 2 % 2
            // cursor carries the key and the current index into the reflective calls. Its index is
            // reset to 0 before each of the two passes.
            val cursor = KeyedCipherCursor()
            cursor.key = key
            // values holds one Long per encoded char; the second pass keeps only the low 16 bits
            // of each.
            val length = encoded.size
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                // decodeCounterB changes only in the second pass, so step has the same parity for
                // every char within one call. On the first call B is 1, step is 84 (even), and the
                // xor branch runs.
                val step = decodeCounterB + 83
                decodeCounterA = step % 128
                if (step % 2 != 0) {
                    val position = cursor.index
                    val c = encoded[cursor.index]
                    val value: Long = try {
                        val args = arrayOf<Any?>(c.code, cursor, cursor)
                        // s(Int, Any, Any) receives the char code and cursor twice and returns a
                        // Long. It is cached under -1629093975.
                        var method = MethodRegistry.methods.get(-1629093975)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodRegistry.loadClass(-1 - (if (packedPositionForChild < 0L) -1
                                else if (packedPositionForChild == 0L) 0 else 1),
                                Color.rgb(0, 0, 0) + 16777232,
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodRegistry.methods.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This branch adds cipherKey OR a fixed constant to the value; Long addition
                    // wraps on overflow.
                    values[position] = value + (cipherKey or 0x4f122820fd3855ffL)
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        // v(Any, Any) is cached under -96569409. It is the only call in this pass
                        // that can move cursor.index, and the loop depends on it advancing.
                        var method = MethodRegistry.methods.get(-96569409)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (MethodRegistry.loadClass(1 - (if (zoomControlsTimeout < 0L) -1
                                else if (zoomControlsTimeout == 0L) 0 else 1),
                                16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("v", Any::class.java, Any::class.java)
                            MethodRegistry.methods.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    val c = encoded[cursor.index]
                    val value: Long = try {
                        val args = arrayOf<Any?>(c.code, cursor, cursor)
                        // Both branches share cache key -1629093975, so only the branch that
                        // misses first calls loadClass.
                        var method = MethodRegistry.methods.get(-1629093975)
                        if (method == null) {
                            method = (MethodRegistry.loadClass(Color.green(0), 16 - Color.argb(0, 0, 0, 0),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                                .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodRegistry.methods.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // xor with cipherKey xor a fixed constant. Since xor with a fixed value is its
                    // own inverse, this maps values one-to-one.
                    values[position] = value xor (cipherKey xor 0x4f122820fd3855ffL)
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodRegistry.methods.get(-96569409)
                        if (method == null) {
                            method = (MethodRegistry.loadClass(Color.argb(0, 0, 0, 0),
                                View.MeasureSpec.getSize(0) + 16,
                                (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                                .getMethod("v", Any::class.java, Any::class.java)
                            MethodRegistry.methods.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // after uses the unchanged decodeCounterB, so the pass ends with decodeCounterA at
                // (B + 13) % 128.
                val after = decodeCounterB + 13
                decodeCounterA = after % 128
                if (after % 2 != 0) {
                    val unusedQuotient = 4 / 5
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < encoded.size) {
                // Narrows each Long to a char via toInt().toChar(), keeping its low 16 bits. As in
                // the first pass, v moves the index.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodRegistry.methods.get(-96569409)
                    if (method == null) {
                        val mirrorOffset = 48 - AndroidCharacter.getMirror('0').code
                        val typeOffset = 16 - Color.green(0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (MethodRegistry.loadClass(mirrorOffset, typeOffset,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar())
                            as Class<*>).getMethod("v", Any::class.java, Any::class.java)
                        MethodRegistry.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Sets decodeCounterB to (A + 25) % 128. With A = (B + 13) % 128 from the first
                // pass, each call adds 38 to B modulo 128; for example, 1 becomes 39.
                val next = decodeCounterA + 25
                decodeCounterB = next % 128
                val parity = next % 2
            }
            // An empty encoded array skips both loops and yields a zero-length String.
            out[0] = String(chars)
        }
    }

    /**
     * Holds AUDIO's decoder: a 10-char cipherData table, a 64-bit cipherKey and counters. Its init
     * decodes the slug once.
     */
    private object AudioState {
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var cipherKey = 0L
        /**
         * lateinit: reading it before loadCipherData runs throws
         * UninitializedPropertyAccessException, which is why init calls loadCipherData first.
         */
        private lateinit var cipherData: CharArray
        var stateCounter = 0
        var setupCounter = 1
        val slug: String

        init {
            loadCipherData()
            // key, length and offset come from platform calls. offset is the sign of
            // getPackedPositionForGroup(0), as -1, 0 or 1.
            val key = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
            val length = TextUtils.getTrimmedLength("") + 5
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val offset = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
            val out = arrayOfNulls<Any>(1)
            decodeString(key, length, offset, out)
            slug = (out[0] as String).intern()
            val next = stateCounter + 5
            setupCounter = next % 128
            val parity = next % 2
        }

        private fun loadCipherData() {
            cipherData = charArrayOf('\u2d55', '\u9e5c', '\u4b6a', '\u340a', '\ue12f', '\u2d75',
                '\u9e7c', '\u4b4a', '\u342a', '\ue10f')
            // This key is passed into C for every char, along with the char's position.
            cipherKey = -4666891878061924823L
        }

        // Decodes length chars of the cipher data starting at offset and stores the result in out[0].
        fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val i = 2 % 2
            // cursor tracks the position. values[position] receives the result for
            // cipherData[offset + position], so offset must be at least 0 and offset + length at
            // most 10. A length of 0 yields an empty String.
            val cursor = LongCipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            val start = decodeCounterA + 43
            decodeCounterB = start % 128
            val startParity = start % 2
            while (cursor.index < length) {
                // These counters are not read by the decoding steps, so they do not change the
                // output.
                val step = decodeCounterA + 59
                decodeCounterB = step % 128
                val stepParity = step % 2
                val position = cursor.index
                val c = cipherData[offset + cursor.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(c.code)
                    // D(Int) maps the raw char code to a Long and is cached under 1949535832.
                    var method = MethodRegistry.methods.get(1949535832)
                    if (method == null) {
                        method = (MethodRegistry.loadClass(-1 - MotionEvent.axisFromString(""),
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>)
                            .getMethod("D", Int::class.javaPrimitiveType)
                        MethodRegistry.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val keyValue = cipherKey
                val value: Long = try {
                    // C(Long, Long, Long, Int) receives D's result, the position as a Long,
                    // cipherKey and key's char code. It is cached under 293044877.
                    val args = arrayOf<Any?>(mixed, index, keyValue, key.code)
                    var method = MethodRegistry.methods.get(293044877)
                    if (method == null) {
                        val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (MethodRegistry.loadClass(absoluteGravity,
                            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                            .getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // I(Any, Any) receives cursor twice and is the only call in the loop that can
                    // move cursor.index. It is cached under 1108797586.
                    var method = MethodRegistry.methods.get(1108797586)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                        val typeOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 16
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (MethodRegistry.loadClass(fractionSign, typeOffset,
                            (58394 - (if (packedPositionForGroup < 0L) -1
                            else if (packedPositionForGroup == 0L) 0 else 1)).toChar()) as Class<*>)
                            .getMethod("I", Any::class.java, Any::class.java)
                        MethodRegistry.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The second pass keeps the low 16 bits of each Long as a char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // This uses the same cache key as the first pass, so only the call that misses
                    // first runs loadClass.
                    var method = MethodRegistry.methods.get(1108797586)
                    if (method == null) {
                        val longPressShift = ViewConfiguration.getLongPressTimeout() shr 16
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (MethodRegistry.loadClass(longPressShift,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("I", Any::class.java, Any::class.java)
                        MethodRegistry.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            val end = decodeCounterA + 65
            decodeCounterB = end % 128
            val endParity = end % 2
            out[0] = result
        }
    }

    /**
     * Holds LANEBREAK's decoder. Its 18-char cipherData holds the slug in the first half and the
     * toString text in the second, and both are decoded by the same pipeline: char mapping,
     * slicing, masked chaining, rotation, reversal and shift.
     */
    private object LanebreakState {
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Nullable; loadCipherData assigns it in init before the first decode.
         */
        private var cipherData: CharArray? = null
        var setupCounter = 1
        var stateCounter = 0
        val slug: String

        init {
            loadCipherData()
            val mask = byteArrayOf(0, 0, 1, 0, 0, 1, 1, 1, 1)
            // Decodes chars 0..8 (start 0, length 9) with shift 0 and rotation 5, so the slug goes
            // through rotation but not the shift.
            val params = intArrayOf(0, 9, 0, 5)
            val out = arrayOfNulls<Any>(1)
            decodeString(mask, false, params, out)
            slug = (out[0] as String).intern()
            val next = setupCounter + 97
            stateCounter = next % 128
            val parity = next % 2
        }

        private fun loadCipherData() {
            cipherData = charArrayOf('\u09b1', '\u09ea', '\u09eb', '\u09e3', '\u09e6', '\u09eb', '\u09e6',
                '\u09e7', '\u09e9', '\u09f8', '\u096a', '\u096b', '\u096d', '\u0967', '\u096e', '\u096f', '\u0967',
                '\u096a')
        }

        // Decodes a slice of the cipher data; params holds start, length, shift and rotation.
        fun decodeString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val i = 2 % 2
            // cursor tracks the position in the mask and reverse loops.
            val cursor = MaskCipherCursor()
            // params order is fixed: start, length, shift, rotation. start + length must not
            // exceed the table's 18 chars, and a mask, when given, needs at least length entries.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // This method does not write the cipherData field, so every call maps the full table
            // again from its stored form.
            var source: CharArray? = cipherData
            if (source != null) {
                // On the first call decodeCounterB is 1, so step is 64 and decodeCounterA becomes
                // 64. Both size branches allocate the same array.
                val step = decodeCounterB + 63
                decodeCounterA = step % 128
                val size: Int
                val decoded: CharArray
                if (step % 2 != 0) {
                    size = source.size
                    decoded = CharArray(size)
                } else {
                    size = source.size
                    decoded = CharArray(size)
                }
                var position = 0
                while (position < size) {
                    // turn uses decodeCounterA, which this loop does not change, so every position
                    // takes the same branch within one call. On the first call turn is 77 (odd),
                    // so the lower path runs.
                    val turn = decodeCounterA + 13
                    decodeCounterB = turn % 128
                    if (turn % 2 == 0) {
                        val c = source[position]
                        val value: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = MethodRegistry.methods.get(1950906218)
                            if (method == null) {
                                val keyCodeShift = KeyEvent.getMaxKeyCode() shr 16
                                val typeOffset = 15 - MotionEvent.axisFromString("")
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (MethodRegistry.loadClass(keyCodeShift, typeOffset,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar())
                                    as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                                MethodRegistry.methods.put(1950906218, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                        position %= 0
                        continue
                    }
                    val c = source[position]
                    val value: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // r(Int) maps one char code to a char. It is cached under 1950906218,
                        // shared with the branch above.
                        var method = MethodRegistry.methods.get(1950906218)
                        if (method == null) {
                            val blue = Color.blue(0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (MethodRegistry.loadClass(blue,
                                17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (58394 - View.resolveSizeAndState(0, 0, 0)).toChar()) as Class<*>)
                                .getMethod("r", Int::class.javaPrimitiveType)
                            MethodRegistry.methods.put(1950906218, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    position++
                }
                // Only the local source switches to the mapped copy.
                source = decoded
            }
            var chars = CharArray(length)
            // Copies the slice [start, start + length) of the mapped table; System.arraycopy
            // throws if that range falls outside the table.
            System.arraycopy(source, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte of 1 selects q(Int, Int), cached under -939239366. Any other
                    // byte selects t(Int, Int), cached under 1723271677.
                    if (mask[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val c = chars[cursor.index]
                        val value: Char = try {
                            val args = arrayOf<Any?>(c.code, previous.code)
                            var method = MethodRegistry.methods.get(-939239366)
                            if (method == null) {
                                val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                                val typeOffset = 15 - TextUtils.indexOf("", '0', 0, 0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (MethodRegistry.loadClass(fadeShift, typeOffset,
                                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 58393).toChar())
                                    as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodRegistry.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    } else {
                        val position = cursor.index
                        val c = chars[cursor.index]
                        val value: Char = try {
                            val args = arrayOf<Any?>(c.code, previous.code)
                            var method = MethodRegistry.methods.get(1723271677)
                            if (method == null) {
                                val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (MethodRegistry.loadClass(absoluteGravity,
                                    17 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    (KeyEvent.getDeadChar(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodRegistry.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                        val next = decodeCounterA + 73
                        decodeCounterB = next % 128
                        val parity = next % 2
                    }
                    // previous takes the char just written, which feeds the call for the next
                    // position.
                    previous = masked[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        // p(Any, Any) receives cursor twice and is the only step in this loop that
                        // can move cursor.index.
                        var method = MethodRegistry.methods.get(-1367509575)
                        if (method == null) {
                            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                            val typeOffset = 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (MethodRegistry.loadClass(measureSpec, typeOffset,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                + 58393).toChar()) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            MethodRegistry.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation places. For length 5 and rotation 2, "abcde" is copied,
            // copy[0..1] lands at positions 3..4 and copy[2..4] at 0..2, giving "cdeab". rotation
            // must not exceed length, or split goes negative and the copy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                val next = decodeCounterA + 33
                decodeCounterB = next % 128
                val parity = next % 2
            }
            // Mirrors positions: index k takes chars[length - k - 1], so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from each char code. Kotlin's Char
            // minus Int yields a Char, so a char code of 200 with shift 164 becomes 36.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index = cursor.index + 1
                }
            }
            // The steps run in a fixed order: map, slice, mask, rotate, reverse, shift. Reordering
            // them can change the output.
            out[0] = String(chars)
        }
    }

}
