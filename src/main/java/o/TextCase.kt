/*
 * Provides case helpers for strings: a case-insensitive membership test, first-character
 * title-casing, blank-to-null conversion and per-word title-casing. containsIgnoreCase packs its
 * string and values into an array and passes them through dispatch, which unpacks them in
 * containsIgnoreCaseInArray. capitalizeWords gets its delimiter and separator from decode, splits
 * the input and has TitleCaser rewrite each part. The top-level counters are shared by every
 * function here, and each call updates them as it runs.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Locale

/**
 * Module-wide counters. Each function adds a constant to one counter and stores the sum modulo 128
 * in another, so once updated they stay within 0..127.
 */
private var counterB = 0
private var counterA = 1
private var counterC = 1
/**
 * keyLong, keyChar and keyInt are only read by decode, where each is XORed with a fixed mask and
 * narrowed before it enters every output character.
 */
private var keyLong = -4879328623663979292L
private var keyChar = '\u9d22'
private var keyInt = -1360618206
private var counterD = 0

/**
 * key, check and seed are ignored, and args goes straight on. args[0] must be a String? and
 * args[1] an Array<String>, or the casts in containsIgnoreCaseInArray throw.
 */
private fun dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any {
    return containsIgnoreCaseInArray(args)
}

/**
 * Scans the values in order and returns true at the first one equal to s ignoring case. An empty
 * array or no match gives false. For example, s = "Yes" with ["no", "YES"] fails at index 0 and
 * matches at index 1. A null s matches nothing, because equals with a null argument is false.
 */
private fun containsIgnoreCaseInArray(args: Array<Any?>): Any {
    val s = args[0] as String?
    val values = args[1] as Array<String>
    val zero = 2 % 2
    val length = values.size
    val step = counterD + 19
    counterC = step % 128
    val parity = step % 2
    var index = 0
    while (index < length) {
        if (!values[index].equals(s, ignoreCase = true)) {
            index++
            val next = counterD + 37
            counterC = next % 128
            val nextParity = next % 2
            continue
        }
        val next = counterD + 17
        counterC = next % 128
        if (next % 2 == 0) {
            val quotient = 2 / 3
        }
        return true
    }
    return false
}

/**
 * Turns the first character of the string into title case, using the default locale.
 */
fun capitalize(s: String): String {
    val zero = 2 % 2
    val step = counterD + 37
    counterC = step % 128
    if (step % 2 == 0) {
        s.length
        throw NullPointerException()
    }
    // Empty input is returned as is. Otherwise only the first character can change: "hello"
    // becomes "Hello", while "Hello" and "1abc" come back equal to the input because first
    // characters that are not lowercase are kept.
    return if (s.isNotEmpty()) {
        val sb = StringBuilder()
        val c = s[0]
        val modified: String
        if (c.isLowerCase()) {
            val next = counterC + 53
            counterD = next % 128
            if (next % 2 != 0) {
                modified = c.titlecase(Locale.getDefault())
                val quotient = 15 / 0
            } else {
                // titlecase returns a String because some characters title-case to more than one
                // character.
                modified = c.titlecase(Locale.getDefault())
            }
            val after = counterD + 39
            counterC = after % 128
            val afterParity = after % 2
        } else {
            modified = c.toString()
        }
        sb.append(modified)
        // The rest of the string from index 1 is appended unchanged. It is empty for a
        // one-character input, so "a" becomes "A".
        sb.append(s.substring(1))
        sb.toString()
    } else s
}

// Returns the string, or null when it is blank.
fun nullIfBlankOrEmpty(s: String): String? {
    val zero = 2 % 2
    val step = counterD + 101
    counterC = step % 128
    if (step % 2 == 0) {
        if (s.isBlank() and true) {
            val next = counterC + 97
            counterD = next % 128
            val nextParity = next % 2
            return s
        }
    } else {
        if (!s.isBlank()) {
            val next = counterC + 97
            counterD = next % 128
            val nextParity = next % 2
            return s
        }
    }
    return null
}

// Returns the string, or null when it is null, empty or blank.
fun nullIfBlank(s: String?): String? {
    val zero = 2 % 2
    val step = counterC + 21
    counterD = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    // isNullOrBlank covers null, "" and whitespace-only text such as " \t". Any other string is
    // returned as the same instance.
    val result = if (!s.isNullOrBlank()) s else null
    val next = counterD + 51
    counterC = next % 128
    val nextParity = next % 2
    return result
}

/**
 * Splits the string at a decoded delimiter and joins the parts again with a decoded separator,
 * turning the first character of each part into title case for the given locale.
 */
fun capitalizeWords(
    s: String,
    locale: Locale = Locale.getDefault()
): String {
    val zero = 2 % 2
    // Thread priorities range from -20 to 19, so (priority + 20) shr 6 is 0 and the key is the
    // char 27922.
    val delimiterKey = (27922 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
    val delimiterShift = TextUtils.getOffsetAfter("", 0) - 231937130
    val delimiterOut = arrayOfNulls<Any>(1)
    decode(
        delimiterKey,
        charArrayOf('\u96fa', '\u2ceb', '\u12f2', '\u5a6d'),
        charArrayOf('\ud506'),
        delimiterShift,
        charArrayOf('\u79c6', '\u5afa', '\u76d7', '\u2965'),
        delimiterOut
    )
    // split treats the decoded delimiter as literal text, not a pattern. An input that does not
    // contain it yields a single part holding the whole string.
    val parts = s.split((delimiterOut[0] as String).intern())
    // getKeyRepeatTimeout() shr 16 is 0 for any timeout below 65536, which gives the same key as
    // the delimiter. The same arrays are passed, so the two decoded strings are equal whenever
    // their keys and shifts agree.
    val separatorKey = (27922 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
    val separatorShift = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 231937130
    val separatorOut = arrayOfNulls<Any>(1)
    decode(
        separatorKey,
        charArrayOf('\u96fa', '\u2ceb', '\u12f2', '\u5a6d'),
        charArrayOf('\ud506'),
        separatorShift,
        charArrayOf('\u79c6', '\u5afa', '\u76d7', '\u2965'),
        separatorOut
    )
    // joinToString applies TitleCaser to every part, so each part gets its first character
    // title-cased in the given locale before the parts are joined again.
    val s2 = parts.joinToString((separatorOut[0] as String).intern(), transform = TitleCaser(locale))
    val step = counterD + 101
    counterC = step % 128
    val parity = step % 2
    return s2
}

// Decodes an encoded string and stores it in out[0].
private fun decode(c: Char, key: CharArray, data: CharArray, shift: Int, table: CharArray, out: Array<Any?>) {
    val zero = 2 % 2
    // state.index drives the loop, and state.result carries the value stored into keyCopy on each
    // round.
    val state = DecodeState()
    val keyLength = key.size
    // Working on copies leaves the caller's arrays untouched, because the loop below writes into
    // keyCopy and tableCopy.
    val keyCopy = CharArray(keyLength)
    val tableLength = table.size
    val tableCopy = CharArray(tableLength)
    System.arraycopy(key, 0, keyCopy, 0, keyLength)
    System.arraycopy(table, 0, tableCopy, 0, tableLength)
    // Only keyCopy[0] is changed by c and only tableCopy[2] by shift. The table therefore needs at
    // least three elements.
    keyCopy[0] = (keyCopy[0].code xor c.code).toChar()
    tableCopy[2] = (tableCopy[2].code + shift).toChar()
    val dataLength = data.size
    // The output has exactly one character for each element of data.
    val decoded = CharArray(dataLength)
    val mask = 0x952c52a0aee69d22uL.toLong()
    state.index = 0
    while (state.index < dataLength) {
        val step = counterB + 1
        counterA = step % 128
        val parity = step % 2
        try {
            // Each reflective method is looked up once, stored under its numeric slot in
            // ReflectionCache.methods and reused on later iterations and later calls.
            var firstIndexMethod = ReflectionCache.methods[669766855]
            if (firstIndexMethod == null) {
                firstIndexMethod = (ReflectionCache.loadClass(
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16,
                    (58394 - Color.red(0)).toChar()
                ) as Class<*>).getMethod("n", Any::class.java)
                ReflectionCache.methods[669766855] = firstIndexMethod
            }
            // first is used to index tableCopy, and second indexes both arrays, so the looked-up
            // methods must return values within those arrays' bounds.
            val first = (firstIndexMethod as Method).invoke(null, state) as Int

            var secondIndexMethod = ReflectionCache.methods[247065029]
            if (secondIndexMethod == null) {
                val alpha = Color.alpha(0)
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                secondIndexMethod = (ReflectionCache.loadClass(
                    alpha,
                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 16,
                    (58394 - View.combineMeasuredStates(0, 0)).toChar()
                ) as Class<*>).getMethod("l", Any::class.java)
                ReflectionCache.methods[247065029] = secondIndexMethod
            }
            val second = (secondIndexMethod as Method).invoke(null, state) as Int

            // index % 4 cycles through the first four key characters, so the key must have at
            // least four elements. The product and the table character are handed to o together
            // with state, and state.result is read after that call.
            val keyProduct = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            var updateMethod = ReflectionCache.methods[1739122216]
            if (updateMethod == null) {
                updateMethod = (ReflectionCache.loadClass(
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    15 - Process.getGidForName(""),
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                ) as Class<*>).getMethod("o", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[1739122216] = updateMethod
            }
            (updateMethod as Method).invoke(null, state, keyProduct, tableChar.code)

            val secondProduct = keyCopy[second].code * 32718
            val secondTableChar = tableCopy[first]
            var mixMethod = ReflectionCache.methods[-194286794]
            if (mixMethod == null) {
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                mixMethod = (ReflectionCache.loadClass(
                    if (packed < 0L) -1 else if (packed == 0L) 0 else 1,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                    (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                ) as Class<*>).getMethod("m", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-194286794] = mixMethod
            }
            val mixed = (mixMethod as Method).invoke(null, secondProduct, secondTableChar.code) as Char

            // Writing back into tableCopy and keyCopy makes each output character depend on every
            // earlier round, so the characters must be processed in index order.
            tableCopy[second] = mixed
            keyCopy[second] = state.result
            val outIndex = state.index
            val dataChar = data[state.index]
            // Each output character is the data character XORed with the freshly updated key
            // character and with the masked, narrowed keyLong, keyInt and keyChar. toChar then
            // keeps the low 16 bits.
            decoded[outIndex] = (keyCopy[second].code.toLong() xor dataChar.code.toLong() xor (keyLong xor mask)
                    xor (keyInt.toLong() xor mask).toInt().toLong()
                    xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
            val next = counterA + 101
            counterB = next % 128
            val nextParity = next % 2
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target, so the underlying cause is
            // rethrown when present. Any other failure is rethrown as is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }
    // out[0] is filled only after every data character has been processed, so a failure part-way
    // leaves it unset.
    out[0] = String(decoded)
}

// Returns whether the string equals one of the given values, ignoring case.
fun containsIgnoreCase(s: String, vararg values: String): Boolean =
    dispatch(
        arrayOf<Any?>(s, values),
        1030916670, -1030916670, System.currentTimeMillis().toInt()
    ) as Boolean
