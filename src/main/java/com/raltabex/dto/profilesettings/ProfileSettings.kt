/*
 * Holds a member's profile preferences as an immutable data class, with a default for every field.
 * Two of those defaults, rowPaceLevel and treadPaceLevel, are strings built by the companion's
 * decoders. decodeChars maps entries of a character table through reflectively loaded transforms
 * keyed by charKey and a per-call char. decodePairs runs a 16-round mixing pass over character
 * pairs. Both return their text through a one-element array that decodeString and decodePairString
 * cast to String and intern, and toString uses them to produce a label ahead of each property, in
 * declared field order.
 */
package com.raltabex.dto.profilesettings

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.ClassLanguagePreference
import com.raltabex.dto.ClosedCaptions
import com.raltabex.dto.CorporateWellnessGroup
import com.raltabex.dto.Privacy
import com.raltabex.dto.Settings
import com.raltabex.dto.preferences.AccessibilityPreferences
import java.lang.reflect.Method
import o.CharIndex
import o.MethodCache
import runtime.PairIndex

/**
 * Because every parameter has a default, ProfileSettings() builds a complete instance and copy()
 * with named arguments changes single preferences. The three unit fields default to IMPERIAL, and
 * corporateWellnessGroup is the only nullable field.
 */
data class ProfileSettings(
    val privacy: Privacy = Privacy(),
    val autoPostWorkoutToStrava: Boolean = false,
    val distanceUnit: Settings.UnitType = Settings.UnitType.IMPERIAL,
    val weightUnit: Settings.UnitType = Settings.UnitType.IMPERIAL,
    val heightUnit: Settings.UnitType = Settings.UnitType.IMPERIAL,
    val closedCaptions: ClosedCaptions = ClosedCaptions(),
    val classLanguagePreferences: List<ClassLanguagePreference> = listOf(),
    val blockExplicit: Boolean = false,
    val blockPrenatal: Boolean = false,
    @Deprecated(
        message = "'effort score' has been renamed to 'strive score'.",
        replaceWith = ReplaceWith("isStriveScoreEnabled")
    )
    val isEffortScoreEnabled: Boolean = true,
    val disableExplicitWarning: Boolean = false,
    val isStrengthMetricsEnabled: Boolean = true,
    val isFormFeedbackEnabled: Boolean = true,
    val rowPaceLevel: String = decodeRowDefault(),
    val treadPaceLevel: String = decodeTreadDefault(),
    val accessibility: AccessibilityPreferences = AccessibilityPreferences(),
    val corporateWellnessGroup: CorporateWellnessGroup? = null,
    val powerZoneAlwaysOn: Boolean = false,
    val autoplayClassPreviews: Boolean = true
) {
    /**
     * The keys and masks below are fixed for the class, not per instance: decodeChars reads
     * charKey, and decodePairs reads the two key chars and the two mask chars.
     */
    companion object {
        // Encoded character table read by decodeChars.
        private val encodedChars = charArrayOf()
        private val charKey = -8661521412795311597L
        private val secondKey = '\ubebc'
        private val firstMask = '\ue302'
        private val firstKey = '\u7298'
        private val secondMask = '\u614f'

        /**
         * Default-argument expressions run on each construction that omits rowPaceLevel, so this
         * decode repeats per instance. The arguments come from platform calls on empty or zero
         * input: indexOf("", "", 0) is 0, combineMeasuredStates(0, 0) is 0 and
         * getPackedPositionGroup(0L) is 0. The call therefore decodes 7 characters from offset 0
         * with key char 0.
         */
        private fun decodeRowDefault(): String {
            return decodeString(
                TextUtils.indexOf("", "", 0).toChar(),
                View.combineMeasuredStates(0, 0) + 7,
                ExpandableListView.getPackedPositionGroup(0L)
            )
        }

        private fun decodeTreadDefault(): String {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // This maps the sign of the converted value to 1, 0 or -1 and subtracts it from 7. An
            // input of 0 converts to 0.0, so shift is 0 and the length stays 7.
            val shift = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1

            return decodeString((Process.myPid() shr 22).toChar(), 7 - shift, Process.myTid() shr 22)
        }

        private fun decodeString(key: Char, length: Int, offset: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(key, length, offset, out)
            // intern() returns the pooled instance, so repeated decodes of the same text, such as
            // one per constructed object, share one String by reference.
            return (out[0] as String).intern()
        }

        private fun decodePairString(length: Int, encoded: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decodePairs(length, encoded, out)
            return (out[0] as String).intern()
        }

        // Decodes `length` characters of the encoded table starting at `offset` through
        // reflectively loaded transforms, which are cached in MethodCache by id.
        private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The loop body reads position but never increments it. The reflective call at the end
            // of each iteration is the only thing that changes it, so the loop ends only once that
            // call has moved position up to length.
            val index = CharIndex()
            // Holds one Long per output character; the first pass fills it and the second pass
            // narrows each value to a Char.
            val values = LongArray(length)
            index.position = 0
            while (index.position < length) {
                // Snapshots the position before the transforms run, so each result is stored at
                // the index it was computed for.
                val slot = index.position
                val encoded = encodedChars[offset + index.position]
                val scrambled = try {
                    // Each transform is looked up in MethodCache under a fixed id and loaded only
                    // on a miss. It is then stored, so later characters and later decodes reuse
                    // the same Method.
                    var method = MethodCache.methods.get(1949535832)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        MethodCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in an
                    // InvocationTargetException. Rethrowing the cause passes the transform's own
                    // exception to the caller, and anything without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                val position = index.position.toLong()
                // Combines the first transform's result with this character's position, charKey
                // and the caller's key char. The same table entry can therefore yield different
                // output at different positions or with different keys.
                val keyed = try {
                    var method = MethodCache.methods.get(293044877)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                            ImageFormat.getBitsPerPixel(0) + 17,
                            (KeyEvent.keyCodeFromString("") + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, scrambled, position, charKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = keyed
                // Advances the index.
                try {
                    var method = MethodCache.methods.get(1108797586)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (MethodCache.loadClass(
                            TextUtils.indexOf("", '0') + 1,
                            16 - TextUtils.indexOf("", "", 0),
                            (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the low 16 bits of each Long by going through Int to Char. For example,
            // 0x10041 becomes the char 0x0041.
            val chars = CharArray(length)
            index.position = 0
            while (index.position < length) {
                chars[index.position] = values[index.position].toInt().toChar()
                try {
                    // Uses the same cache id as the first loop's advance call, so whichever loop
                    // loads the method first, the other reuses it.
                    var method = MethodCache.methods.get(1108797586)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 16,
                            (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The method returns Unit, so the text travels back through out[0], which decodeString
            // then reads.
            out[0] = String(chars)
        }

        // Decodes character pairs over 16 rounds each and keeps the first `length` characters.
        private fun decodePairs(length: Int, encoded: CharArray, out: Array<Any?>) {
            val index = PairIndex()
            val decoded = CharArray(encoded.size)
            index.position = 0
            val pair = CharArray(2)
            // Each iteration consumes the chars at position and position + 1 and writes both mixed
            // chars back to those same two slots of decoded.
            while (index.position < encoded.size) {
                pair[0] = encoded[index.position]
                pair[1] = encoded[index.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, so rounds 0, 1 and 2
                // use 58224, 17721 and -22782. It is an Int, so it goes negative rather than
                // wrapping at 16 bits.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Adds sum to the left char and XORs the result with the left char shifted
                    // left 4 plus a char taken from the mask. The Long XOR is cut to Int and then
                    // to Char, so only its low 16 bits enter the addition.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (firstMask.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        var method = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodCache.loadClass(
                                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                16 - ExpandableListView.getPackedPositionGroup(0L),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondMask.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method = MethodCache.methods.get(1975772193)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (MethodCache.loadClass(
                                if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                                16 - (KeyEvent.getMaxKeyCode() shr 16),
                                (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, secondKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The pair is stored only after all 16 rounds, at the same two positions it was
                // read from.
                decoded[index.position] = pair[0]
                decoded[index.position + 1] = pair[1]
                // Advances the index to the next pair.
                try {
                    var method = MethodCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            SystemClock.elapsedRealtime().compareTo(0L) + 15,
                            (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the String, so any decoded chars past length are
            // dropped.
            out[0] = String(decoded, 0, length)
        }
    }

    /**
     * Overrides the generated data-class text. A decoded label is written before each property
     * value in declared order, and the text ends with a suffix decoded from a two-char array. Each
     * length, offset and key argument is built from platform calls on zero or empty input.
     */
    override fun toString(): String {
        // Nested values such as privacy are appended through their own toString.
        val builder = StringBuilder(decodePairString(24 - TextUtils.getOffsetAfter("", 0), charArrayOf()))
            .append(privacy)
        builder.append(
            decodeString(
                KeyEvent.keyCodeFromString("").toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 26,
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 6
            )
        ).append(autoPostWorkoutToStrava)
        builder.append(
            decodeString(
                ExpandableListView.getPackedPositionType(0L).toChar(),
                15 - (ViewConfiguration.getLongPressTimeout() shr 16),
                33 - (ViewConfiguration.getScrollBarSize() shr 8)
            )
        ).append(distanceUnit)
        // complexToFloat(0) is 0.0, so the sign expression gives 0 and the label length is 13.
        val complexToFloat = TypedValue.complexToFloat(0)
        builder.append(
            decodePairString(
                13 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                charArrayOf()
            )
        ).append(weightUnit)
        builder.append(decodePairString(12 - MotionEvent.axisFromString(""), charArrayOf())).append(heightUnit)
        builder.append(
            decodeString(
                ((Process.myPid() shr 22) + 13354).toChar(),
                TextUtils.indexOf("", "") + 17,
                (KeyEvent.getMaxKeyCode() shr 16) + 48
            )
        ).append(closedCaptions)
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so the length is
        // -16777189 + 16777216 = 27.
        builder.append(
            decodeString(
                ((ViewConfiguration.getScrollBarSize() shr 8) + 21974).toChar(),
                -16777189 - Color.rgb(0, 0, 0),
                64 - TextUtils.lastIndexOf("", '0', 0)
            )
        ).append(classLanguagePreferences)
        builder.append(decodePairString((ViewConfiguration.getKeyRepeatDelay() shr 16) + 16, charArrayOf()))
            .append(blockExplicit)
        builder.append(decodePairString((ViewConfiguration.getEdgeSlop() shr 16) + 16, charArrayOf()))
            .append(blockPrenatal)
        // Writes the label for isEffortScoreEnabled, which is still included even though it is
        // deprecated.
        builder.append(
            decodeString(
                (-1 - MotionEvent.axisFromString("")).toChar(),
                23 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 92
            )
        ).append(isEffortScoreEnabled)
        builder.append(decodePairString((ViewConfiguration.getPressedStateDuration() shr 16) + 25, charArrayOf()))
            .append(disableExplicitWarning)
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and the length below is 27.
        val length = PointF.length(0.0f, 0.0f)
        builder.append(
            decodeString(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                27 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                114 - MotionEvent.axisFromString("")
            )
        ).append(isStrengthMetricsEnabled)
        builder.append(decodePairString(23 - ImageFormat.getBitsPerPixel(0), charArrayOf()))
            .append(isFormFeedbackEnabled)
        builder.append(decodePairString(14 - MotionEvent.axisFromString(""), charArrayOf())).append(rowPaceLevel)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        builder.append(
            decodeString(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                17 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                141 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
            )
        ).append(treadPaceLevel)
        // resolveSize(0, 0) measures a zero size under an unspecified spec and returns 0, giving a
        // length of 16.
        builder.append(decodePairString(16 - View.resolveSize(0, 0), charArrayOf())).append(accessibility)
        builder.append(
            decodeString(
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 25671).toChar(),
                25 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                158 - TextUtils.indexOf("", '0', 0, 0)
            )
        ).append(corporateWellnessGroup)
        // Color.red(0) is 0, so the key char is 5968 and the label length depends only on the
        // shifted max key code.
        builder.append(
            decodeString(
                (Color.red(0) + 5968).toChar(),
                20 - (KeyEvent.getMaxKeyCode() shr 16),
                184 - KeyEvent.keyCodeFromString("")
            )
        ).append(powerZoneAlwaysOn)
        // Here the same black color value is used in reverse: -16777216 + 16777240 gives a length
        // of 24.
        builder.append(decodePairString(Color.rgb(0, 0, 0) + 16777240, charArrayOf()))
            .append(autoplayClassPreviews)
        // This is the only decodePairString call given a non-empty array, one pair of two chars.
        // When the shifted scroll delay is 0, the length is 1 and only the first decoded char is
        // kept.
        return builder.append(
            decodePairString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1, charArrayOf('\uca6c', '\uefc4'))
        ).toString()
    }
}
