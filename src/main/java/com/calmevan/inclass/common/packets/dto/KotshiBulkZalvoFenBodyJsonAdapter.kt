/*
 * Reads and writes BulkZalvoFenBody objects as JSON objects that hold a single property, a list of
 * Packet handled by a Moshi list adapter. The property name, the labels given to the superclass
 * and to Moshi, and the error texts are not literals: each is rebuilt at run time by decodeString
 * from charTable, using a key, length and offset computed from Android platform calls. fromJson
 * scans the object, keeps the matching property, skips every other name and throws when the
 * property never arrived. toJson writes the same name followed by the list.
 */
package com.calmevan.inclass.common.packets.dto

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import kotlin.math.sign

import o.DecodeCursor
import o.ReflectionCache
import com.squareup.moshi.Moshi as JsonAdapterProvider
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter as LabeledJsonAdapter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as TypedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The superclass receives an interned label produced by decodeString; the arguments are computed
 * from platform calls rather than written as constants.
 */
class KotshiBulkZalvoFenBodyJsonAdapter(moshi: JsonAdapterProvider)
        : LabeledJsonAdapter<BulkZalvoFenBody>(
    decodeString(
        View.combineMeasuredStates(0, 0).toChar(),
        (ViewConfiguration.getPressedStateDuration() shr 16) + 39,
        ViewConfiguration.getKeyRepeatDelay() shr 16
    ).intern()
) {
    /**
     * Moshi is asked for an adapter of the parameterized type List<Packet> with no qualifier
     * annotations, plus a decoded label as the third argument.
     */
    private val dataAdapter: TypedJsonAdapter<List<Packet>> = moshi.adapter(TypeFactory.parameterizedType(List::class.java, Packet::class.java)
            , emptySet<Annotation>(), decodeString(
                (TextUtils.getTrimmedLength("") + 49245).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 4,
                View.MeasureSpec.getMode(0) + 39
            ).intern())

    /**
     * Holds exactly one name, so selectName can only return 0 for it or -1 for anything else;
     * toJson must write the same text for its output to be read back here.
     */
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(
        decodeString(
            (TextUtils.indexOf("", "", 0, 0) + 49245).toChar(),
            ExpandableListView.getPackedPositionForChild(0, 0).sign + 5,
            TextUtils.getOffsetAfter("", 0) + 39
        ).intern()
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): BulkZalvoFenBody? {
        // A JSON null yields a null body instead of an error.
        if (reader.peekToken() === JsonTokenReader.Token.NULL) {
            return reader.readNull()
        }

        // Starts null so that after the loop an absent property can be told apart from one that
        // was read.
        var data_: List<Packet>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If the name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext call would
                    // start in the middle of the skipped entry.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left after this object.
        reader.endObject()

        // Stays null while no problem has been found; it is created only on the first missing
        // property.
        var errorBuilder: StringBuilder? = null
        if (data_ == null) {
            // Kotshi's helper returns a builder holding the missing property's label, creating one
            // when the receiver is null.
            errorBuilder = errorBuilder.appendMissingProperty(
                decodeString(
                    (ExpandableListView.getPackedPositionChild(0L) + 49246).toChar(),
                    3 - TextUtils.lastIndexOf("", '0', 0, 0),
                    40 - ViewConfiguration.getZoomControlsTimeout().sign
                ).intern()
            )
        }
        // A null builder means data_ was assigned, which is why the non-null assertion below
        // holds.
        if (errorBuilder == null) {
            return BulkZalvoFenBody(data = data_!!)
        }

        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The message gets a decoded suffix, then the reader's current path and a closing
        // parenthesis, so it shows where in the document the object ended.
        errorBuilder.append(
            decodeString(
                (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 10,
                43 - ExpandableListView.getPackedPositionType(0L)
            ).intern()
        ).append(reader.currentPath()).append(')')
        // A body with a missing list is never returned; the caller gets this exception instead.
        throw JsonDataException(errorBuilder.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: BulkZalvoFenBody?) {
        // A null body is written as JSON null with no object around it.
        if (value == null) {
            writer.writeNull()
            return
        }
        writer.beginObject()
        writer.name(
            decodeString(
                (ExpandableListView.getPackedPositionType(0L) + 49245).toChar(),
                ExpandableListView.getPackedPositionForGroup(0).sign + 4,
                ExpandableListView.getPackedPositionForGroup(0).sign + 39
            ).intern()
        )
        // The list is written through the same adapter that reads it, inside the object just
        // opened.
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    companion object {
        /**
         * decodeString reads indices offset through offset+length-1 of this array, so every call
         * needs that range to exist.
         */
        private var charTable = charArrayOf()

        /**
         * Passed unchanged to the per-character transform for every character of every string.
         */
        private const val seed = 6608821593638309199L

        // Decodes length chars of charTable from offset with the given key; the per-char
        // transforms are resolved reflectively and cached in ReflectionCache.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // The cursor's position is moved only by the reflective advance call, so each loop
            // below ends only because that call increments it.
            val cursor = DecodeCursor()
            // One long per output character, filled in the first pass and narrowed to chars in the
            // second.
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = charTable[offset + cursor.position]
                val expanded: Long
                try {
                    // Methods are cached by an integer key, so the class lookup and getMethod
                    // happen only when the key is not yet in the cache.
                    var expand = ReflectionCache.methods.get(1949535832)
                    if (expand == null) {
                        expand = (ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 1,
                            16 - View.MeasureSpec.getSize(0),
                            (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, expand)
                    }
                    // A null receiver means a static method is invoked; its result is unboxed as a
                    // Long.
                    expanded = (expand as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the original error.
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val decoded: Long
                try {
                    var transform = ReflectionCache.methods.get(293044877)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            1 - Process.getElapsedCpuTime().sign,
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(293044877, transform)
                    }
                    // Each character depends on its expanded code, its position, the seed and the
                    // key.
                    decoded = (transform as Method).invoke(null, expanded, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                try {
                    var advance = ReflectionCache.methods.get(1108797586)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            ViewConfiguration.getMinimumFlingVelocity() shr 16,
                            TextUtils.indexOf("", '0', 0, 0) + 17,
                            (-16718822 - Color.rgb(0, 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        // Cached under the same key used by the second loop, so that loop normally
                        // finds it ready.
                        ReflectionCache.methods.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass: each long is narrowed to Int and then to Char, so only its low 16 bits
            // survive.
            val result = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                result[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods.get(1108797586)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            16 - KeyEvent.keyCodeFromString(""),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // A fresh string is returned; the callers intern it.
            return String(result)
        }

    }
}
