/*
 * Defines a data class for an overview of personal records and a nested class for one record, each
 * with its own toString, hashCode and equals. Both toString methods build their field labels at
 * run time: companion helpers turn char or long data into strings through methods found by
 * reflection once and kept in a shared cache under an integer key, and each label is interned
 * before being joined with the field value. hashCode combines field hashes with the 31 multiplier,
 * and equals compares field by field. Counters in each companion object are static state shared by
 * every instance and are stepped modulo 128 as these methods run.
 */
package com.raltabex.dto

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
import repackaged.LongDecodeState
import o.MethodCache
import o.PairDecodeState
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Holds a display name, a slug and an optional list of records, which defaults to null when
 * omitted.
 */
data class OverviewPersonalRecords(
    val name: String,
    val slug: String,
    val records: List<PersonalRecord>? = null
) {
    /**
     * Counters and helpers shared by every OverviewPersonalRecords instance, not per object.
     */
    private companion object {

        /**
         * Every update to these counters and the index counters below is taken modulo 128 after
         * adding a positive step, so from their non-negative start values they stay within 0..127.
         */
        private var guardStateA = 1
        private var guardStateB = 0
        /**
         * Passed as the second argument to the cached per-char transform in decodeRotated.
         */
        private var decodeKey = 1037747947
        private var guardIndexA = 1
        private var guardIndexB = 0

        // Resolves a method once through the shared cache and invokes it statically,
        // rethrowing the cause of a failed invocation.
        fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // Lookup failures land in the same catch as invocation failures, so both reach the
            // caller the same way.
            try {
                // The cache is keyed only by the integer, so two lookups must never share a key or
                // the second would silently get the first's method.
                var method = MethodCache.cache.get(key)
                if (method == null) {
                    // The lookup lambda runs only on a cache miss, so its class-loading work
                    // happens once per key.
                    method = lookup()
                    MethodCache.cache.put(key, method)
                }
                // A null receiver means the cached method must be static; the spread passes each
                // array element as a separate argument.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception, so rethrowing its cause surfaces the real
                // error; a throwable with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Offsets and transforms each char, then rotates and optionally reverses the result.
        private fun decodeRotated(
            length: Int,
            offset: Int,
            cs: CharArray,
            rotation: Int,
            reverse: Boolean,
            os: Array<Any?>
        ) {

            // The state object carries the loop index and the current char, and the cached call at
            // the end of each pass receives it.
            val state = CharDecodeState()
            var result = CharArray(length)

            // The index lives in the state object so the cached call can read and change it.
            state.index = 0

            // state.index is never changed in this loop except inside the cached call below, so
            // that call must advance it for the loop to end.
            while (state.index < length) {
                guardIndexA = (guardIndexB + 75) % 128
                state.current = cs[state.index]
                // Adds the offset to the char code first; for example, offset 3 turns 'a' (97)
                // into 'd' (100) before the keyed transform.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val source = result[position]
                val key = decodeKey
                // Replaces the offset char with the result of a cached two-int method fed the char
                // code and decodeKey.
                val transformed = invokeCached(-1366892693, arrayOf<Any?>(source.code, key)) {
                    (MethodCache.loadClass(
                        -1 - TextUtils.indexOf("", '0', 0, 0),
                        17 - SystemClock.elapsedRealtimeNanos().sign,
                        (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                    ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                } as Char
                result[position] = transformed
                invokeCached(-1973729620, arrayOf<Any?>(state, state)) {
                    (MethodCache.loadClass(
                        ViewConfiguration.getMaximumFlingVelocity() shr 16,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                        (58394 - View.resolveSize(0, 0)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }

            // Rotates left by rotation places and needs 0 < rotation <= length for the array
            // copies; for "abcde" with rotation 2, "ab" goes to positions 3..4 and "cde" to 0..2,
            // giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                // The copy is needed because both array copies write into result while reading the
                // pre-rotation order.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                guardIndexB = (guardIndexA + 99) % 128
                while (state.index < length) {
                    val step = guardIndexB + 85
                    guardIndexA = step % 128
                    if (step % 2 == 0) {
                        reversed[state.index] = result[state.index * length - 1]
                        invokeCached(-1973729620, arrayOf<Any?>(state, state)) {
                            (MethodCache.loadClass(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                Color.rgb(0, 0, 0) + 16777232,
                                (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }
                    } else {
                        // Mirrors the array; with length 4, index 0 takes result[3] and index 3
                        // takes result[0].
                        reversed[state.index] = result[length - state.index - 1]
                        invokeCached(-1973729620, arrayOf<Any?>(state, state)) {
                            (MethodCache.loadClass(
                                SystemClock.elapsedRealtime().sign - 1,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                (58394 - (Process.myTid() shr 22)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }
                    }
                }
                result = reversed
            }

            // The string comes back through the one-element array rather than a return value.
            os[0] = String(result)
        }
    }

    /**
     * Produces label, name, label, slug, label, records and a closing piece, in that order, with
     * every label built by decodeRotated.
     */
    override fun toString(): String {
        val name = this.name
        val slug = this.slug
        val records = this.records
        val nameLabel = arrayOfNulls<Any>(1)
        // Length, offset and rotation are computed from framework calls on constant inputs, and
        // reverse is false, so only the offset, transform and rotation steps apply.
        decodeRotated(
            View.getDefaultSize(0, 0) + 29,
            129 - ExpandableListView.getPackedPositionChild(0L),
            charArrayOf(),
            14 - View.getDefaultSize(0, 0),
            false,
            nameLabel
        )
        // The decoded label is interned, so repeated toString calls share one string instance per
        // label text.
        val builder = StringBuilder((nameLabel[0] as String).intern()).append(name)
        val slugLabel = arrayOfNulls<Any>(1)
        decodeRotated(
            Color.green(0) + 7,
            Color.red(0) + 111,
            charArrayOf(),
            3 - TextUtils.lastIndexOf("", '0'),
            false,
            slugLabel
        )
        builder.append((slugLabel[0] as String).intern()).append(slug)
        val recordsLabel = arrayOfNulls<Any>(1)
        decodeRotated(
            10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            118 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            charArrayOf(),
            8 - TextUtils.indexOf("", '0', 0),
            false,
            recordsLabel
        )
        // A null records list is appended through StringBuilder.append(Any?) as the text "null";
        // otherwise the list's own toString is used.
        builder.append((recordsLabel[0] as String).intern()).append(records)
        val suffix = arrayOfNulls<Any>(1)
        decodeRotated(
            1 - Drawable.resolveOpacity(0, 0),
            KeyEvent.getDeadChar(0, 0) + 70,
            charArrayOf('\u0000'),
            TextUtils.indexOf("", "", 0) + 1,
            false,
            suffix
        )
        val result = builder.append((suffix[0] as String).intern()).toString()
        // The counter update does not feed into the returned string.
        guardStateA = (guardStateB + 53) % 128
        return result
    }

    /**
     * Example: if name hashes to 1, slug to 2 and records is null, the result is 31 * (31 * 1 + 2)
     * + 0 = 1023.
     */
    override fun hashCode(): Int {
        var result = this.name.hashCode()
        result = 31 * result + this.slug.hashCode()
        val records = this.records
        val recordsHash: Int
        // A null list contributes 0, matching equals, which treats two null lists as equal.
        if (records == null) {
            guardStateA = (guardStateB + 93) % 128
            recordsHash = 0
        } else {
            recordsHash = records.hashCode()
        }
        // Int arithmetic wraps on overflow, which is acceptable for a hash.
        result = 31 * result + recordsHash
        guardStateB = (guardStateA + 67) % 128
        return result
    }

    /**
     * The counter writes along each path do not affect the boolean returned.
     */
    override fun equals(other: Any?): Boolean {
        guardStateB = (guardStateA + 47) % 128
        // The identity check returns before any field is read.
        if (this === other) {
            guardStateB = (guardStateA + 25) % 128
            return true
        }
        // Rejects null and any other type, so equals is never true against a different class.
        if (other !is OverviewPersonalRecords) {
            guardStateB = (guardStateA + 3) % 128
            return false
        }
        // All three fields must match; the != on records is null-safe, so two null lists are equal
        // and a null list never equals a non-null one.
        return if (
            this.name != other.name
            || this.slug != other.slug
            || this.records != other.records
        ) {
            false
        } else
            true
    }

    /**
     * One record with display text, its unit, an optional workoutId defaulting to null, and the
     * numeric rawValue.
     */
    data class PersonalRecord(
        val name: String,
        val slug: String,
        val value: String,
        val unit: String,
        val unitSlug: String,
        val workoutId: String? = null,
        val rawValue: Double
    ) {
        /**
         * State and helpers shared by every PersonalRecord instance.
         */
        private companion object {
            private var guardStateC = 0
            private var guardStateD = 1
            private var guardIndexC = 0
            private var guardIndexD = 1

            /**
             * Source table for decodeLongs, read from index shift up to shift + length - 1; a
             * slice past its end throws.
             */
            private var encodedChars = charArrayOf()
            /**
             * keyA and keyC go into the four-int transform in decodePairs, and keyB and keyD are
             * mixed into the shifted term of each half-round.
             */
            private var keyA = '\u81d5'
            private var keyB = '\u4a62'
            private var keyC = '\u414f'
            private var keyD = '\u2491'
            /**
             * Passed with each expanded char into the cached four-argument long transform in
             * decodeLongs.
             */
            private var keyLong = 8180267208191369223L

            // Turns a slice of the encoded table into a string, one transformed long per char.
            private fun decodeLongs(length: Int, key: Char, shift: Int, os: Array<Any?>) {

                // The state's index is shared with the cached call at the end of each pass.
                val state = LongDecodeState()
                val ls = LongArray(length)

                state.index = 0

                // As in decodeRotated, the index only changes inside the cached call, which must
                // advance it for the loop to end.
                while (state.index < length) {
                    val position = state.index
                    val encoded = encodedChars[shift + state.index]
                    // First widens the table char to a long through a cached one-int method.
                    val expanded = invokeCached(1949535832, arrayOf<Any?>(encoded.code)) {
                        (MethodCache.loadClass(
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            Color.argb(0, 0, 0, 0) + 16,
                            (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.java)
                    } as Long
                    val index = state.index.toLong()
                    val keyLong = this.keyLong
                    // Then combines that long with the position, keyLong and the key char's code,
                    // so the same table char at different positions can yield different results.
                    val decoded = invokeCached(293044877, arrayOf<Any?>(expanded, index, keyLong, key.code)) {
                        (MethodCache.loadClass(
                            -1 - Process.getGidForName(""),
                            ViewConfiguration.getZoomControlsTimeout().sign + 15,
                            (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    } as Long
                    ls[position] = decoded
                    // Advances the loop through the cached method that receives the state.
                    invokeCached(1108797586, arrayOf<Any?>(state, state)) {
                        (MethodCache.loadClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            (Process.myPid() shr 22) + 16,
                            (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }

                val cs = CharArray(length)
                state.index = 0

                while (state.index < length) {
                    guardIndexD = (guardIndexC + 63) % 128
                    // Only the low 16 bits of the long survive toInt().toChar(); for example,
                    // 0x10041 becomes 'A' (0x41).
                    cs[state.index] = ls[state.index].toInt().toChar()
                    invokeCached(1108797586, arrayOf<Any?>(state, state)) {
                        (MethodCache.loadClass(
                            ExpandableListView.getPackedPositionForGroup(0).sign,
                            ViewConfiguration.getGlobalActionKeyTimeout().sign + 15,
                            (TextUtils.lastIndexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                    guardIndexD = (guardIndexC + 87) % 128
                }

                os[0] = String(cs)
            }

            // Deciphers the chars pairwise in 16 rounds and keeps the first `length` chars.
            private fun decodePairs(length: Int, cs: CharArray, os: Array<Any?>) {

                // Its index walks the input two chars at a time.
                val structure = PairDecodeState()

                val cs2 = CharArray(cs.size)
                structure.index = 0

                // Holds the current pair while all 16 rounds update it in place.
                val cs3 = CharArray(2)

                // Reads cs[index + 1] on every pass, so an odd-sized input throws on its last
                // char.
                while (structure.index < cs.size) {
                    guardIndexC = (guardIndexD + 39) % 128
                    cs3[0] = cs[structure.index]
                    cs3[1] = cs[structure.index + 1]

                    // i is the round value added to each half; it starts at 58224 and drops by
                    // 40503 after every round, with Int wraparound.
                    var i = 58224
                    var i2 = 0
                    while (i2 < 16) {
                        guardIndexC = (guardIndexD + 111) % 128

                        val second = cs3[1]
                        val first = cs3[0]
                        // Mixes the first char, the round value and the low 16 bits of keyB XOR a
                        // constant, since toInt().toChar() keeps only those bits.
                        val mixed = (first.code + i) xor
                                ((first.code shl 4) + (keyB.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shifted = first.code ushr 5
                        val keyA = this.keyA
                        // The new second char comes from a cached four-int method fed the old
                        // second char, the mix, the first char shifted right by 5, and keyA.
                        val newSecond = invokeCached(1975772193, arrayOf<Any?>(second.code, mixed, shifted, keyA.code)) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            (MethodCache.loadClass(
                                if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                (MotionEvent.axisFromString("") + 58395).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        } as Char
                        // The second half is updated before the first, and the first half's mix
                        // uses this new value, so swapping the two steps changes every output.
                        cs3[1] = newSecond

                        val current = cs3[0]
                        // Same mix as above but built from the new second char and keyD.
                        val mixed2 = (newSecond.code + i) xor
                                ((newSecond.code shl 4) + (keyD.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shifted2 = newSecond.code ushr 5
                        val keyC = this.keyC
                        val newFirst = invokeCached(1975772193, arrayOf<Any?>(current.code, mixed2, shifted2, keyC.code)) {
                            val minVolume = AudioTrack.getMinVolume()
                            val complexFloat = TypedValue.complexToFloat(0)
                            (MethodCache.loadClass(
                                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                Color.argb(0, 0, 0, 0) + 16,
                                ((if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        } as Char
                        // The pair is only written to the output after all 16 rounds, at the lines
                        // below.
                        cs3[0] = newFirst

                        i -= 40503
                        i2++

                        guardIndexC = (guardIndexD + 125) % 128
                    }

                    // Output pairs land at the same positions they were read from, so cs2 has the
                    // same size as the input.
                    cs2[structure.index] = cs3[0]
                    cs2[structure.index + 1] = cs3[1]
                    invokeCached(-1608582974, arrayOf<Any?>(structure, structure)) {
                        (MethodCache.loadClass(
                            View.getDefaultSize(0, 0),
                            16 - View.resolveSize(0, 0),
                            (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                // Keeps only the first length chars, which needs length <= cs.size.
                val s = String(cs2, 0, length)
                val step = guardIndexD + 53
                guardIndexC = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                os[0] = s
            }
        }

        /**
         * Joins seven labels and field values, with labels taken in turn from decodePairs and
         * decodeLongs.
         */
        override fun toString(): String {
            val name = this.name
            val slug = this.slug
            val value = this.value
            val unit = this.unit
            val unitSlug = this.unitSlug
            val workoutId = this.workoutId
            val rawValue = this.rawValue
            val nameLabel = arrayOfNulls<Any>(1)
            // Each decodePairs call takes the label length and pair data; each decodeLongs call
            // takes a length, a key char and a table offset, all computed from framework calls on
            // constant inputs.
            decodePairs(21 - SystemClock.uptimeMillis().sign, charArrayOf(), nameLabel)
            val builder = StringBuilder((nameLabel[0] as String).intern()).append(name)
            val slugLabel = arrayOfNulls<Any>(1)
            decodeLongs(
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 7,
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 55158).toChar(),
                1 - SystemClock.uptimeMillis().sign,
                slugLabel
            )
            builder.append((slugLabel[0] as String).intern()).append(slug)
            val valueLabel = arrayOfNulls<Any>(1)
            decodePairs(8 - TextUtils.indexOf("", "", 0), charArrayOf(), valueLabel)
            builder.append((valueLabel[0] as String).intern()).append(value)
            val unitLabel = arrayOfNulls<Any>(1)
            decodeLongs(
                8 - Process.getElapsedCpuTime().sign,
                (52819 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                7 - View.resolveSizeAndState(0, 0, 0),
                unitLabel
            )
            builder.append((unitLabel[0] as String).intern()).append(unit)
            val unitSlugLabel = arrayOfNulls<Any>(1)
            decodeLongs(
                11 - (Process.myTid() shr 22),
                (831 - View.MeasureSpec.getMode(0)).toChar(),
                Color.blue(0) + 14,
                unitSlugLabel
            )
            builder.append((unitSlugLabel[0] as String).intern()).append(unitSlug)
            val workoutIdLabel = arrayOfNulls<Any>(1)
            decodePairs(TextUtils.indexOf("", '0') + 13, charArrayOf(), workoutIdLabel)
            // A null workoutId is appended as the text "null".
            builder.append((workoutIdLabel[0] as String).intern()).append(workoutId)
            val rawValueLabel = arrayOfNulls<Any>(1)
            decodeLongs(
                11 - (Process.myTid() shr 22),
                (578 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar(),
                25 - ((Process.getThreadPriority(0) + 20) shr 6),
                rawValueLabel
            )
            // rawValue is appended in Double's standard string form.
            builder.append((rawValueLabel[0] as String).intern()).append(rawValue)
            val suffix = arrayOfNulls<Any>(1)
            decodePairs(SystemClock.uptimeMillis().sign, charArrayOf('\ue3b4', '\u3bfc'), suffix)
            val result = builder.append((suffix[0] as String).intern()).toString()
            val step = guardStateD + 111
            guardStateC = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * Example: a record whose workoutId is null adds 0 at that step, then 31 times the running
         * value plus rawValue.hashCode().
         */
        override fun hashCode(): Int {
            guardStateC = (guardStateD + 39) % 128
            var result = this.name.hashCode()
            result = 31 * result + this.slug.hashCode()
            result = 31 * result + this.value.hashCode()
            result = 31 * result + this.unit.hashCode()
            result = 31 * result + this.unitSlug.hashCode()
            val workoutId = this.workoutId
            val workoutIdHash: Int
            // A null workoutId hashes to 0, which stays consistent with the null-safe comparison
            // in equals.
            if (workoutId == null) {
                guardStateD = (guardStateC + 71) % 128
                workoutIdHash = 0
            } else {
                workoutIdHash = workoutId.hashCode()
            }
            result = 31 * result + workoutIdHash
            // Double.hashCode uses the value's bits, which matches the Double.compare test in
            // equals, including NaN and signed zero.
            result = 31 * result + this.rawValue.hashCode()
            return result
        }

        /**
         * Checks identity, then type, then compares the fields in declaration order, returning
         * false at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            guardStateC = (guardStateD + 81) % 128
            if (this === other) {
                guardStateD = (guardStateC + 41) % 128
                return true
            }
            if (other !is PersonalRecord) {
                guardStateD = (guardStateC + 115) % 128
                return false
            }
            // Strings are compared by content, not by identity.
            if (
                this.name != other.name
                || this.slug != other.slug
                || this.value != other.value
            ) {
                return false
            }
            if (this.unit != other.unit) {
                val step = guardStateD + 53
                guardStateC = step % 128
                val next = guardStateC + 115
                guardStateD = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike the
            // == operator on Double values.
            return if (
                this.unitSlug != other.unitSlug
                || this.workoutId != other.workoutId
                || java.lang.Double.compare(this.rawValue, other.rawValue) != 0
            ) {
                false
            } else
                true
        }
    }
}
