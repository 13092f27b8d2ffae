/*
 * Converts a following-list query response between JSON and model objects through nested adapter
 * objects: Data reads a nullable User, User a nullable FollowingList, FollowingList a list of Edge
 * plus a PageInfo, and each Edge may carry Assets, which wraps one Asset. Every read loops over
 * selectField against the adapter's FIELD_NAMES, stores the value for the returned index, and
 * builds the model once an index outside the list comes back; every write emits names and values
 * in a fixed order. Each object keeps its own tick and tock counters, advanced modulo 128 on every
 * call, and some methods branch on their parity. Assets differs from the others: its single field
 * name is produced at runtime by decodeString, which resolves helper methods by reflection and
 * caches them.
 */
package app

import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list

/**
 * Holds one adapter object per response type; sibling objects call each other's obj() wrappers, so
 * a change to one type's fields touches only its own object.
 */
object FollowingListResponseAdapter {
    // Control-flow counters; their parity guards branches that normally never run.
    private var tick = 1
    private var tock = 0

    /**
     * Runs once on first use of the object: 1 + 117 = 118, so tock becomes 118, and the parity is
     * computed but never read.
     */
    init {
        val next = tick + 117
        tock = next % 128
        val parity = next % 2
    }

    /**
     * Adapter for the wrapper around a single required Asset; unlike its siblings, its field name
     * is not a literal but is decoded at class initialisation and decoded again on every write.
     */
    object Assets : DataAdapter<FollowingListResponse.Assets> {
        // 0x952C52A0AEE69D22 as a signed long
        private const val KEY_MASK = -0x6AD3AD5F511962DEL

        /**
         * Advanced only inside the decodeString loop, separately from tick and tock, so decoding
         * does not disturb the counters that the adapter methods use.
         */
        private var decodeTock = 0
        private var decodeTick = 1
        /**
         * keyChar, keyLong and keyInt start at zero and get their values only in initKeys; each
         * one is XORed with KEY_MASK for every decoded character, so initKeys must run before any
         * decodeString call.
         */
        private var keyChar = '\u0000'
        private var keyLong = 0L
        private var keyInt = 0
        private var tick = 1
        private var tock = 0

        /**
         * Single-entry list filled in the init block from the decoded name; read matches incoming
         * field names against it, so it must be assigned before the first read.
         */
        @JvmField
        val FIELD_NAMES: List<String>

        init {
            // Must come first: decodeString XORs with the key fields, which are still zero until
            // this call.
            initKeys()
            val out = arrayOfNulls<Any>(1)
            decodeString(
                (TextUtils.lastIndexOf("", '0', 0, 0) + 38785).toChar(),
                charArrayOf(),
                charArrayOf(),
                1300137865 - Color.argb(0, 0, 0, 0),
                charArrayOf(),
                out
            )
            // Interned so that every decode of the same name shares one String instance.
            FIELD_NAMES = listOf((out[0] as String).intern())
            // With tick still 1, next is 90, which is even, so the branch is skipped and tock
            // becomes 90.
            val next = tick + 89
            tock = next % 128
            if (next % 2 != 0) {
                20 / 0
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(seed: Char, key: CharArray, input: CharArray, shift: Int, table: CharArray, out: Array<Any?>) {
            // Works on copies of key and table, walks input one character at a time, and writes
            // the decoded String into out[0], so callers read the result back from that array.
            val i = 2 % 2
            // Shared mutable state passed to each reflected helper; the loop reads cipher.index as
            // its position and cipher.value after the helpers have run.
            val cipher = CipherState()
            val state = CharArray(key.size)
            val mixTable = CharArray(table.size)
            // Copying keeps the caller's arrays unchanged; only state and mixTable are mutated in
            // the loop.
            System.arraycopy(key, 0, state, 0, key.size)
            System.arraycopy(table, 0, mixTable, 0, table.size)
            // The seed is folded into the first state character before any output is produced.
            state[0] = (state[0].code xor seed.code).toChar()
            // shift is narrowed to a Char, so only its low 16 bits are added to the third table
            // entry.
            mixTable[2] = (mixTable[2].code + shift.toChar().code).toChar()
            val result = CharArray(input.size)
            cipher.index = 0
            while (cipher.index < input.size) {
                val next = decodeTick + 63
                decodeTock = next % 128
                val parity = next % 2
                var first = 0
                var second = 0
                try {
                    // Each helper is looked up once under a fixed integer key in
                    // ReflectionCache.methods; the first call resolves the class through loadClass
                    // with arguments taken from platform values, and later iterations reuse the
                    // cached Method.
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        val velocity = ViewConfiguration.getMaximumFlingVelocity() shr 16
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            velocity,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 16,
                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    // The first helper's Int result is used below as an index into mixTable.
                    first = (method as Method).invoke(null, cipher) as Int
                    var secondMethod = ReflectionCache.methods.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass(
                            Process.myTid() shr 22,
                            16 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, secondMethod)
                    }
                    // The second helper's Int result selects which entries of state and mixTable
                    // are rewritten at the end of this iteration.
                    second = (secondMethod as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Unwraps the exception that reflective invoke wraps around a helper's
                    // failure, so callers see the helper's own exception; a Throwable without a
                    // cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                // cipher.index % 4 cycles through only the first four state entries, for example
                // index 5 reads state[1], and that character code is multiplied by 32718.
                val mixed = state[cipher.index % 4].code * 32718
                val swapped = mixTable[first]
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, cipher, mixed, swapped.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = state[second].code * 32718
                val current = mixTable[first]
                var replacement = '\u0000'
                try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        val indexOf = TextUtils.indexOf("", "")
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            indexOf,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    // This helper takes two ints and returns a Char, which becomes the new table
                    // entry at the second index.
                    replacement = (method as Method).invoke(null, product, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written back before the next iteration so that later characters depend on
                // earlier ones; state[second] takes whatever value the helpers left in
                // cipher.value.
                mixTable[second] = replacement
                state[second] = cipher.value
                val position = cipher.index
                val inputChar = input[cipher.index]
                // Each output character is the XOR of the updated state character, the input
                // character and the three unmasked key terms; the keyInt term is cut to 32 bits
                // and the keyChar term to 16 bits before widening, and the final toChar keeps only
                // the low 16 bits of the XOR.
                result[position] = (state[second].code.toLong()
                        xor inputChar.code.toLong()
                        xor (keyLong xor KEY_MASK)
                        xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cipher.index++
                val after = decodeTock + 59
                decodeTick = after % 128
                val afterParity = after % 2
            }
            // Stored through the out array, whose single slot the caller casts to String.
            out[0] = String(result)
        }

        /**
         * Uses tock + 73 to pick a path; when the sum is even, read is called and its result
         * discarded before a NullPointerException is thrown, and otherwise the result of read is
         * returned.
         */
        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.Assets {
            val i = 2 % 2
            val next = tock + 73
            tick = next % 128
            if (next % 2 == 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            return read(reader, adapters)
        }

        /**
         * Only delegates to write; the counter updates around the call do not change what is
         * written.
         */
        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.Assets) {
            val i = 2 % 2
            val next = tick + 77
            tock = next % 128
            val parity = next % 2
            write(writer, adapters, value)
            val after = tock + 87
            tick = after % 128
            val afterParity = after % 2
        }

        /**
         * Both counter updates start from tick, so the second assignment to tock replaces the
         * first.
         */
        fun read(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.Assets {
            val i = 2 % 2
            val next = tick + 19
            tock = next % 128
            val parity = next % 2
            val after = tick + 45
            tock = after % 128
            val afterParity = after % 2
            var asset: FollowingListResponse.Asset? = null
            // Loops while the next field matches the single entry; a repeated field overwrites the
            // earlier Asset, so the last one wins.
            while (reader.selectField(FIELD_NAMES) == 0) {
                asset = Asset.obj().fromJson(reader, adapters)
                val loop = tick + 3
                tock = loop % 128
                val loopParity = loop % 2
            }
            // The asset is required: if the field never appeared, asset is still null and !!
            // throws NullPointerException.
            return FollowingListResponse.Assets(asset!!)
        }

        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.Assets) {
            val i = 2 % 2
            val next = tock + 75
            tick = next % 128
            val parity = next % 2
            // The sign of this timeout, as -1, 0 or 1, is added into the seed, so the seed passed
            // to decodeString depends on the device configuration.
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val out = arrayOfNulls<Any>(1)
            decodeString(
                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 38783).toChar(),
                charArrayOf(),
                charArrayOf(),
                1300137865 + TextUtils.getCapsMode("", 0, 0),
                charArrayOf(),
                out
            )
            // The name is decoded again on every write rather than reused from FIELD_NAMES.
            writer.name((out[0] as String).intern())
            Asset.obj().toJson(writer, adapters, value.asset)
            val after = tock + 55
            tick = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // Assigns fixed values each time it runs, so calling it again leaves the keys
            // unchanged.
            keyChar = '\u1f68'
            keyLong = -7697686813000426206L
            keyInt = -1360618206
        }
    }

    /**
     * Adapter for the root data object, whose single field holds the user and may be null.
     */
    object Data : DataAdapter<FollowingListResponse.Data> {
        private var tick = 1
        private var tock = 0

        @JvmField
        val FIELD_NAMES: List<String> = listOf("user")

        init {
            // 1 + 41 = 42 is even, so the branch is skipped and tock starts at 42.
            val next = tick + 41
            tock = next % 128
            if (next % 2 != 0) {
                15 / 0
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.Data {
            val i = 2 % 2
            val next = tick + 121
            tock = next % 128
            val parity = next % 2
            val data = read(reader, adapters)
            val after = tock + 5
            tick = after % 128
            val afterParity = after % 2
            return data
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.Data) {
            val i = 2 % 2
            val next = tock + 91
            tick = next % 128
            val parity = next % 2
            write(writer, adapters, value)
            val after = tick + 37
            tock = after % 128
            if (after % 2 != 0) {
                37 / 0
            }
        }

        fun read(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.Data {
            val i = 2 % 2
            val next = tick + 49
            tock = next % 128
            val parity = next % 2
            var user: FollowingListResponse.User? = null
            // A missing or null user field leaves user as null, which Data accepts without error.
            while (reader.selectField(FIELD_NAMES) == 0) {
                user = User.obj().nullable().fromJson(reader, adapters)
                val loop = tock + 87
                tick = loop % 128
                val loopParity = loop % 2
            }
            return FollowingListResponse.Data(user)
        }

        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.Data) {
            val i = 2 % 2
            val next = tock + 111
            tick = next % 128
            val parity = next % 2
            writer.name("user")
            // The nullable wrapper lets a null user be written rather than passed to the inner
            // adapter.
            User.obj().nullable().toJson(writer, adapters, value.user)
            val after = tick + 89
            tock = after % 128
            val afterParity = after % 2
        }
    }

    /**
     * Adapter for one entry of the following list, with seven fields whose FIELD_NAMES positions
     * match the when branches in read.
     */
    object Edge : DataAdapter<FollowingListResponse.Edge> {
        private var tock = 0
        private var tick = 1

        @JvmField
        val FIELD_NAMES: List<String> = listOf(
            "", "username", "location", "followStatus", "assets",
            "isProfilePrivate", "getInvitedUserStatus"
        )

        init {
            // 0 + 117 = 117, so tick starts at 117; the parity is not read.
            val next = tock + 117
            tick = next % 128
            val parity = next % 2
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.Edge {
            val i = 2 % 2
            val next = tock + 47
            tick = next % 128
            val parity = next % 2
            val edge = read(reader, adapters)
            if (parity == 0) {
                9 / 0
            }
            return edge
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.Edge) {
            val i = 2 % 2
            val next = tock + 111
            tick = next % 128
            val parity = next % 2
            write(writer, adapters, value)
            if (parity == 0) {
                throw NullPointerException()
            }
            val after = tick + 13
            tock = after % 128
            val afterParity = after % 2
        }

        fun read(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.Edge {
            val i = 2 % 2
            var label: String? = null
            var username: String? = null
            var location: String? = null
            var followStatus: FollowStatus? = null
            var assets: FollowingListResponse.Assets? = null
            var isProfilePrivate: Boolean? = null
            var invitedUserStatus: InvitedUserStatus? = null
            while (true) {
                // The index returned by selectField is the field's position in FIELD_NAMES, so
                // reordering that list without changing these branches would store values in the
                // wrong variables.
                when (reader.selectField(FIELD_NAMES)) {
                    0 -> label = StringAdapter.fromJson(reader, adapters)
                    1 -> username = StringAdapter.fromJson(reader, adapters)
                    2 -> {
                        location = NullableStringAdapter.fromJson(reader, adapters)
                        val next = tick + 53
                        tock = next % 128
                        val parity = next % 2
                    }
                    // followStatus and invitedUserStatus are decoded by dedicated enum-style
                    // adapters called through read rather than fromJson.
                    3 -> followStatus = FollowStatusAdapter.read(reader, adapters)
                    // assets is optional: the nullable wrapper lets the field be null or absent,
                    // and Edge then receives null.
                    4 -> assets = Assets.obj().nullable().fromJson(reader, adapters)
                    5 -> {
                        isProfilePrivate = NullableBooleanAdapter.fromJson(reader, adapters)
                        val next = tock + 61
                        tick = next % 128
                        val parity = next % 2
                    }
                    6 -> invitedUserStatus = InvitedUserStatusAdapter.read(reader, adapters)
                    else -> return FollowingListResponse.Edge(
                        label!!, username!!, location, followStatus!!, assets, isProfilePrivate, invitedUserStatus!!
                    )
                }
            }
        }

        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.Edge) {
            val i = 2 % 2
            val next = tock + 55
            tick = next % 128
            val parity = next % 2
            // Fields are written in the same order as FIELD_NAMES, each name followed directly by
            // its value.
            writer.name("")
            StringAdapter.toJson(writer, adapters, value.label)
            writer.name("username")
            StringAdapter.toJson(writer, adapters, value.username)
            writer.name("location")
            NullableStringAdapter.toJson(writer, adapters, value.location)
            writer.name("followStatus")
            // The status is not taken from a property here; FollowingListResponse.Edge.dispatch is
            // called with the edge, two fixed ints and the edge's identity hash code, fetched
            // reflectively from System.identityHashCode, and its result is cast to FollowStatus.
            FollowStatusAdapter.write(
                writer, adapters,
                FollowingListResponse.Edge.dispatch(
                    arrayOf<Any>(value), 292234846, -292234846,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, value) as Int
                ) as FollowStatus
            )
            writer.name("assets")
            Assets.obj().nullable().toJson(writer, adapters, value.assets)
            writer.name("isProfilePrivate")
            NullableBooleanAdapter.toJson(writer, adapters, value.isProfilePrivate)
            writer.name("getInvitedUserStatus")
            InvitedUserStatusAdapter.write(writer, adapters, value.invitedUserStatus)
            val after = tock + 95
            tick = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Adapter for a page of the following list: a required list of edges plus required paging
     * information.
     */
    object FollowingList : DataAdapter<FollowingListResponse.FollowingList> {
        private var tock = 0
        private var tick = 1

        @JvmField
        val FIELD_NAMES: List<String> = listOf("edges", "pageInfo")

        init {
            // 0 + 3 = 3 is odd, so the branch is skipped and tick starts at 3.
            val next = tock + 3
            tick = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.FollowingList {
            val i = 2 % 2
            val next = tick + 125
            tock = next % 128
            val parity = next % 2
            val followingList = read(reader, adapters)
            val after = tick + 115
            tock = after % 128
            val afterParity = after % 2
            return followingList
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.FollowingList) {
            val i = 2 % 2
            val next = tick + 13
            tock = next % 128
            val parity = next % 2
            write(writer, adapters, value)
            val after = tick + 33
            tock = after % 128
            val afterParity = after % 2
        }

        fun read(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.FollowingList {
            val i = 2 % 2
            val next = tick + 53
            tock = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            var edges: List<FollowingListResponse.Edge>? = null
            var pageInfo: FollowingListResponse.PageInfo? = null
            while (true) {
                // Index 0 reads the edges, index 1 reads pageInfo and loops again, and any other
                // index ends reading.
                val index = reader.selectField(FIELD_NAMES)
                if (index != 0) {
                    val loop = tick + 7
                    tock = loop % 128
                    val loopParity = loop % 2
                    if (index != 1) {
                        // Both fields are required; a response missing either one fails here with
                        // NullPointerException from !!.
                        return FollowingListResponse.FollowingList(edges!!, pageInfo!!)
                    }
                    pageInfo = PageInfo.obj().fromJson(reader, adapters)
                    continue
                }
                // list() wraps the Edge adapter so that a JSON array is read into a List, with one
                // Edge.read call per element.
                edges = Edge.obj().list().fromJson(reader, adapters)
            }
        }

        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.FollowingList) {
            val i = 2 % 2
            val next = tick + 17
            tock = next % 128
            val parity = next % 2
            writer.name("edges")
            // Writes the whole edge list as an array through the same list wrapper used when
            // reading.
            Edge.obj().list().toJson(writer, adapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, adapters, value.pageInfo)
            val after = tock + 105
            tick = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Adapter for a single asset whose one required field is read through a custom scalar adapter.
     */
    object Asset : DataAdapter<FollowingListResponse.Asset> {
        private var tock = 0
        private var tick = 1

        @JvmField
        val FIELD_NAMES: List<String> = listOf("location")

        init {
            // 0 + 5 = 5, so tick starts at 5; the parity is not read.
            val next = tock + 5
            tick = next % 128
            val parity = next % 2
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.Asset {
            val i = 2 % 2
            val next = tock + 25
            tick = next % 128
            val parity = next % 2
            val asset = read(reader, adapters)
            val after = tock + 111
            tick = after % 128
            val afterParity = after % 2
            return asset
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.Asset) {
            val i = 2 % 2
            val next = tock + 119
            tick = next % 128
            val parity = next % 2
            write(writer, adapters, value)
            val after = tick + 69
            tock = after % 128
            if (after % 2 != 0) {
                7 / 0
            }
        }

        fun read(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.Asset {
            val i = 2 % 2
            val next = tick + 21
            tock = next % 128
            val parity = next % 2
            var location: String? = null
            if (parity != 0) {
                throw NullPointerException()
            }
            while (reader.selectField(FIELD_NAMES) == 0) {
                // The value's conversion is delegated to whatever adapter the supplied
                // ScalarAdapters registers for LocationType.type, so it depends on how the caller
                // configured those adapters.
                location = adapters.adapterFor<String>(LocationType.type).fromJson(reader, adapters)
                val loop = tock + 89
                tick = loop % 128
                val loopParity = loop % 2
            }
            // location is required: if the field never appears, !! throws NullPointerException.
            return FollowingListResponse.Asset(location!!)
        }

        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.Asset) {
            val i = 2 % 2
            val next = tock + 75
            tick = next % 128
            val parity = next % 2
            writer.name("location")
            // Uses the same registered scalar adapter as read, so values round-trip through one
            // conversion.
            adapters.adapterFor<String>(LocationType.type).toJson(writer, adapters, value.location)
            val after = tick + 103
            tock = after % 128
            val afterParity = after % 2
        }
    }

    /**
     * Adapter for paging information holding an optional cursor.
     */
    object PageInfo : DataAdapter<FollowingListResponse.PageInfo> {
        private var tock = 0
        private var tick = 1

        @JvmField
        val FIELD_NAMES: List<String> = listOf("endCursor")

        init {
            // 0 + 41 = 41 is odd, so the branch is skipped and tick starts at 41.
            val next = tock + 41
            tick = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.PageInfo {
            val i = 2 % 2
            val next = tick + 115
            tock = next % 128
            val parity = next % 2
            val pageInfo = read(reader, adapters)
            val after = tock + 69
            tick = after % 128
            val afterParity = after % 2
            return pageInfo
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.PageInfo) {
            val i = 2 % 2
            val next = tick + 95
            tock = next % 128
            val parity = next % 2
            write(writer, adapters, value)
            if (parity != 0) {
                57 / 0
            }
        }

        fun read(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.PageInfo {
            val i = 2 % 2
            val next = tick + 9
            tock = next % 128
            val parity = next % 2
            var endCursor: String? = null
            if (parity != 0) {
                throw NullPointerException()
            }
            while (reader.selectField(FIELD_NAMES) == 0) {
                // The cursor goes through the scalar adapter registered for CursorType.type,
                // wrapped as nullable, so a null cursor is accepted.
                endCursor = adapters.adapterFor<String>(CursorType.type).nullable().fromJson(reader, adapters)
                val loop = tock + 67
                tick = loop % 128
                val loopParity = loop % 2
            }
            // A missing endCursor leaves null, which PageInfo accepts.
            return FollowingListResponse.PageInfo(endCursor)
        }

        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.PageInfo) {
            val i = 2 % 2
            val next = tick + 41
            tock = next % 128
            val parity = next % 2
            writer.name("endCursor")
            // Writes null as-is through the nullable wrapper, matching what read accepts.
            adapters.adapterFor<String>(CursorType.type).nullable().toJson(writer, adapters, value.endCursor)
            val after = tick + 123
            tock = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Adapter for the user object, whose only field is an optional following list.
     */
    object User : DataAdapter<FollowingListResponse.User> {
        private var tick = 1
        private var tock = 0

        @JvmField
        val FIELD_NAMES: List<String> = listOf("followingList")

        init {
            // 1 + 7 = 8 is even, so the branch is skipped and tock starts at 8.
            val next = tick + 7
            tock = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Chooses its path from tick + 57; when the sum is odd, read runs and its result is
         * dropped before a NullPointerException is thrown, and otherwise the result of read is
         * returned.
         */
        override fun fromJson(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.User {
            val i = 2 % 2
            val next = tick + 57
            tock = next % 128
            if (next % 2 != 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            return read(reader, adapters)
        }

        override fun toJson(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.User) {
            val i = 2 % 2
            val next = tock + 119
            tick = next % 128
            val parity = next % 2
            write(writer, adapters, value)
            val after = tock + 31
            tick = after % 128
            if (after % 2 == 0) {
                68 / 0
            }
        }

        fun read(reader: ResponseReader, adapters: ScalarAdapters): FollowingListResponse.User {
            val i = 2 % 2
            val next = tick + 9
            tock = next % 128
            val parity = next % 2
            var followingList: FollowingListResponse.FollowingList? = null
            // Here the counter is advanced before the value is read, unlike the other read loops;
            // a repeated field overwrites the earlier list.
            while (reader.selectField(FIELD_NAMES) == 0) {
                val loop = tick + 113
                tock = loop % 128
                val loopParity = loop % 2
                followingList = FollowingList.obj().nullable().fromJson(reader, adapters)
            }
            // A missing followingList leaves null, which User accepts.
            return FollowingListResponse.User(followingList)
        }

        fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: FollowingListResponse.User) {
            val i = 2 % 2
            val next = tick + 61
            tock = next % 128
            val parity = next % 2
            writer.name("followingList")
            // The nullable wrapper lets a user without a following list be written as null.
            FollowingList.obj().nullable().toJson(writer, adapters, value.followingList)
            val after = tock + 33
            tick = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
