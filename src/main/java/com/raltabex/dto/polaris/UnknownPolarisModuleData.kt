/*
 * Holds a module type string for a polymorphic module and exposes it through moduleType, with
 * equals, hashCode and toString based on it alone. When no type is passed, the constructor default
 * calls defaultType, which, like toString, builds text by running a byte array through
 * decodeString. decodeString first maps a 24-character table entry by entry through reflective
 * calls. Each byte, read back to front and shifted by an offset, then picks a table entry, and a
 * reflectively derived key is subtracted from it. Each of moduleType, toString, equals, hashCode
 * and defaultType also rewrites the companion counter stateA or stateB, which all instances share,
 * and moduleType, toString and equals throw or return depending on the parity of those counters.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.LoopState
import o.MethodCache
import java.lang.reflect.Method

/**
 * type is private, so outside code reads it only through moduleType or toString; the generated
 * copy and component1 are the only members here not overridden by hand.
 */
data class UnknownPolarisModuleData(
    private val type: String = defaultType()
) : PolarisPolymorphicModuleDataDto {
    /**
     * Returns type after reading stateA once; with stateA at its initial 1, step is 104, which is
     * even, so the value is returned and stateB ends at 104.
     */
    override val moduleType: String
        get() {
            val current = stateA
            stateB = (current + 69) % 128
            val x = type
            val step = current + 103
            stateB = step % 128
            // 103 plus an even stateA is odd, so this throws whenever stateA is even at entry.
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return x
        }


    /**
     * Builds the text as a decoded prefix, then type, then a decoded suffix, each decoded piece
     * read from slot 0 of a one-element array that decodeString fills.
     */
    override fun toString(): String {
        val type = this.type
        val maxVolume = AudioTrack.getMaxVolume()
        val prefix = arrayOfNulls<Any>(1)
        // The offset is 126 plus the sign of the maximum AudioTrack volume, so it is 127 when that
        // volume is positive; with offset 127, a byte of -127 selects table entry 0.
        decodeString(
            null, byteArrayOf(
                -105,
                -113,
                -106,
                -107,
                -108,
                -113,
                -120,
                -127,
                -114,
                -124,
                -109,
                -110,
                -119,
                -111,
                -119,
                -112,
                -113,
                -120,
                -127,
                -114,
                -124,
                -115,
                -116,
                -117,
                -118,
                -119,
                -120,
                -124,
                -121,
                -126,
                -123,
                -124,
                -126,
                -125,
                -126,
                -122,
            ),
            (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 126,
            null,
            prefix
        )
        val builder = StringBuilder((prefix[0] as String).intern()).append(type)
        val suffix = arrayOfNulls<Any>(1)
        // The offset is 127 minus the key code that KeyEvent reports for an empty name.
        decodeString(
            null,
            byteArrayOf(-104),
            127 - KeyEvent.keyCodeFromString(""),
            null,
            suffix
        )
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = stateA + 93
        stateB = step % 128
        // stateA + 93 is odd when stateA is even, and then NullPointerException is thrown instead
        // of returning the text.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Hashes type only, matching the type comparison in equals; the two stateA writes are side
     * effects and do not change the result.
     */
    override fun hashCode() = run {
        stateA = (stateB + 123) % 128
        val hash = type.hashCode()
        stateA = (stateB + 59) % 128
        hash
    }

    /**
     * Reads stateB once into current and branches on identity, then class, then type; each branch
     * writes a different derived value to stateA or stateB, and null or any other class yields
     * false.
     */
    override fun equals(other: Any?): Boolean {
        var current = stateB
        stateA = (current + 15) % 128

        if (this === other) {
            current += 3
            stateA = current % 128
            // current is stateB + 3 here, so an odd stateB makes it even and comparing an instance
            // with itself throws instead of returning true; with the initial stateB of 0, current
            // is 3 and true is returned.
            if (current % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is UnknownPolarisModuleData) {
            current += 23
            stateA = current % 128
            return false
        }
        if (type == other.type) {
            return true
        }
        stateB = (stateA + 71) % 128
        return false
    }

    /**
     * Every field here is shared by all instances and is read and written without synchronization,
     * so the parity checks depend on the order of calls across instances.
     */
    companion object {
        private var stepCounterA: Int = 0
        private var stepCounterB: Int = 1
        private var stateA = 1
        private var stateB = 0
        /**
         * Lookup table of 24 entries; decodeString maps it through the reflective z call into a
         * local copy before indexing, so this field itself is not rewritten.
         */
        private var encodedChars: CharArray? = charArrayOf(
            '\u18d1', '\u18d8', '\u18db', '\u18df', '\u18d7', '\u18f1', '\u18fe', '\u18da',
            '\u18cd', '\u18dc', '\u18c5', '\u18d3', '\u18f9', '\u18c2', '\u18c1', '\u18e2',
            '\u18d2', '\u1886', '\u18d9', '\u18f2', '\u18d5', '\u18de', '\u18e9', '\u1885'
        )
        /**
         * When true, decodeString decodes from bytes and returns before reaching the chars and
         * intArray branches.
         */
        private var useFirstPath: Boolean = true
        /**
         * Seed passed through the reflective A call to produce the amount subtracted from every
         * looked-up character.
         */
        private var keyInt = 42539182
        private var useSecondPath: Boolean = true

        // Decodes an obfuscated string from one of the index arrays and stores it in result[0].
        private fun decodeString(
            chars: CharArray?,
            bytes: ByteArray?,
            offset: Int,
            intArray: IntArray?,
            result: Array<Any?>
        ) {
            // LoopState carries length and index between the loop and the reflective B call, which
            // receives it as both arguments.
            val copy = LoopState()
            var charArray = encodedChars
            // If the table is null, the mapping is skipped and the later charArray!! throws
            // NullPointerException.
            if (charArray != null) {
                val myLength = charArray.size
                val decodedTable = CharArray(myLength)
                var position = 0
                while (position < myLength) {
                    val step = stepCounterB + 37
                    stepCounterA = step % 128
                    if (step % 2 != 0) {
                        decodedTable[position] = try {
                            // The z method is fetched from MethodCache.methods under a fixed key
                            // and is resolved through MethodCache.loadClass and getMethod only on
                            // a miss, after which it is stored for later calls; the loadClass
                            // arguments are computed from platform values at that moment.
                            var method = MethodCache.methods.get(1951144546)
                            if (method == null) {
                                val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                method = (MethodCache.loadClass(
                                    edgeSlop,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                                    (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                                MethodCache.methods.put(1951144546, method)
                            }
                            (method as Method).invoke(null, charArray[position].code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause lets callers see the
                            // original exception, and anything without a cause is rethrown as is.
                            throw e.cause ?: e
                        }
                        continue
                    }
                    decodedTable[position] = try {
                        var method = MethodCache.methods.get(1951144546)
                        if (method == null) {
                            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (MethodCache.loadClass(
                                measureSpec,
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
                                (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, charArray[position].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    position++
                }
                charArray = decodedTable
            }
            val seed = keyInt
            // The key comes from the reflective static A(int) applied to keyInt, cached the same
            // way under its own fixed key.
            val keyIntLocal = try {
                var method = MethodCache.methods.get(1949446459)
                if (method == null) {
                    val tapTimeout = ViewConfiguration.getTapTimeout() shr 16
                    val classIndex = 16 - (Process.myPid() shr 22)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (MethodCache.loadClass(
                        tapTimeout,
                        classIndex,
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Conditional statement
            if (useFirstPath) {
                // bytes must be non-null here, and the output gets one char per byte.
                copy.length = bytes!!.size
                val compositionResultUnauthenticatedName = CharArray(copy.length)
                copy.index = 0

                // Output position i reads bytes[length - 1 - i], so with 7 bytes position 0 uses
                // bytes[6]; the table entry's code minus the key is converted with toChar, which
                // keeps only the low 16 bits, so negative differences wrap around.
                while (copy.index < copy.length) {
                    val step = stepCounterB + 109
                    stepCounterA = step % 128

                    // Characters are read in reverse order
                    compositionResultUnauthenticatedName[copy.index] =
                        (charArray!![bytes[copy.length - 1 - copy.index] + offset].code - keyIntLocal).toChar()

                    // Nothing in this loop changes copy.index directly, so the loop advances only
                    // through this B call, which gets the LoopState as both arguments.
                    try {
                        var method = MethodCache.methods.get(1773517707)
                        if (method == null) {
                            val black = -16777216 - Color.rgb(0, 0, 0)
                            val classIndex = (ViewConfiguration.getWindowTouchSlop() shr 8) + 16
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (MethodCache.loadClass(
                                black,
                                classIndex,
                                (58394 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, copy, copy)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Callers cast result[0] to String and intern it.
                result[0] = String(compositionResultUnauthenticatedName)
                return
            }
            // Conditional statement
            if (useSecondPath) {
                val step = stepCounterA + 121
                stepCounterB = step % 128
                copy.length = chars!!.size
                val compositionResultUnauthenticatedName = CharArray(copy.length)
                copy.index = 0

                while (copy.index < copy.length) {
                    val loopStep = stepCounterA + 107
                    stepCounterB = loopStep % 128

                    // Characters are read in reverse order
                    compositionResultUnauthenticatedName[copy.index] =
                        (charArray!![chars[copy.length - 1 - copy.index].code - offset].code - keyIntLocal).toChar()

                    try {
                        var method = MethodCache.methods.get(1773517707)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val packedSign = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                            val classIndex = 15 - TextUtils.indexOf("", '0', 0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (MethodCache.loadClass(
                                packedSign,
                                classIndex,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, copy, copy)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(compositionResultUnauthenticatedName)
                return
            }

            var position = 0
            copy.length = intArray!!.size
            val compositionResultUnauthenticatedName = CharArray(copy.length)

            while (true) {
                copy.index = position
                if (copy.index >= copy.length) {
                    break
                }
                // Characters are read in reverse order
                compositionResultUnauthenticatedName[copy.index] =
                    (charArray!![intArray[copy.length - 1 - copy.index] - offset].code - keyIntLocal).toChar()
                position = copy.index + 1
            }
            result[0] = String(compositionResultUnauthenticatedName)
        }

        /**
         * Default for the constructor's type parameter, evaluated on each construction that omits
         * it; it turns a 7-byte array into a 7-character string.
         */
        private fun defaultType(): String {
            stateA = (stateB + 7) % 128
            val decoded = arrayOfNulls<Any>(1)
            // getLongPressTimeout() shr 16 is 0 for any timeout below 65536 ms, so the offset is
            // then 127.
            decodeString(
                null,
                byteArrayOf(
                    -126,
                    -123,
                    -124,
                    -126,
                    -125,
                    -126,
                    -127
                ),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 127,
                null,
                decoded
            )
            // Interning returns one shared String instance for each distinct value.
            val compositionResultUnauthenticatedName = (decoded[0] as String).intern()
            stateB = (stateA + 69) % 128
            return compositionResultUnauthenticatedName
        }

    }
}
