package app

import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.calmevan.navigation.common.NavigationSource
import java.lang.reflect.Method
import o.DigitalPlaybackTimeDatabase_Impl
import javax.inject.Inject

/**
 * Routes links that match GYM_URL_REGEX. The last path segment becomes the destination, and the
 * query string is published as a map of comma-split, whitespace-free values.
 */
class GymDeepLinkHandler @Inject constructor(
    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "on_demand") private val queryParamsHolder: QueryParamsHolder,
    private val navigator: OnDemandNavigator
) : BaseDeepLinkHandler() {
    /**
     * Built once per instance from the companion regex, so every instance reports the same single
     * pattern.
     */
    private val handlerList: List<UrlPattern> = listOf(UrlPattern.fromRegex(GYM_URL_REGEX))

    override fun handles(): List<UrlPattern> {
        val i = 2 % 2
        val state = flowState
        val i1 = state + 43
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val list = this.handlerList
        val i3 = state + 89
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return list
    }

    override fun handle(url: String, navigationSource: NavigationSource) {
        val i = 2 % 2
        val uri = Uri.parse(url)
        var path = uri.path
        // A URI with no path falls back to a decoded constant, so lastSegment never receives null.
        if (path == null) {
            val bytes = byteArrayOf(-126, -126, -127)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The sign of the result (-1, 0 or 1) shifts a base offset of 127.
            val offset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 127
            val out = arrayOfNulls<Any>(1)
            decode(null, bytes, offset, null, out)
            path = (out[0] as String).intern()
            val i2 = flowCounter + 21
            flowState = i2 % 128
            val i3 = i2 % 2
        }
        val destination = lastSegment(path)
        // Uri gives each distinct name once, in order of first appearance. getQueryParameter
        // returns only the first value, so "?a=1&a=2" yields a -> ["1"].
        val queryParameterNames = uri.queryParameterNames
        val map = LinkedHashMap<String, List<String>>()
        val iterator = queryParameterNames.iterator()
        while (iterator.hasNext()) {
            val i1 = flowState + 27
            flowCounter = i1 % 128
            val i2 = i1 % 2
            val name = iterator.next()
            // A bare name such as "?a" has the value "", which splits to [""] rather than being
            // dropped. Only a null value is skipped.
            val pair = name to splitParams(uri.getQueryParameter(name))
            val key = pair.component1()
            val values = pair.component2()
            if (key != null && values != null) {
                val i3 = flowState + 59
                flowCounter = i3 % 128
                val i4 = i3 % 2
                val entry = key to values
                // LinkedHashMap keeps the order of the link's parameters.
                map[entry.first] = entry.second
                val i5 = flowState + 65
                flowCounter = i5 % 128
                val i6 = i5 % 2
            }
        }
        // Replaces the whole map, so keys from an earlier link never survive. This runs before
        // navigate, so the holder already holds this link's values while navigation runs.
        queryParamsHolder.params().value = map
        navigator.navigate(destination, navigationSource)
    }

    /**
     * Returns null only for a null value. " a, b ,c" gives ["a","b","c"], and "a,,b" keeps the
     * empty middle entry: ["a","","b"].
     */
    private fun splitParams(value: String?): List<String>? {
        val i = 2 % 2
        val i1 = flowCounter + 9
        var i2 = i1 % 128
        flowState = i2
        val i3 = i1 % 2
        val list: List<String>? = null
        if (i3 != 0) {
            throw NullPointerException()
        }
        if (value != null) {
            i2 += 53
            flowCounter = i2 % 128
            if (i2 % 2 == 0) {
                stripWhitespace(value)
                throw NullPointerException()
            }
            val stripped = stripWhitespace(value)
            return stripped.split(",")
        }
        val i4 = flowState + 17
        flowCounter = i4 % 128
        val i5 = i4 % 2
        return list
    }

    /**
     * Removes every whitespace character anywhere in the string, as Char.isWhitespace defines it,
     * not just at the ends: "a b\tc" gives "abc".
     */
    private fun stripWhitespace(value: String): String {
        val i = 2 % 2
        val sequence: CharSequence = value
        val appendable: Appendable = StringBuilder()
        for (index in 0 until sequence.length) {
            val c = sequence[index]
            if (!c.isWhitespace()) {
                val i2 = flowState + 17
                flowCounter = i2 % 128
                if (i2 % 2 == 0) {
                    appendable.append(c)
                    throw NullPointerException()
                }
                appendable.append(c)
            }
        }
        val result = appendable.toString()
        val i1 = flowCounter + 51
        flowState = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 57 / 0
        }
        return result
    }

    private fun lastSegment(path: String): String {
        val i = 2 % 2
        val i1 = flowState + 95
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val stripped = stripWhitespace(path)
        val list: List<String>
        if (i2 == 0) {
            val separators = emptyArray<String>()
            separators[1] = "/"
            list = stripped.split(*separators, ignoreCase = true, limit = 1)
        } else {
            // A leading slash gives an empty first element: "/x/y" splits to ["", "x", "y"] and
            // yields "y". A trailing slash makes the result "".
            list = stripped.split("/")
        }
        return list.last()
    }

    companion object {
        const val CODE = 8

        private var decodeCounter = 0
        private var decodeState = 1
        private var useCharInput = false
        private var useByteInput = false

        // Flow counters updated throughout the class; some parities throw.
        private var flowState = 0
        private var decodeKey = 0
        private var decodeTable: CharArray? = null
        private var flowCounter = 1
        private val GYM_URL_REGEX: Regex

        /**
         * initDecoder runs first, so the decode settings are in place at class load, before any
         * handle call can reach decode.
         */
        init {
            initDecoder()
            GYM_URL_REGEX = UrlPattern.dispatch(
                arrayOf<Any?>("exampleapp://gym(?:\\?.*)?$"),
                -1757114548, 1757114548, System.currentTimeMillis().toInt()
            ) as Regex
            val i = flowState + 97
            flowCounter = i % 128
            val i1 = i % 2
        }

        // Decodes an encoded string from one of the given inputs into out[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            val i1 = 2 % 2
            val cursor = DecodeCursor()
            // With a table present, each table char is first mapped through the cached method "z".
            // decode works on that mapped copy, and decodeTable itself is left unchanged.
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Reflective lookups are cached by id, so each method is resolved once per
                        // process.
                        var method: Any? = HiddenClasses.cache[1951144546]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val i3 = 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            val i4 = 16 - Color.argb(0, 0, 0, 0)
                            val length1 = PointF.length(0.0f, 0.0f)
                            method = (HiddenClasses.load(
                                i3, i4,
                                (58394 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("z", Int::class.java)
                            HiddenClasses.cache[1951144546] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException. Rethrowing the
                        // cause makes callers see the original exception.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            val key = decodeKey
            val intValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method: Any? = HiddenClasses.cache[1949446459]
                if (method == null) {
                    method = (HiddenClasses.load(
                        android.os.Process.myPid() shr 22,
                        TextUtils.lastIndexOf("", '0', 0) + 17,
                        (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.java)
                    HiddenClasses.cache[1949446459] = method
                }
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte input is checked before char input. initDecoder sets both flags, so the byte
            // path is taken and chars may be null.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front: with length 3, decoded[0] comes from bytes[2]
                    // and decoded[2] from bytes[0].
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = HiddenClasses.cache[1773517707]
                        if (method == null) {
                            val i2 = ViewConfiguration.getEdgeSlop() shr 16
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (HiddenClasses.load(
                                i2,
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                                (58393 - MotionEvent.axisFromString("")).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            HiddenClasses.cache[1773517707] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = HiddenClasses.cache[1773517707]
                        if (method == null) {
                            method = (HiddenClasses.load(
                                KeyEvent.keyCodeFromString(""),
                                TextUtils.getTrimmedLength("") + 16,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            HiddenClasses.cache[1773517707] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![ints[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
                // Unlike the other two paths, this one advances the cursor directly.
                cursor.index++
                val i2 = decodeCounter + 79
                decodeState = i2 % 128
                val i3 = i2 % 2
            }
            val s = String(decoded)
            val i2 = decodeState + 121
            decodeCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = s
        }

        @JvmStatic
        internal fun initDecoder() {
            decodeTable = charArrayOf('\u18a7', '\u189c')
            useByteInput = true
            decodeKey = 42539360
            useCharInput = true
        }
    }
}
