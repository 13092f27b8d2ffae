/*
 * Converts `FindFirstClassSurveyInput` values to and from JSON objects through Moshi, as a Kotshi
 * `NamedJsonAdapter`. The constructor builds nested list adapters and a `JsonReader.Options`
 * table. `toJson` and `readFromJson` then use them, in the same property order, to write or read
 * seven properties. Every JSON name and adapter label is produced at run time by one of two
 * string-decoding routines in the companion object. Companion counters shared by every instance
 * are stepped modulo 128 on each call, and their parity picks between the normal path and a path
 * that throws.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method

import o.BlockCipherState
import o.CharCipherState
import o.CipherMethods
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * JsonAdapter for `FindFirstClassSurveyInput`.
 */
class KotshiFindFirstClassSurveyInputJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FindFirstClassSurveyInput>(superName()) {

    /**
     * Holds decoding state and parity counters shared by all adapter instances. Nothing here is
     * synchronized, and each counter is rewritten on almost every call, so the branch taken
     * depends on the call history across threads.
     */
    companion object {
        // Counters for the parity checks; the checked branches are never taken.
        private var `stateHigh`: Int = 0
        private var `stateLow`: Int = 1
        private var `stateBase`: Int = 0
        private var `stateGuard`: Int = 1
        /**
         * Source of the round keys for `decryptStringStatic`; it must be non-null and hold at
         * least 18 entries, because rounds read indices 0 to 15 and the final step reads 16 and
         * 17.
         */
        private var keyTable: IntArray? = intArrayOf()
        /**
         * These three keys are folded into every character `decryptString` produces; each is first
         * xored with the same 64-bit constant before use.
         */
        private var keyChar: Char = '\u9d22'
        private var keyLong: Long = -7697686813000426206L
        private var keyInt: Int = 1420889350
        /**
         * Produces the name passed to the `NamedJsonAdapter` superclass, decoded once when the
         * class initializes its companion.
         */
        private fun superName() : String {
            // `Long.compare` yields -1, 0 or 1, so the length requested from the decoder lies
            // between 42 and 44.
            val offset: Int = SystemClock.currentThreadTimeMillis().run {
                java.lang.Long.compare(this, -1L)
            } + 43
            val code: IntArray = intArrayOf()
            // `intern()` returns the canonical pooled instance, so equal decoded names share one
            // `String` object.
            return decryptStringStatic(offset, code).intern()
        }

        // Decodes a string from pairs of 32-bit words with a 16-round Feistel cipher.
        private fun decryptStringStatic(`length`: Int, encrypted: IntArray): String {
            val cipher = BlockCipherState()
            val block = CharArray(4)
            // Each input word carries two 16-bit chars, so the output needs twice as many chars as
            // there are words.
            val output = CharArray(encrypted.size * 2)
            var keys = keyTable
            // First pass: every key in `keyTable` is mapped through a reflectively loaded method;
            // the mapped array is only used below to size `roundKeys`.
            if (keys != null) {
                val next = stateLow + 93
                stateHigh = next % 128
                val count = keys.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val step = stateLow + 123
                    stateHigh = step % 128
                    val key = keys[index]
                    val value = try {
                        // The reflected `Method` is cached under a fixed integer id, so
                        // `loadClass` and `getMethod` run only on the first miss; later calls
                        // reuse the cached handle.
                        var method = CipherMethods.methodCache.get(1950667890)
                        if (method == null) {
                            val distance = PointF.length(0.0f, 0.0f)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (CipherMethods.loadClass(
                                if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1,
                                17 - java.lang.Long.signum(zoomTimeout),
                                (58394 - TextUtils.indexOf("", "", 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            CipherMethods.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // `Method.invoke` wraps a thrown exception in `InvocationTargetException`;
                        // rethrowing the cause lets callers see the original exception instead of
                        // the wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                keys = mapped
            }
            // Throws `NullPointerException` if `keyTable` is null, because the `!!` here fails
            // before the copy below is reached.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            // Second pass over `keyTable`, mapped by the same cached method; these values, not the
            // first pass, become the round keys.
            var source = keyTable
            if (source != null) {
                val next = stateHigh + 97
                stateLow = next % 128
                val count = source.size
                val mapped = IntArray(count)
                // With an even counter step the loop starts at index 1, so `mapped[0]` stays 0 and
                // the first round key is zero.
                var index = if (next % 2 == 0) 1 else 0
                while (index < count) {
                    val key = source[index]
                    val value = try {
                        var method = CipherMethods.methodCache.get(1950667890)
                        if (method == null) {
                            method = (CipherMethods.loadClass(
                                ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                16 - (ViewConfiguration.getTapTimeout() shr 16),
                                (TextUtils.indexOf("", '0') + 58395).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            CipherMethods.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                source = mapped
            }
            // Copies `keyCount` entries, so `roundKeys` has exactly as many entries as `keyTable`.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            cipher.index = 0
            // Nothing in this loop body advances `cipher.index`; the loop relies on the reflective
            // call at the end of each block to move it forward, or it would not terminate.
            while (cipher.index < encrypted.size) {
                block[0] = (encrypted[cipher.index] shr 16).toChar()
                block[1] = encrypted[cipher.index].toChar()
                block[2] = (encrypted[cipher.index + 1] shr 16).toChar()
                block[3] = encrypted[cipher.index + 1].toChar()
                // Rebuilds two 32-bit halves from the four 16-bit chars, for example high char
                // 0x0001 and low char 0x0002 give 0x00010002.
                cipher.left = (block[0].code shl 16) + block[1].code
                cipher.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted before and after each block, so every block sees a
                // key order that depends on its position.
                BlockCipherState.permuteKeys(roundKeys)
                var round = 0
                while (round < 16) {
                    val step = stateLow + 87
                    stateHigh = step % 128
                    // The counter parity chooses the branch; the odd branch combines with `or` and
                    // jumps `round` by 78, which ends the loop after that one round.
                    if (step % 2 != 0) {
                        cipher.left = cipher.left or roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(cipher.left)
                        val value = try {
                            var method = CipherMethods.methodCache.get(-1236057948)
                            if (method == null) {
                                method = (CipherMethods.loadClass(
                                    ViewConfiguration.getFadingEdgeLength() shr 16,
                                    TextUtils.getOffsetAfter("", 0) + 16,
                                    (58394 - Color.green(0)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                CipherMethods.methodCache.put(-1236057948, method)
                            }
                            (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        cipher.left = cipher.right
                        cipher.right = value
                        round += 78
                        continue
                    }
                    // A normal round xors the left half with this round's key, passes it through
                    // `roundFunction` and a reflective mixing call, then swaps the halves.
                    cipher.left = cipher.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(cipher.left)
                    val value = try {
                        var method = CipherMethods.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (CipherMethods.loadClass(
                                TextUtils.indexOf("", ""),
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (View.MeasureSpec.getSize(0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            CipherMethods.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = value
                    round++
                }
                // Undoes the swap made by the last round, then whitens both halves with the two
                // extra keys at indices 16 and 17.
                val swap = cipher.left
                cipher.left = cipher.right
                cipher.right = swap
                cipher.right = cipher.right xor roundKeys[16]
                cipher.left = cipher.left xor roundKeys[17]
                // `ushr` is used so the high char is taken without sign extension; `toChar()`
                // keeps only the low 16 bits for the second char.
                block[0] = (cipher.left ushr 16).toChar()
                block[1] = cipher.left.toChar()
                block[2] = (cipher.right ushr 16).toChar()
                block[3] = cipher.right.toChar()
                BlockCipherState.permuteKeys(roundKeys)
                // Writes four chars at twice the word index, so a pair of words starting at index
                // i fills output slots 2i to 2i+3.
                output[cipher.index * 2] = block[0]
                output[cipher.index * 2 + 1] = block[1]
                output[cipher.index * 2 + 2] = block[2]
                output[cipher.index * 2 + 3] = block[3]
                try {
                    var method = CipherMethods.methodCache.get(-279142732)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (CipherMethods.loadClass(
                            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            16 - Color.green(0),
                            (View.MeasureSpec.getSize(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` chars are returned; a `length` above `output.size` makes the
            // `String` constructor throw.
            return String(output, 0, `length`)
        }

        // Decodes a string character by character through a mixing table.
        private fun decryptString(offset: Int, data: CharArray, seed: Char, keyState: CharArray, table: CharArray): String {
            // Per-call cursor and scratch state; `lastChar` is read back after the reflective
            // calls update it.
            val cipher = CharCipherState()
            val stateLength = keyState.size
            val state = CharArray(stateLength)
            val tableLength = table.size
            val mixTable = CharArray(tableLength)
            // Works on copies, so the caller's `keyState` and `table` arrays are left unchanged.
            System.arraycopy(keyState, 0, state, 0, stateLength)
            System.arraycopy(table, 0, mixTable, 0, tableLength)
            // `keyState` must be non-empty and `table` must hold at least three entries, or these
            // two writes throw `ArrayIndexOutOfBoundsException`.
            state[0] = (state[0].code xor seed.code).toChar()
            // The `offset` argument is folded into the table here, so the same data decodes
            // differently for different offsets.
            mixTable[2] = (mixTable[2].code + offset).toChar()
            val result = CharArray(data.size)
            cipher.index = 0
            // Produces one output char for each input char, in order.
            while (cipher.index < data.size) {
                // Both indices come from reflective calls on the cipher state; they must fall
                // inside `mixTable` and `state` respectively.
                val tableIndex = try {
                    var method = CipherMethods.methodCache.get(669766855)
                    if (method == null) {
                        method = (CipherMethods.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            16 - TextUtils.indexOf("", "", 0),
                            (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        CipherMethods.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateIndex = try {
                    var method = CipherMethods.methodCache.get(247065029)
                    if (method == null) {
                        method = (CipherMethods.loadClass(
                            Gravity.getAbsoluteGravity(0, 0),
                            16 - TextUtils.indexOf("", ""),
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        CipherMethods.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads `state[index % 4]`, so `keyState` needs at least four entries once `data`
                // is four chars or longer.
                val product = state[cipher.index % 4].code * 32718
                val tableChar = mixTable[tableIndex]
                // This call takes the scaled state value and the table char and updates the cipher
                // state, which the later read of `lastChar` depends on.
                try {
                    var method = CipherMethods.methodCache.get(1739122216)
                    if (method == null) {
                        val shift = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (CipherMethods.loadClass(
                            shift,
                            17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, cipher, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second mixing call returns the replacement char that is written back into
                // the table at `stateIndex`.
                val stateProduct = state[stateIndex].code * 32718
                val mixChar = mixTable[tableIndex]
                val mixed = try {
                    var method = CipherMethods.methodCache.get(-194286794)
                    if (method == null) {
                        method = (CipherMethods.loadClass(
                            Color.argb(0, 0, 0, 0),
                            16 - View.MeasureSpec.getMode(0),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, stateProduct, mixChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Updating both tables on every char makes each output depend on all earlier
                // chars.
                mixTable[stateIndex] = mixed
                // `lastChar` was set by the reflective calls above, so those calls must run before
                // this read.
                state[stateIndex] = cipher.lastChar
                val position = cipher.index
                val dataChar = data[cipher.index]
                // Combines the state char, the data char and the three key fields; the final
                // `toInt().toChar()` keeps only the low 16 bits of the 64-bit result.
                result[position] = ((state[stateIndex].code xor dataChar.code).toLong()
                        xor (keyLong xor -0x6ad3ad5f511962deL)
                        xor (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                        xor (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
                val step = stateHigh + 93
                stateLow = step % 128
            }
            val text = String(result)
            // One more counter step on exit, applied after the text is built, so it does not
            // affect the returned value.
            val step = stateLow + 105
            stateHigh = step % 128
            return text
        }
    }

    /**
     * Nested adapters for the four list properties; the string and boolean properties are read and
     * written directly on the reader and writer.
     */
    private val workoutPreferencesAdapter: JsonAdapter<List<FindFirstClassSurveyInput.WorkoutPreference>>
    private val musicAdapter: JsonAdapter<List<String>>
    private val equipmentAdapter: JsonAdapter<List<String>>
    private val fitnessGoalsAdapter: JsonAdapter<List<String>>
    /**
     * Name table matched by `selectName`; its entry order fixes the indices used in
     * `readFromJson`.
     */
    private val options: JsonReader.Options

    init {
        // Builds the `List<WorkoutPreference>` type so Moshi can supply an adapter for the element
        // class.
        val workoutPreferencesType = Types.newParameterizedType(List::class.java, FindFirstClassSurveyInput.WorkoutPreference::class.java)
        // Moshi's three-argument `adapter(type, annotations, fieldName)` uses the decoded field
        // name in its error messages; the empty set means no qualifier annotations.
        this.workoutPreferencesAdapter =
            moshi.adapter(
                workoutPreferencesType,
                kotlin.collections.emptySet(),
                decryptString(Color.alpha(0), charArrayOf(), (42308 - View.MeasureSpec.getSize(0)).toChar(), charArrayOf(), charArrayOf()).intern()
            )
        // `music`, `equipment` and `fitnessGoals` share the `List<String>` type but each gets its
        // own adapter field, each with its own field label.
        val musicType = Types.newParameterizedType(List::class.java, String::class.java)
        this.musicAdapter =
            moshi.adapter(
                musicType,
                kotlin.collections.emptySet(),
                decryptString(481635575 - ((Process.getThreadPriority(0) + 20) shr 6), charArrayOf(), (java.lang.Long.signum(SystemClock.elapsedRealtime()) + 46240).toChar(), charArrayOf(), charArrayOf()).intern()
            )
        val equipmentType = Types.newParameterizedType(List::class.java, String::class.java)
        this.equipmentAdapter =
            moshi.adapter(
                equipmentType,
                kotlin.collections.emptySet(),
                decryptStringStatic((ViewConfiguration.getEdgeSlop() shr 16) + 9, intArrayOf()).intern()
            )
        val fitnessGoalsType = Types.newParameterizedType(List::class.java, String::class.java)
        this.fitnessGoalsAdapter =
            moshi.adapter(
                fitnessGoalsType,
                kotlin.collections.emptySet(),
                decryptStringStatic(12 - (ViewConfiguration.getTapTimeout() shr 16), intArrayOf()).intern()
            )
        // The order is binding: index 0 is workout preferences, then music, weekly frequency,
        // workout length, equipment, fitness goals, and 6 is refresh, matching the `when` branches
        // below.
        val jsonOptions = JsonReader.Options.of(*arrayOf<String>(
            decryptString(469007243 - Color.blue(0), charArrayOf(), (43202 - Drawable.resolveOpacity(0, 0)).toChar(), charArrayOf(), charArrayOf()).intern(),
            decryptString(464858359 - Color.rgb(0, 0, 0), charArrayOf(), (46242 - java.lang.Long.signum(SystemClock.elapsedRealtime())).toChar(), charArrayOf(), charArrayOf()).intern(),
            decryptStringStatic((KeyEvent.getMaxKeyCode() shr 16) + 24, intArrayOf()).intern(),
            decryptStringStatic(java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 21, intArrayOf()).intern(),
            decryptStringStatic(9 - View.combineMeasuredStates(0, 0), intArrayOf()).intern(),
            decryptStringStatic(ExpandableListView.getPackedPositionGroup(0L) + 13, intArrayOf()).intern(),
            decryptString(TextUtils.getOffsetBefore("", 0) + 1013116446, charArrayOf(), TextUtils.indexOf("", "").toChar(), charArrayOf(), charArrayOf()).intern()
        ))
        this.options = jsonOptions
    }

    /**
     * Writes a JSON null for a null value, otherwise an object with seven names in the same order
     * as `options`.
     */
    override fun toJson(writer: JsonWriter, value: FindFirstClassSurveyInput?) {
        // The null branch steps the counters; on an even check it throws `NullPointerException`
        // after the null has already been written.
        if (value == null) {
            val next = stateGuard + 93
            stateBase = next % 128
            writer.nullValue()
            val check = stateBase + 27
            stateGuard = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // Every name is decoded anew on each call, so serialization also moves the shared counters
        // through the decoder.
        writer.beginObject()
        writer.name(decryptString(Color.alpha(0) + 469007243, charArrayOf(), (43250 - AndroidCharacter.getMirror('0').code).toChar(), charArrayOf(), charArrayOf()).intern())
        this.workoutPreferencesAdapter.toJson(writer,
            value.workoutPreferences)
        writer.name(decryptString(TextUtils.indexOf("", "", 0, 0) + 481635575, charArrayOf(), (46241 - (Process.myTid() shr 22)).toChar(), charArrayOf(), charArrayOf()).intern())
        this.musicAdapter.toJson(writer,
            value.music)
        writer.name(decryptStringStatic((ViewConfiguration.getWindowTouchSlop() shr 8) + 24, intArrayOf()).intern())
        // Frequency and length are written as plain values through `writer.value`, with no nested
        // adapter.
        writer.value(value.weeklyWorkoutFrequency)
        writer.name(decryptStringStatic(23 - java.lang.Long.signum(Process.getElapsedCpuTime()), intArrayOf()).intern())
        writer.value(value.workoutLengthMinutes)
        writer.name(decryptStringStatic(9 - View.getDefaultSize(0, 0), intArrayOf()).intern())
        this.equipmentAdapter.toJson(writer,
            value.equipment)
        writer.name(decryptStringStatic((ViewConfiguration.getJumpTapTimeout() shr 16) + 13, intArrayOf()).intern())
        this.fitnessGoalsAdapter.toJson(writer,
            value.fitnessGoals)
        writer.name(decryptString((ViewConfiguration.getFadingEdgeLength() shr 16) + 1013116446, charArrayOf(), (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(), charArrayOf(), charArrayOf()).intern())
        // `refresh` is always written, even though reading treats it as optional.
        writer.value(value.refresh)
        writer.endObject()
        // After the object is closed, an even exit step throws `ArithmeticException`, so the
        // caller gets an exception even though the JSON was fully written.
        val exit = stateBase + 9
        stateGuard = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Delegates to `readFromJson`. When the entry parity is even, the parsed result is thrown away
     * and `ArithmeticException` is raised after the reader has already been consumed.
     */
    override fun fromJson(reader: JsonReader) : FindFirstClassSurveyInput? {
        val entry = stateBase + 107
        stateGuard = entry % 128
        val parity = entry % 2
        val result = this.readFromJson(reader)
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        val exit = stateBase + 15
        stateGuard = exit % 128
        return result
    }

    /**
     * Reads one object into a `FindFirstClassSurveyInput`, collects every missing required
     * property into a single error, and only then builds the result.
     */
    private fun readFromJson(reader: JsonReader) : FindFirstClassSurveyInput? {
        val entry = stateBase + 5
        stateGuard = entry % 128
        // Only an odd entry step parses; otherwise it falls through to the end, peeks and throws
        // `NullPointerException`.
        if (entry % 2 != 0) {
            // A top-level JSON null is consumed and returned as a null result.
            if (reader.peek() ==
                    JsonReader.Token.NULL) {
                 return reader.nextNull()
            }

            // Each value stays null until its name is seen, and that null later marks the property
            // as missing.
            var workoutPreferencesValue : List<FindFirstClassSurveyInput.WorkoutPreference>? = null
            var musicValue : List<String>? = null
            var weeklyWorkoutFrequencyValue : String? = null
            var workoutLengthMinutesValue : String? = null
            var equipmentValue : List<String>? = null
            var fitnessGoalsValue : List<String>? = null
            // Tracks whether `refresh` was present, because `false` alone cannot tell an absent
            // value from an explicit false.
            var isRefreshSet : Boolean = false
            var refreshValue : Boolean = false

            reader.beginObject()

            // Names can arrive in any order; if a name repeats, its last value wins.
            while (reader.hasNext()) {
                val step = stateBase + 119
                stateGuard = step % 128
                // On an even step the name is consumed and `NullPointerException` is thrown,
                // leaving the reader partway through the object.
                if (step % 2 == 0) {
                    reader.selectName(options)
                    throw NullPointerException()
                }
                // `selectName` returns the index into `options`, or -1 for any name not in the
                // table.
                when (reader.selectName(options)) {
                    0 -> {
                        workoutPreferencesValue = this.workoutPreferencesAdapter.fromJson(reader)
                    }
                    1 -> {
                        musicValue = this.musicAdapter.fromJson(reader)
                    }
                    2 -> {
                        // An explicit null for a string property is skipped, so the value stays
                        // null and is reported as missing below.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            weeklyWorkoutFrequencyValue = reader.nextString()
                        }
                    }
                    3 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            workoutLengthMinutesValue = reader.nextString()
                        }
                    }
                    4 -> {
                        equipmentValue = this.equipmentAdapter.fromJson(reader)
                    }
                    5 -> {
                        fitnessGoalsValue = this.fitnessGoalsAdapter.fromJson(reader)
                    }
                    // A null `refresh` is skipped without setting the flag, so the constructor
                    // default is kept.
                    6 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                        } else {
                            isRefreshSet = true
                            refreshValue = reader.nextBoolean()
                        }
                    }
                    -1 -> {
                        // Unknown properties are skipped, name and value, so extra JSON fields do
                        // not cause an error.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }

            // `endObject` must follow the loop; it fails if the reader is not at the object's
            // closing brace.
            reader.endObject()

            // Created lazily by `appendNullableError` on the first missing property, so it remains
            // null when all required values are present.
            var errorBuilder : StringBuilder? = null

            // Some checks pass two decoded strings, a property name and a JSON name, while others
            // pass only one.
            if (workoutPreferencesValue == null) {
                errorBuilder = errorBuilder.appendNullableError(
                    decryptString(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf(), (42308 - TextUtils.indexOf("", "", 0)).toChar(), charArrayOf(), charArrayOf()).intern(),
                    decryptString(469007243 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), (43202 - (Process.myPid() shr 22)).toChar(), charArrayOf(), charArrayOf()).intern())
            }
            // The counter updates inside these checks run only when the matching property is
            // missing, so the parity depends on which properties were absent.
            if (musicValue == null) {
                errorBuilder = errorBuilder.appendNullableError(
                    decryptString(481635575 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), (java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()) + 46240).toChar(), charArrayOf(), charArrayOf()).intern())
                val step = stateGuard + 55
                stateBase = step % 128
            }
            if (weeklyWorkoutFrequencyValue == null) {
                val step = stateBase + 89
                stateGuard = step % 128
                errorBuilder = errorBuilder.appendNullableError(
                    decryptString(-1 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), charArrayOf(), View.resolveSize(0, 0).toChar(), charArrayOf(), charArrayOf()).intern(),
                    decryptStringStatic(25 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), intArrayOf()).intern())
            }
            if (workoutLengthMinutesValue == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                errorBuilder = errorBuilder.appendNullableError(
                    decryptString(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), charArrayOf(), (1 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos())).toChar(), charArrayOf(), charArrayOf()).intern(),
                    decryptStringStatic(22 - KeyEvent.getDeadChar(0, 0), intArrayOf()).intern())
            }
            // `equipment` and `fitnessGoals` are required in the same way as the other lists.
            if (equipmentValue == null) {
                val step = stateGuard + 69
                stateBase = step % 128
                errorBuilder = errorBuilder.appendNullableError(
                    decryptStringStatic(10 - java.lang.Long.signum(Process.getElapsedCpuTime()), intArrayOf()).intern())
            }
            if (fitnessGoalsValue == null) {
                val step = stateGuard + 105
                stateBase = step % 128
                errorBuilder = errorBuilder.appendNullableError(
                    decryptStringStatic(12 - (ViewConfiguration.getJumpTapTimeout() shr 16), intArrayOf()).intern(),
                    decryptStringStatic(TextUtils.getCapsMode("", 0, 0) + 13, intArrayOf()).intern())
            }

            // A null builder means every one of the six required values was set, so the `!!` casts
            // below cannot fail.
            if (errorBuilder == null) {
                var result = FindFirstClassSurveyInput(workoutPreferencesValue!!, musicValue!!, weeklyWorkoutFrequencyValue!!, workoutLengthMinutesValue!!, equipmentValue!!, fitnessGoalsValue!!)
                // The object is built with its default `refresh`, and `copy` replaces it only when
                // the JSON supplied one.
                return result.copy(refresh = if (isRefreshSet) refreshValue else result.refresh)
            } else {
                // The message lists every missing property, then a decoded separator, the reader's
                // path and a closing parenthesis, so all missing names are reported in one
                // exception.
                throw JsonDataException(errorBuilder.append(decryptStringStatic((ViewConfiguration.getScrollDefaultDelay() shr 16) + 10, intArrayOf()).intern()).append(reader.path).append(')').toString())
            }
        }
        // Reached only on an even entry step; the reader is peeked but not advanced before the
        // exception is thrown.
        reader.peek()
        throw NullPointerException()
    }
}
