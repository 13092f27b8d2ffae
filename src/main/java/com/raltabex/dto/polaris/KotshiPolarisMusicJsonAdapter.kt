/*
 * Converts PolarisMusic objects to and from JSON objects that carry two list properties, each
 * handled by a delegate list adapter that Moshi supplies at construction. Reading walks the object
 * once and routes each recognised name through a two-entry JsonReader.Options table to the
 * matching delegate, skipping every other name; afterwards any missing property becomes a
 * JsonDataException. Writing emits both properties in a fixed order. All property names, the
 * adapter name and the error text are rebuilt at runtime by two private companion decoders. Both
 * decoders resolve helper methods reflectively and cache them in ReflectionCache.methods.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Method
import o.DatesKt
import o.DecodeCursor
import o.PairDecodeState
import o.ReflectionCache
import o.isSameImageRequest

class KotshiPolarisMusicJsonAdapter(moshi: Moshi) : se.ansman.kotshi.NamedJsonAdapter<PolarisMusic>(
    decodeStringWithKey(
        AudioTrack.getMinVolume().compareTo(0.0f) + 31,
        (TextUtils.lastIndexOf("", '0', 0, 0) + 113).toByte(),
        charArrayOf()
    ).intern()
) {

    /**
     * Requests a List<PolarisMusicAlbum> adapter with no qualifier annotations; the third argument
     * is a decoded name handed to Moshi along with the type.
     */
    private val topAlbumsAdapter: JsonAdapter<List<PolarisMusicAlbum>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PolarisMusicAlbum::class.java),
        emptySet(),
        decodeStringWithKey(
            View.combineMeasuredStates(0, 0) + 9,
            (TextUtils.indexOf("", '0') + 40).toByte(),
            charArrayOf()
        ).intern()
    )

    /**
     * Built the same way as the album delegate, except that its name comes from decodeString
     * rather than decodeStringWithKey.
     */
    private val topArtistsAdapter: JsonAdapter<List<PolarisMusicArtist>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PolarisMusicArtist::class.java),
        emptySet(),
        decodeString(10 - Color.red(0), charArrayOf()).intern()
    )

    /**
     * The order of these names matters: selectName returns 0 for the first and 1 for the second,
     * and fromJson maps 0 to the album list and 1 to the artist list, so swapping the entries
     * would swap the properties on read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decodeString((ViewConfiguration.getWindowTouchSlop() shr 8) + 10, charArrayOf()).intern(),
        decodeString((ViewConfiguration.getEdgeSlop() shr 16) + 11, charArrayOf()).intern()
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PolarisMusic? {
        // A JSON null gives a null PolarisMusic rather than an error, once the null token has been
        // consumed.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var topAlbums: List<PolarisMusicAlbum>? = null
        var topArtists: List<PolarisMusicArtist>? = null
        // If a name appears twice, the later value wins, because each branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> topAlbums = topAlbumsAdapter.fromJson(reader)
                1 -> topArtists = topArtistsAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for names outside options without consuming them, so
                    // both the name and its value must be skipped to leave the reader at the next
                    // entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so the path appended to any error message is
        // read after the whole object has been consumed.
        reader.endObject()
        // Stays null while every required property is present. Each missing property passes the
        // current builder and two decoded strings to isSameImageRequest.accessgetALLcp and keeps
        // the builder it returns, so all gaps are gathered before one exception is thrown.
        var nErrors: StringBuilder? = null
        if (topAlbums == null) {
            nErrors = isSameImageRequest.accessgetALLcp(
                nErrors,
                decodeStringWithKey(
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 9,
                    (Color.rgb(0, 0, 0) + 16777255).toByte(),
                    charArrayOf()
                ).intern(),
                decodeString(AudioTrack.getMinVolume().compareTo(0.0f) + 10, charArrayOf()).intern()
            )
        }
        if (topArtists == null) {
            nErrors = isSameImageRequest.accessgetALLcp(
                nErrors,
                decodeString(ExpandableListView.getPackedPositionType(0L) + 10, charArrayOf()).intern(),
                decodeString(11 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()).intern()
            )
        }
        // For example, if only the artist list is absent, the first check is skipped, the second
        // creates the builder, and this block appends a decoded suffix, the reader path and a
        // closing parenthesis before throwing.
        if (nErrors != null) {
            nErrors.append(
                decodeStringWithKey(
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 9,
                    (92 - (android.os.Process.myTid() shr 22)).toByte(),
                    charArrayOf()
                ).intern()
            ).append(reader.path).append(')')
            throw JsonDataException(nErrors.toString())
        }
        // Reached only when both locals are non-null, because any null led to the throw above, so
        // these assertions cannot fail here.
        return PolarisMusic(
            topAlbums!!,
            topArtists!!
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PolarisMusic?) {
        // Mirrors fromJson: a null value is written as a JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Both names are written on every call and in this order; each is decoded again instead of
        // being taken from options.
        writer.beginObject()
        writer.name(decodeString(10 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf()).intern())
        topAlbumsAdapter.toJson(writer, value.topAlbums)
        writer.name(decodeString(11 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern())
        topArtistsAdapter.toJson(writer, value.topArtists)
        writer.endObject()
    }

    /**
     * Holds the inputs for the two decoders: key0 and key2 feed the mixing terms of decodeString,
     * key1 and key3 go to its reflective helper, and encodedWidth and table drive
     * decodeStringWithKey.
     */
    companion object {
        /**
         * Declared nullable, so decodeStringWithKey checks it before resolving its entries.
         */
        private val table: CharArray? = charArrayOf()
        private val encodedWidth = '\u4841'
        private val key3 = '\u8d19'
        private val key0 = '\ud246'
        private val key1 = '\u26ec'
        private val key2 = '\u2cab'

        // Decodes pairs of characters with 16 mixing rounds, each half updated through a reflectively resolved helper.
        private fun decodeString(length: Int, encoded: CharArray): String {
            // The cursor is shared with the reflective advance call at the end of each block; its
            // position is the index of the first character of the current pair.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Reads two characters per pass, so the input is expected to have even length. The
            // shown code never changes cursor.position directly, so the loop ends only because the
            // reflective call after each block advances it.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // The round value is an Int that drops by 40503 after each round, so the values
                // used run from 58224 down to 58224 - 15*40503 = -549321, and the negative values
                // also take part in the additions.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Combines the left half with the round value and with a left-shifted copy of
                    // itself plus a key-derived constant; this, left ushr 5, the right half and
                    // key1 are the four ints the helper uses to produce the new right half.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (key0.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val newRight = try {
                        // The Method is stored under a fixed integer key and loaded only on the
                        // first miss, so later rounds and later calls reuse the cached handle.
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.indexOf("", '0', 0),
                                16 - Color.red(0),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, key1.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps exceptions thrown by the helper, so the
                        // cause is rethrown when present. The rethrow leaves through the adapter
                        // constructor or through fromJson or toJson, whichever triggered the
                        // decode.
                        throw e.cause ?: e
                    }
                    // The right half is stored before the left half is recomputed, because the
                    // second step mixes from newRight and not from the old right value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    // Uses the same mixing as the first step but with key2, and pairs the result
                    // with key3 in the second helper call; both calls use the same cached method
                    // key.
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (key2.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method = ReflectionCache.methods.get(1975772193)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                -1 - TextUtils.lastIndexOf("", '0', 0),
                                TextUtils.indexOf("", "", 0, 0) + 16,
                                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(1975772193, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, key3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The two halves reach the output only after all 16 rounds, at the same positions
                // they were read from.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // This helper receives only the cursor, passed twice, so it is the only place in
                // the loop where the cursor can change between blocks.
                try {
                    var method = ReflectionCache.methods.get(-1608582974)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            SystemClock.elapsedRealtime().compareTo(0L) + 15,
                            (58394 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output buffer is as large as the input, and only the first length characters
            // form the result, so any decoded characters after that are dropped.
            return String(decoded, 0, length)
        }

        // Decodes character pairs through a lookup table whose width and entries are resolved reflectively.
        private fun decodeStringWithKey(length: Int, offset: Byte, encoded: CharArray): String {
            // The state holds the current pair index, the two characters and the row and column
            // fields that the reflective helpers and the three pair cases read.
            val state = PairDecodeState()
            // Each table entry is passed through a single-int reflective helper, and the results
            // replace the local reference, so lookup holds the resolved characters while the
            // companion table itself is left unchanged.
            var lookup = table
            if (lookup != null) {
                val size = lookup.size
                val resolved = CharArray(size)
                for (i in 0 until size) {
                    val c = lookup[i]
                    resolved[i] = try {
                        var method = ReflectionCache.methods.get(1950548726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                android.os.Process.getElapsedCpuTime().compareTo(0L) - 1,
                                15 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            ReflectionCache.methods.put(1950548726, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                lookup = resolved
            }
            // The grid width comes from the same cached helper applied to encodedWidth. It is held
            // as a Char, so every row and column calculation below uses width.code.
            val width = try {
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Drawable.resolveOpacity(0, 0),
                        TextUtils.lastIndexOf("", '0', 0) + 17,
                        (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    ) as Class<*>).getMethod("", Integer.TYPE)
                    ReflectionCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, encodedWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairLength: Int
            // An odd length leaves one character without a partner. It is decoded by subtracting
            // offset alone and kept out of the pair loop; for example, length 9 gives pairLength 8
            // and builds decoded[8] from encoded[8].
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            // When pairLength is 0, the loop is skipped and only the final XOR pass runs.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // When both characters of a pair are identical, each is shifted by offset on
                    // its own instead of going through the table.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // This helper receives the state and the width several times and returns a
                        // column. The row and column fields read afterwards are set nowhere else
                        // in the shown code, so the branches below depend on this call to fill
                        // them.
                        val resolvedColumn = try {
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getLongPressTimeout() shr 16,
                                    15 - TextUtils.lastIndexOf("", '0'),
                                    (TextUtils.indexOf("", '0', 0) + 58395).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                    Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                )
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(
                                null, state, state, width.code, state, state, width.code, state, state,
                                width.code, state, state, width.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals the second column, the first index comes
                        // from another reflective helper, while the second is computed as row
                        // times width plus column; for example, width 5, row 2 and column 3 give
                        // 13.
                        if (resolvedColumn == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        TextUtils.getOffsetAfter("", 0),
                                        Gravity.getAbsoluteGravity(0, 0) + 16,
                                        (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                        Integer.TYPE, Any::class.java
                                    )
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, width.code, width.code, state, state, width.code,
                                    width.code, state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = lookup!![firstIndex]
                            decoded[state.index + 1] = lookup[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = lookup!![firstIndex]
                            decoded[state.index + 1] = lookup[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = lookup!![firstIndex]
                            decoded[state.index + 1] = lookup[secondIndex]
                        }
                    }
                    // Moves past both characters of the pair, matching the even pairLength
                    // computed above.
                    state.index += 2
                }
            }
            // The XOR pass covers every position, including the odd trailing character and pairs
            // handled by the identical-character case, so every branch ends with the same mask.
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            return String(decoded)
        }
    }
}
