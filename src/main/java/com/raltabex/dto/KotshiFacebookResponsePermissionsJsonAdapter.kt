/*
 * Converts FacebookResponsePermissions to and from JSON with Moshi, as an object whose one known
 * key holds a list of FacebookPermission. Reading goes through fromJson into readPermissions, and
 * writing goes through the untyped toJson into the typed toJson. Both paths hand the list itself
 * to a list adapter that is fetched from the Moshi instance once, at construction. The adapter
 * name, the key used for reading and the key used for writing are strings built at runtime by
 * decodeInterned. Every call also updates counters in the companion object, which all instances
 * share without synchronization.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.math.sign
import o.DecoderRegistry
import o.DecoderState
import com.squareup.moshi.Moshi as AdapterProvider
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import shared.TypeFactory
import com.squareup.moshi.JsonAdapter as ValueAdapter

/**
 * The Moshi instance is used only in init, to get the list adapter; the superclass receives a name
 * string decoded before construction finishes.
 */
class KotshiFacebookResponsePermissionsJsonAdapter(factory: AdapterProvider) :
    NamedAdapter<Any>(decodeInterned(
                ImageFormat.getBitsPerPixel(0) + 47,
                ((Process.getThreadPriority(0) + 20) shr 6) + 202,
                charArrayOf(), 28 - android.view.KeyEvent.keyCodeFromString(""),
                false,),) {
    /**
     * Built once per instance and reused for every read and write of the list value.
     */
    private val dataAdapter: ValueAdapter<List<FacebookPermission>>
    /**
     * Holds a single decoded key, so selectName returns 0 for that key and -1 for any other.
     */
    private val options: TokenReader.Options

    init {
        // The lookup passes no qualifier annotations, and the parameterized List type gives Moshi
        // the element type it needs to choose an adapter.
        @Suppress("UNCHECKED_CAST")
        this.dataAdapter = factory.adapter(
            TypeFactory.parameterizedType(List::class.java as Type, FacebookPermission::class.java as Type),
            emptySet<Annotation>(),
            decodeInterned(
                3 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                Gravity.getAbsoluteGravity(0, 0) + 204,
                charArrayOf(),
                4 + Drawable.resolveOpacity(0, 0),
                true,),)
        options = TokenReader.Options.of(
            decodeInterned(
                5 - SystemClock.elapsedRealtime().sign,
                204 - Color.alpha(0),
                charArrayOf(), 3 - ImageFormat.getBitsPerPixel(0),
                true,),)
    }

    /**
     * Returns null when the JSON value is null, otherwise a FacebookResponsePermissions read by
     * readPermissions.
     */
    override fun fromJson(reader: TokenReader): Any? {
        val entry = stateOffset + 43
        stateIndex = entry % 128
        val permissions = readPermissions(reader)
        val exit = stateIndex + 47
        stateOffset = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return permissions
    }

    /**
     * Casts to FacebookResponsePermissions? before delegating, so a value of any other type fails
     * here with ClassCastException.
     */
    override fun toJson(writer: TokenWriter, value: Any?) {
        val entry = stateIndex + 9
        stateOffset = entry % 128
        toJson(writer, value as FacebookResponsePermissions?)
        val exit = stateOffset + 73
        stateIndex = exit % 128
    }

    fun toJson(writer: TokenWriter, value: FacebookResponsePermissions?) {
        val entry = stateOffset + 27
        stateIndex = entry % 128
        if (entry % 2 == 0) {
            // Integer division by zero
            throw ArithmeticException("/ by zero")
        }
        // A null value is written as JSON null rather than as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The key written here is decoded separately from the one in options, so reading and
        // writing match only if both decode to the same text.
        writer.name(
            decodeInterned(
                4 - (ViewConfiguration.getEdgeSlop() shr 16),
                204 + android.view.KeyEvent.keyCodeFromString(""),
                charArrayOf(), 4 + KeyEvent.normalizeMetaState(0),
                true,),)
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
        val exit = stateOffset + 57
        stateIndex = exit % 128
    }

    /**
     * Reads either a JSON null or one object, and consumes exactly that value from the reader.
     */
    fun readPermissions(reader: TokenReader): FacebookResponsePermissions? {
        val entry = stateIndex + 123
        stateOffset = entry % 128
        if (reader.peek() === TokenReader.Token.NULL) {
            val nullBranch = stateIndex + 49
            stateOffset = nullBranch % 128
            return reader.nextNull() as FacebookResponsePermissions?
        }
        reader.beginObject()
        // Stays null if the key never appears, so an empty object yields
        // FacebookResponsePermissions(null).
        var list: List<FacebookPermission>? = null
        while (reader.hasNext()) {
            // On a miss, selectName leaves the name unconsumed, which is why the -1 branch calls
            // skipName before skipValue.
            val selected = reader.selectName(options)
            if (selected != -1) {
                val known = stateOffset + 57
                stateIndex = known % 128
            }
            when (selected) {
                // If the key appears more than once, the last value wins because each read
                // overwrites list.
                0 -> list = dataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject succeeds only because the loop has consumed or skipped every member.
        reader.endObject()
        return FacebookResponsePermissions(list)
    }

    companion object {
        /**
         * These counters belong to the companion object and are shared by every adapter instance.
         */
        private var stateCounter = 0
        private var stateSeed = 1
        private var stateOffset = 0
        private var stateIndex = 1
        private var xorKey = 1037747856

        /**
         * Interning makes equal decoded strings share one instance.
         */
        private fun decodeInterned(count: Int, seed: Int, data: CharArray, pos: Int, isTail: Boolean): String {
            val outArray = arrayOfNulls<Any>(1)
            decodeChars(count, seed, data, pos, isTail, outArray)
            return (outArray[0] as String).intern()
        }

        // Decodes an encoded string literal into out[0]; the per-character steps are looked up reflectively.
        private fun decodeChars(count: Int, seed: Int, data: CharArray, pos: Int, isTail: Boolean, out: Array<Any?>) {
            // The state object carries the loop index and the current character, and it is passed
            // to the reflective step that ends each iteration.
            val state = DecoderState()
            var chars = CharArray(count)
            state.index = 0
            while (state.index < count) {
                state.current = data[state.index]
                // Each character starts as seed plus the code of the matching input character, and
                // is then replaced by the result of the first reflective call.
                chars[state.index] = (seed + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = xorKey
                val decoded: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The Method is cached under an integer key, so the class load and getMethod
                    // run only on the first use of that key.
                    var method = DecoderRegistry.methodCache.get(-1366892693)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            ExpandableListView.getPackedPositionForChild(0, 0).sign + 1,
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache.put(-1366892693, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // gives callers the underlying exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // The loop never increments state.index itself, so it only ends if this call
                    // advances the index.
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderRegistry.methodCache.get(-1973729620)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 1,
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = stateCounter + 111
                stateSeed = next % 128
            }
            // Rotates left by pos: with count 5, pos 2 and "abcde", copy[0..1] goes to chars[3..4]
            // and copy[2..4] goes to chars[0..2], giving "cdeab". A pos greater than count makes
            // arraycopy throw.
            if (pos > 0) {
                val next = stateCounter + 91
                stateSeed = next % 128
                state.rotation = pos
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                System.arraycopy(copy, 0, chars, count - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, count - state.rotation)
            }
            // Reverses the characters, so "cdeab" becomes "baedc". As in the first loop, the index
            // advances only through the reflective call.
            if (isTail) {
                val reversed = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    reversed[state.index] = chars[count - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = DecoderRegistry.methodCache.get(-1973729620)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (DecoderRegistry.loadClass(
                                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                SystemClock.elapsedRealtime().sign + 15,
                                (Color.alpha(0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = stateCounter + 71
                    stateSeed = next % 128
                }
                chars = reversed
            }
            // The result is returned through out[0] rather than as a return value, and
            // decodeInterned reads it from there.
            out[0] = String(chars)
        }
    }
}
