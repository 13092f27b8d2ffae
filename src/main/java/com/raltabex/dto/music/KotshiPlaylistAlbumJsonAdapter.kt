/*
 * Converts PlaylistAlbum objects to and from JSON objects with three string properties, using
 * Moshi's JsonReader and JsonWriter inside a Kotshi NamedJsonAdapter. The property keys, the
 * adapter name and an error suffix are not written as literals. Each is rebuilt at runtime by the
 * companion's decode, which stores its result in out[0] of a one-slot array the caller passes in.
 * The init block decodes the keys once into a JsonReader.Options, whose indices 0, 1 and 2
 * fromJson maps to id, imageUrl and name; toJson decodes the keys again on every call. decode
 * reaches its character transform, key and loop helper through ReflectionCache, where it also
 * caches the Methods it looks up.
 */
package com.raltabex.dto.music

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter name passed to NamedJsonAdapter is computed in this run block before the class body
 * exists, so the block can use only the companion's decode and no instance members.
 */
class KotshiPlaylistAlbumJsonAdapter : NamedJsonAdapter<PlaylistAlbum>(
    run {
        val out = arrayOfNulls<Any>(1)
        decode(
            null,
            byteArrayOf(
                -106, -107, -108, -109, -111, -119, -125, -124, -122, -111, -110, -117, -111, -112, -113, -114,
                -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127
            ),
            127 - TextUtils.getOffsetAfter("", 0),
            null,
            out
        )
        (out[0] as String).intern()
    }
) {
    // The order of names given to this Options fixes the indices that selectName returns, so
    // reordering the array means updating the when branches in fromJson to match.
    private val options: JsonReader.Options

    init {
        val names = arrayOfNulls<String>(3)
        val idOut = arrayOfNulls<Any>(1)
        // Each key is decoded into its own one-slot array and interned. The same byte arrays are
        // decoded again in fromJson and toJson, each with an offset worked out at that call site.
        decode(null, byteArrayOf(-118, -122), 126 - TextUtils.indexOf("", '0', 0, 0), null, idOut)
        names[0] = (idOut[0] as String).intern()
        val imageUrlOut = arrayOfNulls<Any>(1)
        decode(
            null,
            byteArrayOf(-111, -114, -108, -104, -115, -105, -117, -107, -122),
            127 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            null,
            imageUrlOut
        )
        names[1] = (imageUrlOut[0] as String).intern()
        val nameOut = arrayOfNulls<Any>(1)
        decode(
            null,
            byteArrayOf(-115, -107, -117, -120),
            127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            null,
            nameOut
        )
        names[2] = (nameOut[0] as String).intern()
        options = JsonReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlaylistAlbum? {
        // A JSON null gives a null PlaylistAlbum rather than an error, just as toJson writes
        // nullValue for a null argument.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull() as PlaylistAlbum?
        }
        reader.beginObject()

        var id: String? = null
        var imageUrl: String? = null
        var name: String? = null

        while (reader.hasNext()) {
            // selectName returns the index in options of a matching key, or -1. The -1 branch
            // consumes both the name and its value, so the loop stays lined up on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is consumed but leaves the local null, so for id and
                    // name it is reported the same way as a key that is absent.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                }
            }
        }
        reader.endObject()

        // Collect an error for each missing required property.
        var errorBuilder: StringBuilder? = null
        // Only id and name are checked. imageUrl may stay null and goes straight to the
        // constructor.
        if (id == null) {
            val out = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(-118, -122), 127 - View.getDefaultSize(0, 0), null, out)
            // appendNullableError takes a possibly null builder and its result replaces
            // errorBuilder, so when both id and name are missing, both land in the same message.
            errorBuilder = errorBuilder.appendNullableError((out[0] as String).intern())
        }
        if (name == null) {
            val out = arrayOfNulls<Any>(1)
            decode(null, byteArrayOf(-115, -107, -117, -120), TextUtils.getCapsMode("", 0, 0) + 127, null, out)
            errorBuilder = errorBuilder.appendNullableError((out[0] as String).intern())
        }
        if (errorBuilder == null) {
            // This line runs only when both checks passed, which is why the two !! assertions
            // cannot fail here.
            return PlaylistAlbum(id!!, imageUrl, name!!)
        }
        val out = arrayOfNulls<Any>(1)
        decode(
            null,
            byteArrayOf(-103, -123, -125, -117, -116, -103, -125, -117, -113, -103),
            TextUtils.lastIndexOf("", '0', 0, 0) + 128,
            null,
            out
        )
        // The final message is the collected errors, then a decoded suffix, then the reader's
        // current JSON path and a closing parenthesis, thrown as JsonDataException.
        val message = errorBuilder.append((out[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, playlistAlbum: PlaylistAlbum?) {
        if (playlistAlbum == null) {
            writer.nullValue()
            return
        }
        // Keys are written in the fixed order id, imageUrl, name, and each is decoded fresh on
        // this call instead of being taken from options.
        writer.beginObject()
        val idOut = arrayOfNulls<Any>(1)
        decode(null, byteArrayOf(-118, -122), 127 - (ViewConfiguration.getScrollBarSize() shr 8), null, idOut)
        writer.name((idOut[0] as String).intern())
        writer.value(playlistAlbum.id)
        val imageUrlOut = arrayOfNulls<Any>(1)
        decode(
            null,
            byteArrayOf(-111, -114, -108, -104, -115, -105, -117, -107, -122),
            TextUtils.lastIndexOf("", '0', 0, 0) + 128,
            null,
            imageUrlOut
        )
        writer.name((imageUrlOut[0] as String).intern())
        // imageUrl may be null here, so this goes to the nullable String overload of
        // JsonWriter.value.
        writer.value(playlistAlbum.imageUrl)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val nameOut = arrayOfNulls<Any>(1)
        decode(
            null,
            byteArrayOf(-115, -107, -117, -120),
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126,
            null,
            nameOut
        )
        writer.name((nameOut[0] as String).intern())
        writer.value(playlistAlbum.name)
        writer.endObject()
    }

    companion object {
        /**
         * decode never indexes this array directly. It first passes every entry through the
         * reflected method z and works on the transformed copy.
         */
        private val charTable: CharArray? = charArrayOf(
            '\u1930', '\u1914', '\u196f', '\u1968', '\u1913', '\u1912', '\u1931',
            '\u1915', '\u193a', '\u191f', '\u191a', '\u196b', '\u191e', '\u1969', '\u19d3', '\u190b', '\u1917',
            '\u1962', '\u1919', '\u196e', '\u1916', '\u19d2', '\u191c', '\u1904', '\u19db'
        )
        /**
         * decode checks these flags in this order, and the first true flag decides which input
         * array it reads.
         */
        private val useByteInput = true
        /**
         * This seed is passed through the reflected method A, and the Int that comes back is
         * subtracted from every output char.
         */
        private val keySeed = 42539515
        private val useCharInput = true

        // Decodes an encoded string literal into out[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // state holds the length and index for the loops, and the same object is given to the
            // reflected B call, so that call shares the loop position.
            val state = DecodeState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                // The transformed table is rebuilt from charTable on each decode call; only the
                // Method lookups are cached.
                for (i in 0 until length) {
                    val c = table[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is cached in ReflectionCache.methods under a fixed integer
                        // key, so the class load and getMethod run only when that entry is
                        // missing.
                        var method: Any? = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                combineMeasuredStates,
                                17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (58394 - TextUtils.indexOf("", "", 0)).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause brings up the original
                        // exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                table = decoded
            }
            val seed = keySeed
            val key = try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L),
                        View.resolveSize(0, 0) + 16,
                        (58394 - Color.red(0)).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                // bytes must be non-null in this branch, because the !! throws
                // NullPointerException on a null array.
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                // No statement in this loop advances state.index. The only thing that can change
                // it here is the B call, which receives state as both arguments.
                while (state.index < state.length) {
                    // Input is read from the back: with two bytes, decoded[0] comes from bytes[1]
                    // and decoded[1] from bytes[0]. Each byte plus offset picks a table entry, and
                    // that Char minus the Int key is the output char. The sum must lie inside the
                    // table, or ArrayIndexOutOfBoundsException is thrown.
                    decoded[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - key
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 1
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                bitsPerPixel,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                                (58394 - Color.red(0)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Storing into out[0] and returning here means the char and int branches are
                // reached only when useByteInput is false.
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // In this branch the char code minus offset selects the table entry, the
                    // opposite sign from the byte branch; the input is still read back to front.
                    decoded[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - key
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity() shr 16
                            val classIndex = 16 - TextUtils.indexOf("", "", 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                minimumFlingVelocity,
                                classIndex,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                        + 58393).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The int branch also subtracts offset before indexing. Here the loop advances
                // state.index itself and makes no reflective call.
                decoded[state.index] = table!![ints[state.length - 1 - state.index] - offset] - key
                state.index++
            }
            out[0] = String(decoded)
        }
    }
}
