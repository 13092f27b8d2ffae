/*
 * Converts Rating objects to and from JSON with Moshi's streaming reader and writer. Every
 * property name is produced at run time by the two companion decoders, which write their result
 * into a one-element out array. The constructor builds the reader's option table once, while
 * toJson decodes each name again on every call. fromJson gathers values into locals, records which
 * required integers arrived, accumulates a message for each missing property and then either
 * builds a Rating or throws JsonDataException. The companion's counters are shared by all
 * instances, move on every call modulo 128, and their parity picks between branches.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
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

import com.squareup.moshi.JsonDataException

import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CharDecoderState
import o.DecoderRegistry
import com.squareup.moshi.Moshi as AdapterProvider
import common.IntDecoderState
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import o.MissingFieldHelper as MissingPropertyErrors
import common.NamedAdapter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as TypedAdapter

/**
 * The adapter name handed to NamedAdapter is computed once per construction inside the run block;
 * if the decoder leaves something other than a String in out[0], the cast fails and construction
 * fails with it.
 */
class KotshiRatingJsonAdapter(adapterProvider: AdapterProvider) : NamedAdapter<Rating>(run {
    val adapterNameOut = arrayOfNulls<Any>(1)
    /**
     * The decoders return nothing, so the result travels through a one-slot array and is read back
     * from index 0; intern() makes equal decoded names share one String instance.
     */
    decodeChars(25 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf(), adapterNameOut)
    (adapterNameOut[0] as String).intern()
}) {

    // Delegate for the list-valued property; both fromJson and toJson hand that property entirely
    // to it.
    private val captionQualityIssuesAdapter: TypedAdapter<List<String>>

    // The order of names in this table defines the integers selectName returns, so it must match
    // the index-to-property mapping in fromJson.
    private val options: JsonTokenReader.Options

    init {
        // A parameterized List<String> type lets Moshi supply a collection adapter rather than a
        // plain String one.
        val listType = TypeFactory.parameterized(List::class.java, String::class.java) as Type
        val fieldNameOut = arrayOfNulls<Any>(1)
        decodeInts(20 - View.resolveSizeAndState(0, 0, 0), intArrayOf(), fieldNameOut)
        // emptySet() means no qualifier annotations are requested; the third argument is a decoded
        // name handed to Moshi along with the type.
        captionQualityIssuesAdapter = adapterProvider.adapter(listType, emptySet(), (fieldNameOut[0] as String).intern())

        // Eleven slots, one for each selectName result from 0 to 10 handled in fromJson.
        val names = arrayOfNulls<String>(11)
        val nameOut0 = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.lastIndexOf("", '0') + 8, charArrayOf(), nameOut0)
        names[0] = (nameOut0[0] as String).intern()
        val nameOut1 = arrayOfNulls<Any>(1)
        decodeChars(9 - android.os.Process.getGidForName(""), charArrayOf(), nameOut1)
        names[1] = (nameOut1[0] as String).intern()
        val nameOut2 = arrayOfNulls<Any>(1)
        decodeInts(13 - android.os.Process.getGidForName(""), intArrayOf(), nameOut2)
        names[2] = (nameOut2[0] as String).intern()
        val nameOut3 = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getKeyRepeatDelay() shr 16) + 12, charArrayOf(), nameOut3)
        names[3] = (nameOut3[0] as String).intern()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val nameOut4 = arrayOfNulls<Any>(1)
        // The packed long is first collapsed to its sign, -1, 0 or 1, so only a small int is added
        // to 16 for the length argument.
        decodeInts((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 16, intArrayOf(), nameOut4)
        names[4] = (nameOut4[0] as String).intern()
        val nameOut5 = arrayOfNulls<Any>(1)
        decodeInts(13 - View.MeasureSpec.makeMeasureSpec(0, 0), intArrayOf(), nameOut5)
        names[5] = (nameOut5[0] as String).intern()
        val nameOut6 = arrayOfNulls<Any>(1)
        decodeInts(13 - TextUtils.lastIndexOf("", '0'), intArrayOf(), nameOut6)
        names[6] = (nameOut6[0] as String).intern()
        val nameOut7 = arrayOfNulls<Any>(1)
        decodeInts(17 - KeyEvent.getDeadChar(0, 0), intArrayOf(), nameOut7)
        names[7] = (nameOut7[0] as String).intern()
        val nameOut8 = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an Int is -16777216; adding
        // 16777228 gives a length of 12.
        decodeChars(Color.rgb(0, 0, 0) + 16777228, charArrayOf(), nameOut8)
        names[8] = (nameOut8[0] as String).intern()
        val nameOut9 = arrayOfNulls<Any>(1)
        decodeChars(TextUtils.lastIndexOf("", '0', 0) + 16, charArrayOf(), nameOut9)
        names[9] = (nameOut9[0] as String).intern()
        val nameOut10 = arrayOfNulls<Any>(1)
        decodeInts(22 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), intArrayOf(), nameOut10)
        names[10] = (nameOut10[0] as String).intern()
        // Options.of encodes the names once up front, which lets selectName match a key against
        // the whole table without building a String for it.
        options = JsonTokenReader.Options.of(*names)
    }

    override fun fromJson(reader: JsonTokenReader): Rating? {
        // With adapterCounter at its start value of 0, the first call gets entryStep 11, which is
        // odd, so parsing goes on and adapterToggle becomes 11.
        val entryStep = adapterCounter + 11
        adapterToggle = entryStep % 128
        if (entryStep % 2 == 0) {
            reader.peekToken()
            throw ArithmeticException("/ by zero")
        } else if (reader.peekToken() == JsonTokenReader.Token.NULL) {
            return reader.nextNullValue()
        }
        // After beginObject every key/value pair is consumed inside the loop, and endObject is
        // called only once hasNext reports the end.
        reader.beginObject()
        // Required integers keep a separate Set flag because 0 is a valid rating and cannot mark
        // absence; the nullable fields use null for that instead.
        var overallRatingSet = false
        var overallRating = 0
        var classRating = 0
        var playlistRating = 0
        var streamRating = 0
        var difficultyRating = 0
        var coachRating = 0
        var playlistRatingSet = false
        var streamRatingSet = false
        var classRatingSet = false
        var difficultyRatingSet = false
        var coachRatingSet = false
        var userId: String? = null
        var workoutId: String? = null
        var captionRating: Int? = null
        var explicitRating: Int? = null
        var captionQualityIssues: List<String>? = null
        while (reader.hasNext()) {
            // selectName returns the position in options of a matched key, or -1 for a key that
            // isn't in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, however deeply it
                    // nests, so extra fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for userId is skipped and leaves the local null, so it is later
                // reported exactly like a missing key.
                0 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    val nullStep = adapterCounter + 101
                    adapterToggle = nullStep % 128
                    if (nullStep % 2 == 0) {
                        reader.skipValue()
                        throw ArithmeticException("/ by zero")
                    }
                    reader.skipValue()
                } else {
                    userId = reader.nextString()
                }
                1 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    workoutId = reader.nextString()
                }
                // A null required rating is skipped without setting overallRatingSet, so an
                // explicit null counts as missing, not as 0.
                2 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    overallRating = reader.nextInt()
                    overallRatingSet = true
                }
                3 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    classRating = reader.nextInt()
                    classRatingSet = true
                }
                4 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    // This branch reads adapterToggle and writes adapterCounter, the reverse of
                    // the entry step, so the two counters feed each other across branches.
                    val nullStep = adapterToggle + 125
                    adapterCounter = nullStep % 128
                    if (nullStep % 2 != 0) {
                        reader.skipValue()
                        throw NullPointerException()
                    }
                    reader.skipValue()
                } else {
                    playlistRating = reader.nextInt()
                    playlistRatingSet = true
                }
                5 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    streamRating = reader.nextInt()
                    streamRatingSet = true
                }
                6 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // captionRating is optional; absent and null both leave it null, and no error
                    // is recorded for it.
                    captionRating = reader.nextInt()
                }
                7 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    val nullStep = adapterCounter + 85
                    adapterToggle = nullStep % 128
                    reader.skipValue()
                } else {
                    difficultyRating = reader.nextInt()
                    difficultyRatingSet = true
                }
                8 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    val nullStep = adapterToggle + 125
                    adapterCounter = nullStep % 128
                    reader.skipValue()
                    val skipStep = adapterToggle + 105
                    adapterCounter = skipStep % 128
                } else {
                    coachRating = reader.nextInt()
                    val readStep = adapterCounter + 91
                    adapterToggle = readStep % 128
                    coachRatingSet = true
                }
                9 -> if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    explicitRating = reader.nextInt()
                }
                // No null check is made here, so a JSON null for this key is handled by the list
                // delegate itself.
                10 -> captionQualityIssues = captionQualityIssuesAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // The first missing property starts the chain with a null builder; each later check passes
        // the current builder and keeps what append returns, so messages pile up in check order.
        var errors: StringBuilder? = if (userId == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeInts(6 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), intArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeChars(View.combineMeasuredStates(0, 0) + 7, charArrayOf(), jsonNameOut)
            MissingPropertyErrors.append(null, propertyName, (jsonNameOut[0] as String).intern())
        } else {
            null
        }
        if (workoutId == null) {
            val missingStep = adapterToggle + 33
            adapterCounter = missingStep % 128
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(9 - KeyEvent.getDeadChar(0, 0), charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeChars((ViewConfiguration.getWindowTouchSlop() shr 8) + 10, charArrayOf(), jsonNameOut)
            errors = MissingPropertyErrors.append(errors, propertyName, (jsonNameOut[0] as String).intern())
        }
        // The parity of missingStep chooses between two argument expressions; either way one
        // message is appended for the missing overallRating.
        if (!overallRatingSet) {
            val missingStep = adapterCounter + 69
            adapterToggle = missingStep % 128
            if (missingStep % 2 == 0) {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeChars(106 % View.combineMeasuredStates(1, 0), charArrayOf(), propertyOut)
                val propertyName = (propertyOut[0] as String).intern()
                val jsonNameOut = arrayOfNulls<Any>(1)
                decodeInts(ExpandableListView.getPackedPositionGroup(1L) * 9, intArrayOf(), jsonNameOut)
                errors = MissingPropertyErrors.append(errors, propertyName, (jsonNameOut[0] as String).intern())
            } else {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeChars(View.combineMeasuredStates(0, 0) + 13, charArrayOf(), propertyOut)
                val propertyName = (propertyOut[0] as String).intern()
                val jsonNameOut = arrayOfNulls<Any>(1)
                decodeInts(ExpandableListView.getPackedPositionGroup(0L) + 14, intArrayOf(), jsonNameOut)
                errors = MissingPropertyErrors.append(errors, propertyName, (jsonNameOut[0] as String).intern())
            }
        }
        if (!classRatingSet) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(11 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeChars((android.os.Process.myTid() shr 22) + 12, charArrayOf(), jsonNameOut)
            errors = MissingPropertyErrors.append(errors, propertyName, (jsonNameOut[0] as String).intern())
        }
        if (!playlistRatingSet) {
            val uptimeMillis = SystemClock.uptimeMillis()
            val propertyOut = arrayOfNulls<Any>(1)
            // uptimeMillis is reduced to its sign before being subtracted, so only -1, 0 or 1
            // changes the length of 15.
            decodeChars(15 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeInts(15 - Gravity.getAbsoluteGravity(0, 0), intArrayOf(), jsonNameOut)
            errors = MissingPropertyErrors.append(errors, propertyName, (jsonNameOut[0] as String).intern())
        }
        if (!streamRatingSet) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeInts(TextUtils.indexOf("", "") + 12, intArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeInts((android.os.Process.myTid() shr 22) + 13, intArrayOf(), jsonNameOut)
            errors = MissingPropertyErrors.append(errors, propertyName, (jsonNameOut[0] as String).intern())
        }
        // Both branches end by setting propertyName and jsonName, which are appended once after
        // the branch, so either path records exactly one message.
        if (!difficultyRatingSet) {
            val missingStep = adapterToggle + 87
            adapterCounter = missingStep % 128
            val propertyName: String
            val jsonName: Any?
            if (missingStep % 2 != 0) {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeInts(21 shl TextUtils.getOffsetBefore("", 0), intArrayOf(), propertyOut)
                propertyName = (propertyOut[0] as String).intern()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val jsonNameOut = arrayOfNulls<Any>(1)
                // The thread-time sign picks the shift for ushr: a value of 1 halves 14 to 7,
                // while 0 leaves 14 unchanged.
                decodeInts(14 ushr (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), intArrayOf(), jsonNameOut)
                jsonName = jsonNameOut[0]
            } else {
                val propertyOut = arrayOfNulls<Any>(1)
                decodeInts(16 - TextUtils.getOffsetBefore("", 0), intArrayOf(), propertyOut)
                propertyName = (propertyOut[0] as String).intern()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val jsonNameOut = arrayOfNulls<Any>(1)
                decodeInts(18 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), intArrayOf(), jsonNameOut)
                jsonName = jsonNameOut[0]
            }
            errors = MissingPropertyErrors.append(errors, propertyName, (jsonName as String).intern())
        }
        if (!coachRatingSet) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(View.MeasureSpec.getMode(0) + 11, charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeChars(ImageFormat.getBitsPerPixel(0) + 13, charArrayOf(), jsonNameOut)
            errors = MissingPropertyErrors.append(errors, propertyName, (jsonNameOut[0] as String).intern())
        }
        // The !! operators depend on the checks above turning any null userId or workoutId into a
        // non-null errors builder.
        if (errors == null) {
            return Rating(
                userId!!,
                workoutId!!,
                overallRating,
                classRating,
                playlistRating,
                streamRating,
                captionRating,
                difficultyRating,
                coachRating,
                explicitRating,
                captionQualityIssues
            )
        }
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val pathPrefixOut = arrayOfNulls<Any>(1)
        decodeChars((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 9, charArrayOf(), pathPrefixOut)
        // The exception message is the accumulated text followed by a decoded prefix, the reader's
        // current JSON path and a closing parenthesis.
        throw JsonDataException(errors.append((pathPrefixOut[0] as String).intern()).append(reader.currentPath()).append(')').toString())
    }

    override fun toJson(writer: JsonTokenWriter, value: Rating?) {
        // This reads adapterToggle and writes adapterCounter; with the start values of 1 and 0,
        // the first call gives entryStep 70 and leaves adapterCounter at 70.
        val entryStep = adapterToggle + 69
        adapterCounter = entryStep % 128
        // For a null Rating the writer gets a JSON null, and only after that is nullStep's parity
        // checked, so an exception from that check comes after the null is already written.
        if (value == null) {
            writer.nullValue()
            val nullStep = adapterCounter + 37
            adapterToggle = nullStep % 128
            if (nullStep % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // All eleven properties are written in the same order as the option table, and the
        // nullable ones are written as well instead of being left out.
        writer.beginObject()
        val userIdName = arrayOfNulls<Any>(1)
        decodeChars(7 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), userIdName)
        writer.name((userIdName[0] as String).intern())
        writer.stringValue(value.userId)
        val workoutIdName = arrayOfNulls<Any>(1)
        decodeChars(View.MeasureSpec.getMode(0) + 10, charArrayOf(), workoutIdName)
        writer.name((workoutIdName[0] as String).intern())
        writer.stringValue(value.workoutId)
        val overallRatingName = arrayOfNulls<Any>(1)
        decodeInts(14 - (ViewConfiguration.getPressedStateDuration() shr 16), intArrayOf(), overallRatingName)
        writer.name((overallRatingName[0] as String).intern())
        writer.numberValue(value.overallRating)
        val classRatingName = arrayOfNulls<Any>(1)
        // toByte() keeps only the low 8 bits of the meta-state mask before it is subtracted from
        // 11.
        decodeChars(11 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), classRatingName)
        writer.name((classRatingName[0] as String).intern())
        writer.numberValue(value.classRating)
        val playlistRatingName = arrayOfNulls<Any>(1)
        decodeInts(ExpandableListView.getPackedPositionGroup(0L) + 15, intArrayOf(), playlistRatingName)
        writer.name((playlistRatingName[0] as String).intern())
        writer.numberValue(value.playlistRating)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val streamRatingName = arrayOfNulls<Any>(1)
        decodeInts((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 14, intArrayOf(), streamRatingName)
        writer.name((streamRatingName[0] as String).intern())
        writer.numberValue(value.streamRating)
        val captionRatingName = arrayOfNulls<Any>(1)
        decodeInts(14 - (android.os.Process.myTid() shr 22), intArrayOf(), captionRatingName)
        writer.name((captionRatingName[0] as String).intern())
        writer.numberValue(value.captionRating)
        // complexToFraction's result, like the scroll friction and minimum volume below, is
        // reduced to its sign, so a float never enters the length as a raw value.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val difficultyRatingName = arrayOfNulls<Any>(1)
        decodeInts((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 17, intArrayOf(), difficultyRatingName)
        writer.name((difficultyRatingName[0] as String).intern())
        writer.numberValue(value.difficultyRating)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val coachRatingName = arrayOfNulls<Any>(1)
        decodeChars((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 11, charArrayOf(), coachRatingName)
        writer.name((coachRatingName[0] as String).intern())
        writer.numberValue(value.coachRating)
        val minVolume = AudioTrack.getMinVolume()
        val explicitRatingName = arrayOfNulls<Any>(1)
        decodeChars(15 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), charArrayOf(), explicitRatingName)
        writer.name((explicitRatingName[0] as String).intern())
        writer.numberValue(value.explicitRating)
        val captionQualityIssuesName = arrayOfNulls<Any>(1)
        decodeInts((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22, intArrayOf(), captionQualityIssuesName)
        writer.name((captionQualityIssuesName[0] as String).intern())
        // The list goes through the same delegate that reads it, so its JSON shape is symmetric
        // with fromJson.
        captionQualityIssuesAdapter.toJson(writer, value.captionQualityIssues)
        writer.endObject()
        // The exit step runs only after endObject, so a throw here happens once the whole object
        // has been emitted.
        val exitStep = adapterCounter + 31
        adapterToggle = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        /**
         * cipherCounter and cipherToggle advance inside the decoders; each update is taken modulo
         * 128, so both stay between 0 and 127.
         */
        private var cipherCounter = 0
        private var cipherToggle = 1
        /**
         * The four key and salt chars are only read, by decodeChars, in the code here: the two
         * halves of each round use different key/salt pairs.
         */
        private var firstHalfKey = '\u56e8'
        /**
         * adapterToggle and adapterCounter are updated by both fromJson and toJson and shared by
         * every adapter instance, so a parity check depends on all the calls made earlier.
         */
        private var adapterToggle = 1
        private var firstHalfSalt = '\u9a3f'
        private var secondHalfSalt = '\u955f'
        private var secondHalfKey = '\u18c8'
        private var adapterCounter = 0
        /**
         * Read by decodeInts, which builds transformed copies of its elements and never assigns
         * the field; a null value makes the key!! in decodeInts throw.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Decodes char pairs through 16 rounds of a reflectively loaded mixing step and stores the string in out[0].
        private fun decodeChars(length: Int, data: CharArray, out: Array<Any?>) {
            // Nothing in this loop increments state.index directly; state is passed only to the
            // reflective call after each pair, so the loop depends on that call to move the index
            // forward.
            val state = CharDecoderState()
            // decoded is the same size as data, and the String built at the end takes only its
            // first length chars.
            val decoded = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            val startStep = cipherCounter + 35
            cipherToggle = startStep % 128
            while (state.index < data.size) {
                val blockStep = cipherToggle + 57
                cipherCounter = blockStep % 128
                pair[0] = data[state.index]
                // Each step reads index and index + 1, so data is taken two chars at a time and is
                // expected to have an even length.
                pair[1] = data[state.index + 1]
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds, so every
                // round mixes in a different offset; char arithmetic works on codes as Int, so no
                // overflow happens within 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val roundStep = cipherCounter + 97
                    cipherToggle = roundStep % 128
                    val right = pair[1]
                    val left = pair[0]
                    // leftMix combines the left char, the round's sum and a key char taken from
                    // the low 16 bits of firstHalfKey XORed with a fixed 64-bit constant.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) + (firstHalfKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val leftSalt = firstHalfSalt
                    // The new right half comes from a reflectively invoked static method taking
                    // four ints: the old right, leftMix, the left char shifted right by 5, and the
                    // salt.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftSalt.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        // Methods are cached under an integer key, and a class is loaded and
                        // getMethod called only on a miss; both halves share key 1975772193, so
                        // whichever runs first fills the cache for the other.
                        var method: Any? = DecoderRegistry.methodCache.get(1975772193)
                        if (method == null) {
                            val classIndex = -1 - TextUtils.indexOf("", '0', 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (DecoderRegistry.loadDecoderClass(classIndex,
                                17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target, so rethrowing
                        // the cause hands the caller the original exception; if there is no cause,
                        // the throwable itself is rethrown.
                        throw e.cause ?: e
                    }
                    // The right half is written back before rightMix is computed, so the second
                    // half of the round mixes the updated right value, as each Feistel half-step
                    // needs.
                    pair[1] = newRight
                    val previousLeft = pair[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) + (secondHalfKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val rightSalt = secondHalfSalt
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightSalt.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = previousLeft.code
                        var method: Any? = DecoderRegistry.methodCache.get(1975772193)
                        if (method == null) {
                            method = (DecoderRegistry.loadDecoderClass(View.getDefaultSize(0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    // Moving sum on only after both halves are done gives both halves of a round
                    // the same offset.
                    sum -= 40503
                }
                // The two processed chars go back to the same positions they came from, so the
                // output keeps the input's pair order.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    // The same state object fills both parameters of the reflectively loaded
                    // two-argument method.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DecoderRegistry.methodCache.get(-1608582974)
                    if (method == null) {
                        val classIndex = KeyEvent.getMaxKeyCode() shr 16
                        val nameLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (DecoderRegistry.loadDecoderClass(classIndex, nameLength,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = cipherToggle + 111
                cipherCounter = endStep % 128
            }
            // String(char[], offset, count) throws IndexOutOfBoundsException when length is
            // negative or larger than decoded.size, so callers must pass a length within the
            // decoded size.
            out[0] = String(decoded, 0, length)
        }

        // Decodes int pairs with a 16-round Feistel network over the key schedule and stores the string in out[0].
        private fun decodeInts(length: Int, data: IntArray, out: Array<Any?>) {
            val state = IntDecoderState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so the output buffer holds twice as many
            // chars as data has ints.
            val decoded = CharArray(data.size * 2)
            var key = cipherKey
            if (key != null) {
                // Both branches give a key length and a fresh array of that length; the parity
                // here only advances cipherCounter.
                val keyStep = cipherToggle + 109
                cipherCounter = keyStep % 128
                val keyLength: Int
                val transformedKey: IntArray
                if (keyStep % 2 != 0) {
                    keyLength = key.size
                    transformedKey = IntArray(keyLength)
                } else {
                    keyLength = key.size
                    transformedKey = IntArray(keyLength)
                }
                // Each key element goes through a one-int reflective method cached under
                // 1950667890; the results fill a new array, and cipherKey keeps its elements.
                for (i in 0 until keyLength) {
                    val keyValue = key[i]
                    val transformed = try {
                        val args = arrayOf<Any?>(keyValue)
                        var method: Any? = DecoderRegistry.methodCache.get(1950667890)
                        if (method == null) {
                            method = (DecoderRegistry.loadDecoderClass(View.MeasureSpec.getMode(0),
                                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformedKey[i] = transformed
                }
                key = transformedKey
            }
            // If cipherKey is null, key is still null here and the !! throws, so a non-null key is
            // required; this first transformed copy only decides the schedule's length.
            val scheduleLength = key!!.size
            val schedule = IntArray(scheduleLength)
            // cipherKey is transformed a second time, with the same cache key but a different
            // class-lookup expression, and it is this copy that fills the schedule.
            var keyCopy = cipherKey
            if (keyCopy != null) {
                val copyLength = keyCopy.size
                val transformedCopy = IntArray(copyLength)
                for (i in 0 until copyLength) {
                    val keyValue = keyCopy[i]
                    val transformed = try {
                        val args = arrayOf<Any?>(keyValue)
                        var method: Any? = DecoderRegistry.methodCache.get(1950667890)
                        if (method == null) {
                            val classIndex = ViewConfiguration.getWindowTouchSlop() shr 8
                            val nameLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (DecoderRegistry.loadDecoderClass(classIndex, nameLength,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(1950667890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformedCopy[i] = transformed
                }
                keyCopy = transformedCopy
            }
            // Source and destination both have the key's length, so the copy moves the whole
            // transformed key.
            System.arraycopy(keyCopy, 0, schedule, 0, scheduleLength)
            state.index = 0
            while (true) {
                if (state.index >= data.size) {
                    out[0] = String(decoded, 0, length)
                    return
                }
                // Each int is split into high and low 16-bit chars; for example 0x00010002 gives
                // chars 1 and 2, and the next lines rebuild (1 shl 16) + 2, the same 32-bit value.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeySchedule runs on the shared schedule once before the rounds and once
                // again after the output block, pairing the two calls around every block.
                IntDecoderState.reverseKeySchedule(schedule)
                for (round in 0 until 16) {
                    // The 16 rounds use schedule[0] through schedule[15], and the final step uses
                    // schedule[16] and schedule[17], so the schedule needs at least 18 entries or
                    // indexing throws.
                    state.left = state.left xor schedule[round]
                    val mixed = IntDecoderState.roundFunction(state.left)
                    // The new right half comes from a reflective method taking the mixed value
                    // plus state three times; the old right becomes the new left, the usual
                    // Feistel rotation.
                    val nextRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = DecoderRegistry.methodCache.get(-1236057948)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (DecoderRegistry.loadDecoderClass(1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                AndroidCharacter.getMirror('0').code - 32,
                                (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = nextRight
                }
                // Swapping once more undoes the rotation of the last round before the two
                // whitening XORs with entries 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                // The two 32-bit halves are split back into four chars in big-endian order, high
                // half first, mirroring the split at the top of the loop.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                IntDecoderState.reverseKeySchedule(schedule)
                // Four chars go to index * 2 through index * 2 + 3, while the block read
                // data[index] and data[index + 1]; writes stay adjacent without overlap when index
                // moves by two per block.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                try {
                    // This reflective call is the only step in the loop that gets state after the
                    // block, so the exit test at the loop's top relies on it moving state.index
                    // forward.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DecoderRegistry.methodCache.get(-279142732)
                    if (method == null) {
                        method = (DecoderRegistry.loadDecoderClass(Color.rgb(0, 0, 0) + 16777216,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                            (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Like the other step counters, cipherCounter is taken modulo 128 after each
                // block, keeping it in the range 0 to 127.
                val endStep = cipherToggle + 119
                cipherCounter = endStep % 128
            }
        }
    }
}
