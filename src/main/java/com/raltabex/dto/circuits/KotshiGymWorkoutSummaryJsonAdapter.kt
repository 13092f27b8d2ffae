/*
 * Converts GymWorkoutSummary objects to and from JSON objects with four members: an integer rep
 * total and three lists whose elements are handled by list adapters obtained from Moshi. Member
 * names are never stored as literals; they are produced at runtime by two companion decoders,
 * decodeShifted and decodeGrid, which write their result into a one-element array. The constructor
 * decodes the reading names once into a JsonReader.Options table, while toJson decodes its writing
 * names again on every call. fromJson fills members that are absent or null from a freshly
 * constructed default GymWorkoutSummary and returns a copy carrying the values it read.
 */
package com.raltabex.dto.circuits

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CipherMethods
import o.PairCipherState
import com.squareup.moshi.Moshi as AdapterProvider
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import shared.TypeFactory as ParameterizedTypes
import o.BlockCipherState as RotationState
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The decoded adapter name is passed to the NamedJsonAdapter superclass; it is computed by a
 * companion function because the superclass call runs before any instance state exists.
 */
class KotshiGymWorkoutSummaryJsonAdapter(moshi: AdapterProvider) : NamedAdapter<GymWorkoutSummary>(adapterName()) {
    /**
     * Element adapters are resolved once in init and reused on every call, so Moshi's adapter
     * lookup runs once per adapter instance rather than once per document.
     */
    private val weightsUsedAdapter: ValueAdapter<List<GymWeightData>>
    private val milestonesAdapter: ValueAdapter<List<GymWorkoutSummary.GymMilestone>>
    private val workoutDetailsAdapter: ValueAdapter<List<GymWorkoutSummary.GymWorkoutDetail>>
    /**
     * The position of each name in this table is the index that selectName returns in fromJson: 0
     * is the rep total, 1 the weights list, 2 the milestones list and 3 the workout details list.
     */
    private val options: JsonInput.Options

    /**
     * Every decoded name goes through a fresh one-element array because both decoders return their
     * result through out[0] rather than as a return value.
     */
    init {
        // The parameterized List type identifies the element type, so Moshi supplies an adapter
        // that reads and writes a JSON array of GymWeightData.
        val weightsUsedType: Type = ParameterizedTypes.of(List::class.java, GymWeightData::class.java)
        val weightsUsedQualifiers = emptySet<Annotation>()
        val weightsUsedShift = 5 - (ViewConfiguration.getTouchSlop() shr 8)
        val weightsUsedLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11
        val weightsUsedOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 232
        val weightsUsedName = arrayOfNulls<Any>(1)
        decodeShifted(weightsUsedShift, charArrayOf(), weightsUsedLength, weightsUsedOffset, true, weightsUsedName)
        // The decoded string is the field-name argument of Moshi's three-argument adapter lookup,
        // which Moshi uses when it reports a failed lookup; intern() makes equal decoded strings
        // share one instance.
        weightsUsedAdapter = moshi.adapter(weightsUsedType, weightsUsedQualifiers, (weightsUsedName[0] as String).intern())

        // The milestones adapter follows the same pattern, taking its name from decodeShifted with
        // rotation and reversal enabled.
        val milestonesType: Type = ParameterizedTypes.of(List::class.java, GymWorkoutSummary.GymMilestone::class.java)
        val milestonesQualifiers = emptySet<Annotation>()
        val milestonesShift = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1
        val milestonesLength = 9 - MotionEvent.axisFromString("")
        val milestonesOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 236
        val milestonesName = arrayOfNulls<Any>(1)
        decodeShifted(milestonesShift, charArrayOf(), milestonesLength, milestonesOffset, true, milestonesName)
        milestonesAdapter = moshi.adapter(milestonesType, milestonesQualifiers, (milestonesName[0] as String).intern())

        // The workout details name comes from decodeGrid instead, which takes a byte offset and no
        // shift or reverse flag.
        val workoutDetailsType: Type = ParameterizedTypes.of(List::class.java, GymWorkoutSummary.GymWorkoutDetail::class.java)
        val workoutDetailsQualifiers = emptySet<Annotation>()
        val workoutDetailsLength = 14 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val workoutDetailsOffset = (31 - KeyEvent.keyCodeFromString("")).toByte()
        val workoutDetailsName = arrayOfNulls<Any>(1)
        decodeGrid(workoutDetailsLength, workoutDetailsOffset, charArrayOf(), workoutDetailsName)
        workoutDetailsAdapter = moshi.adapter(workoutDetailsType, workoutDetailsQualifiers, (workoutDetailsName[0] as String).intern())

        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val firstLength = 10 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val firstOffset = (15 - Color.alpha(0)).toByte()
        // These four slots must be filled in this order, because Options.of assigns indices by
        // position and fromJson's branches rely on them.
        val names = arrayOfNulls<String>(4)
        val firstName = arrayOfNulls<Any>(1)
        decodeGrid(firstLength, firstOffset, charArrayOf(), firstName)
        // Each name is interned before it goes into the table, matching how the adapter names
        // above are handled.
        names[0] = (firstName[0] as String).intern()

        val secondLength = (ViewConfiguration.getScrollBarSize() shr 8) + 12
        val secondOffset = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 50).toByte()
        val secondName = arrayOfNulls<Any>(1)
        decodeGrid(secondLength, secondOffset, charArrayOf(), secondName)
        names[1] = (secondName[0] as String).intern()

        val thirdShift = 1 - (ViewConfiguration.getTapTimeout() shr 16)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val thirdLength = 11 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val thirdOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 236
        val thirdName = arrayOfNulls<Any>(1)
        decodeShifted(thirdShift, charArrayOf(), thirdLength, thirdOffset, true, thirdName)
        names[2] = (thirdName[0] as String).intern()

        // This fourth name is the only one in init decoded with reverse set to false, so it is
        // rotated but not reversed.
        val fourthShift = 4 - View.MeasureSpec.getMode(0)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val fourthLength = 14 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val fourthOffset = 235 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val fourthName = arrayOfNulls<Any>(1)
        decodeShifted(fourthShift, charArrayOf(), fourthLength, fourthOffset, false, fourthName)
        names[3] = (fourthName[0] as String).intern()

        // Options.of prepares the four names so that selectName can match a member name against
        // them without building a String for every key read.
        options = JsonInput.Options.of(*names)
    }

    /**
     * Writes a JSON object in a fixed member order: rep total, weights, milestones, then workout
     * details; a null summary is emitted as a JSON null value instead of an object.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: GymWorkoutSummary?) {
        val remainder = 2 % 2
        if (value == null) {
            val counter = flowToggle + 85
            flowStep = counter % 128
            val parity = counter % 2
            writer.nullValue()
            val nextCounter = flowToggle + 39
            flowStep = nextCounter % 128
            if (nextCounter % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        // The names written below are decoded again on each call rather than taken from the
        // options table built in init.
        writer.beginObject()
        val totalRepsLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 10
        val totalRepsOffset = (AndroidCharacter.getMirror('0').code - 33).toByte()
        val totalRepsName = arrayOfNulls<Any>(1)
        decodeGrid(totalRepsLength, totalRepsOffset, charArrayOf(), totalRepsName)
        writer.name((totalRepsName[0] as String).intern())
        // The Int rep total is boxed as a Number to reach JsonWriter.value(Number).
        writer.value(value.totalReps as Number)

        val weightsUsedLength = 11 - MotionEvent.axisFromString("")
        val weightsUsedOffset = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 50).toByte()
        val weightsUsedName = arrayOfNulls<Any>(1)
        decodeGrid(weightsUsedLength, weightsUsedOffset, charArrayOf(), weightsUsedName)
        writer.name((weightsUsedName[0] as String).intern())
        // The whole list, including a null list, is handed to the element adapter, which decides
        // how to write it.
        weightsUsedAdapter.toJson(writer, value.weightsUsed)

        val milestonesShift = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1
        val maxVolume = AudioTrack.getMaxVolume()
        val milestonesLength = 11 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val milestonesOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 236
        val milestonesName = arrayOfNulls<Any>(1)
        decodeShifted(milestonesShift, charArrayOf(), milestonesLength, milestonesOffset, true, milestonesName)
        writer.name((milestonesName[0] as String).intern())
        milestonesAdapter.toJson(writer, value.milestones)

        val workoutDetailsShift = 52 - AndroidCharacter.getMirror('0').code
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val workoutDetailsLength = 15 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val workoutDetailsOffset = 234 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val workoutDetailsName = arrayOfNulls<Any>(1)
        decodeShifted(workoutDetailsShift, charArrayOf(), workoutDetailsLength, workoutDetailsOffset, false, workoutDetailsName)
        writer.name((workoutDetailsName[0] as String).intern())
        // The workout details name uses decodeShifted with reverse false, like the fourth name in
        // init.
        workoutDetailsAdapter.toJson(writer, value.workoutDetails)
        // endObject must match the beginObject above; writing stops at these four members and no
        // other field of the summary is written.
        writer.endObject()
    }

    /**
     * Reads one JSON object, keeping each recognised member in a local variable, and builds the
     * result only after the whole object has been consumed.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): GymWorkoutSummary? {
        val remainder = 2 % 2
        // A top-level JSON null is consumed and returned as a null summary without any object
        // being built.
        if (reader.peek() == JsonInput.Token.NULL) {
            return reader.nextNull() as GymWorkoutSummary?
        }
        reader.beginObject()
        // This flag tells an absent or null rep total apart from a real zero; without it a JSON
        // value of 0 could not be distinguished from a missing member.
        var totalRepsRead = false
        var totalReps = 0
        // The list locals start as null, and null is the signal that a member was missing or read
        // as null, so the default is applied later.
        var weightsUsedValue: List<GymWeightData>? = null
        var milestonesValue: List<GymWorkoutSummary.GymMilestone>? = null
        var workoutDetailsValue: List<GymWorkoutSummary.GymWorkoutDetail>? = null
        while (reader.hasNext()) {
            // selectName returns the member's index in options, or -1 when the name matches none
            // of the four entries.
            val selected = reader.selectName(options)
            if (selected != -1) {
                var step = flowStep
                val counter = step + 71
                flowToggle = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                // The nested checks dispatch from index 3 down to index 1, and any index other
                // than 0 to 3 falls into the innermost branch and is ignored.
                if (selected != 0) {
                    if (selected != 1) {
                        if (selected != 2) {
                            if (selected != 3) {
                                step += 17
                                flowToggle = step % 128
                                if (step % 2 == 0) {
                                    val quotient = 5 / 5
                                }
                                continue
                            }
                            // Each list member is read by its adapter, and a second occurrence of
                            // the same member overwrites the first.
                            workoutDetailsValue = workoutDetailsAdapter.fromJson(reader)
                            continue
                        }
                        milestonesValue = milestonesAdapter.fromJson(reader)
                        continue
                    }
                    weightsUsedValue = weightsUsedAdapter.fromJson(reader)
                    continue
                }
                // A null rep total is skipped, leaving totalRepsRead false so the default value is
                // used.
                if (reader.peek() == JsonInput.Token.NULL) {
                    val nullCounter = flowStep + 27
                    flowToggle = nullCounter % 128
                    if (nullCounter % 2 == 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                    continue
                }
                // nextInt fails if the value is not an integer that fits in an Int, for example
                // 1.5 or a string.
                totalReps = reader.nextInt()
                val readCounter = flowStep + 27
                flowToggle = readCounter % 128
                val parity = readCounter % 2
                // The flag is set only after nextInt succeeds, so a failed read never marks the
                // member as present.
                totalRepsRead = true
                continue
            }
            // Unknown members are dropped: both the name and its whole value, however deeply
            // nested, are skipped so the reader stays aligned on the next key.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        // Defaults come from the no-argument instance
        val summary = GymWorkoutSummary()
        // Example: for the input {"x":1}, no known member is read, so all four values come from
        // the default instance and the result equals GymWorkoutSummary().
        if (!totalRepsRead) {
            totalReps = summary.totalReps
        }
        // Falling back to the default happens separately for each member, so an input with only
        // the weights list keeps that list and takes the other three values from the default.
        var weightsUsed = weightsUsedValue
        if (weightsUsed == null) {
            weightsUsed = summary.weightsUsed
        }
        var milestones = milestonesValue
        if (milestones == null) {
            val counter = flowToggle + 25
            flowStep = counter % 128
            val parity = counter % 2
            milestones = summary.milestones
        }
        var workoutDetails = workoutDetailsValue
        if (workoutDetails == null) {
            val counter = flowStep + 93
            flowToggle = counter % 128
            val parity = counter % 2
            workoutDetails = summary.workoutDetails
        }
        // copy keeps any other properties of the default instance and replaces only these four.
        val result = summary.copy(totalReps, weightsUsed, milestones, workoutDetails)
        val finalCounter = flowToggle + 65
        flowStep = finalCounter % 128
        val finalParity = finalCounter % 2
        return result
    }

    /**
     * Counters and decoding constants live here, so they are shared by every adapter instance and
     * every thread that uses this class.
     */
    companion object {
        /**
         * decodeStep and decodeToggle are updated only by the two decoders; each update is reduced
         * modulo 128, which keeps them in 0 to 127.
         */
        private var decodeStep: Int = 0
        private var decodeToggle: Int = 1
        /**
         * flowStep and flowToggle are updated by toJson and fromJson, also modulo 128, and they do
         * not affect the values that are read or written.
         */
        private var flowStep: Int = 0
        private var flowToggle: Int = 1
        /**
         * decodeGrid starts from this array as its alphabet; when the array is non-null, each
         * character is passed through a loaded helper before use.
         */
        private val cipherAlphabet: CharArray? = charArrayOf()
        /**
         * decodeGrid passes this character's code to a loaded helper, and the character it returns
         * is used as the grid width.
         */
        private val gridWidthSeed: Char = '\u4842'
        /**
         * decodeShifted passes this key to the per-character helper together with each character
         * code.
         */
        private val charKey: Int = 1037747849

        /**
         * The superclass name is decoded with decodeGrid and interned like the member names.
         */
        private fun adapterName(): String {
            val length = 84 - AndroidCharacter.getMirror('0').code
            val offset = (98 - TextUtils.indexOf("", '0', 0, 0)).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeGrid(length, offset, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes a shifted name, optionally rotated and reversed, into out[0]
        private fun decodeShifted(shift: Int, encoded: CharArray, length: Int, offset: Int, reverse: Boolean, out: Array<Any?>) {
            // Builds a length-character buffer, applies the offset and a helper-based transform to
            // each character, then rotates the buffer left by shift and optionally reverses it;
            // any failure in a helper leaves the loop and is rethrown below.
            val remainder = 2 % 2
            // The same state object is handed to the helpers, which read and update its index and
            // current character, so the loop's position lives in state rather than in a local
            // variable.
            val state = RotationState()
            var chars = CharArray(length)
            state.index = 0
            lateinit var error: Throwable
            outer@ while (true) {
                // The finishing steps run only once every position up to length has been filled.
                if (state.index >= length) {
                    // A shift of zero or less leaves the buffer unrotated.
                    if (shift > 0) {
                        state.shift = shift
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        // These two copies rotate left: the first shift characters move to the end
                        // and the rest move to the front. For example, with length 5 and shift 2,
                        // "abcde" becomes "cdeab".
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                        val counter = decodeStep + 31
                        decodeToggle = counter % 128
                        val parity = counter % 2
                    }
                    // The reversal works on the already rotated buffer, so "cdeab" would become
                    // "baedc".
                    if (reverse) {
                        val counter = decodeToggle + 15
                        decodeStep = counter % 128
                        val reversed: CharArray
                        if (counter % 2 != 0) {
                            reversed = CharArray(length)
                            state.index = 1
                        } else {
                            reversed = CharArray(length)
                            state.index = 0
                        }
                        while (state.index < length) {
                            val stepCounter = decodeToggle + 101
                            decodeStep = stepCounter % 128
                            val parity = stepCounter % 2
                            // Each position takes its mirror image from the far end of the buffer:
                            // index i reads length - i - 1.
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                // The loaded helper advances the state
                                val args = arrayOf<Any?>(state, state)
                                // Loaded methods are cached under a fixed integer key, so the
                                // class is loaded and the method looked up only on the first use.
                                var method = CipherMethods.cache[-1973729620]
                                if (method == null) {
                                    method = (CipherMethods.loadClass(View.combineMeasuredStates(0, 0),
                                            16 - TextUtils.indexOf("", "", 0, 0),
                                            (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                    CipherMethods.cache[-1973729620] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                error = e1
                                break@outer
                            }
                        }
                        chars = reversed
                    }
                    // The result is always a new String built from the buffer after the finishing
                    // steps.
                    val s = String(chars)
                    val counter = decodeToggle + 27
                    decodeStep = counter % 128
                    if (counter % 2 != 0) {
                        val quotient = 92 / 0
                        out[0] = s
                        return
                    }
                    out[0] = s
                    return
                }
                // The character at state.index is read from the encoded array, so the encoded
                // array must hold at least length characters.
                state.current = encoded[state.index]
                // The offset is added to the raw code before the helper sees it; toChar keeps only
                // the low 16 bits of the sum.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = charKey
                // The helper receives the offset-adjusted code and charKey, and its Char result
                // replaces the character at the same position.
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method = CipherMethods.cache[-1366892693]
                    if (method == null) {
                        val metaState = KeyEvent.normalizeMetaState(0)
                        val nameLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 16
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (CipherMethods.loadClass(metaState, nameLength,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.cache[-1366892693] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e1: Throwable) {
                    error = e1
                    break@outer
                }
                // position was taken before the helper calls, so the result lands at the index
                // that was just read even if a helper changes state.index.
                chars[position] = decoded
                // state.index is not incremented anywhere in this loop; each step moves forward
                // only through this helper's update of state.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = CipherMethods.cache[-1973729620]
                    if (method == null) {
                        method = (CipherMethods.loadClass(KeyEvent.getDeadChar(0, 0),
                                16 - TextUtils.indexOf("", "", 0),
                                (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.cache[-1973729620] = method
                    }
                    (method as Method).invoke(null, *args)
                    // On success, control returns to the top of the loop, where the index is
                    // compared with length again.
                    continue@outer
                } catch (e1: Throwable) {
                    error = e1
                }
                // Only a caught throwable reaches this point, and error has been set before the
                // break.
                break@outer
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present to expose the real failure; other throwables
            // are rethrown unchanged.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Decodes a name encoded as character pairs over a square alphabet grid into out[0]
        private fun decodeGrid(length: Int, offset: Byte, encoded: CharArray, out: Array<Any?>) {
            // Decodes pairs of characters using positions in an alphabet grid whose width comes
            // from a helper, handles an odd final character on its own, then applies an XOR mask
            // to every character; helper failures end the block and are rethrown.
            val remainder = 2 % 2
            val state = PairCipherState()
            // A local copy is used, so the decoded alphabet replaces only this call's view and the
            // companion array itself is not changed.
            var alphabet: CharArray? = cipherAlphabet
            lateinit var error: Throwable
            block@ do {
                if (alphabet != null) {
                    val size = alphabet.size
                    val decodedAlphabet = CharArray(size)
                    // Every alphabet character is transformed separately through the same cached
                    // helper that is later used for the width.
                    for (index in 0 until size) {
                        val c = alphabet[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = CipherMethods.cache[1950548726]
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (CipherMethods.loadClass(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                                        16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                CipherMethods.cache[1950548726] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            error = e1
                            break@block
                        }
                        decodedAlphabet[index] = decoded
                    }
                    alphabet = decodedAlphabet
                }
                // The width returned here is used both as the row length and as the modulus for
                // wrapping columns, so grid index = row * width + column.
                val seed = gridWidthSeed
                val width = try {
                    val args = arrayOf<Any?>(seed.code)
                    var method = CipherMethods.cache[1950548726]
                    if (method == null) {
                        method = (CipherMethods.loadClass(android.os.Process.myTid() shr 22,
                                TextUtils.getCapsMode("", 0, 0) + 16,
                                (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        CipherMethods.cache[1950548726] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e1: Throwable) {
                    error = e1
                    break@block
                }
                // Characters are written into a fresh array of the requested length, which the
                // final mask and the String conversion then use.
                val decoded = CharArray(length)
                val pairEnd: Int
                // For an odd length, the final character has no partner and is decoded alone by
                // subtracting the offset. For example, length 5 gives pairEnd 4, so index 4 is
                // handled here and indices 0 to 3 form two pairs.
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    decoded[pairEnd] = (encoded[pairEnd].code - offset).toChar()
                } else {
                    pairEnd = length
                }
                // With a pairEnd of 0 the pair loop is skipped entirely, and only the mask loop
                // below runs.
                if (pairEnd > 1) {
                    val counter = decodeToggle + 95
                    decodeStep = counter % 128
                    val parity = counter % 2
                    state.index = 0
                    val nextCounter = decodeStep + 89
                    decodeToggle = nextCounter % 128
                    val nextParity = nextCounter % 2
                    // Pairs are read from the encoded array at state.index and state.index + 1, so
                    // the encoded array must hold at least pairEnd characters.
                    while (state.index < pairEnd) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                        // A pair made of two identical characters does not use the grid; each
                        // character is decoded directly by subtracting the offset.
                        if (state.first == state.second) {
                            val pairCounter = decodeStep + 89
                            decodeToggle = pairCounter % 128
                            if (pairCounter % 2 == 0) {
                                decoded[state.index] = (state.first.code % offset).toChar()
                                decoded[state.index / 0] = (state.second.code * offset).toChar()
                            } else {
                                // Subtracting the offset reverses a shift by the same amount; for
                                // example, a code of 70 with offset 20 becomes 50.
                                decoded[state.index] = (state.first.code - offset).toChar()
                                decoded[state.index + 1] = (state.second.code - offset).toChar()
                            }
                        } else {
                            // The helper receives state and the width and returns a column value,
                            // which is compared with state.secondColumn to pick a case; the row
                            // and column fields read after this call are taken from state.
                            val located = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = width.code
                                args[10] = state
                                args[9] = state
                                args[8] = width.code
                                args[7] = state
                                args[6] = state
                                args[5] = width.code
                                args[4] = state
                                args[3] = state
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method = CipherMethods.cache[-748540928]
                                if (method == null) {
                                    method = (CipherMethods.loadClass(KeyEvent.normalizeMetaState(0),
                                            (android.os.Process.myPid() shr 22) + 16,
                                            (TextUtils.getOffsetAfter("", 0) + 58394).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Any::class.java)
                                    CipherMethods.cache[-748540928] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e1: Throwable) {
                                error = e1
                                break@block
                            }
                            // In this case the first index comes from a second helper, while the
                            // second index is computed directly from the second character's row
                            // and column.
                            if (located == state.secondColumn) {
                                val firstIndex = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = width.code
                                    args[8] = state
                                    args[7] = width.code
                                    args[6] = width.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = width.code
                                    args[2] = width.code
                                    args[1] = state
                                    args[0] = state
                                    var method = CipherMethods.cache[577339667]
                                    if (method == null) {
                                        val defaultSize = View.getDefaultSize(0, 0)
                                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                        method = (CipherMethods.loadClass(defaultSize,
                                                16 - (if (packedPositionForGroup < 0L) -1
                                                else if (packedPositionForGroup == 0L) 0 else 1),
                                                (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>)
                                                .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                        CipherMethods.cache[577339667] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e1: Throwable) {
                                    error = e1
                                    break@block
                                }
                                // For example, with width 5, row 2 and column 3 the grid index is
                                // 2 * 5 + 3 = 13.
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                decoded[state.index] = alphabet!![firstIndex]
                                decoded[state.index + 1] = alphabet[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                // When both characters share a row, each column moves one step
                                // left and wraps around: with width 5, column 3 becomes 2 and
                                // column 0 becomes 4, because 0 + 5 - 1 = 4.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstIndex = state.firstRow * width.code + state.firstColumn
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                decoded[state.index] = alphabet!![firstIndex]
                                decoded[state.index + 1] = alphabet[secondIndex]
                            } else {
                                // When rows and columns both differ, the two characters swap
                                // columns while keeping their rows, so the results sit at the
                                // other two corners of the rectangle they define.
                                val firstIndex = state.firstRow * width.code + state.secondColumn
                                val secondIndex = state.secondRow * width.code + state.firstColumn
                                decoded[state.index] = alphabet!![firstIndex]
                                decoded[state.index + 1] = alphabet[secondIndex]
                            }
                        }
                        // The index advances by two because each pass consumes one pair.
                        state.index += 2
                    }
                }
                // The mask is applied after pair decoding, to every position including an odd
                // final character.
                for (position in 0 until length) {
                    val counter = decodeStep + 19
                    decodeToggle = counter % 128
                    val parity = counter % 2
                    // The XOR uses a fixed 16-bit constant, and applying the same XOR twice gives
                    // back the original character.
                    decoded[position] = (decoded[position].code xor 0x359a).toChar()
                }
                // The string is returned through out[0], matching decodeShifted, so callers read
                // both decoders the same way.
                out[0] = String(decoded)
                return
            } while (false)
            // As in decodeShifted, the cause of a wrapped invocation failure is rethrown in
            // preference to the wrapper.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
