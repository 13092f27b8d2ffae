/*
 * Converts LabelHolder values to and from a JSON object with one string field, using Moshi's
 * reader and writer under a Kotshi named adapter. fromJson and toJson hand off to readValue and
 * writeValue, and around each call they update counters shared in the companion object, whose
 * parity chooses between branches. The adapter name and the field name are built at runtime by
 * decodeChars. It runs each char through methods resolved by reflection and cached in
 * ReflectCache, then puts the resulting string in a one-element out array.
 */
package o

import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedTypeAdapter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The adapter name passed to the superclass is produced by decodeChars and interned before the
 * constructor body runs.
 */
class ClosingFutureAdapter : NamedTypeAdapter<LabelHolder>(run {
    val out = arrayOfNulls<Any>(1)
    decodeChars((ViewConfiguration.getKeyRepeatDelay() shr 16) + 16087, charArrayOf(), out)
    (out[0] as java.lang.String).intern()
}) {
    // Built once in init so selectName can match the field name against a prepared option set
    // instead of comparing strings on every read.
    private val fieldBuilder: TokenReader.Options

    init {
        val out = arrayOfNulls<Any>(1)
        decodeChars(View.MeasureSpec.getMode(0) + 6823, charArrayOf(), out)
        val names = arrayOf((out[0] as java.lang.String).intern())
        // Only one name is registered, so selectName returns 0 for that field and -1 for any
        // other.
        fieldBuilder = TokenReader.Options.of(*names)
    }

    override fun fromJson(reader: TokenReader): LabelHolder? {
        val before = flowState + 61
        flowMirror = before % 128
        // The parity check below reads flowMirror as readValue leaves it, because readValue also
        // rewrites both counters.
        val result = readValue(reader)
        val after = flowMirror + 85
        flowState = after % 128
        if (after % 2 != 0) {
            val trap = 45 / 0
        }
        return result
    }

    override fun toJson(writer: TokenWriter, value: LabelHolder?) {
        val before = flowMirror + 43
        flowState = before % 128
        writeValue(writer, value)
        val after = flowState + 101
        flowMirror = after % 128
        if (after % 2 == 0) {
            val trap = 1 / 0
        }
    }

    fun writeValue(out: TokenWriter, value: LabelHolder?) {
        val before = flowMirror + 67
        flowState = before % 128
        // A null LabelHolder is written as a JSON null instead of an object.
        if (value == null) {
            val step = flowState + 67
            flowMirror = step % 128
            if (step % 2 == 0) {
                out.nullValue()
                throw NullPointerException()
            }
            out.nullValue()
            return
        }
        out.beginObject()
        val decoded = arrayOfNulls<Any>(1)
        // The name written here comes from the same decodeChars seed (6823) used in init, so a
        // written object uses the field name that readValue matches.
        decodeChars(6823 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), decoded)
        out.name((decoded[0] as java.lang.String).intern())
        out.value(value.label)
        out.endObject()
    }

    fun readValue(`in`: TokenReader): LabelHolder? {
        val before = flowState + 109
        flowMirror = before % 128
        val isNull: Boolean
        // Both branches compute the same null test; only the parity of the counter sum decides
        // which one runs.
        if (before % 2 == 0) {
            val token = `in`.peek()
            val nullToken = TokenReader.Token.NULL
            val trap = 27 / 0
            isNull = token == nullToken
        } else {
            isNull = `in`.peek() == TokenReader.Token.NULL
        }
        if (isNull) {
            val result = `in`.nextNull<LabelHolder>()
            val after = flowMirror + 39
            flowState = after % 128
            return result
        }
        // Starts at null with setFields false, so a missing field can be told apart from a field
        // that is present but null.
        `in`.beginObject()
        var text: String? = null
        var setFields = false
        while (`in`.hasNext()) {
            val step = flowMirror + 21
            flowState = step % 128
            if (step % 2 != 0) {
                `in`.selectName(fieldBuilder)
                throw NullPointerException()
            }
            val index = `in`.selectName(fieldBuilder)
            // Unknown keys are consumed by skipping both the name and its value, so the reader
            // stays in step with the object.
            if (index == -1) {
                `in`.skipName()
                `in`.skipValue()
            } else if (index == 0) {
                // An explicit JSON null is skipped without reading, yet setFields is still set, so
                // the result gets a null label instead of the default.
                if (`in`.peek() == TokenReader.Token.NULL) {
                    val nullStep = flowState + 107
                    flowMirror = nullStep % 128
                    `in`.skipValue()
                } else {
                    text = `in`.nextString()
                }
                setFields = true
            }
        }
        `in`.endObject()
        val result = LabelHolder()
        // The default LabelHolder supplies the label when the field never appeared, for example
        // for {"other":1} index is -1, setFields stays false and result.label is kept.
        return result.copy(if (setFields) text else result.label)
    }

    companion object {
        // Junk branch counters; their parity picks between normal and trapping paths.
        private var flowState = 0
        private var flowMirror = 1
        private var decodeFlowState = 0
        private var decodeFlowMirror = 1
        /**
         * Combined with a second constant by xor to form the mask applied to every value returned
         * from the per-char reflective call.
         */
        private val decodeKey = -3763615902786339755L

        // Decodes an obfuscated char array and stores the resulting string in out[0].
        private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
            val sourceIdx = SourceIdx()
            sourceIdx.seed = seed
            val length = chars.size
            val mixed = LongArray(length)
            sourceIdx.index = 0
            val start = decodeFlowState + 87
            decodeFlowMirror = start % 128
            // Nothing in this method changes sourceIdx.index. The loop depends on the reflective
            // call below to advance it.
            while (sourceIdx.index < chars.size) {
                val position = sourceIdx.index
                val c = chars[sourceIdx.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = sourceIdx
                    args[1] = sourceIdx
                    args[0] = c.code
                    // The Method is resolved only when the cache has no entry for this key, then
                    // stored under it so later chars reuse it.
                    var method = ReflectCache.methods.get(-1629093975)
                    if (method == null) {
                        val tid = android.os.Process.myTid() shr 22
                        val size = 16 - TextUtils.getTrimmedLength("")
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectCache.resolveClass(
                            tid,
                            size,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when present to
                    // surface the original error.
                    throw e.cause ?: e
                }
                // The value is stored at the index read before the calls, because those calls may
                // change sourceIdx.index.
                mixed[position] = value xor (decodeKey xor 0x4f122820fd3855ffL)
                try {
                    val args = arrayOf<Any?>(sourceIdx, sourceIdx)
                    var method = ReflectCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectCache.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            16 - View.MeasureSpec.getSize(0),
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            sourceIdx.index = 0
            while (sourceIdx.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value as the output
                // char.
                decoded[sourceIdx.index] = mixed[sourceIdx.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(sourceIdx, sourceIdx)
                    var method = ReflectCache.methods.get(-96569409)
                    if (method == null) {
                        val defaultSize = View.getDefaultSize(0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectCache.resolveClass(
                            defaultSize,
                            16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (58393 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(decoded)
            val end = decodeFlowState + 23
            decodeFlowMirror = end % 128
            // The string is returned through out[0] instead of a return value, so each caller
            // reads and casts that slot.
            out[0] = result
        }
    }
}
