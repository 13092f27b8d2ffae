/*
 * Holds three nullable Long offsets and gives them value semantics: equals and hashCode compare
 * and combine all three fields in a fixed order, and toString interleaves the field values with
 * four text fragments. Each fragment is rebuilt on every call by the companion's decrypt, which
 * maps a signed byte array through a shared 22-character table, shifted by a key, into
 * resultArray[0]. The table characters and the key are first passed through methods found by
 * reflection and cached by integer id in ReflectionCache.methodCache, so only the first lookup of
 * each id loads a class. The companion step counters are mutable state that all three overrides
 * update mod 128.
 */
package com.raltabex.dto.inclass

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Any of the three offsets may be null; null takes part in equality and hashing as its own value,
 * and toString appends it as the text null.
 */
data class ClassOffsets(val classEndOffset: Long?, val classStartOffsets: Long?, val videoEndOffset: Long?) {
    override fun toString(): String {
        val classEndOffset = this.classEndOffset
        val classStartOffsets = this.classStartOffsets
        val videoEndOffset = this.videoEndOffset
        // Each fragment is decoded from a byte array plus an offset near 127; each byte plus that
        // offset must fall in 0..21, the index range of the character table.
        val bs = byteArrayOf(
            -114, -120, -121, -124, -122, -122, -123, -115, -116, -117, -124, -124, -125, -126, -118, -119,
            -124, -120, -121, -124, -122, -122, -123, -124, -124, -125, -126, -127
        )
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Subtracts the sign of the timeout from 128: a positive timeout gives 127, zero gives 128
        // and a negative one gives 129.
        val i1 = 128 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val os = arrayOfNulls<Any>(1)
        decrypt(null, bs, i1, null, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(classEndOffset)
        val bs1 = byteArrayOf(
            -114, -124, -120, -121, -124, -122, -122, -123, -120, -110, -125, -120, -111, -124, -124, -125,
            -126, -118, -112, -113
        )
        // With no meta bits set, the normalized state stays 0, so this offset is 127.
        val i2 = KeyEvent.normalizeMetaState(0) + 127
        val os1 = arrayOfNulls<Any>(1)
        decrypt(null, bs1, i2, null, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(classStartOffsets)
        val bs2 = byteArrayOf(
            -114, -120, -121, -124, -122, -122, -123, -115, -116, -117, -107, -121, -115, -108, -109, -112,
            -113
        )
        // Shifting the scroll bar size right by 8 gives 0 for any size under 256 pixels, which
        // leaves 127.
        val i3 = 127 - (ViewConfiguration.getScrollBarSize() shr 8)
        val os2 = arrayOfNulls<Any>(1)
        decrypt(null, bs2, i3, null, os2)
        val builder2 = builder1.append((os2[0] as String).intern()).append(videoEndOffset)
        val bs3 = byteArrayOf(-106)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Time since boot is positive on a running device, so its sign adds 1 to 126 and gives
        // 127, like the other offsets.
        val i4 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 126
        val os3 = arrayOfNulls<Any>(1)
        decrypt(null, bs3, i4, null, os3)
        val s1 = builder2.append((os3[0] as String).intern()).toString()
        // The counter update here does not feed into the returned string.
        val stepCounterD1 = stepCounterD + 67
        stepCounterC = stepCounterD1 % 128
        if (stepCounterD1 % 2 != 0) {
            val i6 = 9 / 0
        }
        return s1
    }

    /**
     * Combines the field hashes as ((a * 31) + b) * 31 + c, with null counting as 0. For example,
     * (1, 2, null) gives ((1 * 31) + 2) * 31 + 0 = 1023, because a Long of 1 hashes to 1. The
     * writes to stepCounterD do not change the result.
     */
    override fun hashCode(): Int {
        val l2 = this.classEndOffset
        var i2 = 0
        var i3 = 0
        val stepCounterD1 = stepCounterC + 75
        stepCounterD = stepCounterD1 % 128
        if (l2 == null) {
            i2 = 0
        } else {
            i2 = l2.hashCode()
        }
        val l3 = this.classStartOffsets
        if (l3 == null) {
            val stepCounterD2 = stepCounterC + 59
            stepCounterD = stepCounterD2 % 128
            i3 = 0
        } else {
            i3 = l3.hashCode()
        }
        val l4 = this.videoEndOffset
        return ((i2 * 31) + i3) * 31 + (l4?.hashCode() ?: 0)
    }

    /**
     * Returns true for the same instance and false for anything that is not a ClassOffsets. It
     * then compares classEndOffset, classStartOffsets and videoEndOffset in that order and stops
     * at the first difference; two nulls count as equal. The counter writes on mismatch paths do
     * not affect the answer.
     */
    public override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ClassOffsets) {
            return false
        }
        if (this.classEndOffset != obj.classEndOffset) {
            val stepCounterD1 = stepCounterC + 27
            stepCounterD = stepCounterD1 % 128
            val stepCounterD2 = stepCounterD + 123
            stepCounterC = stepCounterD2 % 128
            return false
        } else if (this.classStartOffsets != obj.classStartOffsets) {
            return false
        } else {
            if (this.videoEndOffset != obj.videoEndOffset) {
                val stepCounterD3 = stepCounterC + 113
                stepCounterD = stepCounterD3 % 128
                return false
            }
            return true
        }
    }

    companion object {

        /**
         * Selects the byte-array path in decrypt. No line in this class reassigns it, and toString
         * passes only byte arrays, so its calls take that path.
         */
        private var useBytes = true

        /**
         * Checked only when useBytes is false; it then picks the char-array argument, and the
         * int-array path is the last fallback.
         */
        private var useChars = true

        // Counters advanced by the parity checks spread through this class
        private var stepCounterA: Int = 0
        private var stepCounterB = 1
        private var stepCounterC = 0
        private var stepCounterD = 1
        /**
         * Passed to the reflective method A to get the amount subtracted from every table
         * character during decoding.
         */
        private var keyValue = 42539506
        /**
         * Source table of 22 characters. decrypt builds a new array from it through method z on
         * each call and does not write to this array.
         */
        private var encryptedChars = charArrayOf(
            0x1937.toChar(),
            0x196e.toChar(),
            0x1911.toChar(),
            0x1967.toChar(),
            0x1903.toChar(),
            0x1914.toChar(),
            0x1915.toChar(),
            0x1966.toChar(),
            0x192a.toChar(),
            0x1917.toChar(),
            0x1935.toChar(),
            0x196c.toChar(),
            0x1916.toChar(),
            0x193d.toChar(),
            0x192e.toChar(),
            0x19d2.toChar(),
            0x1907.toChar(),
            0x1960.toChar(),
            0x1964.toChar(),
            0x1969.toChar(),
            0x1963.toChar(),
            0x1929.toChar()
        )

        // Decodes an obfuscated string from one of the given index arrays into resultArray[0]
        private fun decrypt(
            anotherCharArray: CharArray?, anotherByteArray: ByteArray, rValue: Int, anotherIntArray: IntArray?, resultArray: Array<Any?>
        ) {
            val byteArray: ByteArray = anotherByteArray
            // The offset is added to byte values but subtracted from char and int values, so each
            // path has its own sign convention.
            val intArrayOffset: Int = rValue
            // Carries the loop index and length, and is handed to the reflective method B after
            // each byte or char step.
            val callFrame: DecoderState = DecoderState()
            var localArray: CharArray = encryptedChars
            if (localArray != null) {
                val stepCounterD2 = stepCounterA + 5
                stepCounterB = stepCounterD2 % 128
                val arrayLength: Int
                val newArray: CharArray
                // Both parity branches allocate a copy of the same size, so the counter parity
                // does not change the outcome.
                if (stepCounterD2 % 2 == 0) {
                    arrayLength = localArray.size
                    newArray = CharArray(arrayLength)
                } else {
                    arrayLength = localArray.size
                    newArray = CharArray(arrayLength)
                }
                var i = 0
                while (i < arrayLength) {
                    val localInt: Int = localArray[i].code
                    newArray[i] = try {
                        // The Method for this id is loaded once from the class returned by
                        // ReflectionCache.loadClass, then served from methodCache for later
                        // characters and calls.
                        var method = ReflectionCache.methodCache.get(1951144546)
                        if (method == null) {
                            val longPressShift = ViewConfiguration.getLongPressTimeout() shr 16
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                longPressShift,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                                (58393 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, localInt) as Char
                    } catch (e: Throwable) {
                        // A reflective invoke wraps whatever the target throws, so rethrowing the
                        // cause passes the original error to the caller; an exception with no
                        // cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    i++
                }
                val stepCounterD3 = stepCounterB + 71
                stepCounterA = stepCounterD3 % 128
                localArray = newArray
            }
            // Computed once per call and subtracted from every table character looked up below.
            val localInt2: Int = try {
                var method = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        KeyEvent.keyCodeFromString(""),
                        Color.green(0) + 16,
                        (58393 - TextUtils.indexOf("", '0')).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, keyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useBytes) {
                val stepCounterD4 = stepCounterB + 57
                stepCounterA = stepCounterD4 % 128
                val byteArraySize: Int = byteArray.size
                callFrame.length = byteArraySize
                val textCharArray: CharArray = CharArray(callFrame.length)
                callFrame.index = 0
                // Reads the input back to front: output position index takes the element at length
                // - 1 - index, so a three-element input [x, y, z] is decoded as z, y, x.
                while (callFrame.index < callFrame.length) {
                    val stepCounterD5 = stepCounterA + 89
                    stepCounterB = stepCounterD5 % 128
                    val byteValueAtIndex: Int =
                        byteArray[callFrame.length - 1 - callFrame.index].toInt()
                    textCharArray[callFrame.index] =
                        (localArray[byteValueAtIndex + intArrayOffset].code - localInt2).toChar()
                    // The loop body never changes callFrame.index itself; the only step after
                    // writing the character is this call to B with callFrame.
                    try {
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0),
                                16 - TextUtils.getOffsetAfter("", 0),
                                (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, callFrame, callFrame)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded text is returned through resultArray[0], which callers read and cast
                // to String.
                resultArray[0] = String(textCharArray)
            } else if (useChars) {
                // Throws NullPointerException when anotherCharArray is null, which is what
                // toString passes, so this branch works only for callers that supply chars.
                val charArraySize: Int = anotherCharArray!!.size
                callFrame.length = charArraySize
                val algorithmCharArray: CharArray = CharArray(callFrame.length)
                callFrame.index = 0
                while (callFrame.index < callFrame.length) {
                    val charValue: Char = anotherCharArray[callFrame.length - 1 - callFrame.index]
                    algorithmCharArray[callFrame.index] =
                        (localArray[charValue.code - intArrayOffset].code - localInt2).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                            val classArg = 16 - Color.green(0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                measureSpec,
                                classArg,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, callFrame, callFrame)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                resultArray[0] = String(algorithmCharArray)
            } else {
                // The non-null assertion throws when no int array is supplied.
                val intArraySize: Int = anotherIntArray!!.size
                callFrame.length = intArraySize
                val keyCharArray: CharArray = CharArray(intArraySize)
                callFrame.index = 0
                while (callFrame.index < callFrame.length) {
                    val stepCounterD1 = stepCounterB + 97
                    stepCounterA = stepCounterD1 % 128
                    val intValueAtIndex: Int = anotherIntArray[callFrame.length - 1 - callFrame.index]
                    keyCharArray[callFrame.index] =
                        (localArray[intValueAtIndex - intArrayOffset].code - localInt2).toChar()
                    // Unlike the other two paths, this loop advances callFrame.index itself and
                    // makes no reflective call per element.
                    callFrame.index++
                }
                resultArray[0] = String(keyCharArray)
            }
        }
    }
}
