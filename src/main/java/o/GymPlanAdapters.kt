/*
 * Converts a gym bookmarks response between the reader/writer streams and the GymPlanModels types,
 * with one nested adapter object per model type. Data goes down a chain: BookmarksAdapter reads
 * gymBookmarks into a PlanNode. When its typename check passes, that node reads a Connection,
 * which holds a list of Edge, a PageInfo and a totalCount. Each Edge holds a cursor and a
 * TypedAddress wrapping an Address. Every read method keeps the last value seen for each field,
 * builds the model only after its loop ends, and throws when a required field is absent. Every
 * write method emits each name before its value, in the same order as its names list.
 */
package o

public object GymPlanAdapters {
  /**
   * Handles a TypedAddress, which is a __typename field followed directly by the fields of an
   * Address that has no field name of its own.
   */
  public object TypedAddressAdapter : FieldAdapter<GymPlanModels.TypedAddress> {
    /**
     * A position in this list is the index the read loop matches, so index 0 here means
     * __typename.
     */
    public val names: List<String> = listOf("__typename")

    public override fun readValue(reader: textKeepUpright, moshi: isBinary): GymPlanModels.TypedAddress =
        readTypedAddress(reader, moshi)

    public override fun writeValue(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.TypedAddress,
    ): Unit = writeTypedAddress(writer, moshi, value)

    public fun readTypedAddress(reader: textKeepUpright, moshi: isBinary): GymPlanModels.TypedAddress {
      var typename: String? = null
      while (true) {
        // The call's result is used as an index into names, and any result without a branch ends
        // the loop. A name that appears twice is read twice, and the later value wins.
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          0 -> typename = GeneratedAdapters.stringAdapter.readValue(reader, moshi)
          else -> break
        }
      }

      reader.printStackTrace()
      // The address is read from the same reader after the loop rather than from a named field.
      // Its fields therefore sit at the same level as __typename.
      val address: Address = AddressAdapters.AddressAdapter.readAddress(reader, moshi)

      // typename!! throws NullPointerException when the input had no __typename.
      return GymPlanModels.TypedAddress(
        typename = typename!!,
        address = address,
      )
    }

    public fun writeTypedAddress(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.TypedAddress,
    ) {
      // No name is written before the address, which mirrors readTypedAddress taking it from the
      // same level as __typename.
      writer.ProtoBufTypeBuilder("__typename")
      GeneratedAdapters.stringAdapter.writeValue(writer, moshi, `value`.typename)
      AddressAdapters.AddressAdapter.writeAddress(writer, moshi, `value`.address)
    }
  }

  /**
   * Handles an Edge, which pairs a cursor string with its gymPlan TypedAddress.
   */
  public object EdgeAdapter : FieldAdapter<GymPlanModels.Edge> {
    public val names: List<String> = listOf("cursor", "gymPlan")

    public override fun readValue(reader: textKeepUpright, moshi: isBinary): GymPlanModels.Edge =
        readEdge(reader, moshi)

    public override fun writeValue(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.Edge,
    ): Unit = writeEdge(writer, moshi, value)

    public fun readEdge(reader: textKeepUpright, moshi: isBinary): GymPlanModels.Edge {
      var cursor: String? = null
      var gymPlan: GymPlanModels.TypedAddress? = null
      while (true) {
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          // The cursor goes through the adapter that moshi.setIconSize gives for the string type,
          // not through stringAdapter; writeEdge uses the same one.
          0 -> cursor = moshi.setIconSize<String>(JsonTypes.stringType()).readValue(reader, moshi)
          // TypedAddressAdapter is wrapped by adapterOf with true, the same wrapping writeEdge
          // uses.
          1 -> gymPlan =
              GeneratedAdapters.adapterOf(TypedAddressAdapter, true).readValue(reader, moshi)
          else -> break
        }
      }

      // Both fields are required, so an edge missing either cursor or gymPlan throws
      // NullPointerException here.
      return GymPlanModels.Edge(
        cursor = cursor!!,
        gymPlan = gymPlan!!,
      )
    }

    public fun writeEdge(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.Edge,
    ) {
      writer.ProtoBufTypeBuilder("cursor")
      moshi.setIconSize<String>(JsonTypes.stringType()).writeValue(writer, moshi, value.cursor)
      writer.ProtoBufTypeBuilder("gymPlan")
      GeneratedAdapters.adapterOf(TypedAddressAdapter, true).writeValue(writer, moshi,
          value.gymPlan)
    }
  }

  /**
   * Handles a PlanNode, whose __typename decides whether a Connection is read from the same level.
   */
  public object PlanNodeAdapter : FieldAdapter<GymPlanModels.PlanNode> {
    public val names: List<String> = listOf("__typename")

    public override fun readValue(reader: textKeepUpright, moshi: isBinary): GymPlanModels.PlanNode =
        readPlanNode(reader, moshi)

    public override fun writeValue(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.PlanNode,
    ): Unit = writePlanNode(writer, moshi, value)

    public fun readPlanNode(reader: textKeepUpright, moshi: isBinary): GymPlanModels.PlanNode {
      var typename: String? = null
      while (true) {
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          0 -> typename = GeneratedAdapters.stringAdapter.readValue(reader, moshi)
          else -> break
        }
      }

      // Unlike the other readers, a missing __typename here fails with IllegalStateException and
      // this message, not NullPointerException.
      checkNotNull(typename) {
        "__typename was not found"
      }
      // The two negations cancel, so the connection is read only when setIconSize returns true for
      // the name GymPlanPaginationResponse and the read typename. Example: when that check is
      // false, readConnection is never called and the result is PlanNode(typename, null).
      val connection: GymPlanModels.Connection? =
          if (!(!BuiltinMethodsWithSpecialGenericSignature.setIconSize(BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("GymPlanPaginationResponse"),
          moshi.setIconSize().accessgetALLcp(), typename, moshi.setIconSize(), null))) {
        // As with the address in TypedAddress, the connection's fields come from the same reader
        // with no field name keyed to them.
        reader.printStackTrace()
        ConnectionAdapter.readConnection(reader, moshi)
      } else {
        null
      }
      return GymPlanModels.PlanNode(
        typename = typename,
        connection = connection,
      )
    }

    public fun writePlanNode(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.PlanNode,
    ) {
      writer.ProtoBufTypeBuilder("__typename")
      GeneratedAdapters.stringAdapter.writeValue(writer, moshi, value.typename)
      // A null connection writes only __typename, matching the read side, where a failed typename
      // check leaves it null.
      if (value.connection != null)
      ConnectionAdapter.writeConnection(writer, moshi, value.connection)
    }
  }

  /**
   * Handles a page of edges together with its paging details and a total count.
   */
  public object ConnectionAdapter : FieldAdapter<GymPlanModels.Connection> {
    public val names: List<String> = listOf(
      "edges",
      "pageInfo",
      "totalCount",
    )

    public override fun readValue(reader: textKeepUpright, moshi: isBinary): GymPlanModels.Connection =
        readConnection(reader, moshi)

    public override fun writeValue(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.Connection,
    ): Unit = writeConnection(writer, moshi, value)

    public fun readConnection(reader: textKeepUpright, moshi: isBinary): GymPlanModels.Connection {
      var edges: List<GymPlanModels.Edge>? = null
      var pageInfo: GymPlanModels.PageInfo? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          // Each element of edges is read by EdgeAdapter wrapped with false, and the list adapter
          // is called through setIconSize here rather than readValue.
          0 -> edges = GeneratedAdapters.listAdapter(GeneratedAdapters.adapterOf(EdgeAdapter, false)).setIconSize(reader, moshi)
          1 -> pageInfo = GeneratedAdapters.adapterOf(PageInfoAdapter, false).readValue(reader, moshi)
          2 -> totalCount = GeneratedAdapters.intAdapter.readValue(reader, moshi)
          else -> break
        }
      }

      // All three fields are required. Example: a connection with edges and pageInfo but no
      // totalCount throws NullPointerException at totalCount!!.
      return GymPlanModels.Connection(
        edges = edges!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!,
      )
    }

    public fun writeConnection(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.Connection,
    ) {
      // The write order of edges, pageInfo and totalCount follows the names list, and each name
      // precedes its value.
      writer.ProtoBufTypeBuilder("edges")
      GeneratedAdapters.listAdapter(GeneratedAdapters.adapterOf(EdgeAdapter,
          false)).writeValue(writer, moshi, value.edges)
      writer.ProtoBufTypeBuilder("pageInfo")
      GeneratedAdapters.adapterOf(PageInfoAdapter, false).writeValue(writer, moshi, value.pageInfo)
      writer.ProtoBufTypeBuilder("totalCount")
      GeneratedAdapters.intAdapter.writeValue(writer, moshi, value.totalCount)
    }
  }

  /**
   * Handles paging details: two optional cursor strings and two required flags.
   */
  public object PageInfoAdapter : FieldAdapter<GymPlanModels.PageInfo> {
    public val names: List<String> = listOf(
      "startCursor",
      "endCursor",
      "hasNextPage",
      "hasPreviousPage",
    )

    public override fun readValue(reader: textKeepUpright, moshi: isBinary): GymPlanModels.PageInfo =
        readPageInfo(reader, moshi)

    public override fun writeValue(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.PageInfo,
    ): Unit = writePageInfo(writer, moshi, value)

    public fun readPageInfo(reader: textKeepUpright, moshi: isBinary): GymPlanModels.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          // The cursors go through adapterFor around the string adapter. Only these fields are
          // allowed to stay null after the loop.
          0 -> startCursor =
              GeneratedAdapters.adapterFor(moshi.setIconSize<String>(JsonTypes.stringType())).readValue(reader, moshi)
          1 -> endCursor =
              GeneratedAdapters.adapterFor(moshi.setIconSize<String>(JsonTypes.stringType())).readValue(reader, moshi)
          2 -> hasNextPage = GeneratedAdapters.booleanAdapter.readValue(reader, moshi)
          3 -> hasPreviousPage = GeneratedAdapters.booleanAdapter.readValue(reader, moshi)
          else -> break
        }
      }

      // If startCursor and endCursor are never seen they stay null, but a missing hasNextPage or
      // hasPreviousPage throws NullPointerException.
      return GymPlanModels.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!,
      )
    }

    public fun writePageInfo(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.PageInfo,
    ) {
      // Both cursors are written under their names even when null, through the same adapterFor
      // wrapper that is used for reading.
      writer.ProtoBufTypeBuilder("startCursor")
      GeneratedAdapters.adapterFor(moshi.setIconSize<String>(JsonTypes.stringType())).writeValue(writer, moshi,
          value.startCursor)
      writer.ProtoBufTypeBuilder("endCursor")
      GeneratedAdapters.adapterFor(moshi.setIconSize<String>(JsonTypes.stringType())).writeValue(writer, moshi,
          value.endCursor)
      writer.ProtoBufTypeBuilder("hasNextPage")
      GeneratedAdapters.booleanAdapter.writeValue(writer, moshi, value.hasNextPage)
      writer.ProtoBufTypeBuilder("hasPreviousPage")
      GeneratedAdapters.booleanAdapter.writeValue(writer, moshi, value.hasPreviousPage)
    }
  }

  /**
   * Top of the chain: the single gymBookmarks field holds the PlanNode.
   */
  public object BookmarksAdapter : FieldAdapter<GymPlanModels.Bookmarks> {
    public val names: List<String> = listOf("gymBookmarks")

    public override fun readValue(reader: textKeepUpright, moshi: isBinary): GymPlanModels.Bookmarks =
        readBookmarks(reader, moshi)

    public override fun writeValue(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.Bookmarks,
    ): Unit = writeBookmarks(writer, moshi, value)

    public fun readBookmarks(reader: textKeepUpright, moshi: isBinary): GymPlanModels.Bookmarks {
      var node: GymPlanModels.PlanNode? = null
      while (true) {
        when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
          // PlanNodeAdapter is wrapped by adapterOf with true, the same wrapping writeBookmarks
          // uses.
          0 -> node = GeneratedAdapters.adapterOf(PlanNodeAdapter, true).readValue(reader, moshi)
          else -> break
        }
      }

      // A response without gymBookmarks throws NullPointerException here.
      return GymPlanModels.Bookmarks(
        node = node!!,
      )
    }

    public fun writeBookmarks(
      writer: KotshiFilterDto_GroupJsonAdapter,
      moshi: isBinary,
      `value`: GymPlanModels.Bookmarks,
    ) {
      writer.ProtoBufTypeBuilder("gymBookmarks")
      GeneratedAdapters.adapterOf(PlanNodeAdapter, true).writeValue(writer, moshi, value.node)
    }
  }
}
