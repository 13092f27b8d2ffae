/*
 * Builds a "Timers"/"DaggerInjection" analytics event whose dependency name is decoded at runtime
 * from the private tables and seeds. buildInjectionEvent derives the decoder's arguments from
 * platform calls on fixed inputs, runs decodeString, and reads the string back from a one-slot
 * array. decodeString reaches helper methods "a", "d" and "e" by reflection on classes from
 * ClassCache.loadClass, caching each Method in ClassCache.methodCache under a fixed key so each
 * lookup happens once. It gets a length, takes a first character from "d", then builds every later
 * character as a running sum over table entries read backwards.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.ClassCache

object StringDecoder {

    @JvmStatic
    fun buildInjectionEvent(screenName: String, injectionDurationMs: Long): AnalyticsEvent {
        val screenNamePair = "ScreenName" to screenName
        // Each decoder argument is computed from a platform call on a fixed input rather than
        // written as a literal.
        val xorWithKeyB = (-38 - ExpandableListView.getPackedPositionChild(0L)).toShort()
        val index = -95 - TextUtils.getOffsetBefore("", 0)
        val size = 1811430266 - TextUtils.indexOf("", '0')
        val seed = (TextUtils.indexOf("", '0', 0) - 49).toByte()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val key = 2038237818 + (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        // decodeString returns nothing, so it writes its string into slot 0 of this array.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(xorWithKeyB, index, size, seed, key, decoded)
        val params = mapOf(
            screenNamePair,
            "DependencyName" to (decoded[0] as String).intern(),
            "InjectionDuration" to injectionDurationMs
        )
        return AnalyticsEvent("Timers", "DaggerInjection", params)
    }
    private var byteTable: ByteArray? = byteArrayOf(88, -95, -85)
    private var shortTable: ShortArray? = null
    private var seedOne = 532876334
    private var seedTwo = -1950037815
    private var seedThree = 222707052
    /**
     * Table entries and seedOne/seedTwo are XORed with this Long and then truncated before they
     * are used.
     */
    private const val xorKey = -0x5ECBDAE5743B3755L

    // Decodes a string from the tables above and stores it in result[0]
    private fun decodeString(xorWithKeyB: Short, index: Int, size: Int, seed: Byte, key: Int, result: Array<Any?>) {
        val decodeState = DecodeState()
        val builder = StringBuilder()

        // Method "a" is given the index argument and seedTwo; its result is either the length
        // itself or -1.
        var length = try {
            var method = ClassCache.methodCache.get(2040570922)
            if (method == null) {
                method = (ClassCache.loadClass(
                    KeyEvent.getMaxKeyCode() shr 16,
                    Color.argb(0, 0, 0, 0) + 16,
                    (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ClassCache.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, index, seedTwo) as Int
        } catch (throwable: Throwable) {
            // Reflection wraps the called method's exception in InvocationTargetException, so its
            // cause is rethrown to surface the original exception; the throwable itself is
            // rethrown when there is no cause.
            throw throwable.cause ?: throwable
        }
        // A result of -1 switches to reading the length from a table entry instead.
        val fromTable = length == -1
        if (fromTable) {
            var table = byteTable
            if (table != null) {
                val mixedByteTable = ByteArray(table.size)
                for (i in table.indices) {
                    // Each byte is remapped by reflective method "e", one call per entry.
                    mixedByteTable[i] = try {
                        var method = ClassCache.methodCache.get(1950518935)
                        if (method == null) {
                            method = (ClassCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0),
                                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                            ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                            ClassCache.methodCache.put(1950518935, method)
                        }
                        (method as Method).invoke(null, table[i].toInt()) as Byte
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                table = mixedByteTable
            }
            // The length comes from byteTable when it exists, otherwise from shortTable at offset
            // size plus the unmasked seedOne.
            length = if (table != null) {
                val position = try {
                    var method = ClassCache.methodCache.get(2040570922)
                    if (method == null) {
                        // Only the sign of the uptime feeds the first loadClass argument.
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ClassCache.loadClass(
                            1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            15 - TextUtils.lastIndexOf("", '0', 0),
                            (TextUtils.getOffsetAfter("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassCache.methodCache.put(2040570922, method)
                    }
                    (method as Method).invoke(null, size, seedOne) as Int
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                ((byteTable!![position].toLong() xor xorKey).toInt().toByte() +
                        (seedTwo.toLong() xor xorKey).toInt()).toByte().toInt()
            } else {
                ((shortTable!![size + (seedOne.toLong() xor xorKey).toInt()].toLong() xor xorKey).toInt().toShort() +
                        (seedTwo.toLong() xor xorKey).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            // The start index points at the last entry to read, since the loop counts down. For
            // example, off-table with size plus unmasked seedOne equal to 10 and length 4, index
            // starts at 12 and the loop reads 12, 11, 10.
            decodeState.index = (size + length - 2 + (seedOne.toLong() xor xorKey).toInt()) + (if (fromTable) 1 else 0)
            val appended = try {
                var method = ClassCache.methodCache.get(1987908045)
                if (method == null) {
                    method = (ClassCache.loadClass(
                        KeyEvent.keyCodeFromString(""),
                        TextUtils.indexOf("", '0', 0, 0) + 17,
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                    ) as Class<*>).getMethod(
                        "d",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ClassCache.methodCache.put(1987908045, method)
                }
                (method as Method).invoke(null, decodeState, key, seedThree, builder)
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throwable
            }
            (appended as StringBuilder).append(decodeState.current)
            // previous is the base for the running sum in the loop.
            decodeState.previous = decodeState.current

            var table = byteTable
            if (table != null) {
                val mixedByteTable = ByteArray(table.size)
                for (i in table.indices) {
                    mixedByteTable[i] = (table[i].toLong() xor xorKey).toInt().toByte()
                }
                table = mixedByteTable
            }
            // The loop reads byteTable when it is non-null and shortTable otherwise.
            val fromBytes = table != null
            decodeState.position = 1
            // Position starts at 1 because the first character is already appended, so length - 1
            // more characters follow.
            while (decodeState.position < length) {
                if (fromBytes) {
                    // The postfix decrement reads the current index and then moves one entry down.
                    val delta = (byteTable!![decodeState.index--].toLong() xor xorKey).toInt().toByte()
                    // Next char = previous code + ((delta + xorWithKeyB) narrowed, XOR seed). For
                    // example, previous 'A' (65) with a combined term of 2 gives 'C' (67).
                    decodeState.current =
                        (decodeState.previous.code + ((delta + xorWithKeyB).toByte().toInt() xor seed.toInt())).toChar()
                } else {
                    val delta = (shortTable!![decodeState.index--].toLong() xor xorKey).toInt().toShort()
                    decodeState.current =
                        (decodeState.previous.code + ((delta + xorWithKeyB).toShort().toInt() xor seed.toInt())).toChar()
                }
                builder.append(decodeState.current)
                decodeState.previous = decodeState.current
                decodeState.position++
            }
        }
        // When length is not positive, nothing was appended, so the stored string has no
        // characters.
        result[0] = builder.toString()
    }
}
