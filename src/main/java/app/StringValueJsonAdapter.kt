/*
 * Converts StringValue objects to and from a JSON object with one string member, using Moshi's
 * JsonReader and JsonWriter. The adapter plugs into Moshi through its fromJson and toJson
 * overrides, which call readValue and writeValue; both map JSON null to a null value. Every string
 * literal it uses is rebuilt at runtime by the companion's decode. That includes the member name,
 * the error-message pieces and the constructor argument. decode reads a slice of one shared char
 * array and passes it through character transforms that it loads by reflection and keeps in
 * MethodCache.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import o.DatesKt

/**
 * The DatesKt constructor receives decode's result for the first slice (offset 0, length 48),
 * interned like every other decoded string here.
 */
class StringValueJsonAdapter : DatesKt<Any>(
    decode(
        byteArrayOf(1, 0, 1, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1),
        true,
        intArrayOf(0, 48, 0, 32)
    ).intern()
) {
    private val options: JsonReader.Options =
        JsonReader.Options.of(decode(byteArrayOf(1, 1, 0, 1, 1, 0, 0), true, intArrayOf(48, 7, 37, 0)).intern())

    @Throws(IOException::class)
    fun readValue(reader: JsonReader): StringValue? {
        // Peeking first lets a JSON null stand for an absent value instead of failing in
        // beginObject.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var resolved: String? = null
        var error: StringBuilder? = null
        while (reader.hasNext()) {
            // options holds a single name, so 0 is the only match index and -1 means any other
            // member.
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit null for the member is skipped, which leaves resolved null. It
                    // is then reported the same way as a missing member. If the member repeats,
                    // the last non-null string wins.
                    if (reader.peek() != JsonReader.Token.NULL) {
                        resolved = reader.nextString()
                    } else {
                        reader.skipValue()
                    }
                }
                -1 -> {
                    // Unknown members are not an error: after this call the value is skipped,
                    // whatever its type.
                    reader.ClassifierNamePolicySHORT()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        // endObject must follow the loop so the reader is left positioned after this object for
        // the caller.
        reader.endObject()
        if (resolved == null) {
            // Only a missing or null member reaches here. Whatever messageStart returns becomes
            // error and decides between returning and throwing below.
            error = ErrorUtils.messageStart(error, decode(byteArrayOf(0, 1, 1, 1, 0, 0), true, intArrayOf(55, 6, 126, 0)).intern(), decode(byteArrayOf(1, 1, 0, 1, 1, 0, 0), true, intArrayOf(48, 7, 37, 0)).intern())
        }
        if (error == null) {
            // resolved is only dereferenced when error stayed null, which in the shown flow means
            // the member was found.
            return StringValue(resolved!!)
        }
        // The message is the accumulated text, then a decoded suffix, then reader.path and a
        // closing parenthesis, so it points at the object's location in the document.
        throw JsonDataException(error.append(decode(byteArrayOf(1, 0, 0, 1, 1, 0, 0, 1, 1, 0), true, intArrayOf(61, 10, 193, 0)).intern()).append(reader.path).append(')').toString())
    }

    @Throws(IOException::class)
    fun writeValue(writer: JsonWriter, value: StringValue?) {
        // A null value is written as JSON null, the mirror of readValue's null handling.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name(decode(byteArrayOf(1, 1, 0, 1, 1, 0, 0), true, intArrayOf(48, 7, 37, 0)).intern())
        writer.value(value.text)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Any?) {
        // The cast throws ClassCastException if anything other than a StringValue or null is
        // passed.
        writeValue(writer, value as StringValue?)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
        return readValue(reader)
    }

    companion object {
        /**
         * The four decode calls in this file use slices 0–48, 48–55, 55–61 and 61–71, which
         * together cover all 71 characters exactly once.
         */
        private val encodedChars: CharArray = charArrayOf(
            '\u09b3', '\u09eb', '\u09dd', '\u09dc', '\u09e6', '\u09e5', '\u09e6', '\u09e9',
            '\u09e1', '\u09dc', '\u09eb', '\u09f0', '\u09f1', '\u09e3', '\u09bd', '\u09cd', '\u09eb', '\u09ec',
            '\u09f2', '\u09e8', '\u09e2', '\u09d2', '\u09d7', '\u09ee', '\u09f1', '\u09de', '\u09d9', '\u09e8',
            '\u09ed', '\u09f3', '\u09f1', '\u09dd', '\u09ba', '\u09c7', '\u09ec', '\u09f0', '\u09ee', '\u09ef',
            '\u09f1', '\u09ec', '\u09db', '\u09e0', '\u09e9', '\u09e8', '\u09ed', '\u09e1', '\u09e1', '\u09eb',
            '\u09c4', '\u090b', '\u0909', '\u090d', '\u0910', '\u0911', '\u0919', '\u09f1', '\u0954', '\u095b',
            '\u0969', '\u096a', '\u0972', '\u09f0', '\u0885', '\u08af', '\u08ab', '\u08a9', '\u0889', '\u088b',
            '\u08ab', '\u0885', '\u0965'
        )

        // Decodes a slice of encodedChars. layout holds offset, length, shift and rotation;
        // the per-character transforms are looked up reflectively and cached in MethodCache.
        private fun decode(bytes: ByteArray?, reverse: Boolean, layout: IntArray): String {
            // holder is an object, not a local int, so that it can be handed to the reflective "p"
            // call that moves the index.
            val holder = IndexHolder()
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var source: CharArray = encodedChars
            val mapped = CharArray(source.size)
            // All characters are mapped through "r" on every call, not only the requested slice,
            // and the slice is copied out afterwards.
            for (position in source.indices) {
                val code = source[position].code
                mapped[position] = try {
                    var method = MethodCache.methods.get(1950906218)
                    if (method == null) {
                        method = (MethodCache.findClass(1 - SystemClock.elapsedRealtimeNanos().sign, 16 - (KeyEvent.getMaxKeyCode() shr 16), (58394 - Color.alpha(0)).toChar()) as Class<*>)
                            .getMethod("r", Integer.TYPE)
                        MethodCache.methods.put(1950906218, method)
                    }
                    (method as Method).invoke(null, code) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException. Rethrowing
                    // the cause surfaces the transform's own exception.
                    throw e.cause ?: e
                }
            }
            source = mapped
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (bytes != null) {
                val chained = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (bytes[holder.index] == 1.toByte()) {
                        val position = holder.index
                        val current = chars[holder.index]
                        chained[position] = try {
                            var method = MethodCache.methods.get(-939239366)
                            if (method == null) {
                                method = (MethodCache.findClass(ViewConfiguration.getEdgeSlop() shr 16, (KeyEvent.getMaxKeyCode() shr 16) + 16, (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("q", Integer.TYPE, Integer.TYPE)
                                MethodCache.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        chained[position] = try {
                            var method = MethodCache.methods.get(1723271677)
                            if (method == null) {
                                method = (MethodCache.findClass(ViewConfiguration.getFadingEdgeLength() shr 16, 16 - Color.alpha(0), (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>)
                                    .getMethod("t", Integer.TYPE, Integer.TYPE)
                                MethodCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = chained[holder.index]
                    // Advances holder.index
                    try {
                        var method = MethodCache.methods.get(-1367509575)
                        if (method == null) {
                            method = (MethodCache.findClass(View.MeasureSpec.getSize(0), 16 - TextUtils.indexOf("", "", 0, 0), (58394 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar()) as Class<*>)
                                .getMethod("p", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = chained
            }
            // This is a left rotation. For length 5, rotation 2 and "abcde", copy[2..5) goes to
            // the front and copy[0..2) to the end, giving "cdeab". A rotation of 0 leaves chars
            // unchanged.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the order of the steps matters. "cdeab" becomes
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Each char is lowered by shift, for example 'e' (101) with shift 4 becomes 'a' (97).
            // No bounds check is made, so values below shift wrap around as chars.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = chars[holder.index] - shift
                    holder.index++
                }
            }
            return String(chars)
        }
    }
}
