/*
 * Formats Joda DateTime and LocalDateTime values as short, medium, long and month-day text. On API
 * 24 and later it uses ICU skeleton patterns; before that it uses Joda's locale styles. The pre-24
 * month-day path builds its Joda pattern at run time by passing a byte array through decodeChars,
 * which maps entries through a character table that initTable fills when the object is first
 * initialized. decodeChars reaches helper methods through reflection and keeps them in
 * ReflectionCache.methods, so later calls reuse them.
 */
package o

import android.graphics.ImageFormat
import android.icu.text.DateFormat
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

object DateFormatHelper {
    /**
     * These fields are declared above the init block so their initializers run before initTable;
     * declared after it, their defaults would overwrite the values initTable sets.
     */
    private var useFallbackDecoder: Boolean = false
    private var seedKey: Int = 0
    private var useEncodedPath: Boolean = false
    /**
     * Source alphabet for decodeChars, which maps each entry through the reflected z call before
     * indexing into it and skips that step while table is null.
     */
    private var table: CharArray? = null

    init {
        initTable()
    }

    /**
     * Evaluated after the init block, in declaration order; it selects
     * android.icu.text.DateFormat, which exists only from API 24, over Joda's DateTimeFormat
     * styles.
     */
    private val isApi24: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    fun formatShortDate(dateTime: DateTime): String {
        val text: String = if (isApi24) {
            // getPatternInstance takes a skeleton rather than a fixed pattern, so field order and
            // separators follow the default locale.
            DateFormat.getPatternInstance("yMd").format(dateTime.toDate())
        } else {
            dateTime.toString(DateTimeFormat.shortDate())
        }
        return text
    }

    fun formatMediumDate(dateTime: DateTime): String {
        return if (isApi24) {
            // Both medium overloads use the same skeleton, so DateTime and LocalDateTime render
            // alike.
            val formattedMedium: String = DateFormat.getPatternInstance("yMMMd").format(dateTime.toDate())
            formattedMedium
        } else {
            dateTime.toString(DateTimeFormat.mediumDate())
        }
    }

    fun formatMediumDate(dt: LocalDateTime): String {
        val medium: String = if (isApi24) {
            val formatted: String = DateFormat.getPatternInstance("yMMMd").format(dt.toDate())
            formatted
        } else {
            dt.toString(DateTimeFormat.mediumDate())
        }
        return medium
    }

    private fun formatLongDate(args: Array<Any?>): String {
        // Only index 1 is read and must hold a DateTime, or the cast throws ClassCastException; an
        // array shorter than two throws ArrayIndexOutOfBoundsException.
        val arg = args[1] as DateTime
        val number: String = if (!isApi24) {
            arg.toString(DateTimeFormat.longDate())
        } else {
            DateFormat.getPatternInstance("yMMMMd").format(arg.toDate())
        }
        return number
    }

    fun formatLongDate(
        args: Array<Any?>,
        param1: Int,
        param2: Int,
        param3: Int
    ): Any? {
        // The three Int parameters do not affect the result, which always comes from the private
        // overload, so callers cast it to String.
        return formatLongDate(args)
    }

    // Decodes an obfuscated string from whichever index source is active into result[0]
    private fun decodeChars(
        charSrc: CharArray?,
        byteSrc: ByteArray?,
        shift: Int,
        intSrc: IntArray?,
        result: Array<Any?>
    ) {
        // Carries index and length so the reflected B call can see the loop position; a fresh one
        // is made for each decode.
        val state = DecodeState()
        var alphabet = table
        if (alphabet != null) {
            val length = alphabet.size
            val decoded = CharArray(length)
            // Writes the mapped characters into a new array and leaves table unchanged, so every
            // call starts from the same source characters.
            for (i in 0 until length) {
                val c = alphabet[i]
                val value: Char
                try {
                    // Checks the shared cache first and resolves the Method only on a miss,
                    // storing it for later calls.
                    var method = ReflectionCache.methods[1951144546]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            TextUtils.getCapsMode("", 0, 0),
                            16 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (TextUtils.indexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1951144546] = method
                    }
                    value = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                decoded[i] = value
            }
            alphabet = decoded
        }

        val key: Int
        try {
            var method = ReflectionCache.methods[1949446459]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    ExpandableListView.getPackedPositionGroup(0L),
                    16 - KeyEvent.normalizeMetaState(0),
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                ReflectionCache.methods[1949446459] = method
            }
            // The key comes from seedKey and is subtracted from every looked-up character code
            // below.
            key = (method as Method).invoke(null, seedKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // useEncodedPath is checked first, so when both flags are set the byte source is used; the
        // int path runs only when both are false.
        if (useEncodedPath) {
            state.length = byteSrc!!.size
            val chars = CharArray(state.length)
            state.index = 0
            // This loop does not advance state.index itself; progress depends on the reflected B
            // call receiving state.
            while (state.index < state.length) {
                chars[state.index] =
                    (alphabet!![byteSrc[state.length - 1 - state.index] + shift].code - key).toChar()
                try {
                    var method2 = ReflectionCache.methods[1773517707]
                    if (method2 == null) {
                        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                        val floatVal = TypedValue.complexToFloat(0)
                        val comparison = if (floatVal > 0f) 1 else if (floatVal == 0f) 0 else -1
                        // Shares its cache key with the fallback branch, so whichever branch
                        // resolves B first supplies it to the other.
                        method2 = (ReflectionCache.resolveClass(
                            measureSpec,
                            comparison + 16,
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1773517707] = method2
                    }
                    (method2 as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars)
            return
        }

        if (useFallbackDecoder) {
            state.length = charSrc!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                chars[state.index] =
                    (alphabet!![charSrc[state.length - 1 - state.index].code - shift].code - key).toChar()
                try {
                    var method2 = ReflectionCache.methods[1773517707]
                    if (method2 == null) {
                        val size = View.MeasureSpec.getSize(0)
                        val second = 16 - (ViewConfiguration.getTapTimeout() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val sign = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
                        method2 = (ReflectionCache.resolveClass(
                            size,
                            second,
                            (sign + 58393).toChar()
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1773517707] = method2
                    }
                    (method2 as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars)
            return
        }

        state.length = intSrc!!.size
        val decodedArr = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            decodedArr[state.index] =
                (alphabet!![intSrc[state.length - 1 - state.index] - shift].code - key).toChar()
            // Unlike the other two paths, this loop advances the index itself rather than through
            // B.
            state.index = state.index + 1
        }
        result[0] = String(decodedArr)
    }

    fun formatMonthDay(dateTime: DateTime): String {
        val text: String = if (isApi24) {
            DateFormat.getPatternInstance("MMMd").format(dateTime.toDate())
        } else {
            val encoded = byteArrayOf(-125, -126, -127, -127, -127)
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val shift = 127 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            val result = arrayOfNulls<Any>(1)
            // On older APIs the Joda pattern is produced by decoding this byte array into
            // result[0].
            decodeChars(null, encoded, shift, null, result)
            // Joda reads the decoded text as a pattern string, so a malformed decode makes
            // toString throw IllegalArgumentException.
            dateTime.toString((result[0] as String).intern())
        }
        return text
    }

    /**
     * Runs from the object's init block before any formatter is used, enabling both decoder flags
     * and setting the seed passed to A for the key.
     */
    private fun initTable() {
        table = charArrayOf('\u1883', '\u1950', '\u1894')
        useEncodedPath = true
        seedKey = 42539376
        useFallbackDecoder = true
    }

    fun formatWithReflection(dateTime: DateTime): String {
        // The object fills slot 0 and the DateTime slot 1, matching what the private
        // formatLongDate reads; the identity hash and both constants go into parameters that leave
        // the result unchanged.
        return formatLongDate(
            arrayOf(this, dateTime),
            1772557664,
            -1772557664,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as String
    }
}
