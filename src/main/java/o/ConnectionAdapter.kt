/*
 * Converts a paginated connection response between JSON and RouteSnapshot objects. Root reads
 * "edges" through Edge, which reads "node" through Node, and reads "pageInfo" through PageInfo;
 * writing follows the same nesting in a fixed field order. Each fromJson loops on selectName over
 * its field list, stores the value for the matched index, and stops at any other index. It then
 * builds the result and uses !! to require the fields it needs. Node reads __typename first, then
 * rewinds so another adapter can parse the same object as a fragment.
 */
package o

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import o.BuiltInAdapters as FieldAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters

object ConnectionAdapter {

    /**
     * Handles one edge, whose only field is "node"; both obj calls that wrap Node pass the true
     * flag, while the obj calls in Root pass none.
     */
    object Edge : FieldAdapter<RouteSnapshot.Edge> {
        @JvmField
        val path: List<String> = listOf("node")

        override fun fromJson(reader: FieldReader, customScalarAdapters: CustomScalarAdapters): RouteSnapshot.Edge {
            var node: RouteSnapshot.Node? = null
            while (true) {
                // Index 0 means the key matched "node"; any other index ends the object.
                if (reader.selectName(this.path) == 0) {
                    node = FieldAdapters.obj(Node, true).fromJson(reader, customScalarAdapters)
                } else {
                    // An edge without a "node" key fails here with a NullPointerException from !!.
                    return RouteSnapshot.Edge(node!!)
                }
            }
        }

        override fun toJson(writer: FieldWriter, customScalarAdapters: CustomScalarAdapters, value: RouteSnapshot.Edge) {
            writer.name("node")
            FieldAdapters.obj(Node, true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : FieldAdapter<RouteSnapshot.Node> {
        @JvmField
        val typenamePath: List<String> = listOf("__typename")

        override fun fromJson(reader: FieldReader, customScalarAdapters: CustomScalarAdapters): RouteSnapshot.Node {
            var str: String? = null
            while (true) {
                // If __typename appears more than once, the last value read wins.
                if (reader.selectName(this.typenamePath) == 0) {
                    str = FieldAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }
            // the fragment adapter reads the whole object again from its start
            reader.rewind()
            // The fragment is parsed from the rewound reader, so it sees every key of the object,
            // __typename included.
            val fragment: `GraphRequest$Attachment` = `GraphRequest$$ExternalSyntheticLambda0`.cancelAll.cancel(reader, customScalarAdapters)
            return RouteSnapshot.Node(str!!, fragment)
        }

        override fun toJson(writer: FieldWriter, customScalarAdapters: CustomScalarAdapters, value: RouteSnapshot.Node) {
            writer.name("__typename")
            FieldAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment's fields are written into the same JSON object, after __typename.
            `GraphRequest$$ExternalSyntheticLambda0`.cancelAll.INotificationSideChannel(writer, customScalarAdapters, value.fragment)
        }
    }

    object Root : FieldAdapter<RouteSnapshot> {
        @JvmField
        val edgesAndPageInfo: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: FieldReader, customScalarAdapters: CustomScalarAdapters): RouteSnapshot {
            var list: List<RouteSnapshot.Edge>? = null
            var pageInfo: RouteSnapshot.PageInfo? = null
            while (true) {
                // Index 0 is "edges", 1 is "pageInfo", and any other value ends the loop.
                val index = reader.selectName(this.edgesAndPageInfo)
                if (index == 0) {
                    list = FieldAdapters.list(FieldAdapters.obj(Edge)).fromJson(reader, customScalarAdapters)
                } else if (index != 1) {
                    break
                } else {
                    pageInfo = FieldAdapters.obj(PageInfo).fromJson(reader, customScalarAdapters)
                }
            }
            // Both "edges" and "pageInfo" must have been present, or !! throws.
            return RouteSnapshot(list!!, pageInfo!!)
        }

        override fun toJson(writer: FieldWriter, customScalarAdapters: CustomScalarAdapters, value: RouteSnapshot) {
            writer.name("edges")
            FieldAdapters.list(FieldAdapters.obj(Edge)).toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            FieldAdapters.obj(PageInfo).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object PageInfo : FieldAdapter<RouteSnapshot.PageInfo> {
        @JvmField
        val pageFields: List<String> = listOf("hasNextPage", "endCursor")

        override fun fromJson(reader: FieldReader, customScalarAdapters: CustomScalarAdapters): RouteSnapshot.PageInfo {
            var bool: Boolean? = null
            var str: String? = null
            while (true) {
                val index = reader.selectName(this.pageFields)
                if (index == 0) {
                    bool = FieldAdapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                } else if (index != 1) {
                    // hasNextPage is required, but endCursor stays null when the key is absent.
                    return RouteSnapshot.PageInfo(bool!!, str)
                } else {
                    // The cursor adapter is looked up by CursorScalar.type and wrapped as
                    // nullable, so a JSON null yields null before the cast to String?.
                    str = FieldAdapters.nullable(customScalarAdapters.values(CursorScalar.type)).fromJson(reader, customScalarAdapters) as String?
                }
            }
        }

        override fun toJson(writer: FieldWriter, customScalarAdapters: CustomScalarAdapters, value: RouteSnapshot.PageInfo) {
            writer.name("hasNextPage")
            FieldAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("endCursor")
            FieldAdapters.nullable(customScalarAdapters.values(CursorScalar.type)).toJson(writer, customScalarAdapters, value.endCursor)
        }
    }
}
