/*
 * Holds two display flags as a value type whose equality and hash depend only on those flags. Its
 * toString builds the text by decoding three fixed byte sequences through the companion's
 * decodeString and placing the two flags between them. decodeString maps each encoded index
 * through a transformed char table and subtracts a key. It obtains the char transform, the key
 * transform and a per-step cursor hook by reflection, caching each Method in
 * ReflectionCache.methodCache under a fixed integer key. The companion's mutable counters are
 * shared by every call.
 */
package com.raltabex.dto

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

data class DisplayOptions(
    val showTotalInProgressWorkouts: Boolean = false,
    val showWeeklyLineupLayout: Boolean = false
) {
    /**
     * Output is decoded text, then the first flag, more decoded text, the second flag and closing
     * decoded text. Each piece is decoded into a one-slot array and interned so that repeated
     * calls share one String instance.
     */
    override fun toString(): String {
        val bytes3 = byteArrayOf()
        val threadMillis = SystemClock.currentThreadTimeMillis()
        // The offset is 126 plus the sign of the thread CPU time. A positive time gives 127, zero
        // gives 126 and a negative time gives 125.
        val i5 = 126 + (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1)
        val objArray4 = arrayOfNulls<Any>(1)
        decodeString(null, bytes3, i5, null, objArray4)
        val intern3 = (objArray4[0] as String).intern()
        val bytes4 = byteArrayOf()
        // With measureSpec 0 (mode UNSPECIFIED), View.resolveSize returns the requested size 0, so
        // the offset is 127.
        val xy = 127 - View.resolveSize(0, 0)
        val objArray5 = arrayOfNulls<Any>(1)
        decodeString(null, bytes4, xy, null, objArray5)
        val intern4 = (objArray5[0] as String).intern()
        val bytes5 = byteArrayOf(-100)
        // Any process id below 4194304 shifts down to 0, so the offset is normally 127.
        val pidOffset = (android.os.Process.myPid() shr 22) + 127
        val objArray6 = arrayOfNulls<Any>(1)
        decodeString(null, bytes5, pidOffset, null, objArray6)
        val intern5 = (objArray6[0] as String).intern()
        return StringBuilder().append(intern3).append(showTotalInProgressWorkouts).append(intern4).append(showWeeklyLineupLayout).append(intern5).toString()
    }

    /**
     * Combines the flags with the usual 31 multiplier. For example, (true, false) gives 1231 * 31
     * + 1237 = 39398.
     */
    override fun hashCode(): Int {
        return showTotalInProgressWorkouts.hashCode() * 31 + showWeeklyLineupLayout.hashCode()
    }

    /**
     * Compares the two flags one at a time, so two instances with the same flag values are equal
     * even when they are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayOptions) return false

        if (showTotalInProgressWorkouts != other.showTotalInProgressWorkouts) return false
        if (showWeeklyLineupLayout != other.showWeeklyLineupLayout) return false

        return true
    }

    /**
     * The counters are shared across all decode calls and are not synchronized. Each update keeps
     * them in 0..127 by taking the value modulo 128.
     */
    companion object {
        private var flowIndexB = 0
        private var flowIndexC = 1
        private var flowIndexD = 0
        private var flowIndexA = 1
        private val charTable = charArrayOf()
        private val primaryPath = true
        private val keyConstant = 42539508
        private val secondaryPath = true

        // Builds a string from the encoded indices in whichever of bytes, chars or ints is active,
        // looking each one up in the char table and shifting it by a key.
        private fun decodeString(
            chars: CharArray?,
            bytes: ByteArray,
            offset: Int,
            ints: IntArray?,
            out: Array<Any?>
        ) {
            // Only one of bytes, chars or ints is read, chosen by the primaryPath and
            // secondaryPath constants. chars and ints are force-unwrapped on their paths, so a
            // null there throws. The decoded String is written to out[0].
            val i = 2 % 2
            val fieldMap = DecodeCursor()
            var table = com.raltabex.dto.DisplayOptions.Companion.charTable
            var keyValue: Int
            // Each table character is passed through a reflectively resolved static int-to-char
            // method. The transformed copy replaces the table for the rest of this call, and the
            // stored table is left unchanged.
            if (table != null) {
                val length = table.size
                val result = CharArray(length)
                var m = 0
                while (m < length) {
                    var c = table[m]
                    try {
                        val args = arrayOf<Any>(c.code)
                        // The Method is cached under a fixed key, so the class is resolved only on
                        // the first call. Later calls reuse the cached entry, even if the platform
                        // values used to resolve it have changed.
                        var method = ReflectionCache.methodCache.get(1951144546)
                        if (method == null) {
                            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                            val fadingOffset = 16 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.resolveClass(measureSpec, fadingOffset, ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 58394).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1951144546, method)
                        }
                        result[m] = ((method as Method).invoke(null, *args as Array<out Any>) as Char)
                        m++
                    } catch (th: Throwable) {
                        // Rethrowing the cause gives the caller the underlying exception rather
                        // than the reflection wrapper. A throwable with no cause is rethrown as it
                        // is.
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        } else {
                            throw th
                        }
                    }
                }
                table = result
            }
            // The key constant is transformed by another cached reflective int-to-int method
            // before any character is decoded.
            keyValue = com.raltabex.dto.DisplayOptions.Companion.keyConstant
            try {
                val args = arrayOf<Any>(keyValue)
                var method = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(ViewConfiguration.getKeyRepeatTimeout() shr 16, 16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                keyValue = (method as Method).invoke(null, *args as Array<out Any>) as Int
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                } else {
                    throw th
                }
            }
            // Because primaryPath is true, this branch is the one taken and the bytes argument is
            // decoded.
            if (com.raltabex.dto.DisplayOptions.Companion.primaryPath) {
                val i0 = com.raltabex.dto.DisplayOptions.Companion.flowIndexB + 91
                com.raltabex.dto.DisplayOptions.Companion.flowIndexC = i0 % 128
                val i1 = i0 % 2
                fieldMap.length = bytes.size
                val result = CharArray(fieldMap.length)
                fieldMap.index = 0
                while (fieldMap.index < fieldMap.length) {
                    // Indices are read in reverse, and the offset is added before the table
                    // lookup. For length 3, result[0] comes from bytes[2] and result[2] from
                    // bytes[0]. An offset plus byte outside the table's range throws
                    // ArrayIndexOutOfBoundsException.
                    result[fieldMap.index] = (table[offset + bytes[(fieldMap.length - 1) - fieldMap.index]] - keyValue).toChar()
                    try {
                        // The cursor is passed twice to a cached two-argument static method. The
                        // loop itself never increments index, so it relies on this call to move
                        // fieldMap.index forward.
                        val args = arrayOf(fieldMap, fieldMap)
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.resolveClass((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1, 16 - (ViewConfiguration.getTouchSlop() shr 8), ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) {
                            throw cause
                        } else {
                            throw th
                        }
                    }
                    val i2 = com.raltabex.dto.DisplayOptions.Companion.flowIndexB + 19
                    com.raltabex.dto.DisplayOptions.Companion.flowIndexC = i2 % 128
                    val i3 = i2 % 2
                }
                out[0] = String(result)
            } else if (com.raltabex.dto.DisplayOptions.Companion.secondaryPath) {
                // This branch mirrors the byte path for chars, but it subtracts the offset from
                // each char's code instead of adding it.
                fieldMap.length = chars!!.size
                val result = CharArray(fieldMap.length)
                fieldMap.index = 0
                while (fieldMap.index < fieldMap.length) {
                    result[fieldMap.index] = (table[chars[(fieldMap.length - 1) - fieldMap.index].code - offset] - keyValue).toChar()
                    try {
                        val args2 = arrayOf<Any>(fieldMap, fieldMap)
                        var method2 = ReflectionCache.methodCache.get(1773517707)
                        if (method2 == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method2 = (ReflectionCache.resolveClass(1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), (KeyEvent.getMaxKeyCode() shr 16) + 16, ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method2)
                        }
                        (method2 as Method).invoke(null, *args2 as Array<out Any>)
                    } catch (th2: Throwable) {
                        val cause = th2.cause
                        if (cause != null) {
                            throw cause
                        } else {
                            throw th2
                        }
                    }
                }
                val decoded = String(result)
                // The counters are updated only after the whole string is decoded. The result of
                // the modulo-2 step is not read.
                val i4 = com.raltabex.dto.DisplayOptions.Companion.flowIndexC + 119
                com.raltabex.dto.DisplayOptions.Companion.flowIndexB = i4 % 128
                val i5 = i4 % 2
                out[0] = decoded
            } else {
                // The final branch decodes the ints argument. On each step the parity of a shared
                // counter picks how the next element is read.
                fieldMap.length = ints!!.size
                val result = CharArray(fieldMap.length)
                fieldMap.index = 0
                while (fieldMap.index < fieldMap.length) {
                    val i72 = com.raltabex.dto.DisplayOptions.Companion.flowIndexC + 99
                    com.raltabex.dto.DisplayOptions.Companion.flowIndexB = i72 % 128
                    if (i72 % 2 != 0) {
                        result[fieldMap.index] = (table[offset + ints[(fieldMap.length shr fieldMap.index)]] + keyValue).toChar()
                        fieldMap.index = fieldMap.index shr 1
                    } else {
                        // In the even case this matches the byte path: a reverse read with the
                        // offset subtracted and the key subtracted, after which index advances by
                        // one.
                        result[fieldMap.index] = (table[(ints[(fieldMap.length - 1) - fieldMap.index] - offset)] - keyValue).toChar()
                        fieldMap.index++
                    }
                }
                out[0] = String(result)
            }
        }
    }
}
