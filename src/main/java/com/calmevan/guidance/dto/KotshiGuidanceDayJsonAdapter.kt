/*
 * Serializes and parses GuidanceDay objects as JSON objects through Moshi's adapter API, handing
 * the day key, status, ride and taken-workout list to adapters fetched from the registry. The
 * constructor must run first, because it fills every lateinit adapter and the name options that
 * fromJson matches against. No JSON name is stored as a literal: each comes from one of the two
 * companion decoders at the point of use. Those decoders call helper methods that are looked up by
 * reflection and cached in ReflectionCache. Parsing collects fields by matched index, then either
 * builds the object or throws JsonDataException listing each missing required field.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Ride
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.BlockCipherState
import o.ReflectionCache
import o.XorCipherState
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonWriter as JsonSink
import com.squareup.moshi.JsonReader as JsonSource
import common.NamedAdapter as NamedValueAdapter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * Extends NamedValueAdapter, whose constructor receives a decoded name string. Every other member
 * here depends on the adapters and options set by the single constructor.
 */
class KotshiGuidanceDayJsonAdapter : NamedValueAdapter<GuidanceDay> {
    
    constructor(p0: AdapterRegistry) : super(decodeXorString(TextUtils.lastIndexOf("", '0') + 1, charArrayOf(), arrayOfNulls<Any>(1)).intern()) {
        // Each delegate adapter is requested with an empty qualifier set and a decoded name. So
        // lookups depend only on the class or parameterized type plus that name.
        this.dayAdapter = p0.adapterFor(GuidanceDayKey::class.java, emptySet(), decodeShiftedString(3 - TextUtils.indexOf("", "", 0), charArrayOf(), arrayOfNulls<Any>(1)).intern())
        val scrollFriction = ViewConfiguration.getScrollFriction()
        this.statusAdapter = p0.adapterFor(GuidanceDayStatus::class.java, emptySet(), decodeShiftedString((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 5, charArrayOf(), arrayOfNulls<Any>(1)).intern())
        this.rideAdapter = p0.adapterFor(Ride::class.java, emptySet(), decodeXorString(TextUtils.indexOf("", "", 0), charArrayOf(), arrayOfNulls<Any>(1)).intern())
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The list adapter is built for the parameterized type List<TakenWorkout>, not the raw
        // List class, so elements are parsed as TakenWorkout.
        this.takenWorkoutsAdapter = p0.adapterFor(TypeFactory.parameterized(List::class.java, TakenWorkout::class.java), emptySet(), decodeXorString(if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1, charArrayOf(), arrayOfNulls<Any>(1)).intern())
        // The six names must stay in this order. fromJson's when branches rely on matchName
        // returning index 0 for the day key, 1 for the display text, 2 for the ride id, 3 for the
        // status, 4 for the ride and 5 for the workout list.
        val ss = arrayOfNulls<String>(6)
        ss[0] = decodeShiftedString(2 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), arrayOfNulls<Any>(1)).intern()
        ss[1] = decodeShiftedString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12, charArrayOf(), arrayOfNulls<Any>(1)).intern()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        ss[2] = decodeXorString(if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1, charArrayOf(), arrayOfNulls<Any>(1)).intern()
        ss[3] = decodeShiftedString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 6, charArrayOf(), arrayOfNulls<Any>(1)).intern()
        ss[4] = decodeXorString(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(), arrayOfNulls<Any>(1)).intern()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        ss[5] = decodeShiftedString(15 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1), charArrayOf(), arrayOfNulls<Any>(1)).intern()
        // Options pre-encodes the names once so that matchName can compare incoming keys without
        // allocating a String per field.
        val nameOptions = JsonSource.Options.of(*ss)
        this.`options` = nameOptions
    }
    
    @Throws(IOException::class)
    override fun toJson(p0: JsonSink, p1: GuidanceDay?) {
        // A null GuidanceDay becomes a JSON null rather than an empty object, which matches
        // fromJson's handling of a NULL token.
        if (p1 == null) {
            p0.writeNull()
            return
        }
        // Writes all six properties in a fixed order. Each name comes from a decoder call, and the
        // value comes from either a delegate adapter or writeValue for the two plain strings.
        p0.openObject()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        p0.writeName(decodeShiftedString(3 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1), charArrayOf(), arrayOfNulls<Any>(1)).intern())
        this.dayAdapter.toJson(p0, p1.day)
        p0.writeName(decodeShiftedString(12 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), arrayOfNulls<Any>(1)).intern())
        // displayText and rideId go through writeValue directly; fromJson reads them back with
        // readString.
        p0.writeValue(p1.displayText)
        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
        p0.writeName(decodeXorString((if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) - 1, charArrayOf(), arrayOfNulls<Any>(1)).intern())
        p0.writeValue(p1.rideId)
        p0.writeName(decodeShiftedString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6, charArrayOf(), arrayOfNulls<Any>(1)).intern())
        this.statusAdapter.toJson(p0, p1.status)
        p0.writeName(decodeXorString(ViewConfiguration.getTouchSlop() shr 8, charArrayOf(), arrayOfNulls<Any>(1)).intern())
        // ride and takenWorkouts are written even when they hold a default or null value, so a
        // round trip keeps them explicit.
        this.rideAdapter.toJson(p0, p1.ride)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        p0.writeName(decodeShiftedString((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 13, charArrayOf(), arrayOfNulls<Any>(1)).intern())
        this.takenWorkoutsAdapter.toJson(p0, p1.takenWorkouts)
        p0.closeObject()
    }
    
    @Throws(IOException::class)
    override fun fromJson(p0: JsonSource): GuidanceDay? {
        // readNull consumes the NULL token and returns null, so the cast only fixes the static
        // type.
        if (p0.peekKind() === JsonSource.Token.NULL) {
            return p0.readNull() as GuidanceDay?
        }
        p0.openObject()
        var day: GuidanceDayKey? = null
        var displayText: String? = null
        var rideId: String? = null
        var status: GuidanceDayStatus? = null
        var ride: Ride? = null
        var takenWorkouts: List<TakenWorkout>? = null
        // Separates a ride that is absent from the JSON from one explicitly present, including an
        // explicit null. Only a present ride overrides the constructor default at the end.
        var ride_isDirty = false
        while (p0.hasMore()) {
            when (p0.matchName(this.`options`)) {
                -1 -> {
                    p0.skipFieldName()
                    p0.skipValue()
                }
                0 -> day = this.dayAdapter.fromJson(p0)
                // A JSON null for displayText is skipped and leaves the local null, so it is later
                // reported as missing, just like an absent field.
                1 -> if (p0.peekKind() === JsonSource.Token.NULL) {
                    p0.skipValue()
                } else {
                    displayText = p0.readString()
                }
                2 -> if (p0.peekKind() === JsonSource.Token.NULL) {
                    p0.skipValue()
                } else {
                    rideId = p0.readString()
                }
                3 -> status = this.statusAdapter.fromJson(p0)
                4 -> {
                    ride = this.rideAdapter.fromJson(p0)
                    ride_isDirty = true
                }
                // takenWorkouts has no dirty flag. An explicit null here is treated like absence,
                // and the default from the constructor is used.
                5 -> takenWorkouts = this.takenWorkoutsAdapter.fromJson(p0)
            }
        }
        p0.closeObject()
        // Stays null while every required field is present. appendMissingProperty creates it on
        // first use and adds one entry per missing field, so two missing fields give one message
        // naming both.
        var builder: StringBuilder? = null
        if (day == null) {
            val length = PointF.length(0.0f, 0.0f)
            builder = builder.appendMissingProperty(decodeShiftedString((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 3, charArrayOf(), arrayOfNulls<Any>(1)).intern())
        }
        if (displayText == null) {
            val propertyName = decodeShiftedString(11 - Color.blue(0), charArrayOf(), arrayOfNulls<Any>(1)).intern()
            // Unlike the day and status checks, the displayText and rideId checks pass a second
            // decoded argument to appendMissingProperty alongside the property name.
            builder = builder.appendMissingProperty(propertyName, decodeShiftedString(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 12, charArrayOf(), arrayOfNulls<Any>(1)).intern())
        }
        if (rideId == null) {
            val propertyName = decodeXorString(48 - AndroidCharacter.getMirror('0').code, charArrayOf(), arrayOfNulls<Any>(1)).intern()
            builder = builder.appendMissingProperty(propertyName, decodeXorString(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(), arrayOfNulls<Any>(1)).intern())
        }
        if (status == null) {
            builder = builder.appendMissingProperty(decodeShiftedString(6 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf(), arrayOfNulls<Any>(1)).intern())
        }
        // A null builder proves day, displayText, rideId and status are non-null, which makes the
        // four !! assertions on the next line hold.
        if (builder == null) {
            val defaultDay = GuidanceDay(day!!, displayText!!, rideId!!, status!!)
            // The object is built from the required fields first, and copy then overrides only the
            // optional ones. Example: JSON without a ride key leaves ride_isDirty false, so
            // defaultDay.ride is kept.
            return defaultDay.copy(
                ride = if (ride_isDirty) ride else defaultDay.ride,
                takenWorkouts = takenWorkouts ?: defaultDay.takenWorkouts
            )
        }
        // The error message ends with the reader's path followed by ')', pointing at the object
        // whose fields were missing.
        builder.append(decodeShiftedString(KeyEvent.getDeadChar(0, 0) + 10, charArrayOf(), arrayOfNulls<Any>(1)).intern()).append(p0.path).append(')')
        throw JsonDataException(builder.toString())
    }
    
    /**
     * Set only by the constructor; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var `options`: JsonSource.Options
    private lateinit var dayAdapter: ValueAdapter<GuidanceDayKey>
    
    private lateinit var statusAdapter: ValueAdapter<GuidanceDayStatus>
    
    private lateinit var rideAdapter: ValueAdapter<Ride>
    
    private lateinit var takenWorkoutsAdapter: ValueAdapter<List<TakenWorkout>>
    
    companion object {
        // Key characters read by decodeShiftedString on every round; each is XORed with a fixed
        // long and truncated before use.
        private val shiftKeyA: Char = '*'
        private val shiftKeyB: Char = '\ua5c4'
        private val roundKeyA: Char = '\ua920'
        private val roundKeyB: Char = '\uae8e'
        // XORed with a constant before being passed to XorCipherState.prepare, and also passed
        // unchanged to the per-character helper as its third argument.
        private val xorSeed: Long = 4847821121671927114L
        
        // Decodes an XOR-encoded string; the first four chars of the prepared buffer are the key.
        private fun decodeXorString(i: Int, cs: CharArray, os: Array<Any?>): String {
            val state = XorCipherState()
            val chars = XorCipherState.prepare(xorSeed xor -0x747f1ca9b99c698cL, cs, i)
            // Decoding starts at index 4 because the first four slots hold the key. offset is the
            // character's position in the decoded output.
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val index = state.index
                // Each payload character is XORed with key slot index % 4, cycling through the
                // four key characters. The result, its output offset and the seed go to the
                // reflected helper, which returns the final character.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = xorSeed
                val decoded: Char
                try {
                    // ReflectionCache.methods holds each Method by an integer key, so the class is
                    // loaded and the method resolved only on the first call for that key.
                    var method = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                View.resolveSize(0, 0) + 16, (58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception instead of the wrapper.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16,
                                -16777200 - Color.rgb(0, 0, 0), (58394 - TextUtils.getOffsetBefore("", 0)).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The key prefix is dropped, so the result has chars.size - 4 characters. It is also
            // stored in os[0] for the caller.
            val str = String(chars, 4, chars.size - 4)
            os[0] = str
            return str
        }
        
        // Decodes a string encoded in two-char blocks with a 16-round shift/add cipher.
        private fun decodeShiftedString(i: Int, cs: CharArray, os: Array<Any?>): String {
            val state = BlockCipherState()
            val chars = CharArray(cs.size)
            state.position = 0
            val block = CharArray(2)
            // Reads cs in pairs through position + 1, so cs must have an even length.
            while (state.position < cs.size) {
                block[0] = cs[state.position]
                block[1] = cs[state.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. For example,
                // it is 17721 in the second round and -22782 in the third.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val second = block[1]
                    val first = block[0]
                    // Each half-round mixes one block character with the running sum, its left
                    // shift by 4 and a key character. The reflected helper combines this with the
                    // other character and a round key to produce that character's replacement.
                    val mixedFirst = (first.code + sum) xor ((first.code shl 4) + (shiftKeyA.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shiftedFirst = first.code ushr 5
                    val keyA = roundKeyA
                    val newSecond: Char
                    try {
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                    TextUtils.indexOf("", '0') + 17, (58394 - Color.argb(0, 0, 0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        newSecond = (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, keyA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new second character is used at once to mix the first character in the
                    // same round, so the two updates must stay in this order.
                    block[1] = newSecond
                    val currentFirst = block[0]
                    val mixedSecond = (newSecond.code + sum) xor ((newSecond.code shl 4) + (shiftKeyB.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val keyB = roundKeyB
                    val newFirst: Char
                    try {
                        // Uses the same cache key as the first half-round, so whichever lookup
                        // runs first supplies the Method for both.
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() shr 16,
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16,
                                    (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        newFirst = (method as Method).invoke(null, currentFirst.code, mixedSecond, shiftedSecond, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newFirst
                    sum -= 40503
                    round++
                }
                // The decoded pair is written to the same positions it was read from, keeping
                // output aligned with input.
                chars[state.position] = block[0]
                chars[state.position + 1] = block[1]
                try {
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
                                16 - (ViewConfiguration.getTouchSlop() shr 8),
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first i decoded characters are returned, so i sets the string length and
            // must not exceed cs.size.
            val str = String(chars, 0, i)
            os[0] = str
            return str
        }
    }
}
