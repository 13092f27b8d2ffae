/*
 * Supplies a fixed array of 28 parameter key strings when the object is invoked as a function.
 * Most entries are literals, but the one at index 23 is rebuilt at run time by decodeString from
 * the masked byte table and keys that initTables sets up in the object's init block. decodeString
 * reaches three helper methods by reflection, caching each Method in ReflectionCache.methodCache
 * under a fixed id so that only the first lookup loads the class. The object's counters and tables
 * are shared by all calls.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

internal object MediaParameterKeys : () -> Array<String> {
    // Bit pattern 0xa134251a8bc4c8ab, used to mask the table entries and the keys.
    private const val XOR_KEY = -0x5ecbdae5743b3755L

    /**
     * Set once by initTables; decodeString reads it both through the reflected per-byte helper and
     * by unmasking each entry with XOR_KEY.
     */
    private var byteTable: ByteArray? = null
    /**
     * Kept masked; decodeString XORs keyA and keyC with XOR_KEY and keeps the low 32 bits before
     * using them as offsets, but passes keyA, keyB and keyC raw to the reflected helpers.
     */
    private var keyA = 0
    private var keyB = 0
    private var keyC = 0
    /**
     * rollingOne and rollingTwo are advanced by decodeString's branches, each new value taken
     * modulo 128.
     */
    private var rollingOne = 0
    private var rollingTwo = 1
    private var shortTable: ShortArray? = null
    /**
     * Counters advanced by init, invoke and buildStrings, each new value taken modulo 128.
     */
    private var stateA = 1
    private var stateB = 0

    init {
        // Runs before any use of the object, so keys and byteTable are in place when invoke first
        // reaches decodeString.
        initTables()
        val i = stateB + 85
        stateA = i % 128
        val i2 = i % 2
    }

    /**
     * Must run before decodeString, which dereferences byteTable with !! when reading the length
     * from the table.
     */
    internal fun initTables() {
        keyA = -1950037829
        keyC = 1159394150
        byteTable = byteArrayOf(92, -52, 47, -53, 56, 61, -62)
        keyB = -1386081249
    }

    override fun invoke(): Array<String> {
        val i = 2 % 2
        val i2 = stateB + 97
        stateA = i2 % 128
        return if (i2 % 2 == 0) {
            buildStrings()
            throw NullPointerException()
        } else {
            // Calling the object is the same as calling buildStrings.
            buildStrings()
        }
    }

    // Rebuilds an obfuscated string from the tables and stores it in result[0].
    private fun decodeString(shift: Short, lengthKey: Int, indexKey: Int, mask: Byte, stateKey: Int, result: Array<Any?>) {
        val i = 2 % 2
        // Carries the read index, loop count and current and previous characters between this
        // method and the reflected helper d.
        val objectHolder = ObjectHolder()
        val builder = StringBuilder()
        val i4 = keyA
        // The starting length comes from static helper a applied to lengthKey and keyA.
        var length = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = i4
            args[0] = lengthKey
            var method = ReflectionCache.methodCache.get(2040570922)
            if (method == null) {
                val indexOf = TextUtils.indexOf("", "", 0, 0)
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ReflectionCache.loadClass(indexOf,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 16,
                        (KeyEvent.normalizeMetaState(0) + 58394).toChar()) as Class<*>)
                        .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(2040570922, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so
            // rethrowing the cause surfaces the helper's original error instead of the wrapper.
            val cause = e.cause
            if (cause != null) throw cause
            throw e
        }
        val flag: Int
        // A length of -1 means the real length must be read from a table; flag 1 selects that path
        // and later shifts the start index by one.
        if (length == -1) {
            val i2 = rollingTwo + 11
            rollingOne = i2 % 128
            val i3 = i2 % 2
            flag = 1
        } else {
            val i2 = rollingOne + 3
            rollingTwo = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 3 / 2
            }
            flag = 0
        }
        // flag xor 1 is 0 only when flag is 1.
        if ((flag xor 1) == 0) {
            var table = byteTable
            if (table != null) {
                val i2 = rollingOne + 93
                rollingTwo = i2 % 128
                val i3 = i2 % 2
                val size = table.size
                val decoded = ByteArray(size)
                // Each byte goes through reflected helper e into a local copy; byteTable itself is
                // left unchanged.
                for (index in 0 until size) {
                    val b1 = table[index]
                    decoded[index] = try {
                        val args = arrayOf<Any?>(b1.toInt())
                        var method = ReflectionCache.methodCache.get(1950518935)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                    16 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("e", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950518935, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                }
                table = decoded
            }
            if (table != null) {
                val table1 = byteTable
                val keyC = this.keyC
                // Helper a maps indexKey and keyC to the table position holding the length.
                val position = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyC
                    args[0] = indexKey
                    var method = ReflectionCache.methodCache.get(2040570922)
                    if (method == null) {
                        val red = Color.red(0)
                        val i2 = 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(red, i2,
                                (58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2040570922, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                // The length is read from the unchanged byteTable, unmasked, offset by the
                // unmasked keyA and cut to a byte, so it falls in -128..127.
                length = ((table1!![position].toLong() xor XOR_KEY).toInt().toByte()
                        + (keyA.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // Reads the length from shortTable instead and cuts it to a short.
                length = ((shortTable!![indexKey + (keyC.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                        + (keyA.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding, so result[0] becomes the empty string.
        if (length > 0) {
            // For example, with indexKey plus the unmasked keyC equal to 10 and length 4, start is
            // 12, and 13 when flag is 1.
            val start = indexKey + length - 2 + (keyC.toLong() xor XOR_KEY).toInt()
            val extra: Int
            if (flag != 0) {
                val i2 = rollingTwo + 65
                rollingOne = i2 % 128
                val i3 = i2 % 2
                extra = 1
            } else {
                extra = 0
            }
            objectHolder.index = start + extra
            val keyB = this.keyB
            // Helper d receives the holder, stateKey, keyB and the builder; its result is used as
            // the builder and supplies the first character through objectHolder.current.
            val appended = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = keyB
                args[1] = stateKey
                args[0] = objectHolder
                var method = ReflectionCache.methodCache.get(1987908045)
                if (method == null) {
                    method = (ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() shr 8,
                            16 - TextUtils.getTrimmedLength(""),
                            (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()) as Class<*>)
                            .getMethod("d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methodCache.put(1987908045, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) throw cause
                throw e
            }
            (appended as StringBuilder).append(objectHolder.current)
            objectHolder.previous = objectHolder.current
            // Builds an unmasked copy only when byteTable exists; below, its presence alone
            // decides useBytes.
            var table = byteTable
            if (table != null) {
                val i2 = rollingTwo + 37
                rollingOne = i2 % 128
                val size: Int
                val decoded: ByteArray
                if (i2 % 2 != 0) {
                    size = table.size
                    decoded = ByteArray(size)
                } else {
                    size = table.size
                    decoded = ByteArray(size)
                }
                for (index in 0 until size) {
                    decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = decoded
            }
            val useBytes: Int
            if (table != null) {
                val i2 = rollingOne + 15
                rollingTwo = i2 % 128
                if (i2 % 2 == 0) {
                    val i3 = 4 % 4
                }
                useBytes = 1
            } else {
                useBytes = 0
            }
            objectHolder.count = 1
            // Adds length - 1 more characters, reading the table backwards from the start index.
            // Each character is the previous code plus the table entry after unmasking, adding
            // shift, truncating and XOR with mask; for example previous 'a' (97), entry 5, shift 0
            // and mask 0 give 102, 'f'.
            while (objectHolder.count < length) {
                var i2 = rollingOne
                val i3 = i2 + 111
                rollingTwo = i3 % 128
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
                if (useBytes != 0) {
                    i2 += 11
                    rollingTwo = i2 % 128
                    val i5 = i2 % 2
                    val b1 = (byteTable!![objectHolder.index--].toLong() xor XOR_KEY).toInt().toByte()
                    objectHolder.current = (objectHolder.previous.code + ((b1 + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val s1 = (shortTable!![objectHolder.index--].toLong() xor XOR_KEY).toInt().toShort()
                    objectHolder.current = (objectHolder.previous.code + ((s1 + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(objectHolder.current)
                objectHolder.previous = objectHolder.current
                objectHolder.count++
            }
        }
        // The caller passes a one-element array and reads the decoded string back from slot 0.
        result[0] = builder.toString()
    }

    /**
     * Derives each argument for decodeString from platform calls, decodes one string and returns a
     * newly built array on every call.
     */
    fun buildStrings(): Array<String> {
        val i = 2 % 2
        val i2 = stateA + 5
        stateB = i2 % 128
        val i3 = i2 % 2
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // shift is 2 for a thread time below -1, 1 for exactly -1 and 0 otherwise, so a time of 5
        // ms gives 0.
        val shift = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toShort()
        val lengthKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 17
        val indexKey = AndroidCharacter.getMirror('0').code + 824296451
        val mask = (ExpandableListView.getPackedPositionChild(0L) + 108).toByte()
        val uptimeMillis = SystemClock.uptimeMillis()
        // An uptime above zero gives -648469572, and exactly zero gives -648469571.
        val stateKey = -648469571 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val os = arrayOfNulls<Any>(1)
        decodeString(shift, lengthKey, indexKey, mask, stateKey, os)
        // The decoded string sits at index 23 and is interned, so equal strings share one
        // instance.
        val ss = arrayOf("cdn", "contentLanguage", "metrics", "param1", "param2", "param3", "param4", "param5", "param6", "param7", "param8", "param9", "param10", "param11", "param12", "param13", "param14", "param15", "param16", "param17", "param18", "param19", "param20", (os[0] as String).intern(), "rendition", "subtitles", "title", "contentId")
        val i4 = stateB + 71
        stateA = i4 % 128
        val i5 = i4 % 2
        return ss
    }
}
