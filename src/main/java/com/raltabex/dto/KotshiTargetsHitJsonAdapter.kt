/*
 * Reads and writes a TargetsHit as a JSON object with two integer members, numMovements and
 * numTargetsReached, through Moshi's reader and writer. Every member name and error text is built
 * at run time by decodeString, which passes each input char through two reflectively resolved
 * methods cached in ReflectionLoader.methods. fromJson and the untyped toJson hand off to
 * readTargetsHit and the typed toJson. The options field, built once in init, lets readTargetsHit
 * match names by index. The companion's counters are shared by every instance and are updated on
 * each call to pick between branches.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.DecoderState
import runtime.ReflectionLoader
import o.MissingFieldHelper as AdapterErrors
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

/**
 * The superclass receives the text from firstString() as the adapter's name; it is computed in the
 * constructor argument, so it is ready before this class's init block runs.
 */
class KotshiTargetsHitJsonAdapter : NamedAdapter<Any>(firstString()) {
    companion object {
        // Rolling counters that only steer branch selection.
        private var cycleCounterA: Int = 0
        private var cycleCounterB: Int = 1
        /**
         * Combined with a second literal in both branches of decodeString, by or in one branch and
         * by xor in the other.
         */
        private const val mask: Long = 8052885166864617455L
        /**
         * stateIndex and stateFlag are stepped in turn by the adapter methods: each step adds an
         * odd constant to one and stores the result mod 128 in the other. For example, with
         * stateIndex at 0, fromJson computes 101, sets stateFlag to 101 and, since 101 is odd,
         * takes the normal path.
         */
        private var stateIndex: Int = 0
        private var stateFlag: Int = 1

        /**
         * View.getDefaultSize(0, 0) returns its size argument under an unspecified measure spec,
         * so the seed is 62659; the decoded text is interned so repeated calls share one String
         * instance.
         */
        private fun firstString(): String {
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(62659 - View.getDefaultSize(0, 0), chars, out)
            return (out[0] as String).intern()
        }

        // Decodes cs with the given seed through reflectively loaded helpers and stores the result in os[0].
        private fun decodeString(seed: Int, cs: CharArray, os: Array<Any?>) {
            val i = 2.rem(2)
            // The same DecoderState is handed to both reflective methods, and they share its seed
            // and index. Nothing here increments state.index, so each loop ends only when the
            // method cached under -96569409 advances it, or when a call throws.
            val state = DecoderState()
            state.seed = seed
            val length = cs.size
            // Holds one long per input char from the first pass; the second pass turns these into
            // chars.
            val ls = LongArray(length)
            state.index = 0
            lateinit var error: Throwable
            while (true) {
                // Once the first pass has covered every char, a second pass from index zero
                // converts each stored long to a char and calls the advancing method again.
                if (state.index >= cs.size) {
                    val decoded = CharArray(length)
                    state.index = 0
                    val c = cycleCounterA + 67
                    cycleCounterB = c % 128
                    val parity = c % 2
                    while (true) {
                        if (state.index >= cs.size) {
                            // The finished chars become the result in os[0]; callers read it from
                            // there and cast it to String.
                            os[0] = decoded.concatToString()
                            return
                        }
                        // toInt().toChar() keeps only the low 16 bits of the long.
                        decoded[state.index] = ls[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            // The method is looked up in the cache first; only on a miss is the
                            // class loaded with arguments derived from platform calls and the
                            // method found by getMethod.
                            var method: Any? = ReflectionLoader.methods.get(-96569409)
                            if (method == null) {
                                val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionLoader.loadClass(
                                    absoluteGravity,
                                    15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                    (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                // Caching the Method means later calls skip loadClass and
                                // getMethod entirely.
                                ReflectionLoader.methods.put(-96569409, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (throwable: Throwable) {
                            // A failure is saved and both loops are left, so execution reaches the
                            // rethrow at the end.
                            error = throwable
                            break
                        }
                    }
                    break
                }
                val c = cycleCounterB + 41
                cycleCounterA = c % 128
                // The parity of the stepped counter picks a branch. Both branches call the same
                // two cached methods and differ only in how the returned long is mixed and in the
                // arguments used to load the class on a cache miss.
                if (c % 2 != 0) {
                    val index = state.index
                    val ch = cs[state.index]
                    val longValue: Long = try {
                        // The arguments are the char's code followed by the shared state twice,
                        // which matches the Int, Any, Any signature requested from getMethod.
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = ch.code
                        var method: Any? = ReflectionLoader.methods.get(-1629093975)
                        if (method == null) {
                            val i2 = TextUtils.lastIndexOf("", '0') + 1
                            val i3 = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionLoader.loadClass(
                                i2,
                                i3,
                                (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                            ReflectionLoader.methods.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (throwable: Throwable) {
                        error = throwable
                        break
                    }
                    // Kotlin's % on Long keeps the sign of the dividend, so a negative longValue
                    // leaves a negative remainder in ls.
                    ls[index] = longValue % (mask or 0x4f122820fd3855ffL)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionLoader.methods.get(-96569409)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                TextUtils.getOffsetAfter("", 0) + 16,
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methods.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                        // After a successful advance the loop restarts and rechecks the index. A
                        // failure instead falls through to the break below.
                        continue
                    } catch (throwable: Throwable) {
                        error = throwable
                    }
                } else {
                    val index = state.index
                    val ch = cs[state.index]
                    val longValue: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = ch.code
                        var method: Any? = ReflectionLoader.methods.get(-1629093975)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionLoader.loadClass(
                                1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (58395 - (if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                            ReflectionLoader.methods.put(-1629093975, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (throwable: Throwable) {
                        error = throwable
                        break
                    }
                    // xor with a fixed constant is its own inverse: applying it twice gives back
                    // longValue.
                    ls[index] = longValue xor (mask xor 0x4f122820fd3855ffL)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionLoader.methods.get(-96569409)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val i2 = 1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val i3 = MotionEvent.axisFromString("") + 17
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionLoader.loadClass(
                                i2,
                                i3,
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionLoader.methods.put(-96569409, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (throwable: Throwable) {
                        error = throwable
                    }
                }
                break
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause, when present, is the original exception. Otherwise the saved throwable
            // itself is thrown.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }

    /**
     * The order of the names matters: readTargetsHit treats selectName index 0 as numMovements and
     * index 1 as numTargetsReached.
     */
    private val options: JsonInput.Options

    init {
        val i1 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24077
        val cs1 = charArrayOf()
        val names = arrayOfNulls<String>(2)
        val os1 = arrayOfNulls<Any>(1)
        // Each call fills only os1[0], so a separate holder array is used for each name.
        decodeString(i1, cs1, os1)
        names[0] = (os1[0] as String).intern()
        val minVolume = AudioTrack.getMinVolume()
        val i2 = 89 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val cs2 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeString(i2, cs2, os2)
        names[1] = (os2[0] as String).intern()
        // Options.of prepares the names once so that selectName can match them without allocating
        // a String for each member read.
        options = JsonInput.Options.of(*names)
    }

    /**
     * Delegates to readTargetsHit, so a JSON null yields null and a missing member raises
     * JsonDataException.
     */
    override fun fromJson(reader: JsonInput): TargetsHit? {
        val i = 2.rem(2)
        val c = stateIndex + 101
        stateFlag = c % 128
        if (c % 2 == 0) {
            readTargetsHit(reader)
            throw NullPointerException()
        }
        val hit = readTargetsHit(reader)
        val c3 = stateIndex + 39
        stateFlag = c3 % 128
        val _c3 = c3 % 2
        return hit
    }

    /**
     * The cast sends the value to the typed overload. A value that is not a TargetsHit fails with
     * ClassCastException before anything is written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: Any?) {
        val i = 2.rem(2)
        val c = stateFlag + 107
        stateIndex = c % 128
        val _c = c % 2
        toJson(writer, value as TargetsHit?)
        val c3 = stateIndex + 71
        stateFlag = c3 % 128
        val _c3 = c3 % 2
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonOutput, value: TargetsHit?) {
        val i = 2.rem(2)
        if (value == null) {
            val c = stateFlag + 75
            stateIndex = c % 128
            if (c % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        writer.beginObject()
        val i1 = ExpandableListView.getPackedPositionType(0L) + 24077
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeString(i1, cs, os)
        writer.name((os[0] as String).intern())
        // Boxing to Number selects the writer.value(Number) overload.
        writer.value(value.numMovements as Number)
        val i2 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 89
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(i2, cs1, os1)
        writer.name((os1[0] as String).intern())
        writer.value(value.numTargetsReached as Number)
        // The names are decoded again on every call, because nothing stores them between writes.
        writer.endObject()
        val c3 = stateIndex + 61
        stateFlag = c3 % 128
        if (c3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun readTargetsHit(reader: JsonInput): TargetsHit? {
        val i = 2.rem(2)
        val c = stateFlag + 77
        stateIndex = c % 128
        val _c = c % 2
        // A null token is consumed with nextNull, so the reader moves past it before null is
        // returned.
        if (reader.peek() == JsonInput.Token.NULL) {
            return reader.nextNull() as TargetsHit?
        }

        reader.beginObject()
        // The flags record which members were actually read; the zero defaults are used only when
        // both flags end up true.
        var numMovements_set = false
        var numTargetsReached_set = false
        var numTargetsReached = 0
        var numMovements = 0

        while (true) {
            val hasNext = reader.hasNext()
            var stringBuilder: StringBuilder? = null
            // When the object ends, each member whose flag is still false adds an entry through
            // appendMissingProperty. The first call starts from null and the second extends the
            // same builder, so both missing members appear in one message.
            if (!hasNext) {
                reader.endObject()
                if (!numMovements_set) {
                    val i7 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 38543
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(i7, cs, os)
                    val propertyName = (os[0] as String).intern()
                    val i8 = 24077 - (ViewConfiguration.getTapTimeout() shr 16)
                    val cs1 = charArrayOf()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(i8, cs1, os1)
                    stringBuilder = AdapterErrors.appendMissingProperty(null, propertyName, (os1[0] as String).intern())
                }
                if (!numTargetsReached_set) {
                    val c7 = stateIndex + 109
                    stateFlag = c7 % 128
                    val _c7 = c7 % 2
                    val i9 = -16728269 - Color.rgb(0, 0, 0)
                    val cs = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(i9, cs, os)
                    val propertyName = (os[0] as String).intern()
                    val i10 = Color.green(0) + 89
                    val cs1 = charArrayOf()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(i10, cs1, os1)
                    stringBuilder = AdapterErrors.appendMissingProperty(stringBuilder, propertyName, (os1[0] as String).intern())
                    val c8 = stateFlag + 67
                    stateIndex = c8 % 128
                    val _c8 = c8 % 2
                }
                // A null builder means both members were present, so the object is built from the
                // values read.
                if (stringBuilder == null) {
                    return TargetsHit(numMovements, numTargetsReached)
                }
                val i11 = -16751513 - Color.rgb(0, 0, 0)
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decodeString(i11, cs, os)
                // The message ends with the reader's path and a closing parenthesis, then is
                // thrown as JsonDataException. For example, for {"other": 1} the unknown member is
                // skipped, both flags stay false, and the exception names both properties.
                val message = stringBuilder.append((os[0] as String).intern()).append(reader.path)
                    .append(')')
                throw JsonDataException(message.toString())
            }
            val c4 = stateIndex + 109
            stateFlag = c4 % 128
            if (c4 % 2 == 0) {
                reader.selectName(options)
                throw NullPointerException()
            }
            // selectName returns the position of the next name in options, or -1 when the name is
            // not among them.
            val index = reader.selectName(options)
            if (index != -1) {
                if (index != 0) {
                    val c5 = stateIndex + 17
                    stateFlag = c5 % 128
                    if (if (c5 % 2 == 0) index != 0 else index != 1) {
                        continue
                    }
                    // A JSON null for a member is skipped and leaves its flag false, so it counts
                    // as missing at the end.
                    if (reader.peek() == JsonInput.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
                    // nextInt fails with JsonDataException when the value is not a number that
                    // fits in an Int. If the key repeats, the later value replaces the earlier
                    // one.
                    numTargetsReached = reader.nextInt()
                    numTargetsReached_set = true
                    continue
                }
                if (reader.peek() == JsonInput.Token.NULL) {
                    reader.skipValue()
                    continue
                }
                // Same handling as the other member: the value overwrites any earlier one and the
                // flag marks it present.
                numMovements = reader.nextInt()
                numMovements_set = true
                continue
            }
            // For unknown names, both the name and its whole value are skipped, including nested
            // objects and arrays.
            reader.skipName()
            reader.skipValue()
        }
    }
}
