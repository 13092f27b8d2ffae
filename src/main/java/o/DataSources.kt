/*
 * Converts a paginated connection between JSON and objects: a list of edges, each holding a typed
 * node, plus page info with a next-page flag and an optional end cursor. Each read method calls
 * reader.selectName with its NAMES list in a loop, stores the field whose index matches, and
 * leaves the loop on any other result. It then builds the object and asserts required fields with
 * !!. ConnectionAdapter hands each edge to NodeAdapter and the page info to PageInfoAdapter;
 * NodeAdapter hands its node to TypedAdapter, which also passes the same JSON object to
 * KeysAdapters.KeysAdapter. The write methods emit names in a fixed order that matches the reads.
 */
package o

object DataSources {

  object NodeAdapter : JsonAdapter<Connection.Node> {
    @JvmField
    val NAMES = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, context: JsonContext): Connection.Node = readNode(reader, context)

    override fun toJson(writer: JsonWriter, context: JsonContext, value: Connection.Node) = writeNode(writer, context, value)

    fun readNode(reader: JsonReader, context: JsonContext): Connection.Node {
      var node: Connection.Typed? = null

      loop@while(true) {
        when(reader.selectName(NAMES)) {
            0 -> node = Adapters.nullable(TypedAdapter, true).fromJson(reader, context) as Connection.Typed
            else -> break@loop
        }
      }
      // If no "node" key was matched, the variable is still null and !! throws, so an edge without
      // a node fails to parse.
      return Connection.Node(node!!)
    }

    fun writeNode(writer: JsonWriter, context: JsonContext, value: Connection.Node) {
      writer.name("node")
      Adapters.nullable(TypedAdapter, true).toJson(writer, context,
          value.node)
    }
  }

  object TypedAdapter : JsonAdapter<Connection.Typed> {
    @JvmField
    val NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, context: JsonContext): Connection.Typed = readTyped(reader, context)

    override fun toJson(writer: JsonWriter, context: JsonContext, value: Connection.Typed) = writeTyped(writer, context, value)

    fun readTyped(reader: JsonReader, context: JsonContext): Connection.Typed {
      var __typename: String? = null
      loop@while(true) {
        when(reader.selectName(NAMES)) {
            // __typename is required, and the cast to String fails on a JSON null.
            0 -> __typename = Adapters.stringAdapter.fromJson(reader, context) as String
            else -> break@loop
        }
      }
      // Go back to the start of the object so the keys adapter reads the same fields again
      reader.rewind()
      // The keys adapter reads its own fields from the rewound object, so its result and
      // __typename both come from one JSON object.
      val typedProj = KeysAdapters.KeysAdapter.fromJson(reader, context)
      return Connection.Typed(__typename!!, typedProj)
    }

    fun writeTyped(writer: JsonWriter, context: JsonContext, value: Connection.Typed) {
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, context, value.__typename)
      // No name is written before this call, so the keys fields go into the same object right
      // after __typename, just as they were read.
      KeysAdapters.KeysAdapter.toJson(writer, context, value.typedProj)
    }
  }

  object PageInfoAdapter : JsonAdapter<Connection.PageInfo> {
    @JvmField
    val NAMES = listOf(
      "hasNextPage", "endCursor"
    )

    override fun fromJson(reader: JsonReader, context: JsonContext): Connection.PageInfo = readPageInfo(reader, context)

    override fun toJson(writer: JsonWriter, context: JsonContext, value: Connection.PageInfo) = writePageInfo(writer, context, value)

    fun readPageInfo(reader: JsonReader, context: JsonContext): Connection.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      loop@while(true) {
        when(reader.selectName(NAMES)) {
            0 -> hasNextPage = Adapters.booleanAdapter.fromJson(reader, context) as Boolean
            // The end cursor's adapter is fetched from the context by EndCursorType.type, so its
            // encoding depends on what the context supplies; the cast lets a null through.
            1 -> endCursor = Adapters.adapterFor(context.adapter(EndCursorType.type)).fromJson(reader, context) as
                String?
            else -> break@loop
        }
      }
      // hasNextPage must be present or !! throws, while a missing endCursor simply stays null.
      return Connection.PageInfo(hasNextPage!!,
          endCursor)
    }

    fun writePageInfo(writer: JsonWriter, context: JsonContext, value: Connection.PageInfo) {
      writer.name("hasNextPage")
      Adapters.booleanAdapter.toJson(writer, context, value.hasNextPage)
      writer.name("endCursor")
      Adapters.adapterFor(context.adapter(EndCursorType.type)).toJson(writer, context, value.endCursor)
    }
  }

  object ConnectionAdapter : JsonAdapter<Connection> {
    @JvmField
    val NAMES = listOf(
      "edges", "pageInfo"
    )

    override fun fromJson(reader: JsonReader, context: JsonContext): Connection = readConnection(reader, context)

    override fun toJson(writer: JsonWriter, context: JsonContext, value: Connection) = writeConnection(writer, context,
        value)

    fun readConnection(reader: JsonReader, context: JsonContext): Connection {
      var edges: List<Connection.Node>? = null
      var pageInfo: Connection.PageInfo? = null
      loop@while(true) {
        when(reader.selectName(NAMES)) {
            0 -> edges = Adapters.list(Adapters.nullable(NodeAdapter, false)).fromJson(reader, context) as
                List<Connection.Node>
            1 -> pageInfo = Adapters.nullable(PageInfoAdapter, false).fromJson(reader, context) as Connection.PageInfo
            else -> break@loop
        }
      }
      // Both edges and pageInfo are required, so a response lacking either throws here instead of
      // yielding a partial Connection.
      return Connection(edges!!, pageInfo!!)
    }

    fun writeConnection(writer: JsonWriter, context: JsonContext, value: Connection) {
      writer.name("edges")
      Adapters.list(Adapters.nullable(NodeAdapter, false)).toJson(writer, context, value.edges)
      writer.name("pageInfo")
      Adapters.nullable(PageInfoAdapter, false).toJson(writer, context, value.pageInfo)
    }
  }
}
