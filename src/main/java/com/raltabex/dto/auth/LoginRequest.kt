/*
 * Holds three optional login fields and gives them hand-written toString, hashCode and equals in
 * place of the data-class defaults. toString calls the companion's decode four times, and each
 * call turns part of a stored byte table into a text segment; the four segments are interleaved
 * with the field values. decode looks up helper methods by reflection through ClassRegistry and
 * caches each Method under a fixed integer key, so only the first call pays for the lookup.
 * Companion counters are shared mutable state that decode, toString, hashCode and equals update as
 * side effects.
 */
package com.raltabex.dto.auth

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import decoder.ClassRegistry
import o.DecodeState

/**
 * All three fields default to null, so LoginRequest() with no arguments is valid and every member
 * below must tolerate null values.
 */
data class LoginRequest(
    val usernameOrEmail: String? = null,
    val password: String? = null,
    val deviceId: String? = null
) {
    /**
     * Everything in the companion is shared by all LoginRequest instances, so the counters move
     * whenever any instance calls these members.
     */
    companion object {
        /**
         * The seeds are passed to the reflected helper a or XORed with MASK before use: seedA XOR
         * MASK is added to table indices and seedB XOR MASK is added to a decoded length.
         */
        private var seedA: Int = -106772079
        private var seedB: Int = -1950037869
        private var seedC: Int = 1357866826

        /**
         * Each table entry and seed is widened to Long before the XOR with MASK; toInt keeps only
         * the low 32 bits, and the later toByte or toShort keeps only the low 8 or 16.
         */
        private const val MASK: Long = -0x5ECBDAE5743B3755L

        /**
         * Stays null in the shown code and is read only on branches taken when encodedBytes is
         * null.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * decode reads this table but never writes to it; every transformed copy it builds is a
         * local array.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(
            123, (-87).toByte(),
            (-84).toByte(),
            88,
            (-116).toByte(),
            121,
            (-119).toByte(),
            66,
            92,
            (-96).toByte(),
            89,
            80,
            (-89).toByte(),
            90,
            86,
            (-25).toByte(),
            24,
            (-85).toByte(),
            (-90).toByte(),
            68,
            (-88).toByte(),
            (-96).toByte(),
            (-71).toByte(),
            72,
            (-81).toByte(),
            (-86).toByte(),
            92,
            (-119).toByte(),
            71,
            (-82).toByte(),
            (-67).toByte(),
            (-96).toByte(),
            (-68).toByte(),
            (-72).toByte(),
            (-114).toByte(),
            (-81).toByte(),
            (-56).toByte(),
            (-84).toByte(),
            (-80).toByte(),
            (-10).toByte(),
            (-115).toByte(),
            (-17).toByte(),
            (-105).toByte(),
            (-98).toByte(),
            (-8).toByte(),
            (-24).toByte(),
            45,
            (-99).toByte(),
            (-85).toByte(),
            (-85).toByte(),
            -85,
            -85
        )

        // Counters updated as side effects by several members.
        private var rotatingIndexA = 0
        /**
         * rotatingIndexA and rotatingIndexB start at 0 and 1, and decode stores each update modulo
         * 128, so after their first update both stay in 0..127.
         */
        private var rotatingIndexB = 1
        private var rotatingCounterA = 0
        /**
         * This pair is used by toString, hashCode and equals, while decode uses the Index pair, so
         * neither pair disturbs the other.
         */
        private var rotatingCounterB = 1

        // Decodes one encrypted text segment into result[0].
        private fun decode(
            shift: Short,
            lengthKey: Int,
            startIndex: Int,
            mask: Byte,
            stateKey: Int,
            result: Array<Any?>
        ) {
            // state carries index, position, current and previous characters between the loop
            // below and the reflected helper d.
            val state = DecodeState()
            val builder = java.lang.StringBuilder()
            // Helper a maps lengthKey and seedB to the segment length; a result of -1 means the
            // length is instead read from the table further down.
            val lengthSeed = seedB
            var length: Int = try {
                // On the first call the class is loaded with arguments built from Android
                // constants and the Method is cached; later calls reuse it. Both lookups of a
                // share key 2040570922, so whichever runs first fills the cache for the other.
                var method = ClassRegistry.methodCache[2040570922]
                if (method == null) {
                    method = (ClassRegistry.loadClass(
                        ViewConfiguration.getEdgeSlop() shr 16,
                        ExpandableListView.getPackedPositionGroup(0L) + 16,
                        (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("a", Int::class.java, Int::class.java)
                    ClassRegistry.methodCache[2040570922] = method
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause gives the caller the helper's own exception.
                throw e.cause ?: e
            }
            val fromTable: Int
            // fromTable is 1 only on the -1 path, and it is added to state.index later, which
            // moves the starting table position by one.
            if (length == -1) {
                val counter = rotatingIndexA + 25
                rotatingIndexB = counter % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val counter = rotatingIndexB + 21
                    rotatingIndexA = counter % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // The parity of counter picks the start position, so the first byte is left
                    // unconverted when counter is odd.
                    var pos = if (counter % 2 != 0) 1 else 0
                    while (pos < size) {
                        val step = rotatingIndexA + 93
                        rotatingIndexB = step % 128
                        if (step % 2 == 0) {
                            decoded[pos] = try {
                                var method = ClassRegistry.methodCache[1950518935]
                                if (method == null) {
                                    method = (ClassRegistry.loadClass(
                                        ExpandableListView.getPackedPositionGroup(0L),
                                        16 - (ViewConfiguration.getTouchSlop() shr 8),
                                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                                    ) as Class<*>).getMethod("e", Int::class.java)
                                    ClassRegistry.methodCache[1950518935] = method
                                }
                                (method as Method).invoke(null, bytes[pos].toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            pos = pos shr 1
                            continue
                        }
                        decoded[pos] = try {
                            var method = ClassRegistry.methodCache[1950518935]
                            if (method == null) {
                                method = (ClassRegistry.loadClass(
                                    Color.red(0),
                                    -16777200 - Color.rgb(0, 0, 0),
                                    (58394 - View.getDefaultSize(0, 0)).toChar()
                                ) as Class<*>).getMethod("e", Int::class.java)
                                ClassRegistry.methodCache[1950518935] = method
                            }
                            (method as Method).invoke(null, bytes[pos].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pos++
                    }
                    // The converted copy is used only by the null check below; the length is read
                    // from encodedBytes itself.
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val indexSeed = seedA
                    // Helper a maps startIndex and seedA to the table position that holds the
                    // segment length.
                    val index: Int = try {
                        var method = ClassRegistry.methodCache[2040570922]
                        if (method == null) {
                            method = (ClassRegistry.loadClass(
                                Color.red(0),
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            ) as Class<*>).getMethod("a", Int::class.java, Int::class.java)
                            ClassRegistry.methodCache[2040570922] = method
                        }
                        (method as Method).invoke(null, startIndex, indexSeed) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte XOR MASK is cut to a signed byte, seedB XOR MASK is added,
                    // and the sum is cut to a byte again, so length lies in -128..127.
                    length = ((table!![index].toLong() xor MASK).toInt().toByte() +
                            (seedB.toLong() xor MASK).toInt()).toByte().toInt()
                    val counter = rotatingIndexB + 13
                    rotatingIndexA = counter % 128
                } else {
                    // On this branch the short table is indexed with startIndex plus seedA XOR
                    // MASK, and the value is cut to a short, so length lies in -32768..32767.
                    length = ((encodedShorts!![startIndex + (seedA.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (seedB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less produces no characters, and result[0] becomes the empty
            // string.
            if (length > 0) {
                // The start is startIndex + length - 2 + (seedA XOR MASK) + fromTable, and the
                // loop reads backwards from there.
                state.index = startIndex + length - 2 + (seedA.toLong() xor MASK).toInt() + fromTable
                val stateSeed = seedC
                // Helper d receives state, stateKey, seedC and builder, and its return value is
                // cast back to StringBuilder; it is expected to set state.current to the segment's
                // first character.
                val target = try {
                    var method = ClassRegistry.methodCache[1987908045]
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            View.resolveSize(0, 0),
                            TextUtils.getOffsetBefore("", 0) + 16,
                            (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        ClassRegistry.methodCache[1987908045] = method
                    }
                    (method as Method).invoke(null, state, stateKey, stateSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as java.lang.StringBuilder).append(state.current)
                state.previous = state.current
                // This XORed copy only decides useBytes; the loop reads encodedBytes directly and
                // applies MASK to each entry itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val counter = rotatingIndexB + 117
                    rotatingIndexA = counter % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (k in 0 until size) {
                        decoded[k] = (bytes[k].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                var next = 1
                // Positions 1 through length-1 each add one character, so a segment has length
                // characters in all. Each new character code is the previous code plus ((entry +
                // shift), cut to byte or short) XOR mask; for example, a previous code of 100 and
                // a term of 5 give code 105. Each character therefore depends on every character
                // before it.
                while (true) {
                    state.position = next
                    if (state.position >= length) {
                        break
                    }
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    next = state.position + 1
                }
            }
            // result is an out-parameter; callers pass a fresh one-element array and cast element
            // 0 to String.
            result[0] = builder.toString()
        }
    }

    /**
     * Text order is segment, usernameOrEmail, segment, password, segment, deviceId, segment.
     * StringBuilder.append writes the four characters null for a null field.
     */
    override fun toString(): String {
        // PointF.length(0, 0) is 0, so the sign expression yields 0 and lengthKey is 0 - 27 = -27.
        val firstLength = PointF.length(0.0f, 0.0f)
        val prefixOut = arrayOfNulls<Any>(1)
        decode(
            (TextUtils.getCapsMode("", 0, 0) + 1).toShort(),
            (if (firstLength > 0.0f) 1 else if (firstLength == 0.0f) 0 else -1) - 27,
            -1919287610 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            View.MeasureSpec.makeMeasureSpec(0, 0).toByte(),
            617893995 - TextUtils.getOffsetAfter("", 0),
            prefixOut
        )
        // intern returns the canonical pooled instance of the decoded segment before it is
        // appended.
        val builder = java.lang.StringBuilder((prefixOut[0] as String).intern()).append(this.usernameOrEmail)

        // When elapsedRealtime is positive, the sign expression yields 1 and lengthKey is 1 - 46 =
        // -45.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val passwordOut = arrayOfNulls<Any>(1)
        decode(
            (-19 - (android.os.Process.myPid() shr 22)).toShort(),
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 46,
            -1919287582 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            (android.os.Process.myPid() shr 22).toByte(),
            View.MeasureSpec.getSize(0) + 617893963,
            passwordOut
        )
        builder.append((passwordOut[0] as String).intern()).append(this.password)

        val uptimeMillis = SystemClock.uptimeMillis()
        val deviceOut = arrayOfNulls<Any>(1)
        decode(
            (-18 - AndroidCharacter.getMirror('0').code).toShort(),
            -45 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            -1919287572 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 617893963,
            deviceOut
        )
        builder.append((deviceOut[0] as String).intern()).append(this.deviceId)

        val lastLength = PointF.length(0.0f, 0.0f)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val suffixOut = arrayOfNulls<Any>(1)
        decode(
            (View.resolveSizeAndState(0, 0, 0) - 74).toShort(),
            (if (lastLength > 0.0f) 1 else if (lastLength == 0.0f) 0 else -1) - 55,
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1919287563,
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 617893960,
            suffixOut
        )
        // The fourth segment closes the text after deviceId.
        val text = builder.append((suffixOut[0] as String).intern()).toString()
        // The counter step comes after the text is complete, so it does not change the returned
        // string.
        val counter = rotatingCounterA + 67
        rotatingCounterB = counter % 128
        return text
    }

    /**
     * Uses the same 31-multiplier scheme as a generated data-class hashCode. Example:
     * usernameOrEmail "a" (hash 97) with null password and null deviceId gives (97*31 + 0)*31 + 0
     * = 93217. A null password or deviceId contributes 0.
     */
    override fun hashCode(): Int {
        val usernameHash: Int
        if (usernameOrEmail == null) {
            val counter = rotatingCounterB + 3
            rotatingCounterA = counter % 128
            // For a null username, the contribution is 1 or 0 depending on the parity of
            // rotatingCounterB + 3, so it follows shared counter state rather than this instance
            // alone.
            usernameHash = if (counter % 2 != 0) 1 else 0
        } else {
            usernameHash = usernameOrEmail.hashCode()
        }
        val passwordHash: Int
        if (password == null) {
            val counter = rotatingCounterB + 9
            rotatingCounterA = counter % 128
            passwordHash = 0
        } else {
            passwordHash = password.hashCode()
        }
        val result = (usernameHash * 31 + passwordHash) * 31 + (deviceId?.hashCode() ?: 0)
        val counter = rotatingCounterA + 75
        rotatingCounterB = counter % 128
        return result
    }

    /**
     * An identical reference returns true, anything that is not a LoginRequest returns false, and
     * the fields are then compared in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        val step = rotatingCounterA + 1
        var counter = step % 128
        rotatingCounterB = counter
        if (step % 2 == 0) {
            val trap = 19 / 0
            if (this === other) return true
        } else if (this === other) {
            return true
        }

        if (other !is LoginRequest) {
            counter += 85
            rotatingCounterA = counter % 128
            return false
        }

        // Kotlin == on String? accepts nulls and compares content; the method returns at the first
        // field that differs, so deviceId decides only when the other two fields match.
        if (usernameOrEmail != other.usernameOrEmail) return false
        if (password != other.password) {
            val next = rotatingCounterA + 29
            rotatingCounterB = next % 128
            return false
        }
        return deviceId == other.deviceId
    }
}
