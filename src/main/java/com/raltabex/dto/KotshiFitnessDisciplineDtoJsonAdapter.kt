/*
 * Converts FitnessDisciplineDto to and from a JSON object with three entries: id, name and
 * isRelevantToPlatform. None of the key strings appear as literals. decodeString rebuilds them at
 * run time from a seed and a char array, and the same seed/array pairs recur in options, in toJson
 * and in the missing-property messages. fromJson matches keys through options by index, skips
 * unknown or null entries, and throws JsonDataException when any of the three is absent. Both
 * directions update shared companion counters, and the parity of those counters picks some
 * branches.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.getStacks
import o.isSameImageRequest.accessgetALLcp

internal class KotshiFitnessDisciplineDtoJsonAdapter : DatesKt<FitnessDisciplineDto>(decodeString(
    (android.os.Process.myPid() shr 22) + 40739, charArrayOf()).intern()
) {
    /**
     * Key list for the reader's selection call; fromJson treats index 0 as id, 1 as name and 2 as
     * the flag, so the order here must match that mapping.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // Seeds work out to 60167, 52051 and 51361: the shifted ViewConfiguration timeouts are
        // zero for any timeout under 65536 ms, and Color.green(0) is 0.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeString(60167 - (ViewConfiguration.getLongPressTimeout() shr 16),
                charArrayOf('\ub125', '\u5a2f')).intern(),
            decodeString(52051 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern(),
            decodeString(51361 - Color.green(0), charArrayOf()).intern())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: FitnessDisciplineDto?) {
        // From the initial stateBase of 1, a first call sets stateIndex to 118; later calls start
        // from whatever earlier adapter calls left behind.
        val entryState = stateBase + 117
        stateIndex = entryState % 128
        // A null DTO gets only the writer's no-argument findIgnoreUnknownProperties call, with no
        // object framing.
        if (value == null) {
            val nullState = stateIndex + 101
            stateBase = nullState % 128
            writer.findIgnoreUnknownProperties()
            // With stateIndex at 118, nullState is 219, which is odd, so the method returns
            // normally.
            if (nullState % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // Everything written for a value is bracketed by this call and setIconSize below; each
        // entry is a key call followed by a value call.
        writer.accessgetALLcp()
        // Seed 60167 with the same two chars as options index 0, so this key is the one fromJson
        // reads back as id.
        writer.findIgnoreUnknownProperties(decodeString(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 60167, charArrayOf('\ub125', '\u5a2f')).intern())
        writer.ProtoBufTypeBuilder(value.id)
        // A zero-length vector gives 0, the comparison yields 0 and the seed is 52051, matching
        // the second key in options.
        val pointLength = PointF.length(0.0f, 0.0f)
        writer.findIgnoreUnknownProperties(decodeString(
            52051 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.name)
        // A positive scroll friction makes the comparison 1, giving seed 51361, the third key in
        // options.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        writer.findIgnoreUnknownProperties(decodeString(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 51360, charArrayOf()).intern())
        writer.accessgetALLcp(value.isRelevantToPlatform)
        writer.setIconSize()
        // With stateBase still 1 from the initial state, exitState is 88, which is even, so no
        // exception is thrown.
        val exitState = stateBase + 87
        stateIndex = exitState % 128
        if (exitState % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): FitnessDisciplineDto? {
        val entryState = stateIndex + 93
        stateBase = entryState % 128
        // A JSON null token yields the reader's accessconstructMessage result instead of a DTO,
        // before any object is opened.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        val beginState = stateBase + 95
        stateIndex = beginState % 128
        var id: String? = null
        var name: String? = null
        // The flag defaults to false, which cannot be told apart from a read false, so the
        // separate isSet marker records whether it was present.
        var isRelevantToPlatform = false
        var _isRelevantToPlatform_isSet = false
        // Loops while the reader reports more entries; each pass consumes one key and its value.
        while (reader.getPurchaseDetailsMap()) {
            val loopState = stateIndex + 83
            stateBase = loopState % 128
            // Returns the key's position in options, or -1 when the key is not among them.
            val index = reader.accessgetALLcp(options)
            if (loopState % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            when (index) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra properties
                    // are ignored rather than rejected.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // A null value for id is skipped, leaving id null so the missing-property check
                // below reports it.
                0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    id = reader.updateHead()
                }
                else -> {
                    val fieldState = stateBase + 125
                    stateIndex = fieldState % 128
                    // Indices 1 and 2 reach this branch; the parity of fieldState decides which
                    // comparison guards the name read, and index 2 sets the flag only for a
                    // non-null value.
                    if (if (fieldState % 2 != 0) index != 0 else index != 1) {
                        if (index == 2) {
                            if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                                reader.printStackTrace()
                            } else {
                                isRelevantToPlatform = reader.OverwritingInputMerger()
                                _isRelevantToPlatform_isSet = true
                            }
                        }
                    } else if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val skipState = stateIndex + 87
                        stateBase = skipState % 128
                        reader.printStackTrace()
                    } else {
                        name = reader.updateHead()
                    }
                }
            }
        }
        // Closes the object opened by accessgetALLcp before validation, so the reader is past the
        // object even when an exception follows.
        reader.findIgnoreUnknownProperties()

        // Stays null unless something is missing; each absent property appends to it, so one
        // exception can name several.
        var missingPropertiesBuilder_: StringBuilder? = null
        if (id == null) {
            // getMirror('0') returns '0' (code 48), so the seed is 60215 - 48 = 60167, the id key.
            val missingState = stateIndex + 15
            stateBase = missingState % 128
            missingPropertiesBuilder_ = missingPropertiesBuilder_.accessgetALLcp(
                decodeString(60215 - AndroidCharacter.getMirror('0').code,
                    charArrayOf('\ub125', '\u5a2f')).intern())
        }
        if (name == null) {
            // A positive zoom-controls timeout makes the comparison 1, giving 52051, the name key.
            missingPropertiesBuilder_ = missingPropertiesBuilder_.accessgetALLcp(
                decodeString(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 52050, charArrayOf()).intern())
        }
        if (!_isRelevantToPlatform_isSet) {
            // Degrees from 0 are 0.0 and uptime is positive, so the seeds are 32909 and 51361; the
            // second is the flag's key.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            missingPropertiesBuilder_ = missingPropertiesBuilder_.accessgetALLcp(
                decodeString((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 32909, charArrayOf()).intern(),
                decodeString(SystemClock.uptimeMillis().compareTo(0L) + 51360, charArrayOf()).intern())
        }
        if (missingPropertiesBuilder_ != null) {
            // Completes the message with a decoded suffix, the reader's ChannelKtcollect1 value
            // and a closing parenthesis.
            throw JsonDataException(missingPropertiesBuilder_.append(decodeString(
                51413 - TextUtils.getOffsetBefore("", 0), charArrayOf()).intern())
                .append(reader.ChannelKtcollect1())
                .append(')')
                .toString())
        }
        // Reaching here means id and name were both set, because any null would have produced the
        // exception above.
        return FitnessDisciplineDto(id!!, name!!, isRelevantToPlatform)
    }

    private companion object {
        /**
         * XORed with a fixed constant in decodeString to form the mask applied to every decoded
         * value; changing it changes every string the adapter uses.
         */
        private var decodeKey: Long = -7224958755860323149L

        // Branch-state counters shared by all instances
        private var stateIndex: Int = 0
        private var stateBase: Int = 1
        private var lastSlot: Int = 0
        /**
         * Only read, never assigned, so decodeString always computes slot as 80.
         */
        private var slotSeed: Int = 1

        // Decodes an encoded string constant, stepping through it with reflectively resolved helper methods.
        @JvmStatic
        private fun decodeString(seed: Int, encoded: CharArray): String {
            // The state object carries the seed and the current position; both reflective helpers
            // receive it and read or update it.
            val state = SQLiteInstrumentation()
            state.setIconSize = seed
            val length = encoded.size
            val decoded = LongArray(length)
            state.findIgnoreUnknownProperties = 0
            // First pass turns each encoded char into a Long. The loop depends on the second
            // helper advancing findIgnoreUnknownProperties, because nothing else here does.
            while (state.findIgnoreUnknownProperties < encoded.size) {
                val position = state.findIgnoreUnknownProperties
                val c = encoded[state.findIgnoreUnknownProperties]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Helper Methods are cached in getStacks.readMicros under fixed int keys, so
                    // reflective lookup happens only on the first miss.
                    var method = getStacks.readMicros.get(-1629093975)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (getStacks.accessgetALLcp(1 - elapsedRealtime.compareTo(0L), Color.blue(0) + 16,
                            (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective invocation failure, so callers see the
                    // helper's own exception rather than its wrapper.
                    throw e.cause ?: e
                }
                // The helper's result is masked with decodeKey XOR the constant, and the result is
                // stored at the position captured before the helper ran.
                decoded[position] = value xor (decodeKey xor 0x4f122820fd3855ffL)
                try {
                    var method = getStacks.readMicros.get(-96569409)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(View.MeasureSpec.makeMeasureSpec(0, 0),
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each Long to a Char by keeping its low 16 bits.
            val chars = CharArray(length)
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < encoded.size) {
                val slot = slotSeed + 79
                lastSlot = slot % 128
                // Slot is 80, which is even, so this branch is not taken and the path below fills
                // each char.
                if (slot % 2 != 0) {
                    chars[state.findIgnoreUnknownProperties] = decoded[state.findIgnoreUnknownProperties].toInt().toChar()
                    try {
                        var method = getStacks.readMicros.get(-96569409)
                        if (method == null) {
                            val drawingCacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (getStacks.accessgetALLcp(drawingCacheShift,
                                15 - packedPosition.compareTo(0L),
                                (MotionEvent.axisFromString("") + 58395).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw ArithmeticException("/ by zero")
                }
                // Uses the same cache key as the first pass, so the Method stored there is reused
                // to advance the position.
                chars[state.findIgnoreUnknownProperties] = decoded[state.findIgnoreUnknownProperties].toInt().toChar()
                try {
                    var method = getStacks.readMicros.get(-96569409)
                    if (method == null) {
                        val defaultSize = View.getDefaultSize(0, 0)
                        val pidShift = 16 - (android.os.Process.myPid() shr 22)
                        val complexValue = TypedValue.complexToFloat(0)
                        method = (getStacks.accessgetALLcp(defaultSize, pidShift,
                            (58394 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is built from the low 16 bits of each masked value, one char per encoded
            // char, so an empty array yields an empty string.
            val result = String(chars)
            val tailSlot = slotSeed + 105
            lastSlot = tailSlot % 128
            return result
        }
    }
}
