/*
 * Reads and writes TextField values as JSON objects with two string-valued properties, using
 * Moshi's reader and writer. The two property names and the adapter's own name are not written as
 * literals. Each one is produced at run time by decodeString from a shared character table, a
 * fixed long key and a per-call char key, and is then interned. The init block decodes both names
 * once into a JsonReader.Options table so readFrom can match names by index, while writeTo decodes
 * them again on every call. fromJson and toJson only delegate to readFrom and writeTo.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import se.ansman.kotshi.NamedJsonAdapter

class TextFieldJsonAdapter : BaseJsonAdapter<TextField>(adapterName()) {

    /**
     * Built once in init; selectName returns 0 or 1 according to a name's position in this table,
     * or -1 for any other name.
     */
    private val options: JsonTokenReader.Options

    init {
        // The two slots are filled in order, and that order fixes which when-branch in readFrom
        // receives which property.
        val names = arrayOfNulls<String>(2)
        // decodeString hands back its result through a one-element out array rather than a return
        // value.
        val firstName = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - MotionEvent.axisFromString("")).toChar(),
            5 - (ViewConfiguration.getScrollBarSize() shr 8),
            37 - (ViewConfiguration.getTouchSlop() shr 8),
            firstName
        )
        // The cast relies on decodeString having either filled out[0] or thrown, so a decoding
        // failure surfaces from the constructor.
        names[0] = (firstName[0] as String).intern()
        val secondName = arrayOfNulls<Any>(1)
        decodeString(
            (65055 - TextUtils.indexOf("", '0', 0)).toChar(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17,
            42 - View.MeasureSpec.getMode(0),
            secondName
        )
        names[1] = (secondName[0] as String).intern()
        options = JsonTokenReader.Options.of(*names)
    }

    override fun fromJson(reader: JsonTokenReader): TextField? = readFrom(reader)

    override fun toJson(writer: JsonTokenWriter, value: TextField?) {
        writeTo(writer, value)
    }

    fun writeTo(writer: JsonTokenWriter, value: TextField?) {
        // A null TextField is written as a JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Names are decoded afresh on each write instead of being taken from options, so every
        // call repeats the reflective decoding.
        val firstName = arrayOfNulls<Any>(1)
        decodeString(
            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
            5 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            36 - MotionEvent.axisFromString(""),
            firstName
        )
        writer.name((firstName[0] as String).intern())
        writer.value(value.firstValue)
        val secondName = arrayOfNulls<Any>(1)
        decodeString(
            (65056 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
            KeyEvent.getDeadChar(0, 0) + 17,
            KeyEvent.keyCodeFromString("") + 42,
            secondName
        )
        writer.name((secondName[0] as String).intern())
        writer.value(value.secondValue)
        writer.endObject()
    }

    fun readFrom(reader: JsonTokenReader): TextField? {
        // A JSON null in place of the object yields a null TextField; nextNull consumes the token
        // and returns null.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Both values start as null and stay null when absent, so an empty or partial object still
        // produces a TextField.
        var firstValue: String? = null
        var secondValue: String? = null
        // If a name repeats, the later string overwrites the earlier one, but a later null leaves
        // the earlier string in place.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is skipped rather than read, because nextString would throw
                    // on a null token.
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextString also accepts a number token and returns its text, but it
                        // fails on booleans, objects and arrays.
                        firstValue = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonTokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        secondValue = reader.nextString()
                    }
                }
            }
        }
        // endObject after the loop checks that the object closes exactly here.
        reader.endObject()
        return TextField(firstValue, secondValue)
    }

    companion object {
        /**
         * decodeString reads length entries starting at offset from this table, so offset + length
         * must stay within its size.
         */
        private val encodedChars = charArrayOf()
        /**
         * The same fixed long is passed to the combiner for every character of every decoded
         * string.
         */
        private val decodeKey = 9025111301446003850L

        /**
         * Runs in the companion because the superclass constructor needs the name before any
         * instance exists; the length argument depends on the sign of the elapsed realtime.
         */
        private fun adapterName(): String {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val name = arrayOfNulls<Any>(1)
            decodeString(
                Gravity.getAbsoluteGravity(0, 0).toChar(),
                38 - elapsedRealtime.sign,
                Color.blue(0),
                name
            )
            return (name[0] as String).intern()
        }

        // Decodes an obfuscated string through reflectively loaded helper methods and stores it in out[0].
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // Any failure, including an InvocationTargetException from a reflected call, ends in
            // the catch below.
            try {
                // The loop counter lives in an object so the reflected advance method can change
                // it; both loops test holder.index and end only because advance moves it.
                val holder = IndexHolder()
                val values = LongArray(length)
                holder.index = 0
                while (holder.index < length) {
                    // The slot index is captured before the reflected calls so the result lands in
                    // the slot currently being processed.
                    val index = holder.index
                    val encoded = encodedChars[offset + holder.index]
                    // Each helper Method is looked up once and cached under a fixed integer id in
                    // ReflectionCache.methods, so later characters and later calls reuse it.
                    var charMapper = ReflectionCache.methods.get(1949535832)
                    if (charMapper == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        charMapper = (ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (elapsedCpuTime.sign + 58393).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, charMapper)
                    }
                    // The mapper takes the character's code as an Int and must return a boxed
                    // Long, otherwise the cast throws.
                    val mapped = (charMapper as Method).invoke(null, encoded.code) as Long
                    val position = holder.index.toLong()
                    var combiner = ReflectionCache.methods.get(293044877)
                    if (combiner == null) {
                        combiner = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 1,
                            15 - TextUtils.lastIndexOf("", '0', 0),
                            (58394 - TextUtils.indexOf("", "")).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(293044877, combiner)
                    }
                    // Each output value combines the mapped character, its position, decodeKey and
                    // the per-string char key, passed in that order.
                    values[index] = (combiner as Method).invoke(null, mapped, position, decodeKey, key.code) as Long
                    // Both loops share this helper under the same cache id, so it is loaded by
                    // whichever loop reaches it first.
                    var advance = ReflectionCache.methods.get(1108797586)
                    if (advance == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advance = (ReflectionCache.loadClass(
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, holder, holder)
                }
                // The second pass narrows each long to its low 16 bits through Int and then Char;
                // for example, 65601 (0x10041) becomes 0x41, 'A'.
                val chars = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    var advance = ReflectionCache.methods.get(1108797586)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            Color.blue(0) + 16,
                            (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, holder, holder)
                }
                // The string reaches the caller only through out[0], and interning it is left to
                // the caller.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Only one level of cause is unwrapped, and a Throwable without a cause is
                // rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
