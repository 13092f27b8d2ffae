/*
 * Converts FilteredCount values to and from JSON with a streaming reader and writer, where each
 * value is an object holding one integer. fromJson hands off to readFilteredCount, which matches
 * each name in the object against a one-name options table built in init, keeps the integer read
 * for that name, skips unknown entries and throws JsonDataException when no integer was stored.
 * toJson hands off to writeFilteredCount, which emits either a null form or a one-entry object.
 * Every literal string comes from the companion's decode, which leaves its result in out[0]. The
 * companion's counters are shared by every instance and call and are stepped modulo 128.
 */
package com.raltabex.dto.leaderboard.filters

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeState
import o.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

/**
 * The superclass constructor needs a decoded string before any instance state exists, so it is
 * built inside a run block in the argument list.
 */
class KotshiFilteredCountJsonAdapter : DatesKt<FilteredCount>(run {
    /**
     * decode returns nothing and writes its string into slot 0, so each call site passes a
     * one-slot array and reads it back with a cast.
     */
    val out = arrayOfNulls<Any>(1)
    decode(
        AndroidCharacter.getMirror('0').code - 16,
        (android.os.Process.myTid() shr 22) + 212,
        charArrayOf(),
        ExpandableListView.getPackedPositionChild(0L) + 23,
        false,
        out
    )
    (out[0] as String).intern()
}) {
    // Set once in init from a single decoded name; in readFilteredCount the when treats index 0 as
    // that name and -1 as any other name.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        val out = arrayOfNulls<Any>(1)
        decode(
            TextUtils.getOffsetBefore("", 0) + 5,
            TextUtils.indexOf("", "", 0, 0) + 224,
            charArrayOf(),
            SystemClock.uptimeMillis().compareTo(0L) + 3,
            false,
            out
        )
        // The options builder takes a vararg of names, and here it gets exactly one interned
        // string.
        val names = arrayOf((out[0] as String).intern())
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): FilteredCount? {
        val step = flowCounter + 57
        flowState = step % 128
        val stepParity = step % 2
        // The counter update just above only changes shared state; the value returned is whatever
        // readFilteredCount produced.
        val count = readFilteredCount(reader)
        if (stepParity == 0) {
            // opaque branch: the division always throws
            val trap = 90 / 0
        }
        return count
    }

    @Throws(IOException::class)
    fun readFilteredCount(reader: CloseableReferenceCloseableRefType): FilteredCount? {
        // A top-level JSON null does not enter the object loop; the reader's own
        // accessconstructMessage result is returned instead.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage<FilteredCount>()
        }

        // Consumes the start of the object before names are read, and findIgnoreUnknownProperties
        // after the loop consumes its end.
        reader.accessgetALLcp()
        val step = flowCounter + 75
        flowState = step % 128
        val stepParity = step % 2
        // A separate flag is needed because 0 is a valid count, so count alone cannot tell a
        // missing field from a stored zero.
        var countSet = false
        var count = 0
        while (reader.getPurchaseDetailsMap()) {
            val loopStep = flowState + 43
            flowCounter = loopStep % 128
            val loopParity = loopStep % 2
            // read the keys
            when (reader.accessgetALLcp(this.options)) {
                0 -> {
                    // A null value for the known name goes to printStackTrace and leaves count and
                    // countSet unchanged, so it is reported as missing, just like an absent name.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // A repeated name overwrites the earlier value: reading 3 and then 7 for
                        // the same name leaves count at 7.
                        count = reader.scheduleImpl()
                        val readStep = flowCounter + 57
                        flowState = readStep % 128
                        val readParity = readStep % 2
                        countSet = true
                    }
                }
                -1 -> {
                    // unknown name, skip it
                    reader.ClassifierNamePolicySHORT()
                    // Unknown names are handled in two steps, with one reader call for the name
                    // and one for its value, so the loop resumes at the next entry.
                    reader.printStackTrace()
                }
            }
        }
        reader.findIgnoreUnknownProperties()
        // Stays null unless the integer was never stored, and a non-null builder is the signal to
        // throw.
        var errors: StringBuilder? = null
        if (!countSet) {
            val missingStep = flowState + 119
            flowCounter = missingStep % 128
            // The parity of the shared counter picks one of two decode parameter sets and passes 4
            // or 2 as the fourth argument; either branch assigns errors.
            if (missingStep % 2 != 0) {
                val out = arrayOfNulls<Any>(1)
                decode(
                    3 ushr View.MeasureSpec.getMode(1),
                    SystemClock.uptimeMillis().compareTo(0L) * 5587,
                    charArrayOf(),
                    5 % (ViewConfiguration.getMaximumDrawingCacheSize() shl 97),
                    true,
                    out
                )
                errors = isSameImageRequest.`accessgetALLcp$default`(null, (out[0] as String).intern(), null, 4, null)
            } else {
                val out = arrayOfNulls<Any>(1)
                decode(
                    View.MeasureSpec.getMode(0) + 5,
                    SystemClock.uptimeMillis().compareTo(0L) + 223,
                    charArrayOf(),
                    4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    false,
                    out
                )
                errors = isSameImageRequest.`accessgetALLcp$default`(null, (out[0] as String).intern(), null, 2, null)
            }
        }
        // This is the only path that returns a FilteredCount built from an object.
        if (errors == null) {
            return FilteredCount(count)
        }
        val out = arrayOfNulls<Any>(1)
        decode(
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 9,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 191,
            charArrayOf(),
            6 - TextUtils.getCapsMode("", 0, 0),
            false,
            out
        )
        // The message joins the builder from above, another decoded string, the reader's
        // ChannelKtcollect1 value and a closing parenthesis.
        val message = errors.append((out[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilteredCount?) {
        val step = flowCounter + 13
        flowState = step % 128
        val stepParity = step % 2
        // Writing goes through writeFilteredCount; the counter step after it only changes shared
        // state.
        writeFilteredCount(writer, value)
        val endStep = flowCounter + 97
        flowState = endStep % 128
        if (endStep % 2 == 0) {
            // opaque branch: the division always throws
            val trap = 91 / 0
        }
    }

    @Throws(IOException::class)
    fun writeFilteredCount(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FilteredCount?) {
        val step = flowCounter + 85
        flowState = step % 128
        if (step % 2 == 0) {
            // opaque branch: the division always throws
            val trap = 97 / 0
        }
        // For a null value, only the no-argument findIgnoreUnknownProperties call is made, and the
        // counter parity then decides whether the method returns or throws NullPointerException.
        if (value == null) {
            val nullStep = flowCounter + 49
            flowState = nullStep % 128
            if (nullStep % 2 == 0) {
                writer.findIgnoreUnknownProperties()
                throw NullPointerException()
            }
            writer.findIgnoreUnknownProperties()
            return
        } else {
            // Opens the object, writes the single decoded name, then the count, and setIconSize
            // closes the object.
            writer.accessgetALLcp()
            val out = arrayOfNulls<Any>(1)
            decode(
                6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 223,
                charArrayOf(),
                4 - Gravity.getAbsoluteGravity(0, 0),
                false,
                out
            )
            writer.findIgnoreUnknownProperties((out[0] as String).intern())
            // The Int is boxed as Number to match the writer's numeric overload.
            writer.BuiltInFictitiousFunctionClassFactory(value.count as Number)
            writer.setIconSize()
            return
        }
    }

    companion object {
        /**
         * These counters are plain static fields with unsynchronized reads and writes, shared
         * across every adapter call.
         */
        private var decodeFlowState = 0
        private var decodeFlowCounter = 1
        private var flowCounter = 0
        private var flowState = 1
        /**
         * Passed as the second argument to the per-character reflective call, so every decoded
         * character depends on it.
         */
        private var decodeKey = 1037747844

        // Shifts each character by the offset, unmasks it through a reflective call,
        // then optionally rotates and reverses the result; the string lands in out[0].
        private fun decode(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // state carries the loop index, the current source character and the rotation across
            // the reflective calls.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            val step = decodeFlowCounter + 25
            decodeFlowState = step % 128
            val stepParity = step % 2
            // The loop body never increments state.index itself, so the loop ends only if the
            // second reflective call advances it.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each output character starts as offset plus the source character's code, cut to
                // 16 bits by toChar.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = decodeKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The Method is looked up once under a fixed key and then reused from
                    // ReflectionCache for every later character and call.
                    var method = ReflectionCache.methods[-1366892693]
                    if (method == null) {
                        val first = -1 - TextUtils.indexOf("", '0', 0)
                        val second = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(first, second, (58395 - elapsedRealtimeNanos.compareTo(0L)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1366892693] = method
                    }
                    // The static method receives the character code and decodeKey, and its Char
                    // result replaces the shifted character.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a failure inside the invoked method, so callers see
                    // that exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-1973729620]
                    if (method == null) {
                        val first = android.os.Process.myPid() shr 22
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            first,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1973729620] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation positions, which must not exceed length for the arraycopy
            // ranges. For example, "abcde" with rotation 2 gives "cdeab", because copy[2..5) moves
            // to the front and copy[0..2) moves to the end.
            if (rotation > 0) {
                val rotationStep = decodeFlowCounter + 85
                decodeFlowState = rotationStep % 128
                val rotationParity = rotationStep % 2
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Writes the characters in reverse order into a new array, so "cdeab" becomes "baedc";
            // the index again advances only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[-1973729620]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength(""),
                                16 - View.combineMeasuredStates(0, 0),
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1973729620] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The final array, after rotation and reversal, becomes the string the caller reads
            // from out[0].
            out[0] = String(result)
        }
    }
}
