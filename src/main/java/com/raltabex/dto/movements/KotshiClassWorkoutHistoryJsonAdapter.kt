/*
 * Converts ClassWorkoutHistory to and from JSON as an object with one list-valued field, and hands
 * the list's items to a Moshi adapter for List<ClassWorkoutHistoryItem>. Every JSON name and error
 * text used here is built at run time by decodeString and interned, rather than written as a
 * literal. Reading runs from fromJson into readClassWorkoutHistory, which matches names against
 * the prebuilt options and throws JsonDataException when the list is missing or null. Writing
 * emits the same single field. The adapter fields are set once during construction and are only
 * read afterwards.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.IndexCounter
import o.RuntimeLoader
import com.squareup.moshi.Moshi as AdapterProvider
import o.MissingFieldHelper as JsonErrors
import se.ansman.kotshi.NamedJsonAdapter as NamedValueAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import shared.TypeFactory as TypeUtils
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The name given to NamedJsonAdapter is produced by decodeString from its seed, length and offset
 * arguments.
 */
class KotshiClassWorkoutHistoryJsonAdapter(moshi: AdapterProvider) :
        NamedValueAdapter<ClassWorkoutHistory>(
            decodeString((63482 - Color.red(0)).toChar(), 38 - (ViewConfiguration.getKeyRepeatDelay() shr 16), Color.alpha(0)).intern()
        ) {

    /**
     * Fetched once per adapter instance, with no qualifier annotations; the third argument is a
     * decoded name string passed to Moshi alongside the type.
     */
    private val classWorkoutHistoryAdapter: ValueAdapter<List<ClassWorkoutHistoryItem>> = moshi.adapter(
        TypeUtils.parameterizedType(List::class.java, ClassWorkoutHistoryItem::class.java) as Type,
        emptySet(),
        decodeString(
            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 52268).toChar(),
            19 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 38,
        ).intern(),
    )
    /**
     * The options hold exactly one name, so selectName returns 0 for that name and -1 for every
     * other name.
     */
    private val options: TokenReader.Options = TokenReader.Options.of(*arrayOf(decodeString((-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), Process.getGidForName("") + 22, 56 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()))

    @Throws(IOException::class)
    override fun fromJson(reader: TokenReader): ClassWorkoutHistory? {
        return readClassWorkoutHistory(reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: TokenWriter, none: ClassWorkoutHistory?) {
        // A null model is written as JSON null and no object is opened.
        if (none == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()

        // The thread time only feeds the seed argument of the following decodeString call.
        val threadTime = SystemClock.currentThreadTimeMillis()
        writer.name(decodeString(((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(), 21 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), 57 - TextUtils.indexOf("", "", 0)).intern())
        // The list is written through the shared list adapter, so the item format matches what
        // reading expects.
        classWorkoutHistoryAdapter.toJson(writer, none.classWorkoutHistory)

        writer.endObject()
    }

    @Throws(IOException::class)
    fun readClassWorkoutHistory(reader: TokenReader): ClassWorkoutHistory? {
        // Typed Any? to hold the list adapter's result until the cast at construction.
        var classWorkoutHistory: Any? = null
        var errors: StringBuilder? = null

        // A top-level JSON null is consumed and yields null instead of an error.
        if (reader.peek() == TokenReader.Token.NULL) {
            return reader.nextNull() as ClassWorkoutHistory?
        }

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the name appears more than once, the last value read wins.
                0 -> classWorkoutHistory = classWorkoutHistoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value must be skipped to keep the reader aligned
                    // on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing field and an explicit JSON null both leave the value null, and both go through
        // appendNullError with two decoded strings.
        if (classWorkoutHistory == null) {
            errors = JsonErrors.appendNullError(errors, decodeString((52268 - Gravity.getAbsoluteGravity(0, 0)).toChar(), 19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), 38 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern(), decodeString((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), 20 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 58).intern())
        }
        if (errors == null) {
            // The unchecked cast holds because only the list adapter's result is ever stored here.
            return ClassWorkoutHistory(classWorkoutHistory as List<ClassWorkoutHistoryItem>)
        } else {
            // The message is the accumulated errors, then a decoded string, then the reader's
            // current path, then a closing parenthesis.
            throw JsonDataException(errors.append(decodeString(Color.blue(0).toChar(), 10 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, 78 - Color.alpha(0)).intern()).append(reader.getPath()).append(')').toString())
        }
    }

    companion object {
        private val encodedChars = charArrayOf()
        private val decodeKey = -5544183899544275140L

        // Rebuilds an obfuscated string from encodedChars through reflectively loaded transforms.
        private fun decodeString(seed: Char, length: Int, offset: Int): String {
            val counter = IndexCounter()
            // One Long slot is filled per output character before any character is built.
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                // Input is read from encodedChars starting at offset, so offset plus length must
                // stay within the array.
                val encoded = encodedChars[offset + counter.index]
                val transformed = try {
                    // Each reflective method is looked up on first use and cached in
                    // RuntimeLoader.methodCache under a fixed key, so later calls skip the class
                    // load and getMethod.
                    var method = RuntimeLoader.methodCache.get(1949535832)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(Drawable.resolveOpacity(0, 0), Gravity.getAbsoluteGravity(0, 0) + 16, (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Unwrapping the cause lets the exception thrown inside the invoked method
                    // propagate instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                val position = counter.index.toLong()
                // The second step combines the first result with the current position, decodeKey
                // and the seed's code.
                val mixed = try {
                    var method = RuntimeLoader.methodCache.get(293044877)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16, TextUtils.getTrimmedLength("") + 16, (58394 - (Process.myPid() shr 22)).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeLoader.methodCache.put(293044877, method)
                    }
                    (method as Method).invoke(null, transformed, position, decodeKey, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                // The loop changes counter.index nowhere else, so it only ends through this call's
                // effect on the counter.
                try {
                    var method = RuntimeLoader.methodCache.get(1108797586)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16, 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16), ((ViewConfiguration.getLongPressTimeout() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // Each Long is narrowed to Int and then Char, which keeps only its low 16 bits.
                // For example, 65601L becomes 65601 and then char 65.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    // This uses the same cache key as the first loop, so it normally reuses the
                    // method cached there.
                    var method = RuntimeLoader.methodCache.get(1108797586)
                    if (method == null) {
                        method = (RuntimeLoader.loadClass(ViewConfiguration.getScrollBarSize() shr 8, (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16, ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeLoader.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }
    }
}
