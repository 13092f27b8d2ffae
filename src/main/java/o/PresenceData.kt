/*
 * Converts a nested presence response between JSON and PresenceResponse model objects, using one
 * FieldAdapter per nesting level: UserDecoder reads the top object's "user", FollowingListDecoder
 * reads that user's "followingList", EdgesPageDecoder reads its "edges" list and "pageInfo",
 * ProfileFieldsDecoder reads each edge, DecodedNames reads an edge's assets, LocationDecoder reads
 * the single asset, and EndCursorDecoder reads pageInfo. Each reader loops on reader.selectName
 * over a fixed key list and stores the value for whichever index comes back. It returns the model
 * once an index outside its handled range appears. The writers emit their key names in the same
 * order as the key lists. Nested levels are wrapped with AdapterFactory.objectAdapter,
 * nullableAdapter or listAdapter. Custom scalars, location and cursor, are taken from the
 * ScalarAdapterRegistry that is passed down the whole chain.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method

/**
 * Acts only as a container for the adapter classes plus one pair of counters of its own; every
 * adapter is reached through its own INSTANCE or, for DecodedNames, the object itself.
 */
object PresenceData {
    // Counters driving the opaque branch predicates
    private var loadSeed = 0
    private var loadState = 1

    /**
     * With loadSeed at 0, i is 51, and 51 % 128 leaves loadState at 51; the % 128 keeps the
     * counter in 0..127.
     */
    init {
        val i = loadSeed + 51
        loadState = i % 128
        val i1 = i % 2
    }

    /**
     * Adapter for one following-list edge. The private constructor means the companion's INSTANCE
     * is the only instance the shown code creates, and that instance is what EdgesPageDecoder
     * hands to objectAdapter for every list element.
     */
    class ProfileFieldsDecoder private constructor() : FieldAdapter<Any?> {

        @Throws(IOException::class)
        override fun read(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): Any? {
            val i = 2 % 2
            val i1 = branchState + 29
            branchSeed = i1 % 128
            val i2 = i1 % 2
            val edge = readEdge(reader, adapters)
            if (i2 != 0) {
                val i3 = 95 / 0
            }
            return edge
        }

        /**
         * Generic write entry point; it forwards to writeEdge after casting.
         */
        override fun write(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: Any?) {
            val i = 2 % 2
            val i1 = branchState + 119
            branchSeed = i1 % 128
            val i2 = i1 % 2
            // The cast throws for a null or non-Edge value before any name is written, so a failed
            // cast leaves the writer untouched.
            writeEdge(writer, adapters, value as PresenceResponse.Edge)
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = branchState + 105
            branchSeed = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @Throws(IOException::class)
        fun readEdge(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): PresenceResponse.Edge {
            val i = 2 % 2
            var id: String? = null
            var username: String? = null
            var location: String? = null
            var followStatus: FollowStatus? = null
            var assets: PresenceResponse.Assets? = null
            var profilePrivate: Boolean? = null
            while (true) {
                // The returned index is the key's position in PROFILE_KEYS: for example
                // "followStatus" gives 3 and "isProfilePrivate" gives 5.
                val i1 = reader.selectName(PROFILE_KEYS)
                // The nested tests exclude indices from 0 upward. The handler for each index is
                // placed after the block that excludes it, so the id read for index 0 ends up as
                // the final statement of the loop.
                if (i1 != 0) {
                    if (i1 != 1) {
                        val i2 = branchState + 23
                        var i3 = i2 % 128
                        branchSeed = i3
                        val i4 = i2 % 2
                        if (i1 != 2) {
                            i3 += 19
                            var i5 = i3 % 128
                            branchState = i5
                            val i6 = i3 % 2
                            if (i1 != 3) {
                                i5 += 25
                                branchSeed = i5 % 128
                                val i7 = i5 % 2
                                if (i1 != 4) {
                                    if (i1 != 5) {
                                        // Reached for any index above 5 or below 0; the three !!
                                        // here enforce the required fields, so an object lacking
                                        // "id" fails here rather than producing a partial Edge.
                                        return PresenceResponse.Edge(
                                            id!!,
                                            username!!,
                                            location,
                                            followStatus!!,
                                            assets,
                                            profilePrivate
                                        )
                                    }
                                    // Index 5, isProfilePrivate. The nullable boolean adapter
                                    // allows JSON null and leaves the field null.
                                    profilePrivate =
                                        AdapterFactory.nullableBooleanAdapter.read(reader, adapters)
                                    continue
                                }
                                // Index 4, assets: DecodedNames wrapped by objectAdapter and
                                // nullableAdapter, with the result cast to Assets? so a null
                                // result is kept as null.
                                assets = AdapterFactory.nullableAdapter(
                                    AdapterFactory.objectAdapter(DecodedNames, false, 1, null)
                                ).read(reader, adapters) as PresenceResponse.Assets?
                                val i8 = branchState + 11
                                branchSeed = i8 % 128
                                val i9 = i8 % 2
                                continue
                            }
                            // Index 3, followStatus, delegated to FollowStatusAdapter. The result
                            // is not nullable, and a missing key is caught by the !! at
                            // construction.
                            followStatus = FollowStatusAdapter.INSTANCE.readFollowStatus(reader, adapters)
                            continue
                        }
                        // Index 2, location, read with the nullable string adapter, so JSON null
                        // is accepted.
                        location = AdapterFactory.nullableStringAdapter.read(reader, adapters)
                        continue
                    }
                    // Index 1, username, read with the non-null string adapter.
                    username = AdapterFactory.stringAdapter.read(reader, adapters)
                    continue
                }
                // Index 0, id. Because this is the last statement, the loop repeats without a
                // continue.
                id = AdapterFactory.stringAdapter.read(reader, adapters)
            }
        }

        /**
         * Writes the edge's fields in PROFILE_KEYS order, each name immediately followed by its
         * value through the same adapter that readEdge uses for that index. This keeps the output
         * readable by readEdge.
         */
        fun writeEdge(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: PresenceResponse.Edge) {
            val i = 2 % 2
            val i1 = branchSeed + 91
            branchState = i1 % 128
            val i2 = i1 % 2
            writer.name("id")
            AdapterFactory.stringAdapter.write(writer, adapters, value.id())
            writer.name("username")
            AdapterFactory.stringAdapter.write(writer, adapters, value.username())
            writer.name("location")
            AdapterFactory.nullableStringAdapter.write(writer, adapters, value.location())
            writer.name("followStatus")
            FollowStatusAdapter.INSTANCE.writeFollowStatus(writer, adapters, value.followStatus())
            writer.name("assets")
            // The assets value is not taken from a getter. It comes from
            // PresenceResponse.Edge.dispatch, called with the edge, two int constants, and the
            // edge's identity hash code obtained by reflection on System.identityHashCode. The
            // result is cast to Assets? and written with the same nullable DecodedNames adapter
            // that readEdge uses.
            AdapterFactory.nullableAdapter(
                AdapterFactory.objectAdapter(DecodedNames, false, 1, null)
            ).write(
                writer,
                adapters,
                PresenceResponse.Edge.dispatch(
                    arrayOf<Any?>(value),
                    417443947,
                    -417443947,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, value) as Int
                ) as PresenceResponse.Assets?
            )
            // Mirrors index 5 of readEdge; a null flag is handed to the nullable boolean adapter
            // unchanged.
            writer.name("isProfilePrivate")
            AdapterFactory.nullableBooleanAdapter.write(writer, adapters, value.isProfilePrivate())
            val i3 = branchSeed + 71
            branchState = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Holds this class's counters, shared by read, write, readEdge and writeEdge, along with
         * the singleton and the key list.
         */
        companion object {
            private var branchSeed = 0
            private var branchState = 1

            @JvmField
            val INSTANCE = ProfileFieldsDecoder()

            /**
             * The list order defines the indices that readEdge branches on. Reordering entries
             * would route JSON names into the wrong variables, and writeEdge's literal names would
             * no longer follow the list.
             */
            @JvmField
            val PROFILE_KEYS = listOf(
                "id", "username", "location", "followStatus", "assets", "isProfilePrivate"
            )

            /**
             * With branchSeed at 0, i is 71 and branchState becomes 71.
             */
            init {
                val i = branchSeed + 71
                branchState = i % 128
                val i1 = i % 2
            }
        }
    }

    /**
     * Adapter for a page of followed profiles: a list of edges plus paging info. The singleton
     * INSTANCE is used by FollowingListDecoder.
     */
    class EdgesPageDecoder private constructor() : FieldAdapter<Any?> {

        @Throws(IOException::class)
        override fun read(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): Any? {
            val i = 2 % 2
            val i1 = branchSeed + 33
            branchState = i1 % 128
            val i2 = i1 % 2
            // Decoding is done by readFollowingList; the remaining lines only advance this class's
            // counters.
            val followingList = readFollowingList(reader, adapters)
            val i3 = branchSeed + 25
            branchState = i3 % 128
            val i4 = i3 % 2
            return followingList
        }

        @Throws(IOException::class)
        override fun write(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: Any?) {
            val i = 2 % 2
            val i1 = branchState + 37
            branchSeed = i1 % 128
            val i2 = i1 % 2
            // The cast throws for a null or non-FollowingList value before anything is written.
            writeFollowingList(writer, adapters, value as PresenceResponse.FollowingList)
            if (i2 != 0) {
                val i3 = 85 / 0
            }
        }

        @Throws(IOException::class)
        fun readFollowingList(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): PresenceResponse.FollowingList {
            val i = 2 % 2
            val i1 = branchState + 55
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 66 / 0
            }
            val i2 = branchState + 87
            branchSeed = i2 % 128
            val i3 = i2 % 2
            var edges: List<*>? = null
            var pageInfo: PresenceResponse.PageInfo? = null
            while (true) {
                val i4 = reader.selectName(EDGES_KEYS)
                if (i4 != 0) {
                    val i5 = branchState + 89
                    branchSeed = i5 % 128
                    if (if (i5 % 2 != 0) i4 != 0 else i4 != 1) {
                        // Builds the page. The !! means an empty object or one missing either key
                        // fails here instead of returning nulls.
                        return PresenceResponse.FollowingList(edges!!, pageInfo!!)
                    }
                    // Index 1: pageInfo is read through EndCursorDecoder inside a non-nullable
                    // objectAdapter.
                    pageInfo = AdapterFactory.objectAdapter(EndCursorDecoder.INSTANCE, false, 1, null)
                        .read(reader, adapters) as PresenceResponse.PageInfo?
                    continue
                }
                // Index 0: each list element is decoded by ProfileFieldsDecoder inside
                // objectAdapter, so every edge obeys readEdge's required-field rules.
                edges = AdapterFactory.listAdapter(
                    AdapterFactory.objectAdapter(ProfileFieldsDecoder.INSTANCE, false, 1, null)
                ).readList(reader, adapters)
            }
        }

        /**
         * Writes "edges" then "pageInfo", matching EDGES_KEYS order and using the same element and
         * object adapters as readFollowingList.
         */
        @Throws(IOException::class)
        fun writeFollowingList(
            writer: JsonFieldWriter,
            adapters: ScalarAdapterRegistry,
            value: PresenceResponse.FollowingList
        ) {
            val i = 2 % 2
            val i1 = branchState + 21
            branchSeed = i1 % 128
            val i2 = i1 % 2
            writer.name("edges")
            AdapterFactory.listAdapter(
                AdapterFactory.objectAdapter(ProfileFieldsDecoder.INSTANCE, false, 1, null)
            ).write(writer, adapters, value.edges())
            writer.name("pageInfo")
            AdapterFactory.objectAdapter(EndCursorDecoder.INSTANCE, false, 1, null)
                .write(writer, adapters, value.pageInfo())
            val i3 = branchSeed + 61
            branchState = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 34 / 0
            }
        }

        companion object {
            private var branchSeed = 0
            private var branchState = 1

            @JvmField
            val INSTANCE = EdgesPageDecoder()

            /**
             * Index 0 is "edges" and index 1 is "pageInfo"; readFollowingList's branches depend on
             * this order.
             */
            @JvmField
            val EDGES_KEYS = listOf("edges", "pageInfo")

            /**
             * With branchSeed at 0, i is 21 and branchState becomes 21.
             */
            init {
                val i = branchSeed + 21
                branchState = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Adapter for a single asset object whose only field, "location", is a custom scalar resolved
     * from the ScalarAdapterRegistry. It is used by DecodedNames.
     */
    class LocationDecoder private constructor() : FieldAdapter<Any?> {

        override fun read(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): Any? {
            val i = 2 % 2
            val i1 = branchState + 113
            branchSeed = i1 % 128
            if (i1 % 2 != 0) {
                readAsset(reader, adapters)
                throw NullPointerException()
            }
            // The Asset is produced by readAsset; the surrounding lines only move the counters.
            val asset = readAsset(reader, adapters)
            val i2 = branchSeed + 7
            branchState = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return asset
        }

        override fun write(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: Any?) {
            val i = 2 % 2
            val i1 = branchSeed + 13
            branchState = i1 % 128
            val i2 = i1 % 2
            // Casts to PresenceResponse.Asset; any other value throws before the name is written.
            writeAsset(writer, adapters, value as PresenceResponse.Asset)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = branchSeed + 45
            branchState = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Loops while selectName returns 0, meaning the key is "location", and stops at the first
         * other index. The value comes from whatever adapter the registry maps to LocationScalar's
         * type, cast to String?.
         */
        fun readAsset(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): PresenceResponse.Asset {
            val i = 2 % 2
            val i1 = branchSeed + 119
            branchState = i1 % 128
            val i2 = i1 % 2
            var location: String? = null
            while (reader.selectName(LOCATION_KEYS) == 0) {
                val i3 = branchState + 125
                branchSeed = i3 % 128
                if (i3 % 2 != 0) {
                    location = adapters.adapterFor(LocationScalar.Companion.locationType())
                        .read(reader, adapters) as String?
                    val i4 = 46 / 0
                    continue
                }
                // Normal read path: the registry adapter's result replaces any earlier location
                // value, so a duplicate key keeps the last value.
                location = adapters.adapterFor(LocationScalar.Companion.locationType())
                    .read(reader, adapters) as String?
            }
            // The !! throws NullPointerException if "location" never appeared or its scalar
            // adapter produced null.
            return PresenceResponse.Asset(location!!)
        }

        /**
         * Writes "location" using the same registry lookup as readAsset, so both directions share
         * the registered scalar conversion.
         */
        fun writeAsset(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: PresenceResponse.Asset) {
            val i = 2 % 2
            val i1 = branchSeed + 107
            branchState = i1 % 128
            val i2 = i1 % 2
            writer.name("location")
            adapters.adapterFor(LocationScalar.Companion.locationType())
                .write(writer, adapters, value.location())
            val i3 = branchSeed + 71
            branchState = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 85 / 0
            }
        }

        companion object {
            private var branchSeed = 0
            private var branchState = 1

            @JvmField
            val INSTANCE = LocationDecoder()

            /**
             * Single entry, so only index 0 counts as a match in readAsset.
             */
            @JvmField
            val LOCATION_KEYS = listOf("location")

            /**
             * With branchSeed at 0, i is 5 and branchState becomes 5.
             */
            init {
                val i = branchSeed + 5
                branchState = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Adapter for the outermost data object, which holds an optional "user" decoded by
     * FollowingListDecoder.
     */
    class UserDecoder private constructor() : FieldAdapter<Any?> {

        @Throws(IOException::class)
        override fun read(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): Any? {
            val i = 2 % 2
            val i1 = branchSeed + 93
            branchState = i1 % 128
            val i2 = i1 % 2
            // readData does the decoding; the counter steps before and after do not touch the
            // reader.
            val data = readData(reader, adapters)
            val i3 = branchState + 27
            branchSeed = i3 % 128
            val i4 = i3 % 2
            return data
        }

        override fun write(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: Any?) {
            val i = 2 % 2
            val i1 = branchState + 37
            branchSeed = i1 % 128
            val i2 = i1 % 2
            // Casts to PresenceResponse.Data before delegating; a null or other type throws first.
            writeData(writer, adapters, value as PresenceResponse.Data)
            val i3 = branchState + 117
            branchSeed = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        @Throws(IOException::class)
        fun readData(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): PresenceResponse.Data {
            val i = 2 % 2
            val i1 = branchState + 3
            branchSeed = i1 % 128
            val i2 = i1 % 2
            var user: PresenceResponse.User? = null
            while (reader.selectName(USER_KEYS) == 0) {
                val i3 = branchState + 41
                branchSeed = i3 % 128
                // The boolean given to objectAdapter depends on the counter's parity; writeData
                // always passes false.
                user = (if (i3 % 2 != 0)
                    AdapterFactory.nullableAdapter(
                        AdapterFactory.objectAdapter(FollowingListDecoder.INSTANCE, true, 1, null)
                    )
                else
                    AdapterFactory.nullableAdapter(
                        AdapterFactory.objectAdapter(FollowingListDecoder.INSTANCE, false, 1, null)
                    )).read(reader, adapters) as PresenceResponse.User?
            }
            return PresenceResponse.Data(user)
        }

        /**
         * Writes the single "user" name, then the value through a nullable objectAdapter over
         * FollowingListDecoder, so a null user is handed to nullableAdapter.
         */
        fun writeData(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: PresenceResponse.Data) {
            val i = 2 % 2
            val i1 = branchSeed + 89
            branchState = i1 % 128
            val i2 = i1 % 2
            writer.name("user")
            AdapterFactory.nullableAdapter(
                AdapterFactory.objectAdapter(FollowingListDecoder.INSTANCE, false, 1, null)
            ).write(writer, adapters, value.user())
            val i3 = branchSeed + 25
            branchState = i3 % 128
            val i4 = i3 % 2
        }

        companion object {
            private var branchSeed = 0
            private var branchState = 1

            @JvmField
            val INSTANCE = UserDecoder()

            /**
             * Single key; readData treats index 0 as "user".
             */
            @JvmField
            val USER_KEYS = listOf("user")

            /**
             * Starting from branchState at 1, i is 64, so branchSeed becomes 64.
             */
            init {
                val i = branchState + 63
                branchSeed = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Adapter that produces a PresenceResponse.User holding an optional "followingList", which is
     * decoded as a page by EdgesPageDecoder.
     */
    class FollowingListDecoder private constructor() : FieldAdapter<Any?> {

        override fun read(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): Any? {
            val i = 2 % 2
            val i1 = branchSeed + 61
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                readUser(reader, adapters)
                throw NullPointerException()
            }
            // readUser supplies the result; it is returned unchanged.
            val user = readUser(reader, adapters)
            val i2 = branchSeed + 115
            branchState = i2 % 128
            val i3 = i2 % 2
            return user
        }

        override fun write(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: Any?) {
            val i = 2 % 2
            val i1 = branchState + 99
            branchSeed = i1 % 128
            val i2 = i1 % 2
            // Casts to PresenceResponse.User before writing; a null or other type throws first.
            writeUser(writer, adapters, value as PresenceResponse.User)
            if (i2 != 0) {
                val i3 = 81 / 0
            }
            val i3 = branchState + 23
            branchSeed = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * While selectName returns 0 for "followingList", reads a nullable page through
         * EdgesPageDecoder. With no !!, a missing or null list yields User(null), while a present
         * list must satisfy readFollowingList's required fields.
         */
        fun readUser(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): PresenceResponse.User {
            val i = 2 % 2
            var followingList: PresenceResponse.FollowingList? = null
            while (reader.selectName(FOLLOWING_KEYS) == 0) {
                val i1 = branchState + 29
                branchSeed = i1 % 128
                val i2 = i1 % 2
                followingList = AdapterFactory.nullableAdapter(
                    AdapterFactory.objectAdapter(EdgesPageDecoder.INSTANCE, false, 1, null)
                ).read(reader, adapters) as PresenceResponse.FollowingList?
                val i3 = branchSeed + 43
                branchState = i3 % 128
                val i4 = i3 % 2
            }
            return PresenceResponse.User(followingList)
        }

        /**
         * Emits "followingList" and the page through the same nullable wrapper that readUser uses.
         */
        fun writeUser(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: PresenceResponse.User) {
            val i = 2 % 2
            val i1 = branchSeed + 25
            branchState = i1 % 128
            val i2 = i1 % 2
            writer.name("followingList")
            AdapterFactory.nullableAdapter(
                AdapterFactory.objectAdapter(EdgesPageDecoder.INSTANCE, false, 1, null)
            ).write(writer, adapters, value.followingList())
            val i3 = branchSeed + 95
            branchState = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 69 / 0
            }
        }

        companion object {
            private var branchSeed = 0
            private var branchState = 1

            @JvmField
            val INSTANCE = FollowingListDecoder()

            /**
             * Single key; index 0 is "followingList".
             */
            @JvmField
            val FOLLOWING_KEYS = listOf("followingList")

            /**
             * With branchSeed at 0, i is 5 and branchState becomes 5.
             */
            init {
                val i = branchSeed + 5
                branchState = i % 128
                val i1 = i % 2
            }
        }
    }

    /**
     * Adapter for paging info: a single optional "endCursor", converted by the registry's adapter
     * for CursorScalar's type.
     */
    class EndCursorDecoder private constructor() : FieldAdapter<Any?> {

        override fun read(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): Any? {
            val i = 2 % 2
            val i1 = branchSeed + 59
            branchState = i1 % 128
            val i2 = i1 % 2
            // readPageInfo does the decoding; nothing else reads from the reader.
            val pageInfo = readPageInfo(reader, adapters)
            val i3 = branchState + 17
            branchSeed = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return pageInfo
        }

        @Throws(IOException::class)
        override fun write(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: Any?) {
            val i = 2 % 2
            val i1 = branchState + 35
            branchSeed = i1 % 128
            val i2 = i1 % 2
            // Casts to PresenceResponse.PageInfo before writing; a null or other type throws
            // first.
            writePageInfo(writer, adapters, value as PresenceResponse.PageInfo)
            val i3 = branchSeed + 55
            branchState = i3 % 128
            val i4 = i3 % 2
        }

        /**
         * Reads "endCursor" at index 0 until another index appears. The registry adapter is
         * wrapped in nullableAdapter and nothing is asserted, so an absent or null cursor gives
         * PageInfo(null).
         */
        fun readPageInfo(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): PresenceResponse.PageInfo {
            val i = 2 % 2
            val i1 = branchSeed + 13
            branchState = i1 % 128
            val i2 = i1 % 2
            var endCursor: String? = null
            while (reader.selectName(END_CURSOR_KEYS) == 0) {
                val i3 = branchSeed + 91
                branchState = i3 % 128
                val i4 = i3 % 2
                // A repeated "endCursor" key overwrites the earlier value, so the last one wins.
                endCursor = AdapterFactory.nullableAdapter(
                    adapters.adapterFor(CursorScalar.Companion.cursorType())
                ).read(reader, adapters) as String?
                val i5 = branchState + 33
                branchSeed = i5 % 128
                val i6 = i5 % 2
            }
            // No required fields here, so an empty object is still a valid PageInfo.
            return PresenceResponse.PageInfo(endCursor)
        }

        @Throws(IOException::class)
        fun writePageInfo(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: PresenceResponse.PageInfo) {
            val i = 2 % 2
            val i1 = branchSeed + 115
            branchState = i1 % 128
            val i2 = i1 % 2
            writer.name("endCursor")
            AdapterFactory.nullableAdapter(
                adapters.adapterFor(CursorScalar.Companion.cursorType())
            ).write(writer, adapters, value.endCursor())
            val i3 = branchSeed + 29
            branchState = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 92 / 0
            }
        }

        companion object {
            private var branchSeed = 0
            private var branchState = 1

            @JvmField
            val INSTANCE = EndCursorDecoder()

            /**
             * Single key; index 0 is "endCursor".
             */
            @JvmField
            val END_CURSOR_KEYS = listOf("endCursor")

            /**
             * With branchSeed at 0, i is 9 and branchState becomes 9.
             */
            init {
                val i = branchSeed + 9
                branchState = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Adapter for an edge's assets object, wrapping one Asset read by LocationDecoder. Its only
     * key name is not a literal: decode produces it from a six-char array, once at initialization
     * for ASSETS_KEYS and again on every writeAssets call. The four key chars set by initKeys feed
     * decode's rounds.
     */
    object DecodedNames : FieldAdapter<Any?> {
        /**
         * decodeString and decodeStep are counters that decode advances on every round.
         */
        private var decodeString = 0
        private var decodeStep = 1
        private var firstRoundKey = '\u0000'
        private var secondRoundKey = '\u0000'
        private var firstMixKey = '\u0000'
        private var secondMixKey = '\u0000'
        private var branchSeed = 0
        private var branchState = 1

        /**
         * Assigned in the init block from decode's output, so the list exists only after decode
         * has finished.
         */
        @JvmField
        val ASSETS_KEYS: List<String>

        init {
            initKeys()
            val i = 5 - TextUtils.getTrimmedLength("")
            val cs = charArrayOf('\u09fd', '\u4a43', '\u015b', '\u2c9e', '\ube5a', '\u9fb2')
            val os = arrayOfNulls<Any>(1)
            // decode writes its result into os[0] rather than returning it, so the cast on the
            // next line depends on that slot having been filled.
            decode(i, cs, os)
            ASSETS_KEYS = listOf((os[0] as String).intern())
            val i1 = branchSeed + 39
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated char array in pairs; the round functions are loaded reflectively
        private fun decode(length: Int, encoded: CharArray, out: Array<Any?>) {
            val i1 = 2 % 2
            // The cursor holds the read position shared with the reflective method y. Nothing else
            // in the loop changes cursor.position, so the outer loop ends only when y advances it.
            val cursor = DecodeCursor()
            // The output is as long as the input; the final String takes only its first length
            // chars.
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            // Each pass reads encoded at position and position + 1, so position + 1 has to stay
            // inside the array.
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // sum drops by 40503 on each of the 16 rounds, for example 58224 to 17721 after
                // the first round, so each round feeds a different value into the mix.
                var sum = 58224
                var round = 0
                // Each round rewrites pair[1] from pair[0], then rewrites pair[0] from the new
                // pair[1], so the two halves alternate as inputs.
                while (round < 16) {
                    val i4 = decodeStep + 97
                    decodeString = i4 % 128
                    val i5 = i4 % 2
                    val c = pair[1]
                    val c1 = pair[0]
                    // The key char is XORed with a 64-bit constant. toInt then keeps the low 32
                    // bits and toChar the low 16, so only a 16-bit value enters the sum.
                    val i6 = (c1.code + sum) xor ((c1.code shl 4) +
                            (firstMixKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val i7 = c1.code ushr 5
                    val c2 = firstRoundKey
                    val charValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = c2.code
                        args[2] = i7
                        args[1] = i6
                        args[0] = c.code
                        // The Method is cached under the int key 1975772193. Both round calls use
                        // the same key, so after the first load the class-lookup arguments in
                        // either call are not evaluated again.
                        var method: Any? = StubLoader.methodCache.get(1975772193)
                        if (method == null) {
                            // loadClass receives three values computed from platform calls. The
                            // static method x on the returned class takes four ints and returns a
                            // Char, and invoke is called with a null receiver because x is static.
                            method = (StubLoader.loadClass(
                                ViewConfiguration.getDoubleTapTimeout() shr 16,
                                16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (58393 - Process.getGidForName("")).toChar()
                            ) as Class<*>).getMethod(
                                "x",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            StubLoader.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing the cause surfaces the round
                        // function's own exception, and the throwable itself is rethrown when
                        // there is no cause.
                        throw e.cause ?: e
                    }
                    // pair[1] is replaced before the second half is computed, so the second call
                    // sees this round's new value.
                    pair[1] = charValue
                    val c3 = pair[0]
                    val i8 = (charValue.code + sum) xor ((charValue.code shl 4) +
                            (secondMixKey.code.toLong() xor 0xa7e28a0774bf3a2auL.toLong()).toInt().toChar().code)
                    val i9 = charValue.code ushr 5
                    val key = secondRoundKey
                    val charValue1 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = i9
                        args[1] = i8
                        args[0] = c3.code
                        var method: Any? = StubLoader.methodCache.get(1975772193)
                        if (method == null) {
                            method = (StubLoader.loadClass(
                                View.combineMeasuredStates(0, 0),
                                16 - Color.red(0),
                                (Color.alpha(0) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "x",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            StubLoader.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Completing the pair update finishes one round; sum and round advance next.
                    pair[0] = charValue1
                    sum -= 40503
                    round++
                    val i10 = decodeStep + 101
                    decodeString = i10 % 128
                    val i11 = i10 % 2
                }
                // The two chars are stored at the same positions they were read from, so the
                // output keeps the input's layout.
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                try {
                    // Method y is cached under its own key, -1608582974. It receives the cursor as
                    // both arguments, and it is the only place cursor.position can change.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = StubLoader.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (StubLoader.loadClass(
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            16 - TextUtils.getCapsMode("", 0, 0),
                            (View.MeasureSpec.getSize(0) + 58394).toChar()
                        ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                        StubLoader.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // As in the round calls, the exception thrown inside y is unwrapped from the
                    // reflection wrapper before being rethrown.
                    throw e.cause ?: e
                }
            }
            // String(CharArray, offset, count) throws if length exceeds the decoded array, so
            // length has to stay between 0 and encoded.size.
            out[0] = String(decoded, 0, length)
        }

        @Throws(IOException::class)
        override fun read(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): Any? {
            val i = 2 % 2
            val i1 = branchSeed + 115
            branchState = i1 % 128
            val i2 = i1 % 2
            // readAssets supplies the Assets; it is returned unchanged.
            val assets = readAssets(reader, adapters)
            if (i2 == 0) {
                val i3 = 68 / 0
            }
            return assets
        }

        override fun write(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: Any?) {
            val i = 2 % 2
            val i1 = branchSeed + 59
            branchState = i1 % 128
            val i2 = i1 % 2
            // Casts to PresenceResponse.Assets before writing; a null or other type throws first.
            writeAssets(writer, adapters, value as PresenceResponse.Assets)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        @Throws(IOException::class)
        fun readAssets(reader: JsonFieldReader, adapters: ScalarAdapterRegistry): PresenceResponse.Assets {
            val i = 2 % 2
            var asset: PresenceResponse.Asset? = null
            while (reader.selectName(ASSETS_KEYS) == 0) {
                val i1 = branchState + 77
                branchSeed = i1 % 128
                asset = (if (i1 % 2 != 0)
                    AdapterFactory.objectAdapter(LocationDecoder.INSTANCE, false, 0, null)
                else
                    AdapterFactory.objectAdapter(LocationDecoder.INSTANCE, false, 1, null))
                    .read(reader, adapters) as PresenceResponse.Asset?
            }
            // The !! makes the asset required: an assets object without the key throws
            // NullPointerException here.
            val assets = PresenceResponse.Assets(asset!!)
            val i1 = branchSeed + 77
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 67 / 0
            }
            return assets
        }

        /**
         * Repeats the decode on every call instead of reusing ASSETS_KEYS. The length here is 5
         * minus getKeyRepeatTimeout() shr 16, so the written name matches the read key only when
         * this length equals the one used at initialization.
         */
        fun writeAssets(writer: JsonFieldWriter, adapters: ScalarAdapterRegistry, value: PresenceResponse.Assets) {
            val i = 2 % 2
            val i1 = branchSeed + 61
            branchState = i1 % 128
            val i2 = i1 % 2
            val i3 = 5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val cs = charArrayOf('\u09fd', '\u4a43', '\u015b', '\u2c9e', '\ube5a', '\u9fb2')
            val os = arrayOfNulls<Any>(1)
            decode(i3, cs, os)
            // The decoded name is interned before being written, like the entry stored in
            // ASSETS_KEYS.
            writer.name((os[0] as String).intern())
            // The asset is written through LocationDecoder with the same objectAdapter arguments
            // that readAssets uses on one of its parity branches.
            AdapterFactory.objectAdapter(LocationDecoder.INSTANCE, false, 1, null)
                .write(writer, adapters, value.asset())
            val i4 = branchState + 53
            branchSeed = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 65 / 0
            }
        }

        /**
         * Fills the four key chars that decode reads. It is called from the init block ahead of
         * the first decode, and later decode calls rely on these values still being set.
         */
        internal fun initKeys() {
            secondRoundKey = '\ub10e'
            firstMixKey = '\u3b0b'
            firstRoundKey = '\ua567'
            secondMixKey = '\ua621'
        }
    }
}
