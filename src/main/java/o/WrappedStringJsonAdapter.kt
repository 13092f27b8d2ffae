package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import common.IndexHolder
import com.squareup.moshi.JsonReader as JsonSource
import com.squareup.moshi.JsonWriter as JsonSink
import se.ansman.kotshi.NamedJsonAdapter

class WrappedStringJsonAdapter : NamedJsonAdapter<Any>(run {
    val key = Drawable.resolveOpacity(0, 0).toChar()
    val length = TextUtils.getOffsetAfter("", 0) + 43
    val offset = -1 - TextUtils.lastIndexOf("", '0')
    val out = arrayOfNulls<Any>(1)
    decode(key, length, offset, out)
    (out[0] as String).intern()
})
{
    private val options: JsonSource.Options

    init {
        val pointLength = PointF.length(0.0f, 0.0f)
        val key = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 22221).toChar()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val length = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 6
        val offset = 42 - ImageFormat.getBitsPerPixel(0)
        val names = arrayOfNulls<String>(1)
        val out = arrayOfNulls<Any>(1)
        decode(key, length, offset, out)
        names[0] = (out[0] as String).intern()
        options = JsonSource.Options.of(*names)
    }


    override fun fromJson(reader: JsonSource): Any?
    {
        val i = 2 % 2
        val state = branchCounter + 93
        branchState = state % 128
        if (state % 2 == 0) {
            read(reader)
            throw NullPointerException()
        }
        val value = read(reader)
        val next = branchState + 49
        branchCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonSink, value: Any?)
    {
        val i = 2 % 2
        val state = branchCounter + 69
        branchState = state % 128
        val parity = state % 2
        write(writer, value as WrappedString?)
        val next = branchState + 7
        branchCounter = next % 128
        val nextParity = next % 2
    }


    // Writes the value as an object with a single string property, or null.
    @Throws(IOException::class)
    fun write(writer: JsonSink, value: WrappedString?)
    {
        val i = 2 % 2
        if (value == null) {
            val state = branchCounter + 105
            branchState = state % 128
            if (state % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        writer.beginObject()
        val key = (TextUtils.indexOf("", '0', 0, 0) + 22222).toChar()
        val length = 55 - AndroidCharacter.getMirror('0').code
        val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 43
        val out = arrayOfNulls<Any>(1)
        decode(key, length, offset, out)
        writer.name((out[0] as String).intern())
        writer.value(value.value)
        writer.endObject()
        val next = branchCounter + 111
        branchState = next % 128
        if (next % 2 == 0) {
            val crash = 44 / 0
        }
    }


    // Reads an object with a single string property; unknown names are skipped.
    @Throws(IOException::class)
    fun read(reader: JsonSource): WrappedString?
    {
        val i = 2 % 2
        val token = reader.peek()
        val nullToken = JsonSource.Token.NULL
        var message: StringBuilder? = null
        if (token == nullToken) {
            val state = branchCounter + 113
            branchState = state % 128
            if (state % 2 == 0) {
                val skipped = reader.nextNull() as WrappedString?
                throw NullPointerException()
            }
            return reader.nextNull() as WrappedString?
        }
        reader.beginObject()
        val state = branchState + 101
        branchCounter = state % 128
        val parity = state % 2
        var text: String? = null
        while (reader.hasNext()) {
            val step = branchCounter + 5
            branchState = step % 128
            val stepParity = step % 2
            val index = reader.selectName(options)
            if (index != -1) {
                val check = branchState + 105
                branchCounter = check % 128
                if (check % 2 != 0) {
                    val crash = 89 / 0
                    if (index != 0) {
                        continue
                    }
                } else if (index != 0) {
                    continue
                }
                if (reader.peek() == JsonSource.Token.NULL) {
                    val skip = branchCounter + 121
                    branchState = skip % 128
                    if (skip % 2 == 0) {
                        reader.skipValue()
                        val crash = 98 / 0
                        continue
                    }
                    reader.skipValue()
                    continue
                }
                text = reader.nextString()
                continue
            }
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        if (text == null) {
            val missing = branchCounter + 81
            branchState = missing % 128
            val missingParity = missing % 2
            val key = Color.argb(0, 0, 0, 0).toChar()
            val length = Color.rgb(0, 0, 0) + 16777222
            val offset = -16777166 - Color.rgb(0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(key, length, offset, out)
            val first = (out[0] as String).intern()
            val secondKey = (Color.green(0) + 22221).toChar()
            val secondLength = 6 - MotionEvent.axisFromString("")
            val nanos = SystemClock.elapsedRealtimeNanos()
            val secondOffset = 44 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
            val secondOut = arrayOfNulls<Any>(1)
            decode(secondKey, secondLength, secondOffset, secondOut)
            message = MissingFieldHelper.missingProperty(null, first, (secondOut[0] as String).intern())
        }
        if (message == null) {
            return WrappedString(text!!)
        }
        val key = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
        val length = MotionEvent.axisFromString("") + 11
        val offset = TextUtils.getOffsetBefore("", 0) + 56
        val out = arrayOfNulls<Any>(1)
        decode(key, length, offset, out)
        val details = message.append((out[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(details.toString())
    }

    private companion object {
        private var decodeState = 0
        private var decodeCounter = 1
        private var branchState = 1
        private var branchCounter = 0
        private val encodedChars = charArrayOf()
        private val decodeKey = -3886140865985469090L

        // Rebuilds a string from the encoded table through cached reflective calls.
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val i = 2 % 2
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            val start = decodeCounter + 97
            decodeState = start % 128
            val startParity = start % 2
            var failure: Throwable? = null
            decoding@ while (true) {
                if (holder.index >= length) {
                    val chars = CharArray(length)
                    holder.index = 0
                    while (true) {
                        if (holder.index >= length) {
                            val result = String(chars)
                            val done = decodeState + 63
                            decodeCounter = done % 128
                            val doneParity = done % 2
                            out[0] = result
                            return
                        }
                        chars[holder.index] = values[holder.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(holder, holder)
                            var method = ReflectionCache.methods[1108797586]
                            if (method == null) {
                                val first = KeyEvent.getMaxKeyCode() shr 16
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(first,
                                        16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                        (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods[1108797586] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            failure = e
                            break@decoding
                        }
                    }
                }
                val step = decodeCounter + 85
                decodeState = step % 128
                if (step % 2 != 0) {
                    val position = holder.index
                    val encoded = encodedChars[offset ushr holder.index]
                    val mixed = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods[1949535832]
                        if (method == null) {
                            val toFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(if (toFloat > 0.0f) 1 else if (toFloat == 0.0f) 0 else -1,
                                    16 - TextUtils.indexOf("", ""),
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1949535832] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break@decoding
                    }
                    val index = holder.index.toLong()
                    val keyValue = decodeKey
                    val decoded = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = index
                        args[0] = mixed
                        var method = ReflectionCache.methods[293044877]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0),
                                    16 - TextUtils.getOffsetBefore("", 0),
                                    (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[293044877] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break@decoding
                    }
                    values[position] = decoded
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methods[1108797586]
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtime()
                            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1,
                                    17 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                                    (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1108797586] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        failure = e
                        break@decoding
                    }
                } else {
                    val position = holder.index
                    val encoded = encodedChars[offset + holder.index]
                    val mixed = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods[1949535832]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                                    TextUtils.lastIndexOf("", '0') + 17,
                                    (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1949535832] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break@decoding
                    }
                    val index = holder.index.toLong()
                    val keyValue = decodeKey
                    val decoded = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = index
                        args[0] = mixed
                        var method = ReflectionCache.methods[293044877]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() shr 16,
                                    16 - KeyEvent.normalizeMetaState(0),
                                    (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[293044877] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        failure = e
                        break@decoding
                    }
                    values[position] = decoded
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methods[1108797586]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                    TextUtils.indexOf("", '0', 0) + 17,
                                    (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1108797586] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        failure = e
                        break@decoding
                    }
                }
            }
            val cause = failure?.cause
            if (cause != null) {
                throw cause
            }
            throw failure!!
        }
    }
}
