/*
 * Holds one fitness class's catalog data as an immutable data class and derives a few flags from
 * its fields. Every label and flag name it needs is produced at run time by two private decoders
 * in the companion object. The decoders read their keys from companion fields that initCipherKeys
 * fills, and the companion's init block runs initCipherKeys before the two cached constants are
 * decoded. Each decoder walks its input with a state object and calls helper methods that
 * invokeCached looks up by reflection once per integer key, then reuses from MethodCache. toString
 * and isMadeForMovementTracking are the public paths that reach the decoders.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.ClassContentFormat
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.ContentProvider
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.JoinTokens
import com.raltabex.protecteddto.membership.gating.ContentAvailability

import java.lang.reflect.Method
import java.util.Locale

import o.CipherState
import o.MethodCache
import o.TableCipherState

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Only id, duration, isDynamicVideoEligible and isFixedDistance have no default, so every
 * construction must pass these four. The rest default to empty, false, zero, null or a named
 * constant. equals, hashCode and copy are generated over all constructor properties, while
 * toString is replaced below.
 */
data class PolarisRide(
    val id: String,
    val classTypeIds: List<String> = emptyList(),
    val contentAvailability: ContentAvailability = ContentAvailability.DEFAULT,
    val contentProvider: ContentProvider = ContentProvider.raltabex,
    val contentFormat: String? = null,
    val description: String? = null,
    val difficultyLevel: ClassDifficulty = ClassDifficulty.Unknown,
    val distance: Double? = null,
    val distanceDisplayValue: String = "",
    val duration: Duration,
    val fitnessDiscipline: FitnessDiscipline? = null,
    val fitnessDisciplineDisplayName: String = "",
    val flags: List<String> = emptyList(),
    val freeForALimitedTime: Boolean = false,
    val imageUrl: String? = null,
    val instructorId: String? = null,
    val instructorName: String? = null,
    val instructorImageUrl: String? = null,
    val instructorLifestyleImageUrl: String? = null,
    val instructorJumbotronUrlDark: String? = null,
    val isArchived: Boolean = false,
    val isDynamicVideoEligible: Boolean,
    val isFavorite: Boolean = false,
    val isFixedDistance: Boolean,
    val isLimitedRide: Boolean = false,
    val isSessionsEligible: Boolean? = null,
    val joinTokens: JoinTokens? = null,
    val length: Duration? = null,
    val location: String = "",
    val originalAirTime: DateTime? = null,
    val originLocale: Locale? = null,
    val scheduledStartTime: DateTime? = null,
    val title: String = "",
    val totalFollowingWorkouts: Int = 0,
    val totalUserWorkouts: Int = 0,
    val liveImageUrl: String? = null
) {
    // True only when contentFormat equals the LANEBREAK slug exactly. A null or unrecognised
    // format gives false, because == compares null without throwing.
    val isLanebreak: Boolean
        get() = this.contentFormat == ClassContentFormat.LANEBREAK.slug

    // Uses the same exact string comparison as isLanebreak, against the AUDIO slug, so null gives
    // false.
    val isAudioOnly: Boolean
        get() = this.contentFormat == ClassContentFormat.AUDIO.slug

    // Recomputed on every read: it decodes two flag names and is true if flags contains either
    // one, compared by equals, so order and duplicates in flags do not matter.
    // combineMeasuredStates(0, 0) ORs two zeros, so the first key is 60589.
    val isMadeForMovementTracking: Boolean
        get() = this.flags.contains(decryptString(60589 - View.combineMeasuredStates(0, 0), charArrayOf()).intern()) ||
            this.flags.contains(decryptString(AndroidCharacter.getMirror('0').code + 2051, charArrayOf()).intern())

    // Replaces the generated data class toString. It appends a decoded label before each of the 36
    // constructor properties in declaration order; the derived isLanebreak, isAudioOnly and
    // isMadeForMovementTracking are left out. Null properties are appended as the text null by
    // StringBuilder.
    override fun toString(): String {
        val builder = StringBuilder(decryptString(59333 - Drawable.resolveOpacity(0, 0), charArrayOf()).intern())
            .append(id)
        builder.append(decryptString(32716 - MotionEvent.axisFromString(""), charArrayOf()).intern())
            .append(classTypeIds)
        builder.append(decryptString((ViewConfiguration.getPressedStateDuration() shr 16) + 36373, charArrayOf()).intern())
            .append(contentAvailability)
        builder.append(decryptString(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20563, charArrayOf()).intern())
            .append(contentProvider)
        // Both null arguments mean this call depends on useByteInput being true, which
        // initCipherKeys sets; if it were false, the charInput!! in the next branch would throw.
        builder.append(decryptTableString(null, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16), byteArrayOf(), null).intern())
            .append(contentFormat)
        builder.append(decryptTableString(null, 126 - TextUtils.lastIndexOf("", '0'), byteArrayOf(), null).intern())
            .append(description)
        // The nested if maps the value to its sign, -1, 0 or 1, and adds it to the base.
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign is 0 and the offset here is 127.
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        builder.append(decryptTableString(null, (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 127, byteArrayOf(), null).intern())
            .append(difficultyLevel)
        val complexFloat = TypedValue.complexToFloat(0)
        builder.append(decryptTableString(null, (if (complexFloat > 0f) 1 else if (complexFloat == 0f) 0 else -1) + 127, byteArrayOf(), null).intern())
            .append(distance)
        builder.append(decryptString(Color.alpha(0) + 57191, charArrayOf()).intern())
            .append(distanceDisplayValue)
        builder.append(decryptString(33613 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern())
            .append(duration)
        builder.append(decryptString(59333 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern())
            .append(fitnessDiscipline)
        // After boot uptimeMillis is positive, so the sign is 1 and the offset is 128 - 1 = 127.
        val uptimeMillis = SystemClock.uptimeMillis()
        builder.append(decryptTableString(null, 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), byteArrayOf(), null).intern())
            .append(fitnessDisciplineDisplayName)
        builder.append(decryptString(Gravity.getAbsoluteGravity(0, 0) + 42487, charArrayOf()).intern())
            .append(flags)
        builder.append(decryptString(Color.green(0) + 30313, charArrayOf()).intern())
            .append(freeForALimitedTime)
        // Any thread CPU time of zero or more is greater than -1 and maps to 1, so this key is
        // 42649.
        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
        builder.append(decryptString((if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) + 42648, charArrayOf()).intern())
            .append(imageUrl)
        builder.append(decryptTableString(null, ExpandableListView.getPackedPositionChild(0L) + 128, byteArrayOf(), null).intern())
            .append(instructorId)
        builder.append(decryptTableString(null, 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), byteArrayOf(), null).intern())
            .append(instructorName)
        builder.append(decryptString((ViewConfiguration.getFadingEdgeLength() shr 16) + 37139, charArrayOf()).intern())
            .append(instructorImageUrl)
        builder.append(decryptString(48179 - TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
            .append(instructorLifestyleImageUrl)
        builder.append(decryptString(TextUtils.getTrimmedLength("") + 57191, charArrayOf()).intern())
            .append(instructorJumbotronUrlDark)
        builder.append(decryptTableString(null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), byteArrayOf(), null).intern())
            .append(isArchived)
        builder.append(decryptTableString(null, 126 - android.os.Process.getGidForName(""), byteArrayOf(), null).intern())
            .append(isDynamicVideoEligible)
        builder.append(decryptTableString(null, TextUtils.indexOf("", '0', 0, 0) + 128, byteArrayOf(), null).intern())
            .append(isFavorite)
        builder.append(decryptTableString(null, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127, byteArrayOf(), null).intern())
            .append(isFixedDistance)
        builder.append(decryptString((ViewConfiguration.getPressedStateDuration() shr 16) + 26189, charArrayOf()).intern())
            .append(isLimitedRide)
        builder.append(decryptTableString(null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8), byteArrayOf(), null).intern())
            .append(isSessionsEligible)
        builder.append(decryptString((ViewConfiguration.getDoubleTapTimeout() shr 16) + 48271, charArrayOf()).intern())
            .append(joinTokens)
        val complexFloat1 = TypedValue.complexToFloat(0)
        builder.append(decryptString((if (complexFloat1 > 0f) 1 else if (complexFloat1 == 0f) 0 else -1) + 43753, charArrayOf()).intern())
            .append(length)
        builder.append(decryptTableString(null, 127 - (ViewConfiguration.getTapTimeout() shr 16), byteArrayOf(), null).intern())
            .append(location)
        builder.append(decryptString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 65393, charArrayOf()).intern())
            .append(originalAirTime)
        builder.append(decryptTableString(null, 127 - (android.os.Process.myPid() shr 22), byteArrayOf(), null).intern())
            .append(originLocale)
        builder.append(decryptString(TextUtils.lastIndexOf("", '0', 0) + 18960, charArrayOf()).intern())
            .append(scheduledStartTime)
        builder.append(decryptString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 62501, charArrayOf()).intern())
            .append(title)
        builder.append(decryptTableString(null, ExpandableListView.getPackedPositionType(0L) + 127, byteArrayOf(), null).intern())
            .append(totalFollowingWorkouts)
        builder.append(decryptString(61379 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf()).intern())
            .append(totalUserWorkouts)
        builder.append(decryptString(41269 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()).intern())
            .append(liveImageUrl)
        // The closing piece is the only decoder call in toString that passes a non-empty array,
        // one char long.
        return builder.append(decryptString(50753 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf('\uE1D5')).intern())
            .toString()
    }

    companion object {
        /**
         * Combined with a fixed constant by XOR in decryptString. Filled by initCipherKeys before
         * any decoding in this class runs.
         */
        private var xorKey: Long = 0L
        /**
         * Source table for decryptTableString; that method skips the per-char table pass only
         * while this is null.
         */
        private var charTable: CharArray? = null
        /**
         * When true, decryptTableString takes the byte-input branch and never looks at
         * useCharInput.
         */
        private var useByteInput: Boolean = false
        /**
         * Passed through a reflected method to get the per-character shift that decryptTableString
         * subtracts.
         */
        private var shiftSeed: Int = 0
        private var useCharInput: Boolean = false

        /**
         * Companion initializers run in textual order, so this block must stay above IS_MFRC and
         * IS_MFBT. Otherwise those constants would decode with zero keys.
         */
        init {
            initCipherKeys()
        }

        /**
         * Thread CPU time is never below zero here, so the sign term is 1 and the key is 60589,
         * the same key as the first flag check in isMadeForMovementTracking.
         */
        private val IS_MFRC: String = run {
            val threadTimeMillis = SystemClock.currentThreadTimeMillis()
            decryptString((if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) + 60588, charArrayOf()).intern()
        }
        private val IS_MFBT: String = decryptString(TextUtils.indexOf("", "", 0) + 2099, charArrayOf()).intern()

        /**
         * Sets every decoder field at once. It is the only code shown that assigns them, so after
         * class load useByteInput stays true.
         */
        @JvmStatic
        internal fun initCipherKeys() {
            xorKey = 1784262933163652099L
            charTable = charArrayOf()
            useByteInput = true
            shiftSeed = 42539486
            useCharInput = true
        }

        // Looks up a reflectively loaded method once per cache key and invokes it statically,
        // rethrowing the cause of any wrapped failure.
        private fun invokeCached(
            cacheKey: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>,
            loadOwner: () -> Any?
        ): Any? {
            // The method is resolved and stored only on a cache miss, and loadOwner runs only
            // then. Later calls with the same key reuse the stored Method even if parameterTypes
            // differ.
            try {
                var method = MethodCache.methods.get(cacheKey)
                if (method == null) {
                    method = (loadOwner() as Class<*>).getMethod("", *parameterTypes)
                    MethodCache.methods.put(cacheKey, method)
                }
                // A null receiver means the target must be static. args must match the types used
                // at lookup, in order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps target exceptions in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception. Lookup failures that
                // have no cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes an encrypted string: each char is transformed and masked with the key,
        // the state index is advanced by the reflective step method.
        @JvmStatic
        private fun decryptString(key: Int, encrypted: CharArray): String {
            // The state carries key and index between the reflected helpers. Both helpers receive
            // the same state object twice.
            val state = CipherState()
            state.key = key
            val length = encrypted.size
            val transformed = LongArray(length)
            state.index = 0
            while (state.index < encrypted.size) {
                val index = state.index
                val c = encrypted[state.index]
                val value = invokeCached(
                    -1629093975,
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                    arrayOf<Any?>(c.code, state, state)
                ) {
                    MethodCache.loadClass(
                        ViewConfiguration.getKeyRepeatDelay() shr 16,
                        TextUtils.indexOf("", '0') + 17,
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()
                    )
                } as Long
                // The key used is xorKey XOR a fixed constant, so changing either value changes
                // every decoded char.
                transformed[index] = value xor (xorKey xor 0x4f122820fd3855ffL)
                invokeCached(
                    -96569409,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state)
                ) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    MethodCache.loadClass(
                        ViewConfiguration.getLongPressTimeout() shr 16,
                        TextUtils.lastIndexOf("", '0') + 17,
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                    )
                }
            }
            // In the second pass index restarts at 0, and the same step helper moves it through
            // the array again.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encrypted.size) {
                // toInt().toChar() keeps only the low 16 bits of each transformed long. The output
                // length always equals the input length.
                chars[state.index] = transformed[state.index].toInt().toChar()
                invokeCached(
                    -96569409,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state)
                ) {
                    MethodCache.loadClass(
                        TextUtils.getOffsetBefore("", 0),
                        View.MeasureSpec.getMode(0) + 16,
                        ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                    )
                }
            }
            return String(chars)
        }

        // Decodes a string by reading the char table backwards through one of the inputs,
        // chosen by the cipher flags.
        @JvmStatic
        private fun decryptTableString(charInput: CharArray?, offset: Int, byteInput: ByteArray, intInput: IntArray?): String {
            // table starts as charTable. The decoded copy below replaces it only locally, so
            // charTable itself is re-decoded on every call.
            val state = TableCipherState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                // Each table char goes through a one-argument reflected helper whose result must
                // be a Char, or the cast throws.
                for (i in 0 until length) {
                    val c = table[i]
                    decodedTable[i] = invokeCached(
                        1951144546,
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                        arrayOf<Any?>(c.code)
                    ) {
                        MethodCache.loadClass(
                            View.getDefaultSize(0, 0),
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                        )
                    } as Char
                }
                table = decodedTable
            }
            // The shift comes from shiftSeed alone, so it is the same for every char of every
            // string decoded after init.
            val shift = invokeCached(
                1949446459,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                arrayOf<Any?>(shiftSeed)
            ) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                MethodCache.loadClass(
                    View.MeasureSpec.getMode(0),
                    Drawable.resolveOpacity(0, 0) + 16,
                    (58395 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar()
                )
            } as Int
            // Inputs are checked in a fixed priority: byte input first, then char input, and the
            // int input only when both flags are false.
            if (useByteInput) {
                state.length = byteInput.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read in reverse: with length 3, output 0 takes byteInput[2]. Bytes
                    // are signed, so a negative byte indexes below offset. table!! throws when
                    // charTable is null, and an index outside the table throws.
                    chars[state.index] = (table!![byteInput[state.length - 1 - state.index] + offset].code - shift).toChar()
                    invokeCached(
                        1773517707,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(state, state)
                    ) {
                        MethodCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0),
                            15 - ImageFormat.getBitsPerPixel(0),
                            (58394 - View.getDefaultSize(0, 0)).toChar()
                        )
                    }
                }
                return String(chars)
            }
            // charInput must be non-null here, or !! throws a NullPointerException.
            if (useCharInput) {
                state.length = charInput!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // In this branch offset is subtracted from the char code, whereas the byte
                    // branch adds it. The result then indexes the decoded table, minus the shift.
                    chars[state.index] = (table!![charInput[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    invokeCached(
                        1773517707,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(state, state)
                    ) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                        MethodCache.loadClass(
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                            17 - (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1),
                            (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        )
                    }
                }
                return String(chars)
            }
            // Fallback branch: intInput must be non-null, and it is also read from the end.
            state.length = intInput!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                chars[state.index] = (table!![intInput[state.length - 1 - state.index] - offset].code - shift).toChar()
                // Unlike the other two branches, this loop advances the index itself rather than
                // through a reflected helper.
                state.index = state.index + 1
            }
            return String(chars)
        }
    }
}
