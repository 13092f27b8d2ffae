/*
 * Converts a Track and its nested album, artist and location records to and from JSON, with one
 * singleton adapter per type. TrackAdapter reads keys by their index in RESPONSE_NAMES into local
 * variables and builds the Track once an index outside the list comes back. It hands nested
 * objects to ArtistAdapter as a list and to AlbumAdapter, which passes its location on to
 * LocationAdapter; writing follows the same chain with a fixed key order. Each adapter keeps its
 * own counters, which every call advances, so all callers share that state. AlbumAdapter builds
 * one key name at runtime through decryptString, which relies on initKeys having run first in its
 * initializer.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object TrackAdapters {
    // Counters that drive the opaque branches in this file.
    private var flowState = 1
    private var flowCounter = 0

    /**
     * Every counter update in this file takes a sum modulo 128, and the counters start at 0 or 1
     * and only ever have positive numbers added, so they stay in 0..127; here 1 + 87 = 88 gives
     * flowCounter 88.
     */
    init {
        val step = flowState + 87
        flowCounter = step % 128
    }

    /**
     * Reads and writes an album object under three keys: id and name are required strings, and the
     * location object may be null. The middle key name is produced at runtime rather than written
     * out.
     */
    object AlbumAdapter : ValueAdapter<Track.Album> {
        /**
         * Masking constant: table entries and keys are widened to Long, xor-ed with it, and then
         * truncated back to Int, Byte or Short before use.
         */
        private const val MASK = -0x5ecbdae5743b3755L

        private var decryptCounter = 0
        private var decryptState = 1
        /**
         * Short table, read only by the branches where the byte table is absent.
         */
        private var encryptedShorts: ShortArray? = null
        private var offsetKey = 0
        /**
         * Byte table, loaded by initKeys, that supplies the masked entries for decryptString.
         */
        private var encryptedBytes: ByteArray? = null
        private var lengthKey = 0
        private var flowCounter = 0
        /**
         * Passed unchanged as the second integer argument to the reflected "d" method when the
         * first character is produced.
         */
        private var charSeed = 0

        /**
         * The list order fixes the indices that readAlbum switches on: 0 is id, 1 is the
         * runtime-built location key, and 2 is name.
         */
        @JvmField
        val RESPONSE_NAMES: List<String>
        private var flowState = 1

        /**
         * The properties declared above, such as lengthKey = 0, are initialized before this block
         * runs, so the values that initKeys sets here are not overwritten. decryptString must come
         * after initKeys because it reads those keys and the byte table.
         */
        init {
            initKeys()
            val shift = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toShort()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 87
            val offset = -1472677440 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val mask = (Color.green(0) - 81).toByte()
            val seed = 914049954 + Color.red(0)
            val out = arrayOfNulls<Any>(1)
            decryptString(shift, length, offset, mask, seed, out)
            // The decoded key is interned and placed at index 1, which makes selectName map it to
            // the location branch of readAlbum.
            RESPONSE_NAMES = listOf("id", (out[0] as String).intern(), "name")
            val step = flowCounter + 71
            flowState = step % 128
        }

        /**
         * Produces the album through readAlbum and advances the shared counters. With flowState at
         * 71 after init, the step is 94.
         */
        override fun fromJson(reader: JsonInput, scalars: ScalarAdapters): Track.Album {
            val step = flowState + 23
            flowCounter = step % 128
            if (step % 2 != 0) {
                readAlbum(reader, scalars)
                throw NullPointerException()
            }
            return readAlbum(reader, scalars)
        }

        /**
         * Writes the album fields through writeAlbum; the caller or the obj() wrapper supplies the
         * surrounding object.
         */
        override fun toJson(writer: JsonOutput, scalars: ScalarAdapters, value: Track.Album) {
            val step = flowState + 1
            flowCounter = step % 128
            writeAlbum(writer, scalars, value)
            val after = flowCounter + 55
            flowState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Loops over the object's keys and stores each recognised value, so a repeated key leaves
         * the last value read. The first index that is not 0, 1 or 2 ends the loop and builds the
         * album.
         */
        fun readAlbum(reader: JsonInput, scalars: ScalarAdapters): Track.Album {
            val step = flowState + 33
            flowCounter = step % 128
            var id: String? = null
            var name: String? = null
            var location: Track.Location? = null
            while (true) {
                // The index is the position of the current key in RESPONSE_NAMES and decides which
                // local variable gets the value.
                val index = reader.selectName(RESPONSE_NAMES)
                if (index != 0) {
                    val check = flowCounter + 23
                    flowState = check % 128
                    if (index != 1) {
                        if (index != 2) {
                            // The required fields are checked here: if id or name never arrived,
                            // the !! operator throws NullPointerException. A missing location
                            // stays null.
                            val album = Track.Album(id!!, location, name!!)
                            val after = flowCounter + 27
                            flowState = after % 128
                            if (after % 2 == 0) {
                                throw ArithmeticException("/ by zero")
                            }
                            return album
                        }
                        name = StringAdapter.fromJson(reader, scalars)
                        continue
                    }
                    // obj() reads a nested JSON object through LocationAdapter, and nullable()
                    // lets a JSON null come back as a null location.
                    location = LocationAdapter.obj().nullable().fromJson(reader, scalars)
                    continue
                }
                id = StringAdapter.fromJson(reader, scalars)
            }
        }

        /**
         * Writes the keys in the same order as RESPONSE_NAMES. The location key is rebuilt through
         * decryptString on every call instead of being taken from the list.
         */
        fun writeAlbum(writer: JsonOutput, scalars: ScalarAdapters, value: Track.Album) {
            val step = flowCounter + 5
            flowState = step % 128
            writer.name("id")
            StringAdapter.toJson(writer, scalars, value.id)
            // These arguments are computed from platform calls rather than constants, and they
            // feed decryptString in the same way as the initializer's call.
            val shift = (TextUtils.indexOf("", '0', 0) + 1).toShort()
            val length = KeyEvent.getDeadChar(0, 0) - 86
            val offset = -1472677440 - (ViewConfiguration.getTouchSlop() shr 8)
            val mask = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 81).toByte()
            val seed = 914049954 - (ViewConfiguration.getScrollBarSize() shr 8)
            val out = arrayOfNulls<Any>(1)
            decryptString(shift, length, offset, mask, seed, out)
            writer.name((out[0] as String).intern())
            // nullable() writes a JSON null when value.location is null; otherwise obj() writes
            // the nested object through LocationAdapter.
            LocationAdapter.obj().nullable().toJson(writer, scalars, value.location)
            writer.name("name")
            StringAdapter.toJson(writer, scalars, value.name)
            val after = flowState + 51
            flowCounter = after % 128
        }

        // Rebuilds an obfuscated string and stores it in out[0].
        private fun decryptString(shift: Short, length: Int, offset: Int, mask: Byte, seed: Int, out: Array<Any?>) {
            // Holds the walk position, the current and previous characters and the running index
            // that the loops below and the reflected "d" method share.
            val state = DecryptState()
            val builder = StringBuilder()
            val key = lengthKey
            // The character count comes from the static method "a"(length, lengthKey) on a class
            // that ReflectionCache.loadClass resolves. The Method found is cached in
            // ReflectionCache.methods under a fixed integer key, so the lookup happens only while
            // that slot is empty.
            var count: Int = try {
                var method = ReflectionCache.methods[2040570922]
                if (method == null) {
                    val trimmedLength = TextUtils.getTrimmedLength("")
                    val nameLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 16
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        trimmedLength,
                        nameLength,
                        ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar(),
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2040570922] = method
                }
                (method as Method).invoke(null, length, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception; the caught throwable itself is rethrown when it has no cause.
                throw e.cause ?: e
            }
            // A result of -1 from "a" selects the fallback path, which computes the count from the
            // tables instead. fallback also adds 1 to the starting index further down.
            val fallback = if (count == -1) 1 else 0
            if (fallback == 1) {
                // Each byte of the table is passed through the reflected "e" method into a new
                // array, so encryptedBytes itself is left untouched.
                var bytes = encryptedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = decryptState + 7
                        decryptCounter = step % 128
                        if (step % 2 != 0) {
                            val value = try {
                                var method = ReflectionCache.methods[1950518935]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        Color.blue(0),
                                        16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                        (View.MeasureSpec.getMode(0) + 58394).toChar(),
                                    ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[1950518935] = method
                                }
                                (method as Method).invoke(null, bytes[index].toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                            index = index shl 1
                            continue
                        }
                        val value = try {
                            var method = ReflectionCache.methods[1950518935]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.resolveSizeAndState(0, 0, 0),
                                    TextUtils.lastIndexOf("", '0', 0) + 17,
                                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar(),
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950518935] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                    // Only whether bytes is null matters after this point: the next branch reads
                    // from encryptedBytes again, not from the decoded copy.
                    bytes = decoded
                }
                // With a byte table present, the count is read from the table at the position
                // returned by "a"(offset, offsetKey). Otherwise it is read from the short table,
                // at offset plus the unmasked offsetKey.
                if (bytes != null) {
                    val table = encryptedBytes
                    val keyOffset = offsetKey
                    val position = try {
                        var method = ReflectionCache.methods[2040570922]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ViewConfiguration.getEdgeSlop() shr 16,
                                TextUtils.indexOf("", '0', 0) + 17,
                                (58393 - TextUtils.indexOf("", '0', 0)).toChar(),
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2040570922] = method
                        }
                        (method as Method).invoke(null, offset, keyOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The unmasked entry and the unmasked lengthKey are added and the sum is
                    // truncated to a byte, so the count lies in -128..127.
                    count = ((table!![position].toLong() xor MASK).toInt().toByte() +
                        (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Same sum as the byte branch, but truncated to a Short, so the count lies in
                    // -32768..32767.
                    count = ((encryptedShorts!![offset + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // When the count is zero or negative, nothing is appended and out[0] receives an empty
            // string.
            if (count > 0) {
                // The starting index is the offset, plus count minus 2, plus the unmasked
                // offsetKey, plus 1 on the fallback path. The loop below reads downward from
                // there.
                state.index = offset + count - 2 + (offsetKey.toLong() xor MASK).toInt() + fallback
                val seedChar = charSeed
                // The reflected "d"(state, seed, charSeed, builder) must return the builder, since
                // its result is cast to StringBuilder. It also sets state.current, which becomes
                // the first character.
                val appended = try {
                    var method = ReflectionCache.methods[1987908045]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val classIndex = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                        val nameLength = 16 - TextUtils.indexOf("", "")
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            nameLength,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 58394).toChar(),
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methods[1987908045] = method
                    }
                    (method as Method).invoke(null, state, seed, seedChar, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // This decoded copy only decides whether the byte path is used; the loop below
                // reads encryptedBytes directly.
                var bytes = encryptedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = decryptCounter + 69
                        decryptState = step % 128
                        if (step % 2 == 0) {
                            decoded[index] = (bytes[index] % -6830793938869892949L).toInt().toByte()
                            index = index shl 1
                            continue
                        }
                        // The odd-step branch unmasks each byte with an xor against MASK, keeping
                        // the low 8 bits.
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    val step = decryptCounter + 43
                    decryptState = step % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // The position starts at 1 because the first character has already been produced,
                // so a count of 3 yields that character plus two from this loop.
                state.position = 1
                while (state.position < count) {
                    val step = decryptCounter + 23
                    decryptState = step % 128
                    if (useBytes != 0) {
                        // Post-decrement: the entry at state.index is read, then the index moves
                        // down by one, so the table is consumed from higher to lower positions.
                        val current = (encryptedBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        // Each character is the previous character's code plus ((entry + shift)
                        // truncated, xor mask). For instance, a previous code of 100 with entry 4,
                        // shift 0 and mask 1 gives 100 + 5 = 105.
                        state.current = (state.previous.code + ((current + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val current = (encryptedShorts!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((current + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The result goes back through the single-slot array that the caller passes in and
            // reads as out[0].
            out[0] = builder.toString()
        }

        /**
         * Loads the keys, the byte table and charSeed that decryptString reads. It must run before
         * any call to decryptString.
         */
        internal fun initKeys() {
            lengthKey = -1950037776
            offsetKey = -603746581
            encryptedBytes = byteArrayOf(-6, 2, -16, 0, -85)
            charSeed = 1111522412
        }
    }

    /**
     * Reads and writes an artist object with two required string fields, id and name.
     */
    object ArtistAdapter : ValueAdapter<Track.Artist> {
        private var flowState = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "name")
        private var flowCounter = 0

        init {
            val step = flowState + 115
            flowCounter = step % 128
        }

        /**
         * Builds the artist through readArtist and advances the shared counters.
         */
        override fun fromJson(reader: JsonInput, scalars: ScalarAdapters): Track.Artist {
            val step = flowState + 39
            flowCounter = step % 128
            val artist = readArtist(reader, scalars)
            val after = flowCounter + 99
            flowState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return artist
        }

        override fun toJson(writer: JsonOutput, scalars: ScalarAdapters, value: Track.Artist) {
            val step = flowCounter + 65
            flowState = step % 128
            writeArtist(writer, scalars, value)
            val after = flowCounter + 61
            flowState = after % 128
        }

        /**
         * Indices 0 and 1 fill id and name, and a repeated key overwrites the earlier value. Any
         * other index ends the loop.
         */
        fun readArtist(reader: JsonInput, scalars: ScalarAdapters): Track.Artist {
            val step = flowState + 97
            flowCounter = step % 128
            var id: String? = null
            var name: String? = null
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                if (index != 0) {
                    val check = flowCounter + 29
                    flowState = check % 128
                    if (index != 1) {
                        // If either field never arrived, the !! operator throws
                        // NullPointerException instead of returning a partial artist.
                        return Track.Artist(id!!, name!!)
                    }
                    name = StringAdapter.fromJson(reader, scalars)
                    continue
                }
                id = StringAdapter.fromJson(reader, scalars)
            }
        }

        /**
         * Writes id and then name, matching the order in RESPONSE_NAMES.
         */
        fun writeArtist(writer: JsonOutput, scalars: ScalarAdapters, value: Track.Artist) {
            val step = flowCounter + 73
            flowState = step % 128
            writer.name("id")
            StringAdapter.toJson(writer, scalars, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, scalars, value.name)
            val after = flowState + 9
            flowCounter = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Reads and writes a single-field object whose location value goes through a custom scalar
     * adapter rather than a built-in string adapter.
     */
    object LocationAdapter : ValueAdapter<Track.Location> {
        private var flowCounter = 0
        private var flowState = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        init {
            val step = flowCounter + 79
            flowState = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Produces the location through readLocation and advances the counters.
         */
        override fun fromJson(reader: JsonInput, scalars: ScalarAdapters): Track.Location {
            val step = flowState + 27
            flowCounter = step % 128
            if (step % 2 != 0) {
                readLocation(reader, scalars)
                throw NullPointerException()
            }
            val location = readLocation(reader, scalars)
            val after = flowState + 25
            flowCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return location
        }

        override fun toJson(writer: JsonOutput, scalars: ScalarAdapters, value: Track.Location) {
            val step = flowCounter + 83
            flowState = step % 128
            val parity = step % 2
            writeLocation(writer, scalars, value)
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            val after = flowCounter + 71
            flowState = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Reads as long as the key matches index 0 and stops at the first key that does not.
         */
        fun readLocation(reader: JsonInput, scalars: ScalarAdapters): Track.Location {
            val step = flowCounter + 77
            flowState = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            var location: String? = null
            // A repeated location key is read again and replaces the earlier value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                val before = flowCounter + 49
                flowState = before % 128
                // The adapter is looked up in scalars for the type that
                // LocationScalar.Companion.type() reports, so how the value is parsed depends on
                // what the caller registered there.
                location = scalars.adapterFor<String>(LocationScalar.Companion.type()).fromJson(reader, scalars)
                val after = flowCounter + 85
                flowState = after % 128
            }
            // Throws NullPointerException when the object had no location key.
            return Track.Location(location!!)
        }

        /**
         * Writes the location key and hands the value to the same registered scalar adapter used
         * for reading, so both directions convert the value the same way.
         */
        fun writeLocation(writer: JsonOutput, scalars: ScalarAdapters, value: Track.Location) {
            val step = flowCounter + 27
            flowState = step % 128
            writer.name("location")
            scalars.adapterFor<String>(LocationScalar.Companion.type()).toJson(writer, scalars, value.location)
            val after = flowCounter + 59
            flowState = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Reads and writes the top-level track object, whose eight keys cover required and optional
     * scalars, an artist list and an album.
     */
    object TrackAdapter : ValueAdapter<Track> {
        private var flowCounter = 0
        private var flowState = 1

        /**
         * The list order fixes the indices 0 to 7 that readTrack matches in its when expression.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "id", "title", "artists", "album",
            "cueTimeOffset", "startTimeOffset", "liked", "explicitRating",
        )

        init {
            val step = flowCounter + 23
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Delegates to readTrack after advancing the shared counters.
         */
        override fun fromJson(reader: JsonInput, scalars: ScalarAdapters): Track {
            val step = flowCounter + 5
            flowState = step % 128
            if (step % 2 == 0) {
                readTrack(reader, scalars)
                throw NullPointerException()
            }
            return readTrack(reader, scalars)
        }

        override fun toJson(writer: JsonOutput, scalars: ScalarAdapters, value: Track) {
            val step = flowCounter + 51
            flowState = step % 128
            writeTrack(writer, scalars, value)
            val after = flowState + 95
            flowCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Every field starts as null and is filled as its key appears. Construction happens only
         * when selectName returns an index outside 0..7.
         */
        fun readTrack(reader: JsonInput, scalars: ScalarAdapters): Track {
            val start = flowState + 3
            flowCounter = start % 128
            var liked: Boolean? = null
            var id: String? = null
            var title: String? = null
            var artists: List<Track.Artist>? = null
            var album: Track.Album? = null
            var cueTimeOffset: Int? = null
            var startTimeOffset: Int? = null
            var explicitRating: Int? = null
            while (true) {
                val step: Int
                // Most branches continue straight to the next key. The album and startTimeOffset
                // branches instead set step and fall through to the counter update after the when.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        id = StringAdapter.fromJson(reader, scalars)
                        continue
                    }
                    1 -> {
                        title = StringAdapter.fromJson(reader, scalars)
                        continue
                    }
                    2 -> {
                        // list() reads a JSON array, and obj() reads each element as a nested
                        // object through ArtistAdapter.
                        artists = ArtistAdapter.obj().list().fromJson(reader, scalars)
                        continue
                    }
                    3 -> {
                        // Unlike artists, the album is not wrapped in nullable(), so the album
                        // value must be a JSON object.
                        album = AlbumAdapter.obj().fromJson(reader, scalars)
                        step = flowState + 37
                    }
                    4 -> {
                        // cueTimeOffset and startTimeOffset use NullableIntAdapter, so a JSON null
                        // gives a null field.
                        cueTimeOffset = NullableIntAdapter.fromJson(reader, scalars)
                        continue
                    }
                    5 -> {
                        startTimeOffset = NullableIntAdapter.fromJson(reader, scalars)
                        step = flowState + 19
                    }
                    6 -> {
                        liked = BooleanAdapter.fromJson(reader, scalars)
                        val after = flowState + 113
                        flowCounter = after % 128
                        continue
                    }
                    7 -> {
                        explicitRating = IntAdapter.fromJson(reader, scalars)
                        continue
                    }
                    else -> {
                        // id, title, artists, album, liked and explicitRating are required, and !!
                        // throws NullPointerException if any of them is missing. The two offsets
                        // may stay null.
                        return Track(
                            id!!,
                            title!!,
                            artists!!,
                            album!!,
                            cueTimeOffset,
                            startTimeOffset,
                            liked!!,
                            explicitRating!!,
                        )
                    }
                }
                // This update is reached only from the album and startTimeOffset branches, since
                // every other branch continues or returns first.
                flowCounter = step % 128
            }
        }

        /**
         * Writes all eight keys in RESPONSE_NAMES order. Nested artists and the album go through
         * the same wrappers that readTrack uses.
         */
        fun writeTrack(writer: JsonOutput, scalars: ScalarAdapters, value: Track) {
            val step = flowCounter + 69
            flowState = step % 128
            writer.name("id")
            StringAdapter.toJson(writer, scalars, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, scalars, value.title)
            writer.name("artists")
            ArtistAdapter.obj().list().toJson(writer, scalars, value.artists)
            writer.name("album")
            AlbumAdapter.obj().toJson(writer, scalars, value.album)
            writer.name("cueTimeOffset")
            // The cueTimeOffset value is not read from a property. It comes from Track.dispatch,
            // called with the track, two integer arguments and the track's identity hash from
            // System.identityHashCode, and the result is cast to Int?, so a null is written as a
            // JSON null.
            NullableIntAdapter.toJson(
                writer,
                scalars,
                Track.dispatch(
                    arrayOf<Any?>(value),
                    -788113221,
                    788113221,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, value) as Int,
                ) as Int?,
            )
            writer.name("startTimeOffset")
            NullableIntAdapter.toJson(writer, scalars, value.startTimeOffset)
            writer.name("liked")
            BooleanAdapter.toJson(writer, scalars, value.liked)
            writer.name("explicitRating")
            // explicitRating and liked use the non-null adapters, matching the required fields in
            // readTrack.
            IntAdapter.toJson(writer, scalars, value.explicitRating)
            val after = flowState + 3
            flowCounter = after % 128
        }
    }
}
