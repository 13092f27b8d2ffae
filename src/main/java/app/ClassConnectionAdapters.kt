/*
 * Reads and writes the JSON form of a paged connection of classes. Each adapter object converts
 * one nested type of ClassConnection to name/value pairs and back, and parents reach their
 * children through the Apollo obj(), list() and nullable() wrappers. Reading runs top-down from
 * EdgesPage through edges, nodes, classes, users and assets. Each read loop matches keys against
 * its RESPONSE_NAMES and builds the value as soon as selectName returns an index the loop does not
 * handle. Polymorphic objects read __typename first, then rewind so that each matching fragment
 * adapter reads the same object again. Writing follows the same structure, and AssetsAdapter
 * builds its single key name at runtime with decode.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import org.joda.time.DateTime
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.list

/**
 * Response adapters for [ClassConnection] and the types nested in it.
 */
object ClassConnectionAdapters {

    private var tock = 0
    private var tick = 1

    init {
        val enter = tock + 97
        tick = enter % 128
        if (enter % 2 == 0) {
            val fault = 71 / 0
        }
    }

    /**
     * Adapter for ClassConnection itself. The "edges" key is read as a JSON list of Edge objects
     * and "pageInfo" as a single PageInfo object. Both are required, so a response missing either
     * one ends in a NullPointerException from the !! in read.
     */
    object EdgesPage : ResponseAdapter<ClassConnection> {

        private var tick = 1

        /**
         * Order matters here. read treats the index returned by selectName as a position in this
         * list, so 0 means edges and 1 means pageInfo. Reordering the list without changing the
         * branches in read would swap which adapter parses which value.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")
        private var tock = 0

        init {
            val enter = tick + 67
            tock = enter % 128
            if (enter % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection {
            val zero = 2 % 2
            val enter = tick + 57
            tock = enter % 128
            val enterParity = enter % 2
            val result = read(reader, adapters)
            val exit = tock + 101
            tick = exit % 128
            val exitParity = exit % 2
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection) {
            val zero = 2 % 2
            val enter = tock + 69
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            if (enterParity == 0) {
                val fault = 0 / 0
            }
            val exit = tock + 103
            tick = exit % 128
            val exitParity = exit % 2
        }

        /**
         * Loops over the object's keys. Index 0 reads edges, index 1 reads pageInfo, and any other
         * index leaves the loop by constructing ClassConnection. If a key is repeated in the
         * input, it is parsed again and the later value replaces the earlier one.
         */
        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection {
            val zero = 2 % 2
            val enter = tock + 27
            tick = enter % 128
            val enterParity = enter % 2
            var edges: List<ClassConnection.Edge>? = null
            var pageInfo: ClassConnection.PageInfo? = null
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                if (index != 0) {
                    val branch = tock + 35
                    tick = branch % 128
                    val branchParity = branch % 2
                    if (index != 1) {
                        // Both fields must have been seen by this point. If either key never
                        // appeared, the !! throws NullPointerException instead of building a
                        // partial connection.
                        return ClassConnection(edges!!, pageInfo!!)
                    }
                    // PageInfoAdapter is wrapped with obj() so that the nested JSON object is
                    // opened and closed around PageInfoAdapter's own field reads.
                    pageInfo = PageInfoAdapter.obj().fromJson(reader, adapters)
                    val after = tick + 41
                    tock = after % 128
                    val afterParity = after % 2
                    continue
                }
                // edges is a JSON array. list() walks it and applies the obj()-wrapped EdgeAdapter
                // to each element, so an empty array yields an empty list, not null.
                edges = EdgeAdapter.obj().list().fromJson(reader, adapters)
            }
        }

        /**
         * Writes the two keys in the same order as RESPONSE_NAMES, each through the same wrapped
         * adapter that read uses, so the written shape matches what read expects.
         */
        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection) {
            val zero = 2 % 2
            val enter = tock + 121
            tick = enter % 128
            val enterParity = enter % 2
            writer.name("edges")
            EdgeAdapter.obj().list().toJson(writer, adapters, value.edges)
            writer.name("pageInfo")
            PageInfoAdapter.obj().toJson(writer, adapters, value.pageInfo)
            val exit = tick + 87
            tock = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Reads the activeUsers object of a node: a list of user edges under "edges" and a required
     * integer under "totalCount".
     */
    object ActiveUsersAdapter : ResponseAdapter<ClassConnection.ActiveUsers> {

        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount")
        private var tock = 0

        init {
            val enter = tick + 23
            tock = enter % 128
            val enterParity = enter % 2
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.ActiveUsers {
            val zero = 2 % 2
            val enter = tock + 85
            tick = enter % 128
            if (enter % 2 == 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            return read(reader, adapters)
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.ActiveUsers) {
            val zero = 2 % 2
            val enter = tock + 107
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            if (enterParity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Uses the same key-index loop as EdgesPage.read. Index 0 fills edges by running
         * NodeHolder over each array element, index 1 fills totalCount through intAdapter, and any
         * other index builds ActiveUsers. Both fields pass through !!, so an object without
         * totalCount throws even when edges are present.
         */
        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.ActiveUsers {
            val zero = 2 % 2
            val enter = tock + 35
            tick = enter % 128
            if (enter % 2 == 0) {
                val fault = 62 / 0
            }
            var edges: List<ClassConnection.ActiveUserEdge>? = null
            var totalCount: Int? = null
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                if (index != 0) {
                    if (index != 1) {
                        val result = ClassConnection.ActiveUsers(edges!!, totalCount!!)
                        val exit = tock + 25
                        tick = exit % 128
                        val exitParity = exit % 2
                        return result
                    }
                    // Unlike the nullable fields elsewhere in this file, totalCount is read
                    // without a nullable() wrapper, and a later totalCount key replaces an earlier
                    // one.
                    totalCount = intAdapter.fromJson(reader, adapters)
                    continue
                }
                // NodeHolder, not EdgeAdapter, parses these elements, because an active-user edge
                // holds a User rather than a class Node.
                edges = NodeHolder.obj().list().fromJson(reader, adapters)
            }
        }

        /**
         * Writes edges and then totalCount, in RESPONSE_NAMES order. Each list element goes
         * through NodeHolder wrapped in obj(), the same wrapping read uses.
         */
        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.ActiveUsers) {
            val zero = 2 % 2
            val enter = tick + 5
            tock = enter % 128
            val enterParity = enter % 2
            writer.name("edges")
            NodeHolder.obj().list().toJson(writer, adapters, value.edges)
            writer.name("totalCount")
            intAdapter.toJson(writer, adapters, value.totalCount)
            val exit = tock + 65
            tick = exit % 128
            val exitParity = exit % 2
        }
    }

    /**
     * Reads the assets object of a user, which holds one nested Asset. Its only key name is not a
     * literal: the init block and write both build it with decode. Reading and writing therefore
     * depend on initKeys having run and on helper methods reached through RuntimeClasses.
     */
    object AssetsAdapter : ResponseAdapter<ClassConnection.Assets> {

        private var decodeTock = 0
        private var decodeTick = 1
        /**
         * offsetKey, baseKey, mixKey and encodedBytes are set only by initKeys and read by decode,
         * so decode must not run before initKeys has filled them.
         */
        private var offsetKey = 0
        /**
         * encodedShorts is read only on the decode paths taken when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        private var baseKey = 0
        private var mixKey = 0
        private var encodedBytes: ByteArray? = null
        private var tock = 0
        private var tick = 1

        /**
         * Holds exactly one name, produced by decode in the init block below rather than written
         * as a literal. read compares keys against it, so index 0 is the only key that read treats
         * as the asset.
         */
        @JvmField
        val RESPONSE_NAMES: List<String>

        init {
            // initKeys runs first because decode reads baseKey, offsetKey, mixKey and encodedBytes
            // as soon as it starts.
            initKeys()
            val shift = (KeyEvent.getDeadChar(0, 0) - 56).toShort()
            val minVolume = AudioTrack.getMinVolume()
            // The nested if turns minVolume into its sign (-1, 0 or 1), which is subtracted from
            // -11. A minVolume of 0.0f leaves seed at -11, and a positive one gives -12. The same
            // sign step is applied to maxVolume in the next argument.
            val seed = -11 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val maxVolume = AudioTrack.getMaxVolume()
            val start = -1984906884 + (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            // The shr 8 and shr 16 shifts keep only the high bits of the platform values, so small
            // values contribute 0 after the shift. For example, 255 shifted right by 8 gives 0,
            // leaving the constant unchanged.
            val mask = (-42 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte()
            val mix = -624302781 + (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(shift, seed, start, mask, mix, out)
            // decode returns its text through out[0] and sets that slot as its last step on every
            // path that does not throw, so the cast to String holds. intern() returns the shared
            // String instance for that text.
            RESPONSE_NAMES = listOf((out[0] as String).intern())
            val exit = tock + 45
            tick = exit % 128
            val exitParity = exit % 2
        }

        /**
         * Rebuilds an encoded response name through helpers that are loaded at runtime.
         */
        private fun decode(shift: Short, seed: Int, start: Int, mask: Byte, mix: Int, out: Array<Any?>) {
            val zero = 2 % 2
            // state carries the running index, count, previous character and current character
            // between the reflective call to method "d" and the character loop below. builder
            // collects the output characters in the order they are produced.
            val state = DecoderState()
            val builder = StringBuilder()
            val base = baseKey
            // length starts as the result of the reflectively found method "a" applied to seed and
            // baseKey. A result of -1 makes decode fetch the length from the encoded tables below.
            // Any other value is used directly as the character count.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = base
                args[0] = seed
                // The Method is cached in RuntimeClasses.cache under a fixed integer key, so the
                // class load and the getMethod lookup happen only while that slot is empty. The
                // second lookup under the same key further down reuses whichever entry was stored
                // first.
                var method = RuntimeClasses.cache[2040570922]
                if (method == null) {
                    val velocity = ViewConfiguration.getMinimumFlingVelocity() shr 16
                    val friction = ViewConfiguration.getScrollFriction()
                    // RuntimeClasses.load receives three values built from platform calls and
                    // constants, and returns the class on which a method with two int parameters
                    // is looked up. invoke is called with a null receiver, so that method must be
                    // static.
                    method = (RuntimeClasses.load(velocity,
                            17 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.cache[2040570922] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown inside the target method in
                // InvocationTargetException. Rethrowing the cause lets callers see the original
                // exception, and a Throwable without a cause is rethrown as it is.
                throw e.cause ?: e
            }
            val lookup: Int
            // lookup records whether length must be fetched from the tables. Later it also decides
            // whether the start index of the first character is shifted by one.
            if (length == -1) {
                lookup = 1
            } else {
                val step = decodeTock + 55
                decodeTick = step % 128
                val stepParity = step % 2
                lookup = 0
            }
            // Whether the byte table or the short table is used depends only on encodedBytes being
            // non-null, because the local bytes is null exactly when encodedBytes is. Each byte is
            // also passed through the reflective method "e" into a fresh array.
            if (lookup != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    val step = decodeTock + 75
                    decodeTick = step % 128
                    val stepParity = step % 2
                    for (position in 0 until size) {
                        val raw = bytes[position]
                        val value: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = RuntimeClasses.cache[1950518935]
                            if (method == null) {
                                val red = Color.red(0)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (RuntimeClasses.load(red,
                                        16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                        (58394 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>)
                                        .getMethod("e", Int::class.javaPrimitiveType)
                                RuntimeClasses.cache[1950518935] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    bytes = decoded
                }
                // With a byte table, the position of the length entry comes from method "a"
                // applied to start and offsetKey. The entry and baseKey are each xored with the
                // same 64-bit constant used throughout decode, truncated, added and cut to a byte,
                // so the resulting length lies between -128 and 127.
                if (bytes != null) {
                    val step = decodeTock + 11
                    decodeTick = step % 128
                    val stepParity = step % 2
                    val source = encodedBytes
                    val offset = offsetKey
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var method = RuntimeClasses.cache[2040570922]
                        if (method == null) {
                            method = (RuntimeClasses.load(ExpandableListView.getPackedPositionChild(0L) + 1,
                                    15 - TextUtils.lastIndexOf("", '0', 0),
                                    (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                                    .getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.cache[2040570922] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![position].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte() +
                            (baseKey.toLong() xor -0x5ecbdae5743b3755L).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the index of the length entry is start plus the masked
                    // offsetKey. The value is read from encodedShorts in the same way but cut to a
                    // short, giving a range of -32768 to 32767.
                    val shortIndex = start + (offsetKey.toLong() xor -0x5ecbdae5743b3755L).toInt()
                    length = ((encodedShorts!![shortIndex].toLong() xor -0x5ecbdae5743b3755L).toInt().toShort() +
                            (baseKey.toLong() xor -0x5ecbdae5743b3755L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below produces no characters, and out[0] receives whatever
            // builder holds. Otherwise, the first entry read sits at start + length - 2 plus the
            // masked offsetKey, plus one more when the length came from the tables.
            if (length > 0) {
                val first = start + length - 2 + (offsetKey.toLong() xor -0x5ecbdae5743b3755L).toInt()
                val extra: Int
                if (lookup != 0) {
                    val step = decodeTock + 97
                    decodeTick = step % 128
                    val stepParity = step % 2
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = first + extra
                val mixValue = mixKey
                // Method "d" receives the state, mix, mixKey and the builder. Its return value is
                // cast back to StringBuilder, so it must return one. The character appended is
                // whatever state.current holds after the call.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = mixValue
                    args[1] = mix
                    args[0] = state
                    var method = RuntimeClasses.cache[1987908045]
                    if (method == null) {
                        method = (RuntimeClasses.load(ViewConfiguration.getEdgeSlop() shr 16,
                                16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()) as Class<*>)
                                .getMethod("d", Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java)
                        RuntimeClasses.cache[1987908045] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous carries the last character forward because every later character is
                // computed as an offset from it.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeTock + 113
                    decodeTick = step % 128
                    val size: Int
                    val decoded: ByteArray
                    var position: Int
                    if (step % 2 == 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                        position = 1
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                        position = 0
                    }
                    while (position < size) {
                        val loop = decodeTock + 47
                        decodeTick = loop % 128
                        if (loop % 2 == 0) {
                            decoded[position] = (bytes[position] - -6830793938869892949L).toInt().toByte()
                            continue
                        }
                        decoded[position] = (bytes[position].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte()
                        position++
                    }
                    bytes = decoded
                }
                // fromBytes repeats the earlier table choice, so the loop below reads encodedBytes
                // when a byte table exists and encodedShorts otherwise.
                val fromBytes: Int
                if (bytes != null) {
                    val step = decodeTick + 47
                    decodeTock = step % 128
                    val stepParity = step % 2
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                // count starts at 1 because the first character came from method "d". Each pass
                // reads the entry at state.index, moves the index down by one, and adds ((entry +
                // shift) xor mask) to the previous character code. For example, with previous 'A'
                // (65), an entry of 3 after the constant xor, shift 0 and mask 0, the next
                // character is 68, which is 'D'. A length of 4 therefore yields four characters.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor -0x5ecbdae5743b3755L).toInt().toByte()
                        // The sum goes through toByte() before the xor, so entry + shift wraps
                        // into -128..127. The final toChar() keeps only the low 16 bits of the
                        // resulting code.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same step as above for the short table, with the intermediate value
                        // wrapped into -32768..32767 instead.
                        val value = (encodedShorts!![state.index--].toLong() xor -0x5ecbdae5743b3755L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Delegates to read. The surrounding Assets object is opened by the obj() wrapper that
         * UserAdapter puts around this adapter.
         */
        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Assets {
            val zero = 2 % 2
            val enter = tock + 103
            tick = enter % 128
            val enterParity = enter % 2
            val result = read(reader, adapters)
            val exit = tock + 83
            tick = exit % 128
            if (exit % 2 == 0) {
                val fault = 98 / 0
            }
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Assets) {
            val zero = 2 % 2
            val enter = tick + 105
            tock = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            val exit = tick + 23
            tock = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Only index 0, the decoded name, fills asset, and the loop stops at the first other
         * index. Both branches of the choice inside use the same AssetAdapter.obj(). asset!! makes
         * the nested Asset required, even though the whole Assets object may be null for a user.
         */
        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Assets {
            val zero = 2 % 2
            val enter = tock + 5
            tick = enter % 128
            if (enter % 2 == 0) {
                val fault = 56 / 0
            }
            var asset: ClassConnection.Asset? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                val loop = tick + 19
                tock = loop % 128
                asset = (if (loop % 2 != 0) AssetAdapter.obj() else AssetAdapter.obj()).fromJson(reader, adapters)
            }
            val result = ClassConnection.Assets(asset!!)
            val exit = tock + 3
            tick = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * The key name is rebuilt by calling decode again, with arguments computed here from other
         * platform calls. The written name matches RESPONSE_NAMES only when both sets of arguments
         * lead decode to the same text. The Asset value is then written through the obj()-wrapped
         * AssetAdapter.
         */
        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Assets) {
            val zero = 2 % 2
            val enter = tock + 111
            tick = enter % 128
            val enterParity = enter % 2
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val shift = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 56).toShort()
            val seed = -11 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val start = -1984906835 - AndroidCharacter.getMirror('0').code
            val mask = (View.resolveSize(0, 0) - 42).toByte()
            val mix = Color.rgb(0, 0, 0) - 607525565
            val out = arrayOfNulls<Any>(1)
            decode(shift, seed, start, mask, mix, out)
            writer.name((out[0] as String).intern())
            AssetAdapter.obj().toJson(writer, adapters, value.asset)
            val exit = tick + 99
            tock = exit % 128
            val exitParity = exit % 2
        }

        /**
         * Sets the four values that decode reads. The function is internal, so it can be called
         * from elsewhere in the module. Calling it again restores the same fixed values and
         * replaces the byte table reference with a new array.
         */
        internal fun initKeys() {
            baseKey = -1950037855
            offsetKey = -41185752
            encodedBytes = byteArrayOf(80, -53, -93, -15, -95)
            mixKey = -1359817843
        }
    }

    /**
     * Adapter for one element of the connection's edges list, holding a required node read by
     * NodeAdapter.
     */
    object EdgeAdapter : ResponseAdapter<ClassConnection.Edge> {

        private var tock = 0
        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("node")

        init {
            val enter = tock + 41
            tick = enter % 128
            if (enter % 2 == 0) {
                val fault = 75 / 0
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Edge {
            val zero = 2 % 2
            val enter = tick + 59
            tock = enter % 128
            val enterParity = enter % 2
            val result = read(reader, adapters)
            val exit = tick + 11
            tock = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Edge) {
            val zero = 2 % 2
            val enter = tock + 101
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            if (enterParity == 0) {
                throw NullPointerException()
            }
            val exit = tock + 29
            tick = exit % 128
            if (exit % 2 == 0) {
                val fault = 95 / 0
            }
        }

        /**
         * The loop keeps reading while selectName returns 0, so a repeated "node" key overwrites
         * the previous node, and the first other index ends the loop. node!! then throws if no
         * node key was seen.
         */
        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Edge {
            val zero = 2 % 2
            val enter = tock + 1
            tick = enter % 128
            val enterParity = enter % 2
            var node: ClassConnection.Node? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // NodeAdapter is wrapped in obj() because the node is a nested JSON object with
                // its own keys.
                node = NodeAdapter.obj().fromJson(reader, adapters)
                val loop = tock + 103
                tick = loop % 128
                val loopParity = loop % 2
            }
            return ClassConnection.Edge(node!!)
        }

        /**
         * Both branches write the same key. obj(false) and obj() select the same unbuffered
         * wrapper, since the Apollo obj function defaults buffered to false.
         */
        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Edge) {
            val zero = 2 % 2
            val enter = tick + 41
            tock = enter % 128
            val adapter = if (enter % 2 != 0) {
                writer.name("node")
                NodeAdapter.obj(false)
            } else {
                writer.name("node")
                NodeAdapter.obj()
            }
            adapter.toJson(writer, adapters, value.node)
        }
    }

    /**
     * Edge type inside activeUsers. Its "node" key holds a User read by UserAdapter, unlike
     * EdgeAdapter, whose node is a class Node.
     */
    object NodeHolder : ResponseAdapter<ClassConnection.ActiveUserEdge> {

        private var tock = 0
        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("node")

        init {
            val enter = tock + 81
            tick = enter % 128
            val enterParity = enter % 2
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.ActiveUserEdge {
            val zero = 2 % 2
            val enter = tock + 33
            tick = enter % 128
            if (enter % 2 == 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            val result = read(reader, adapters)
            val exit = tock + 3
            tick = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.ActiveUserEdge) {
            val zero = 2 % 2
            val enter = tock + 35
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            if (enterParity == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads the user under "node". The returned ActiveUserEdge requires it, so an edge object
         * without a node key throws from node!!.
         */
        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.ActiveUserEdge {
            val zero = 2 % 2
            val enter = tock + 105
            tick = enter % 128
            val enterParity = enter % 2
            var node: ClassConnection.User? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // A repeated "node" key replaces the previously read user, as in the other
                // single-key loops in this file.
                node = UserAdapter.obj().fromJson(reader, adapters)
                val loop = tick + 113
                tock = loop % 128
                val loopParity = loop % 2
            }
            return ClassConnection.ActiveUserEdge(node!!)
        }

        /**
         * Writes the single "node" key. Both wrapper choices are unbuffered, so either branch
         * produces the same output.
         */
        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.ActiveUserEdge) {
            val zero = 2 % 2
            val enter = tick + 107
            tock = enter % 128
            val adapter = if (enter % 2 != 0) {
                writer.name("node")
                UserAdapter.obj(false)
            } else {
                writer.name("node")
                UserAdapter.obj()
            }
            adapter.toJson(writer, adapters, value.node)
        }
    }

    /**
     * The innermost asset object, with one required "location" value.
     */
    object AssetAdapter : ResponseAdapter<ClassConnection.Asset> {

        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")
        private var tock = 0

        init {
            val enter = tick + 3
            tock = enter % 128
            if (enter % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Asset {
            val zero = 2 % 2
            val enter = tock + 103
            tick = enter % 128
            val enterParity = enter % 2
            val result = read(reader, adapters)
            val exit = tock + 125
            tick = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Asset) {
            val zero = 2 % 2
            val enter = tock + 51
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            if (enterParity == 0) {
                val fault = 80 / 0
            }
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Asset {
            val zero = 2 % 2
            val enter = tock + 123
            tick = enter % 128
            if (enter % 2 == 0) {
                val fault = 5 / 0
            }
            var location: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                val loop = tock + 103
                tick = loop % 128
                val loopParity = loop % 2
                // location is read through the adapter that adapters.adapterFor returns for
                // LocationScalar.type, so the caller's ScalarAdapters decides how the JSON value
                // becomes a String.
                location = adapters.adapterFor<String>(LocationScalar.type).fromJson(reader, adapters)
            }
            val result = ClassConnection.Asset(location!!)
            val exit = tock + 37
            tick = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Asset) {
            val zero = 2 % 2
            val enter = tock + 21
            tick = enter % 128
            val enterParity = enter % 2
            writer.name("location")
            // Writes with the same scalar adapter looked up for LocationScalar.type, so the
            // written form stays consistent with read.
            adapters.adapterFor<String>(LocationScalar.type).toJson(writer, adapters, value.location)
            val exit = tick + 41
            tock = exit % 128
            val exitParity = exit % 2
        }
    }

    /**
     * Instructor of a live class, with one required "name" string.
     */
    object InstructorAdapter : ResponseAdapter<ClassConnection.Instructor> {

        private var tock = 0
        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("name")

        init {
            val enter = tock + 85
            tick = enter % 128
            val enterParity = enter % 2
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Instructor {
            val zero = 2 % 2
            val enter = tock + 111
            tick = enter % 128
            if (enter % 2 == 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            return read(reader, adapters)
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Instructor) {
            val zero = 2 % 2
            val enter = tick + 53
            tock = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            if (enterParity != 0) {
                throw NullPointerException()
            }
            val exit = tock + 89
            tick = exit % 128
            val exitParity = exit % 2
        }

        /**
         * Reads "name" while selectName returns 0. name!! makes an instructor object without a
         * name throw NullPointerException.
         */
        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Instructor {
            val zero = 2 % 2
            val enter = tick + 91
            tock = enter % 128
            val enterParity = enter % 2
            var name: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                name = stringAdapter.fromJson(reader, adapters)
                val loop = tick + 61
                tock = loop % 128
                val loopParity = loop % 2
            }
            return ClassConnection.Instructor(name!!)
        }

        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Instructor) {
            val zero = 2 % 2
            val enter = tock + 95
            tick = enter % 128
            if (enter % 2 != 0) {
                writer.name("name")
                stringAdapter.toJson(writer, adapters, value.name)
                val inner = tick + 41
                tock = inner % 128
                if (inner % 2 != 0) {
                    val fault = 0 / 0
                }
                return
            }
            writer.name("name")
            stringAdapter.toJson(writer, adapters, value.name)
            throw NullPointerException()
        }
    }

    /**
     * Instructor of an on-demand class. It has the same one-field shape as InstructorAdapter but
     * builds a separate type, and OnOnDemandInstructorClassAdapter uses it.
     */
    object OnDemandInstructorAdapter : ResponseAdapter<ClassConnection.OnDemandInstructor> {

        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("name")
        private var tock = 0

        init {
            val enter = tick + 59
            tock = enter % 128
            if (enter % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnDemandInstructor {
            val zero = 2 % 2
            val enter = tock + 101
            tick = enter % 128
            if (enter % 2 == 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            val result = read(reader, adapters)
            val exit = tick + 59
            tock = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnDemandInstructor) {
            val zero = 2 % 2
            val enter = tock + 71
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            if (enterParity == 0) {
                throw NullPointerException()
            }
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnDemandInstructor {
            val zero = 2 % 2
            val enter = tick + 113
            tock = enter % 128
            if (enter % 2 != 0) {
                throw NullPointerException()
            }
            var name: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                val loop = tick + 65
                tock = loop % 128
                if (loop % 2 != 0) {
                    stringAdapter.fromJson(reader, adapters)
                    throw NullPointerException()
                }
                // stringAdapter is not wrapped in nullable(), so name is expected to be a non-null
                // JSON string.
                name = stringAdapter.fromJson(reader, adapters)
            }
            val result = ClassConnection.OnDemandInstructor(name!!)
            val exit = tick + 65
            tock = exit % 128
            if (exit % 2 != 0) {
                val fault = 96 / 0
            }
            return result
        }

        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnDemandInstructor) {
            val zero = 2 % 2
            val enter = tock + 111
            tick = enter % 128
            if (enter % 2 == 0) {
                writer.name("name")
                stringAdapter.toJson(writer, adapters, value.name)
                val fault = 42 / 0
            } else {
                writer.name("name")
                stringAdapter.toJson(writer, adapters, value.name)
            }
        }
    }

    /**
     * A class node, with its class under the "raltabexClass" key and its activeUsers object; both
     * are required.
     */
    object NodeAdapter : ResponseAdapter<ClassConnection.Node> {

        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("raltabexClass", "activeUsers")
        private var tock = 0

        init {
            val enter = tick + 9
            tock = enter % 128
            if (enter % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Node {
            val zero = 2 % 2
            val enter = tock + 15
            tick = enter % 128
            val enterParity = enter % 2
            val result = read(reader, adapters)
            if (enterParity == 0) {
                val fault = 78 / 0
            }
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Node) {
            val zero = 2 % 2
            val enter = tock + 35
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            val exit = tick + 107
            tock = exit % 128
            if (exit % 2 != 0) {
                val fault = 81 / 0
            }
        }

        /**
         * Index 0 reads the class through FitnessClassAdapter.obj(true), index 1 reads activeUsers
         * through ActiveUsersAdapter.obj(), and any other index builds the Node with both fields
         * passed through !!.
         */
        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Node {
            val zero = 2 % 2
            val enter = tick + 13
            tock = enter % 128
            val enterParity = enter % 2
            val next = tock + 19
            tick = next % 128
            val nextParity = next % 2
            var fitnessClass: ClassConnection.FitnessClass? = null
            var activeUsers: ClassConnection.ActiveUsers? = null
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                if (index != 0) {
                    val branch = tock + 31
                    tick = branch % 128
                    val branchParity = branch % 2
                    if (index != 1) {
                        return ClassConnection.Node(fitnessClass!!, activeUsers!!)
                    }
                    activeUsers = ActiveUsersAdapter.obj().fromJson(reader, adapters)
                    continue
                }
                // obj(true) asks the Apollo wrapper for a buffered object.
                // FitnessClassAdapter.read relies on the buffering because it calls
                // reader.rewind() so that several fragment adapters can read the same object.
                fitnessClass = FitnessClassAdapter.obj(true).fromJson(reader, adapters)
            }
        }

        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Node) {
            val zero = 2 % 2
            val enter = tick + 67
            tock = enter % 128
            val enterParity = enter % 2
            writer.name("raltabexClass")
            // Written with the same buffered wrapper used in read, so reading and writing treat
            // the class object the same way.
            FitnessClassAdapter.obj(true).toJson(writer, adapters, value.fitnessClass)
            writer.name("activeUsers")
            ActiveUsersAdapter.obj().toJson(writer, adapters, value.activeUsers)
            val exit = tock + 43
            tick = exit % 128
            val exitParity = exit % 2
        }
    }

    /**
     * A user with a required username and an optional assets object.
     */
    object UserAdapter : ResponseAdapter<ClassConnection.User> {

        private var tock = 0
        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("username", "assets")

        init {
            val enter = tock + 125
            tick = enter % 128
            if (enter % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.User {
            val zero = 2 % 2
            val enter = tock + 63
            tick = enter % 128
            if (enter % 2 == 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            val result = read(reader, adapters)
            val exit = tick + 115
            tock = exit % 128
            if (exit % 2 != 0) {
                val fault = 85 / 0
            }
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.User) {
            val zero = 2 % 2
            val enter = tock + 15
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            val exit = tick + 1
            tock = exit % 128
            val exitParity = exit % 2
        }

        /**
         * Index 0 fills username and index 1 fills assets; any other index builds the User. Only
         * username passes through !!, so a user without assets is still accepted.
         */
        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.User {
            val zero = 2 % 2
            val enter = tick + 125
            tock = enter % 128
            val enterParity = enter % 2
            val next = tick + 29
            tock = next % 128
            val nextParity = next % 2
            var username: String? = null
            var assets: ClassConnection.Assets? = null
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                if (index != 0) {
                    if (index != 1) {
                        return ClassConnection.User(username!!, assets)
                    }
                    // nullable() lets the whole assets object be JSON null. When it is present,
                    // AssetsAdapter.read still requires the nested asset.
                    assets = AssetsAdapter.obj().nullable().fromJson(reader, adapters)
                    continue
                }
                username = stringAdapter.fromJson(reader, adapters)
                val after = tock + 37
                tick = after % 128
                val afterParity = after % 2
            }
        }

        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.User) {
            val zero = 2 % 2
            val enter = tick + 97
            tock = enter % 128
            val enterParity = enter % 2
            writer.name("username")
            stringAdapter.toJson(writer, adapters, value.username)
            writer.name("assets")
            AssetsAdapter.obj().nullable().toJson(writer, adapters, value.assets)
            val exit = tock + 37
            tick = exit % 128
            if (exit % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Fields of a class whose __typename matches LiveClass. FitnessClassAdapter calls read and
     * write directly, so this adapter reads keys of the class object itself rather than a nested
     * object.
     */
    object OnLiveClassAdapter : ResponseAdapter<ClassConnection.OnLiveClass> {

        private var tick = 1

        /**
         * The five names map by position to scheduledStartTime, actualStartTime,
         * liveClassCategory, instructor and the session kept under "raltabex". The nested index
         * tests in read follow this order.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("scheduledStartTime", "actualStartTime", "liveClassCategory",
                "instructor", "raltabex")
        private var tock = 0

        init {
            val enter = tick + 95
            tock = enter % 128
            if (enter % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnLiveClass {
            val zero = 2 % 2
            val enter = tick + 41
            tock = enter % 128
            if (enter % 2 != 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            return read(reader, adapters)
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnLiveClass) {
            val zero = 2 % 2
            val enter = tick + 37
            tock = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            if (enterParity != 0) {
                val fault = 14 / 0
            }
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnLiveClass {
            val zero = 2 % 2
            val enter = tick + 69
            tock = enter % 128
            if (enter % 2 != 0) {
                val fault = 56 / 0
            }
            // scheduledStartTime, liveClassCategory, instructor and session are required through
            // !! when the object is built. actualStartTime is read through nullable() and may stay
            // null. Index 0 reads the scheduled time, 2 the category, 3 the instructor and 4 the
            // session.
            var scheduledStartTime: DateTime? = null
            var actualStartTime: DateTime? = null
            var liveClassCategory: LiveClassCategory? = null
            var instructor: ClassConnection.Instructor? = null
            var session: ClassConnection.Session? = null
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                if (index != 0) {
                    var current = tick
                    val branch = current + 33
                    tock = branch % 128
                    if (if (branch % 2 != 0) index != 0 else index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                current += 83
                                tock = current % 128
                                if (if (current % 2 != 0) index != 4 else index != 4) {
                                    return ClassConnection.OnLiveClass(scheduledStartTime!!, actualStartTime,
                                            liveClassCategory!!, instructor!!, session!!)
                                }
                                // The session is polymorphic, so it uses SessionAdapter.obj(true),
                                // the buffered wrapper that SessionAdapter.read needs for its
                                // rewind calls.
                                session = SessionAdapter.obj(true).fromJson(reader, adapters)
                                continue
                            }
                            instructor = InstructorAdapter.obj().fromJson(reader, adapters)
                            continue
                        }
                        // LiveClassCategoryAdapter is used directly, without obj(), so the
                        // category is read as a single value rather than as an object.
                        liveClassCategory = LiveClassCategoryAdapter.fromJson(reader, adapters)
                        val after = tick + 107
                        tock = after % 128
                        val afterParity = after % 2
                        continue
                    }
                    // DateTime values go through the ScalarAdapters entry for DateTimeScalar.type.
                    // nullable() lets a JSON null come back as null here, while scheduledStartTime
                    // uses the same adapter without that wrapper.
                    actualStartTime = adapters.adapterFor<DateTime>(DateTimeScalar.type).nullable()
                            .fromJson(reader, adapters)
                    continue
                }
                scheduledStartTime = adapters.adapterFor<DateTime>(DateTimeScalar.type).fromJson(reader, adapters)
            }
        }

        /**
         * Writes all five keys in RESPONSE_NAMES order. actualStartTime goes through nullable(),
         * so a null value can be passed to it.
         */
        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnLiveClass) {
            val zero = 2 % 2
            val enter = tick + 65
            tock = enter % 128
            val enterParity = enter % 2
            writer.name("scheduledStartTime")
            adapters.adapterFor<DateTime>(DateTimeScalar.type).toJson(writer, adapters, value.scheduledStartTime)
            writer.name("actualStartTime")
            adapters.adapterFor<DateTime>(DateTimeScalar.type).nullable()
                    .toJson(writer, adapters, value.actualStartTime)
            writer.name("liveClassCategory")
            // The category is not taken from a property directly. OnLiveClass.dispatch receives
            // the value, two constants and the value's identity hash from System.identityHashCode,
            // called through reflection, and its result is cast to LiveClassCategory. A result of
            // any other type makes that cast throw ClassCastException.
            LiveClassCategoryAdapter.toJson(writer, adapters,
                    ClassConnection.OnLiveClass.dispatch(arrayOf<Any>(value), 1456953367, -1456953367,
                            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, value) as Int) as LiveClassCategory)
            writer.name("instructor")
            InstructorAdapter.obj().toJson(writer, adapters, value.instructor)
            writer.name("raltabex")
            SessionAdapter.obj(true).toJson(writer, adapters, value.session)
            val exit = tock + 91
            tick = exit % 128
            val exitParity = exit % 2
        }
    }

    /**
     * Fields of a session whose __typename matches NoClassRaltabexForPlatformError: a required
     * message string, read and written in place by SessionAdapter.
     */
    object OnNoClassErrorAdapter : ResponseAdapter<ClassConnection.OnNoClassError> {

        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("message")
        private var tock = 0

        init {
            val enter = tick + 97
            tock = enter % 128
            val enterParity = enter % 2
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnNoClassError {
            val zero = 2 % 2
            val enter = tock + 93
            tick = enter % 128
            val enterParity = enter % 2
            val result = read(reader, adapters)
            val exit = tick + 37
            tock = exit % 128
            if (exit % 2 != 0) {
                val fault = 18 / 0
            }
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnNoClassError) {
            val zero = 2 % 2
            val enter = tick + 1
            tock = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            if (enterParity != 0) {
                throw NullPointerException()
            }
            val exit = tock + 73
            tick = exit % 128
            val exitParity = exit % 2
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnNoClassError {
            val zero = 2 % 2
            // message is required. An object whose "message" key never appears throws from
            // message!! after the loop.
            var message: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                val loop = tock + 9
                tick = loop % 128
                val loopParity = loop % 2
                message = stringAdapter.fromJson(reader, adapters)
            }
            val result = ClassConnection.OnNoClassError(message!!)
            val exit = tick + 25
            tock = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnNoClassError) {
            val zero = 2 % 2
            val enter = tick + 105
            tock = enter % 128
            if (enter % 2 == 0) {
                writer.name("message")
                stringAdapter.toJson(writer, adapters, value.message)
                return
            }
            writer.name("message")
            stringAdapter.toJson(writer, adapters, value.message)
            throw NullPointerException()
        }
    }

    /**
     * Fields of a class whose __typename matches OnDemandInstructorClass: a required
     * originalAirTime, read with the DateTimeScalar adapter, and a required nested instructor
     * object.
     */
    object OnOnDemandInstructorClassAdapter : ResponseAdapter<ClassConnection.OnOnDemandInstructorClass> {

        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("originalAirTime", "instructor")
        private var tock = 0

        init {
            val enter = tick + 29
            tock = enter % 128
            val enterParity = enter % 2
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnOnDemandInstructorClass {
            val zero = 2 % 2
            val enter = tick + 97
            tock = enter % 128
            if (enter % 2 != 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            val result = read(reader, adapters)
            val exit = tick + 75
            tock = exit % 128
            val exitParity = exit % 2
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters,
                value: ClassConnection.OnOnDemandInstructorClass) {
            val zero = 2 % 2
            val enter = tick + 65
            tock = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            val exit = tock + 115
            tick = exit % 128
            val exitParity = exit % 2
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnOnDemandInstructorClass {
            val zero = 2 % 2
            val enter = tick + 55
            tock = enter % 128
            val enterParity = enter % 2
            // Index 0 reads originalAirTime, index 1 reads the instructor, and any other index
            // builds the fragment with both values passed through !!.
            var originalAirTime: DateTime? = null
            var instructor: ClassConnection.OnDemandInstructor? = null
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                if (index != 0) {
                    val branch = tick + 35
                    tock = branch % 128
                    val branchParity = branch % 2
                    if (index != 1) {
                        return ClassConnection.OnOnDemandInstructorClass(originalAirTime!!, instructor!!)
                    }
                    // The instructor is a nested object, so OnDemandInstructorAdapter is wrapped
                    // in obj() to open and close it around the "name" read.
                    instructor = OnDemandInstructorAdapter.obj().fromJson(reader, adapters)
                    continue
                }
                originalAirTime = adapters.adapterFor<DateTime>(DateTimeScalar.type).fromJson(reader, adapters)
                val after = tick + 63
                tock = after % 128
                val afterParity = after % 2
            }
        }

        /**
         * Writes originalAirTime and then instructor, mirroring read. The time uses the same
         * DateTimeScalar adapter that read looks up.
         */
        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnOnDemandInstructorClass) {
            val zero = 2 % 2
            val enter = tock + 91
            tick = enter % 128
            val enterParity = enter % 2
            writer.name("originalAirTime")
            adapters.adapterFor<DateTime>(DateTimeScalar.type).toJson(writer, adapters, value.originalAirTime)
            writer.name("instructor")
            OnDemandInstructorAdapter.obj().toJson(writer, adapters, value.instructor)
            val exit = tick + 59
            tock = exit % 128
            if (exit % 2 != 0) {
                val fault = 32 / 0
            }
        }
    }

    /**
     * Fields of a session whose __typename matches Raltabex: one required string, stored as
     * sessionId, under the key "raltabexId".
     */
    object OnSessionAdapter : ResponseAdapter<ClassConnection.OnSession> {

        private var tock = 0
        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("raltabexId")

        init {
            val enter = tock + 19
            tick = enter % 128
            val enterParity = enter % 2
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnSession {
            val zero = 2 % 2
            val enter = tick + 97
            tock = enter % 128
            val enterParity = enter % 2
            val result = read(reader, adapters)
            if (enterParity != 0) {
                val fault = 99 / 0
            }
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnSession) {
            val zero = 2 % 2
            val enter = tock + 85
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            if (enterParity == 0) {
                throw NullPointerException()
            }
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnSession {
            val zero = 2 % 2
            val enter = tick + 55
            tock = enter % 128
            if (enter % 2 != 0) {
                throw NullPointerException()
            }
            val next = tick + 115
            tock = next % 128
            if (next % 2 != 0) {
                val quotient = 5 / 4
            }
            // sessionId must be present, because it passes through !! once the loop ends.
            var sessionId: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                val loop = tock + 3
                tick = loop % 128
                if (loop % 2 == 0) {
                    stringAdapter.fromJson(reader, adapters)
                    throw NullPointerException()
                }
                sessionId = stringAdapter.fromJson(reader, adapters)
            }
            return ClassConnection.OnSession(sessionId!!)
        }

        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnSession) {
            val zero = 2 % 2
            val enter = tick + 63
            tock = enter % 128
            val enterParity = enter % 2
            writer.name("raltabexId")
            stringAdapter.toJson(writer, adapters, value.sessionId)
            val exit = tock + 51
            tick = exit % 128
            val exitParity = exit % 2
        }
    }

    /**
     * Fields of a class whose __typename matches ScenicClass: one required title string.
     */
    object OnScenicClassAdapter : ResponseAdapter<ClassConnection.OnScenicClass> {

        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("title")
        private var tock = 0

        init {
            val enter = tick + 125
            tock = enter % 128
            val enterParity = enter % 2
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnScenicClass {
            val zero = 2 % 2
            val enter = tock + 35
            tick = enter % 128
            if (enter % 2 == 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            return read(reader, adapters)
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnScenicClass) {
            val zero = 2 % 2
            val enter = tick + 101
            tock = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            val exit = tock + 57
            tick = exit % 128
            val exitParity = exit % 2
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.OnScenicClass {
            val zero = 2 % 2
            val enter = tick + 73
            tock = enter % 128
            val enterParity = enter % 2
            // title is filled only while selectName returns 0, and title!! makes a scenic class
            // without a title throw.
            var title: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                val loop = tick + 33
                tock = loop % 128
                if (loop % 2 != 0) {
                    stringAdapter.fromJson(reader, adapters)
                    throw NullPointerException()
                }
                title = stringAdapter.fromJson(reader, adapters)
            }
            return ClassConnection.OnScenicClass(title!!)
        }

        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.OnScenicClass) {
            val zero = 2 % 2
            val enter = tick + 25
            tock = enter % 128
            if (enter % 2 != 0) {
                writer.name("title")
                stringAdapter.toJson(writer, adapters, value.title)
                val fault = 7 / 0
            } else {
                writer.name("title")
                stringAdapter.toJson(writer, adapters, value.title)
            }
        }
    }

    /**
     * Paging data for the connection: a required hasNextPage flag and a nullable endCursor.
     */
    object PageInfoAdapter : ResponseAdapter<ClassConnection.PageInfo> {

        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")
        private var tock = 0

        init {
            val enter = tick + 47
            tock = enter % 128
            if (enter % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.PageInfo {
            val zero = 2 % 2
            val enter = tock + 19
            tick = enter % 128
            val enterParity = enter % 2
            val result = read(reader, adapters)
            if (enterParity == 0) {
                val fault = 76 / 0
            }
            val exit = tock + 29
            tick = exit % 128
            val exitParity = exit % 2
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.PageInfo) {
            val zero = 2 % 2
            val enter = tock + 99
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            val exit = tick + 7
            tock = exit % 128
            if (exit % 2 != 0) {
                val fault = 86 / 0
            }
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.PageInfo {
            val zero = 2 % 2
            val enter = tick + 59
            tock = enter % 128
            val enterParity = enter % 2
            // hasNextPage passes through !!, so a page info object without it throws. endCursor
            // goes through nullable() and stays null when it is absent or null in the input.
            var hasNextPage: Boolean? = null
            var endCursor: String? = null
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                if (index != 0) {
                    val branch = tock + 121
                    tick = branch % 128
                    if (if (branch % 2 == 0) index != 0 else index != 1) {
                        return ClassConnection.PageInfo(hasNextPage!!, endCursor)
                    }
                    // The cursor is read with the adapter registered for CursorScalar.type, so its
                    // JSON form is decided by the ScalarAdapters the caller provides.
                    endCursor = adapters.adapterFor<String>(CursorScalar.type).nullable().fromJson(reader, adapters)
                    continue
                }
                hasNextPage = booleanAdapter.fromJson(reader, adapters)
                val after = tock + 31
                tick = after % 128
                val afterParity = after % 2
            }
        }

        /**
         * Writes hasNextPage and then endCursor, with the cursor written through the same nullable
         * CursorScalar adapter that read uses.
         */
        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.PageInfo) {
            val zero = 2 % 2
            val enter = tick + 95
            tock = enter % 128
            val enterParity = enter % 2
            writer.name("hasNextPage")
            booleanAdapter.toJson(writer, adapters, value.hasNextPage)
            writer.name("endCursor")
            adapters.adapterFor<String>(CursorScalar.type).nullable().toJson(writer, adapters, value.endCursor)
            val exit = tock + 97
            tick = exit % 128
            if (exit % 2 == 0) {
                val fault = 53 / 0
            }
        }
    }

    /**
     * Polymorphic session object. It reads only __typename itself, then passes the same object to
     * OnSessionAdapter and to OnNoClassErrorAdapter, each only when the type condition for its
     * fragment holds.
     */
    object SessionAdapter : ResponseAdapter<ClassConnection.Session> {

        private var tock = 0
        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        init {
            val enter = tock + 97
            tick = enter % 128
            if (enter % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Session {
            val zero = 2 % 2
            val enter = tock + 13
            tick = enter % 128
            if (enter % 2 == 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            return read(reader, adapters)
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Session) {
            val zero = 2 % 2
            val enter = tick + 81
            tock = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            val exit = tock + 101
            tick = exit % 128
            val exitParity = exit % 2
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.Session {
            val zero = 2 % 2
            val enter = tock + 45
            tick = enter % 128
            val enterParity = enter % 2
            var onNoClassError: ClassConnection.OnNoClassError? = null
            if (enterParity == 0) {
                throw NullPointerException()
            }
            // Only __typename is listed, so this loop reads the typename value and passes over the
            // rest of the object's keys. The rewinds below bring the reader back for the fragment
            // reads.
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = stringAdapter.fromJson(reader, adapters)
            }
            // __typename decides every fragment below, so its absence is an error rather than a
            // default. A type matching neither condition still yields a Session with both
            // fragments null.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            val next = tick + 125
            tock = next % 128
            val nextParity = next % 2
            val onSession: ClassConnection.OnSession?
            if (evaluate(possibleTypes("Raltabex"), adapters.context.variables(), typename, adapters.context, null)) {
                val branch = tock + 111
                tick = branch % 128
                if (branch % 2 == 0) {
                    reader.rewind()
                    OnSessionAdapter.read(reader, adapters)
                    throw NullPointerException()
                }
                reader.rewind()
                // OnSessionAdapter.read is called directly, without fromJson or obj(), because the
                // reader is already inside the session object.
                onSession = OnSessionAdapter.read(reader, adapters)
            } else {
                onSession = null
            }
            // The two checks are independent. A typename matching both conditions would fill both
            // fragments, each read after its own rewind.
            if (evaluate(possibleTypes("NoClassRaltabexForPlatformError"), adapters.context.variables(), typename,
                            adapters.context, null)) {
                reader.rewind()
                onNoClassError = OnNoClassErrorAdapter.read(reader, adapters)
            }
            return ClassConnection.Session(typename, onSession, onNoClassError)
        }

        /**
         * Writes __typename and then the fields of each non-null fragment. The fragments' write
         * methods are called directly, so their keys sit beside __typename in the same object.
         */
        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.Session) {
            val zero = 2 % 2
            writer.name("__typename")
            stringAdapter.toJson(writer, adapters, value.__typename)
            if (value.onSession != null) {
                val branch = tick + 99
                tock = branch % 128
                if (branch % 2 != 0) {
                    OnSessionAdapter.write(writer, adapters, value.onSession)
                    throw NullPointerException()
                }
                OnSessionAdapter.write(writer, adapters, value.onSession)
            }
            if (value.onNoClassError != null) {
                val branch = tock + 63
                tick = branch % 128
                if (branch % 2 == 0) {
                    OnNoClassErrorAdapter.write(writer, adapters, value.onNoClassError)
                    throw NullPointerException()
                }
                OnNoClassErrorAdapter.write(writer, adapters, value.onNoClassError)
            }
        }
    }

    /**
     * Polymorphic class object. After __typename it reads up to three type-specific fragments, and
     * it always reads the shared ClassFieldsAdapter.Fields, each from a rewound reader.
     */
    object FitnessClassAdapter : ResponseAdapter<ClassConnection.FitnessClass> {

        private var tock = 0
        private var tick = 1

        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        init {
            val enter = tock + 39
            tick = enter % 128
            val enterParity = enter % 2
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.FitnessClass {
            val zero = 2 % 2
            val enter = tock + 115
            tick = enter % 128
            val enterParity = enter % 2
            val result = read(reader, adapters)
            if (enterParity == 0) {
                val fault = 0 / 0
            }
            return result
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.FitnessClass) {
            val zero = 2 % 2
            val enter = tock + 119
            tick = enter % 128
            val enterParity = enter % 2
            write(writer, adapters, value)
            val exit = tock + 15
            tick = exit % 128
            val exitParity = exit % 2
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ClassConnection.FitnessClass {
            val zero = 2 % 2
            var onScenicClass: ClassConnection.OnScenicClass? = null
            // The typename loop works as in SessionAdapter.read: it keeps the last "__typename"
            // value seen, and it throws IllegalStateException below when none was found.
            var typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = stringAdapter.fromJson(reader, adapters)
            }
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            val onLiveClass: ClassConnection.OnLiveClass?
            if (evaluate(possibleTypes("LiveClass"), adapters.context.variables(), typename, adapters.context, null)) {
                reader.rewind()
                // OnLiveClassAdapter.read runs in place on the rewound reader, reading keys of
                // this same object rather than a nested one.
                onLiveClass = OnLiveClassAdapter.read(reader, adapters)
            } else {
                onLiveClass = null
            }
            val onOnDemandInstructorClass: ClassConnection.OnOnDemandInstructorClass?
            if (evaluate(possibleTypes("OnDemandInstructorClass"), adapters.context.variables(), typename,
                            adapters.context, null)) {
                val branch = tock + 55
                tick = branch % 128
                val branchParity = branch % 2
                reader.rewind()
                // This on-demand fragment is filled only when the typename matches
                // OnDemandInstructorClass; otherwise the field stays null in the result.
                onOnDemandInstructorClass = OnOnDemandInstructorClassAdapter.read(reader, adapters)
            } else {
                val branch = tock + 125
                tick = branch % 128
                val branchParity = branch % 2
                onOnDemandInstructorClass = null
            }
            if (evaluate(possibleTypes("ScenicClass"), adapters.context.variables(), typename, adapters.context,
                            null)) {
                val branch = tick + 69
                tock = branch % 128
                if (branch % 2 != 0) {
                    reader.rewind()
                    onScenicClass = OnScenicClassAdapter.read(reader, adapters)
                    val fault = 58 / 0
                } else {
                    reader.rewind()
                    onScenicClass = OnScenicClassAdapter.read(reader, adapters)
                }
            }
            // The shared fields are read for every typename, after one more rewind, so they come
            // from the same object whichever fragments matched.
            reader.rewind()
            val classFields = ClassFieldsAdapter.Fields.fromJson(reader, adapters)
            return ClassConnection.FitnessClass(typename, onLiveClass, onOnDemandInstructorClass, onScenicClass,
                    classFields)
        }

        /**
         * Writes __typename, then each present fragment, then the shared fields, all into the same
         * object, following the fragment order that read uses.
         */
        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ClassConnection.FitnessClass) {
            val zero = 2 % 2
            val enter = tock + 67
            tick = enter % 128
            if (enter % 2 == 0) {
                writer.name("__typename")
                stringAdapter.toJson(writer, adapters, value.__typename)
                val onLiveClass = value.onLiveClass
                val fault = 76 / 0
                if (onLiveClass != null) {
                    OnLiveClassAdapter.write(writer, adapters, onLiveClass)
                }
            } else {
                writer.name("__typename")
                stringAdapter.toJson(writer, adapters, value.__typename)
                if (value.onLiveClass != null) {
                    OnLiveClassAdapter.write(writer, adapters, value.onLiveClass)
                }
            }
            // The on-demand fragment is fetched through FitnessClass.dispatch, using the value,
            // two constants and its identity hash. It is fetched once for the null check and again
            // for the write, so both calls must yield the same object for the written fields to
            // match the checked one.
            if ((ClassConnection.FitnessClass.dispatch(arrayOf<Any>(value), -1643657586, 1643657586,
                            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, value) as Int) as ClassConnection.OnOnDemandInstructorClass?) != null) {
                OnOnDemandInstructorClassAdapter.write(writer, adapters,
                        ClassConnection.FitnessClass.dispatch(arrayOf<Any>(value), -1643657586, 1643657586,
                                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                        .invoke(null, value) as Int) as ClassConnection.OnOnDemandInstructorClass)
                val branch = tick + 95
                tock = branch % 128
                val branchParity = branch % 2
            }
            // The scenic fragment is written only when read would have filled it, that is when
            // onScenicClass is non-null.
            if (value.onScenicClass != null) {
                OnScenicClassAdapter.write(writer, adapters, value.onScenicClass)
            }
            // The shared fields are written unconditionally, matching read, which always builds
            // classFields.
            ClassFieldsAdapter.Fields.toJson(writer, adapters, value.classFields)
        }
    }
}
