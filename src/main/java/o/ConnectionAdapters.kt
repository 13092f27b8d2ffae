/*
 * Converts a paginated connection (a list of edges plus page info) between JSON and Connection
 * objects by nesting four adapters. ConnectionAdapter reads edges through a list of NodeAdapter
 * and reads pageInfo through PageInfoAdapter. NodeAdapter reads its "node" field through
 * TypenameAdapter, which reads __typename and then passes the same reader to CadenceAdapters for
 * the fields after it. Every reader loops over field indices until an unknown one appears, then
 * checks that the required fields were seen, while every writer emits its fields in one fixed
 * order.
 */
package o

object ConnectionAdapters {
  object ConnectionAdapter : JsonFieldAdapter<Connection> {
    @JvmField
    val names: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: textKeepUpright, moshi: isBinary): Connection {
      return readConnection(reader, moshi)
    }

    override fun toJson(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Connection) {
      writeConnection(writer, moshi, value)
    }

    fun readConnection(reader: textKeepUpright, moshi: isBinary): Connection {
      var edges: List<Connection.Node>? = null
      var pageInfo: Connection.PageInfo? = null
      while (true) {
        // The call returns an index into names: 0 selects edges, 1 selects pageInfo, and any other
        // value ends the loop. Fields may therefore arrive in either order, and a repeated field
        // overwrites the earlier value.
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          0 -> edges = AdapterLookup.listOf(AdapterLookup.adapter(NodeAdapter)).fromJson(reader,
              moshi)
          1 -> pageInfo = AdapterLookup.adapter(PageInfoAdapter).fromJson(reader, moshi)
          else -> break
        }
      }
      // Both fields are required. If either never appeared, !! throws a NullPointerException
      // instead of building a partial Connection.
      return Connection(edges!!, pageInfo!!)
    }

    fun writeConnection(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Connection) {
      // Edges are always written before pageInfo, each value directly after its field name,
      // whatever order the input had.
      writer.ProtoBufTypeBuilder("edges")
      AdapterLookup.listOf(AdapterLookup.adapter(NodeAdapter)).toJson(writer, moshi,
          value.edges())
      writer.ProtoBufTypeBuilder("pageInfo")
      AdapterLookup.adapter(PageInfoAdapter).toJson(writer, moshi, value.pageInfo())
    }
  }

  object NodeAdapter : JsonFieldAdapter<Connection.Node> {
    @JvmField
    val names: List<String> = listOf("node")

    override fun fromJson(reader: textKeepUpright, moshi: isBinary): Connection.Node {
      return readNode(reader, moshi)
    }

    override fun toJson(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Connection.Node) {
      writeNode(writer, moshi, value)
    }

    fun readNode(reader: textKeepUpright, moshi: isBinary): Connection.Node {
      var builder: Connection.Builder? = null
      while (true) {
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          0 -> builder = AdapterLookup.adapter(TypenameAdapter, true).fromJson(reader, moshi)
          else -> break
        }
      }
      // node is required, so a missing node throws here.
      return Connection.Node(builder!!)
    }

    fun writeNode(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Connection.Node) {
      writer.ProtoBufTypeBuilder("node")
      AdapterLookup.adapter(TypenameAdapter, true).toJson(writer, moshi, value.builder())
    }
  }

  object TypenameAdapter : JsonFieldAdapter<Connection.Builder> {
    @JvmField
    val names: List<String> = listOf("__typename")

    override fun fromJson(reader: textKeepUpright, moshi: isBinary): Connection.Builder {
      return readBuilder(reader, moshi)
    }

    override fun toJson(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Connection.Builder) {
      writeBuilder(writer, moshi, value)
    }

    fun readBuilder(reader: textKeepUpright, moshi: isBinary): Connection.Builder {
      var typename: String? = null
      while (true) {
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          0 -> typename = AdapterLookup.StringAdapter.fromJson(reader, moshi)
          else -> break
        }
      }
      // Once the __typename loop exits, the cadence is parsed from the same reader, so it consumes
      // the fields that follow. A typename that was never seen still throws on the next line.
      reader.printStackTrace()
      val cadence = CadenceAdapters.CadenceAdapter.fromJson(reader, moshi)
      return Connection.Builder(typename!!, cadence)
    }

    fun writeBuilder(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary,
        value: Connection.Builder) {
      writer.ProtoBufTypeBuilder("__typename")
      AdapterLookup.StringAdapter.toJson(writer, moshi, value.typename())
      // The cadence is written without a field name of its own, which mirrors readBuilder parsing
      // it straight from the reader after __typename.
      CadenceAdapters.CadenceAdapter.toJson(writer, moshi, value.cadence())
    }
  }

  object PageInfoAdapter : JsonFieldAdapter<Connection.PageInfo> {
    @JvmField
    val names: List<String> = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: textKeepUpright, moshi: isBinary): Connection.PageInfo {
      return readPageInfo(reader, moshi)
    }

    override fun toJson(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Connection.PageInfo) {
      writePageInfo(writer, moshi, value)
    }

    fun readPageInfo(reader: textKeepUpright, moshi: isBinary): Connection.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      loop@ while (true) {
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          // hasNextPage is required and is unwrapped with !! below.
          0 -> hasNextPage = AdapterLookup.BooleanAdapter.fromJson(reader, moshi)
          // endCursor may be null, so it is read through a nullable adapter and passed to PageInfo
          // unchanged. A missing endCursor simply stays null.
          1 -> endCursor = AdapterLookup.nullable(
              moshi.setIconSize<String>(StringTypeTokens.Text.type())).fromJson(reader, moshi)
          else -> break@loop
        }
      }
      return Connection.PageInfo(hasNextPage!!, endCursor)
    }

    fun writePageInfo(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: Connection.PageInfo) {
      writer.ProtoBufTypeBuilder("hasNextPage")
      AdapterLookup.BooleanAdapter.toJson(writer, moshi, value.hasNextPage())
      writer.ProtoBufTypeBuilder("endCursor")
      // The same nullable adapter writes endCursor, so a null cursor is emitted after its name and
      // not skipped.
      AdapterLookup.nullable(moshi.setIconSize<String>(StringTypeTokens.Text.type())).toJson(writer,
          moshi, value.endCursor())
    }
  }
}
