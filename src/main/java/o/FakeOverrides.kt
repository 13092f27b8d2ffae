/*
 * Converts a paginated connection between JSON and its model objects, in both directions.
 * EdgesPageInfoReader is the top-level adapter: it reads the edge list through NodeReader and the
 * page info through PageInfoReader. Each edge's node goes through TypenameMetaReader, which reads
 * its tag through DisplayNameReader and then rewinds so NodeFragmentAdapters.FragmentAdapter can
 * read the fragment's fields from the same object. Every readValue loops on selectName against its
 * keys list, keeping the matched fields until an index outside that list ends the loop, then
 * builds the model. Every writeValue emits its fields in a fixed order.
 */
package o

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list

object FakeOverrides {

    object NodeReader : ResponseAdapter<Connection.Edge>{
        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): Connection.Edge {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: Connection.Edge
        ) {
            writeValue(writer, customScalarAdapters, value)
        }

        /**
         * A name's position in this list is the index that selectName returns for it, so "node"
         * maps to branch 0 below.
         */
        val keys = listOf("node")

        fun readValue(
            reader: ResponseReader,
            customScalarAdapters: ScalarAdapters
        ): Connection.Edge {
            var node: Connection.Node? = null
            while (true) {
                when (reader.selectName(keys)) {
                    // The true argument buffers the node object, which lets TypenameMetaReader
                    // call rewind on it and read the same fields a second time.
                    0 -> node = TypenameMetaReader.obj(true).fromJson(reader, customScalarAdapters)
                    else -> return Connection.Edge(checkNotNull(node))
                }
            }
        }

        fun writeValue(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: Connection.Edge
        ) {
            writer.name("node")
            // Writes through the same buffered object adapter that the read side uses, so both
            // directions stay symmetric.
            TypenameMetaReader.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object PageInfoReader : ResponseAdapter<Connection.PageInfo> {
        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): Connection.PageInfo {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: Connection.PageInfo
        ) {
            writeValue(writer, customScalarAdapters, value)
        }

        /**
         * Index 0 is hasNextPage and index 1 is endCursor, matching the when branches below.
         */
        val keys = listOf("hasNextPage", "endCursor")

        fun readValue(
            reader: ResponseReader,
            customScalarAdapters: ScalarAdapters
        ): Connection.PageInfo {
            var hasNextPage: Boolean? = null
            var endCursor: String? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The cursor is decoded by whatever adapter ScalarAdapters has registered for
                    // CursorScalar.type. The nullable wrapper turns a JSON null into a Kotlin null
                    // instead of passing it on to that adapter.
                    1 -> endCursor = customScalarAdapters.adapterFor<String>(CursorScalar.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // hasNextPage is required and throws if it is absent, but endCursor may
                        // stay null, for example on a last page that has no cursor.
                        return Connection.PageInfo(
                            checkNotNull(hasNextPage),
                            endCursor
                        )
                    }
                }
            }
        }

        fun writeValue(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: Connection.PageInfo
        ) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("endCursor")
            // Must use the same registered cursor adapter as the read side, so a cursor written
            // here reads back unchanged.
            customScalarAdapters.adapterFor<String>(CursorScalar.type).nullable().toJson(writer, customScalarAdapters, value.endCursor)
        }
    }

    object DisplayNameReader : ResponseAdapter<Connection.MetaTag>{
        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): Connection.MetaTag {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: Connection.MetaTag
        ) {
            writeValue(writer, customScalarAdapters, value)
        }

        val keys = listOf("displayName")

        fun readValue(
            reader: ResponseReader,
            customScalarAdapters: ScalarAdapters
        ): Connection.MetaTag {
            var displayName: String? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return Connection.MetaTag(checkNotNull(displayName))
                }
            }
        }

        fun writeValue(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: Connection.MetaTag
        ) {
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        }
    }

    object EdgesPageInfoReader : ResponseAdapter<Connection> {
        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): Connection {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: Connection
        ) {
            writeValue(writer, customScalarAdapters, value)
        }

        val keys = listOf("edges", "pageInfo")

        fun readValue(
            reader: ResponseReader,
            customScalarAdapters: ScalarAdapters
        ): Connection {
            var edges: List<Connection.Edge>? = null
            var pageInfo: Connection.PageInfo? = null
            while (true) {
                when (reader.selectName(keys)) {
                    // Each array element is read as its own object by NodeReader, giving one
                    // Connection.Edge per element in array order.
                    0 -> edges = NodeReader.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> pageInfo = PageInfoReader.obj().fromJson(reader, customScalarAdapters)
                    else -> return Connection(checkNotNull(edges), checkNotNull(pageInfo))
                }
            }
        }

        fun writeValue(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: Connection
        ) {
            writer.name("edges")
            // The list wrapper writes a JSON array, with one object per edge produced by
            // NodeReader.
            NodeReader.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfoReader.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object TypenameMetaReader : ResponseAdapter<Connection.Node>{
        override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): Connection.Node {
            return readValue(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: Connection.Node
        ) {
            writeValue(writer, customScalarAdapters, value)
        }

        val keys = listOf("__typename", "metaTag")

        fun readValue(
            reader: ResponseReader,
            customScalarAdapters: ScalarAdapters
        ): Connection.Node {
            var __typename: String? = null
            var metaTag: Connection.MetaTag? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // metaTag is nullable, so a JSON null or a missing key both leave it null
                    // without failing.
                    1 -> metaTag = DisplayNameReader.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // The fragment's fields are read again from the start of the same object.
                        reader.rewind()
                        // The fragment adapter reads its own fields from the start of the object,
                        // including any that the loop above already consumed.
                        val nodeFragment = NodeFragmentAdapters.FragmentAdapter.fromJson(reader, customScalarAdapters)
                        // Only __typename is checked. metaTag may be null, and nodeFragment is
                        // whatever the fragment adapter returned.
                        return Connection.Node(
                            checkNotNull(__typename),
                            metaTag,
                            nodeFragment
                        )
                    }
                }
            }
        }

        fun writeValue(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: Connection.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("metaTag")
            DisplayNameReader.obj().nullable().toJson(writer, customScalarAdapters, value.metaTag)
            // No name is written first, so the fragment's fields are merged into the same node
            // object instead of being nested under a key.
            NodeFragmentAdapters.FragmentAdapter.toJson(writer, customScalarAdapters, value.nodeFragment)
        }
    }
}
