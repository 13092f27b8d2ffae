/*
 * Converts ActivityItem.Goal to and from a JSON object with one property, whose value is handed to
 * a nested Moshi adapter for ActivityItem.Goal.Data. fromJson delegates to readGoal and toJson
 * delegates to toJsonGoal. decodeText supplies the property name, the adapter's name and the error
 * text. It builds each string by calling two reflectively loaded helpers, which share a
 * DecodeState holding the seed and current index. The companion counters are shared by every
 * instance and are rewritten on most calls without synchronization.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Method
import o.DecodeState
import o.MissingFieldHelper as PathFormatter
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter

/**
 * superName runs once per construction, and its result is passed to NamedJsonAdapter as this
 * adapter's name.
 */
class KotshiActivityItem_GoalJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ActivityItem.Goal>(superName()) {

    /**
     * The nested adapter is resolved once with no qualifier annotations; the third argument is the
     * field name Moshi attaches to that adapter.
     */
    private val dataAdapter: JsonAdapter<ActivityItem.Goal.Data> =
        moshi.adapter<ActivityItem.Goal.Data>(
            ActivityItem.Goal.Data::class.java,
            emptySet(),
            decodeText(46133 - (ViewConfiguration.getScrollBarSize() shr 8), CharArray(0)).intern()
        )

    /**
     * Options holds exactly one name, so selectName in readGoal yields 0 for it and -1 for
     * anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(*arrayOf(decodeText(46133 - (ViewConfiguration.getPressedStateDuration() shr 16), CharArray(0)).intern()))

    companion object {
        // Rolling counters updated alongside the adapter calls
        private var counterA = 0
        private var counterB = 1
        private var flag = 1
        private var counterC = 0
        // decodeText combines key with a fixed mask: the even-step branch divides by key or mask,
        // and the odd-step branch xors with key xor mask.
        private var key = 5619131969148114161L

        private fun superName(): String {
            return decodeText(65322 - ImageFormat.getBitsPerPixel(0), CharArray(0)).intern()
        }

        // Decodes an encoded string through reflectively loaded helpers that step the state's index
        private fun decodeText(seed: Int, cs: CharArray): String {
            // A fresh DecodeState per call keeps seed and index private to this call, though
            // counterA and counterB stay shared.
            val instrumentation = DecodeState()
            instrumentation.seed = seed
            val length = cs.size
            val keys: LongArray = LongArray(length)
            instrumentation.index = 0
            // Nothing in this loop increments index itself; it moves only when the helper cached
            // under -96569409 is invoked, so that helper must advance it for the loop to end.
            while (instrumentation.index < cs.size) {
                val step = counterA + 105
                counterB = step % 128
                // The parity of counterA + 105 decides which transform is applied to the value the
                // first helper returns for the current char.
                if (step % 2 == 0) {
                    val index = instrumentation.index
                    val c = cs[instrumentation.index]
                    val longValue = try {
                        // Both branches cache under the same key, so whichever branch runs first
                        // fills the cache for both, and later lookups skip loadClass.
                        var method = ReflectionCache.methodCache[-1629093975]
                        if (method == null) {
                            val deadChar = KeyEvent.getDeadChar(0, 0)
                            val gid = android.os.Process.getGidForName("") + 17
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                deadChar, gid,
                                (58395 - zoomControlsTimeout.compareTo(0L)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1629093975] = method
                        }
                        (method as Method).invoke(null, c.code, instrumentation, instrumentation) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's failure in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception to the caller.
                        throw e.cause ?: e
                    }
                    // keys keeps one long per input char; only its low 16 bits survive the
                    // conversion in the second pass.
                    keys[index] = longValue / (key or 0x4f122820fd3855ffL)
                    try {
                        var method = ReflectionCache.methodCache[-96569409]
                        if (method == null) {
                            val keyCodeFromString = KeyEvent.keyCodeFromString("")
                            val touchSlop = (ViewConfiguration.getTouchSlop() shr 8) + 16
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                keyCodeFromString, touchSlop,
                                (elapsedRealtime.compareTo(0L) + 58393).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-96569409] = method
                        }
                        (method as Method).invoke(null, instrumentation, instrumentation)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = instrumentation.index
                    val c = cs[instrumentation.index]
                    val longValue = try {
                        var method = ReflectionCache.methodCache[-1629093975]
                        if (method == null) {
                            val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                            val offset = 16 - Color.argb(0, 0, 0, 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                combineMeasuredStates, offset,
                                (58395 - uptimeMillis.compareTo(0L)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1629093975] = method
                        }
                        (method as Method).invoke(null, c.code, instrumentation, instrumentation) as Long
                    } catch (e: Throwable) {
                        // Same unwrapping as in the even branch, so both branches report helper
                        // failures identically.
                        throw e.cause ?: e
                    }
                    keys[index] = longValue xor (key xor 0x4f122820fd3855ffL)
                    try {
                        var method = ReflectionCache.methodCache[-96569409]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getKeyRepeatDelay() shr 16,
                                16 - Drawable.resolveOpacity(0, 0),
                                (Color.rgb(0, 0, 0) + 16835610).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-96569409] = method
                        }
                        (method as Method).invoke(null, instrumentation, instrumentation)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The second pass resets index to 0 because the first pass left it at the end of the
            // array.
            val charArray = CharArray(length)
            instrumentation.index = 0
            while (instrumentation.index < cs.size) {
                counterB = (counterA + 5) % 128
                // toInt().toChar() keeps the low 16 bits; for example 0x10041L becomes 65601, and
                // 65601 and 0xFFFF gives 0x41, which is 'A'.
                charArray[instrumentation.index] = keys[instrumentation.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            android.os.Process.myPid() shr 22,
                            TextUtils.indexOf("", '0') + 17,
                            (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-96569409] = method
                    }
                    (method as Method).invoke(null, instrumentation, instrumentation)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A zero-length input skips both loops and yields a zero-length string.
            return String(charArray)
        }
    }

    override fun fromJson(reader: JsonReader): ActivityItem.Goal? {
        val step = flag + 27
        counterC = step % 128
        // All parsing happens in readGoal; the surrounding counter updates only touch companion
        // state.
        val goal = readGoal(reader)
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 4 / 0
        }
        return goal
    }

    override fun toJson(writer: JsonWriter, value: ActivityItem.Goal?) {
        counterC = (flag + 109) % 128
        // Writing is fully handled by toJsonGoal; the counter writes before and after do not
        // affect the output.
        toJsonGoal(writer, value)
        counterC = (flag + 75) % 128
    }

    fun toJsonGoal(writer: JsonWriter, value: ActivityItem.Goal?) {
        counterC = (flag + 9) % 128
        if (value == null) {
            val step = flag + 121
            counterC = step % 128
            if (step % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The name is decoded from the same expression as the single Options entry, so the written
        // key is the one readGoal selects.
        writer.name(
            decodeText(
                46133 - (ViewConfiguration.getPressedStateDuration() shr 16),
                CharArray(0)
            ).intern()
        )
        // The data property is always written, and the nested adapter decides how value.data is
        // serialized.
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
        counterC = (flag + 73) % 128
    }

    fun readGoal(reader: JsonReader): ActivityItem.Goal? {
        // A JSON null yields a null Goal instead of an error, matching how toJsonGoal writes a
        // null value.
        if (reader.peek() == JsonReader.Token.NULL) {
            flag = (counterC + 45) % 128
            return reader.nextNull()
        }
        reader.beginObject()
        var errorBuilder: StringBuilder? = null
        var data: ActivityItem.Goal.Data? = null
        // Unrecognized names are skipped together with their values; if the known name appears
        // twice, the later value overwrites data.
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                flag = (counterC + 41) % 128
                if (index != 0) {
                    continue
                }
                // If the nested adapter returns null, for example for a JSON null, data stays null
                // and is reported as missing below.
                data = dataAdapter.fromJson(reader)
                continue
            }
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        // A missing or null data property starts the error message through
        // PathFormatter.formatPath, and errorBuilder goes from null to non-null.
        if (data == null) {
            val step = flag + 125
            counterC = step % 128
            if (step % 2 != 0) {
                errorBuilder =
                    PathFormatter.formatPath(
                        errorBuilder, decodeText(
                            46133 % Color.blue(0),
                            CharArray(0)
                        ).intern()
                    )
            } else {
                errorBuilder =
                    PathFormatter.formatPath(
                        errorBuilder, decodeText(
                            Color.blue(0) + 46133,
                            CharArray(0)
                        ).intern()
                    )
            }
        }
        // errorBuilder stays null only when data was set, so the non-null assertion cannot fail
        // here.
        if (errorBuilder == null) {
            return ActivityItem.Goal(data!!)
        }
        // The reader's current path is appended after the decoded text and closed with ')', which
        // ties the message to the failing object.
        errorBuilder.append(decodeText(60589 - (KeyEvent.getMaxKeyCode() shr 16), CharArray(0)).intern())
            .append(reader.path).append(')')
        // Moshi's JsonDataException signals structurally valid JSON with content the adapter
        // rejects, here a missing required field.
        throw JsonDataException(errorBuilder.toString())
    }
}
