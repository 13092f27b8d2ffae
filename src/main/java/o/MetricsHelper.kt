/*
 * Reads and writes a paged gym plan response, a GraphQL-style object tree, with one adapter object
 * per response model. Each adapter pairs a read method that loops over the keys it knows with a
 * write method that emits those keys in a fixed order. GymPlansAdapter reads the gymPlans field
 * through GymPlansResponseAdapter, which picks the connection part or the error part by
 * __typename. The connection reads its edges through GymPlanEdgeAdapter and GymPlanAdapter, and
 * its paging data through PageInfoAdapter. Every adapter passes the same reader or writer and
 * isBinary value down the tree, and none keeps state between calls apart from its constant names
 * list.
 */
package o

internal object MetricsHelper {

    /**
     * Builds a GymPlansResponse from __typename plus two optional inline parts, connection and
     * error, which share the same JSON object as the type name.
     */
    internal object GymPlansResponseAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResponseModels.GymPlansResponse> {
        /**
         * Only __typename is matched by key here; the inline parts are read from the same object
         * afterwards rather than from named keys.
         */
        internal val names: List<String> = listOf("__typename")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readGymPlansResponse(reader, moshi)

        internal fun readGymPlansResponse(reader: textKeepUpright, moshi: isBinary): ResponseModels.GymPlansResponse {
            var `typename`: String? = null
            var connection: ResponseModels.Connection? = null
            var error: ResponseModels.ErrorResponse? = null
            // Keeps reading while the returned index is 0, so a repeated __typename key overwrites
            // the earlier value and the last one wins.
            while (reader.BuiltInFictitiousFunctionClassFactory(names) == 0) {
                `typename` = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, moshi)
            }

            // A missing __typename is fatal because both type checks below compare against it.
            if (`typename` == null) {
                throw IllegalStateException("__typename was not found".toString())
            }

            // Each inline part is only read when its type condition matches __typename
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("GymPlanPaginationResponse"), moshi.setIconSize().accessgetALLcp(), `typename`, moshi.setIconSize(), null)) {
                // Called before each inline read, in the same way readGymPlan does before its
                // address fragment read.
                reader.printStackTrace()
                connection = ConnectionAdapter.readConnection(reader, moshi)
            }

            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("GymErrorResponse"), moshi.setIconSize().accessgetALLcp(), `typename`, moshi.setIconSize(), null)) {
                reader.printStackTrace()
                error = ErrorAdapter.readError(reader, moshi)
            }


            // A part whose check failed stays null, so a response can carry a connection, an
            // error, or neither.
            return ResponseModels.GymPlansResponse(`typename`, connection, error)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.GymPlansResponse) = writeGymPlansResponse(writer, moshi, value)

        internal fun writeGymPlansResponse(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.GymPlansResponse) {
            // Both inline parts are written straight after __typename with no key of their own, so
            // their fields land flat in the same object.
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, moshi, value.typename)
            value.connection?.let {
                ConnectionAdapter.writeConnection(writer, moshi, it)
            }

            value.error?.let {
                ErrorAdapter.writeError(writer, moshi, it)
            }

        }
    }

    /**
     * The read loop matches keys by their position in names: 0 is edges, 1 is pageInfo and 2 is
     * totalCount.
     */
    internal object ConnectionAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResponseModels.Connection> {
        /**
         * Reordering this list without changing the when branches in readConnection would send
         * values to the wrong fields.
         */
        internal val names: List<String> = listOf("edges", "pageInfo", "totalCount")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readConnection(reader, moshi)

        /**
         * Loops until the reader returns an index outside 0..2, which breaks the loop, and a key
         * that appears twice keeps its later value.
         */
        internal fun readConnection(reader: textKeepUpright, moshi: isBinary): ResponseModels.Connection {
            var edges: List<ResponseModels.GymPlanEdge>? = null
            var pageInfo: ResponseModels.PageInfo? = null
            var totalCount: Int? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
                    // Edges are read as a list, with each element going through GymPlanEdgeAdapter
                    // wrapped by findIgnoreUnknownProperties.
                    0     -> edges = KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(GymPlanEdgeAdapter)).setIconSize(reader, moshi)
                    1     -> pageInfo = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(PageInfoAdapter).ProtoBufTypeBuilder(reader, moshi)
                    2     -> totalCount = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(reader, moshi)
                    else  -> break
                }
            }
            // All three fields are required, so a connection missing any of them makes the !!
            // throw a NullPointerException.
            return ResponseModels.Connection(edges!!, pageInfo!!, totalCount!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.Connection) = writeConnection(writer, moshi, value)

        /**
         * Writes the fields in the same order as names, reusing the same wrapped adapters as the
         * read side so that the two stay symmetric.
         */
        internal fun writeConnection(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.Connection) {
            writer.ProtoBufTypeBuilder("edges")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(GymPlanEdgeAdapter)).accessgetALLcp(writer, moshi, value.edges)
            writer.ProtoBufTypeBuilder("pageInfo")
            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(PageInfoAdapter).accessgetALLcp(writer, moshi, value.pageInfo)
            writer.ProtoBufTypeBuilder("totalCount")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory.accessgetALLcp(writer, moshi, value.totalCount)

        }
    }

    /**
     * Reads one edge, made up of a cursor and a gym plan, where both are required.
     */
    internal object GymPlanEdgeAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResponseModels.GymPlanEdge> {
        internal val names: List<String> = listOf("cursor", "gymPlan")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readEdge(reader, moshi)

        internal fun readEdge(reader: textKeepUpright, moshi: isBinary): ResponseModels.GymPlanEdge {
            var cursor: String? = null
            var gymPlan: ResponseModels.GymPlan? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
                    // The cursor value is decoded by the adapter that moshi returns for
                    // CursorScalar.type, not by the plain string adapter used for __typename.
                    0     -> cursor = moshi.setIconSize<String>(CursorScalar.type).ProtoBufTypeBuilder(reader, moshi)
                    // The same wrapped GymPlanAdapter is used for writing in writeEdge, so the two
                    // directions encode gymPlan the same way.
                    1     -> gymPlan = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(GymPlanAdapter, true).ProtoBufTypeBuilder(reader, moshi)
                    else  -> break
                }
            }
            // An edge without a cursor or a gymPlan fails here with a NullPointerException.
            return ResponseModels.GymPlanEdge(cursor!!, gymPlan!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.GymPlanEdge) = writeEdge(writer, moshi, value)

        internal fun writeEdge(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.GymPlanEdge) {
            writer.ProtoBufTypeBuilder("cursor")
            moshi.setIconSize<String>(CursorScalar.type).accessgetALLcp(writer, moshi, value.cursor)
            writer.ProtoBufTypeBuilder("gymPlan")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(GymPlanAdapter, true).accessgetALLcp(writer, moshi, value.gymPlan)

        }
    }

    /**
     * Reads a gym plan as __typename plus the fields of the address fragment, which live in the
     * same object.
     */
    internal object GymPlanAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResponseModels.GymPlan> {
        internal val names: List<String> = listOf("__typename")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readGymPlan(reader, moshi)

        internal fun readGymPlan(reader: textKeepUpright, moshi: isBinary): ResponseModels.GymPlan {
            var `typename`: String? = null

            // As in readGymPlansResponse, a repeated __typename key keeps the last value.
            while (reader.BuiltInFictitiousFunctionClassFactory(names) == 0) {
                `typename` = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, moshi)
            }
            // The fragment adapter reads the same object again
            reader.printStackTrace()

            // The address is always read, with no type check, unlike the inline parts of
            // GymPlansResponseAdapter.
            val address = AddressFragmentAdapters.AddressAdapter.readAddress(reader, moshi)

            // The !! only runs after the address read, so a missing __typename fails after the
            // fragment has been consumed.
            return ResponseModels.GymPlan(`typename`!!, address)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.GymPlan) = writeGymPlan(writer, moshi, value)

        internal fun writeGymPlan(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.GymPlan) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, moshi, value.`typename`)

            // Fragment fields are written with no key of their own, right after __typename, which
            // mirrors the way they are read.
            AddressFragmentAdapters.AddressAdapter.writeAddress(writer, moshi, value.address)

        }
    }


    /**
     * Indices follow names: 0 is startCursor, 1 is endCursor, 2 is hasNextPage and 3 is
     * hasPreviousPage.
     */
    internal object PageInfoAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResponseModels.PageInfo> {
        internal val names: List<String> = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readPageInfo(reader, moshi)

        /**
         * Both cursors are nullable and both flags are required. For example, an object holding
         * only hasNextPage=false and hasPreviousPage=true gives PageInfo(null, null, false, true).
         */
        internal fun readPageInfo(reader: textKeepUpright, moshi: isBinary): ResponseModels.PageInfo {
            var startCursor: String? = null
            var endCursor: String? = null
            var hasNextPage: Boolean? = null
            var hasPreviousPage: Boolean? = null

            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
                    // The cursor adapter is wrapped by KotshiFeatureModuleJsonAdapter.setIconSize
                    // here, whereas GymPlanEdgeAdapter uses it unwrapped; the result goes into a
                    // nullable field and is not forced with !!.
                    0     -> startCursor = KotshiFeatureModuleJsonAdapter.setIconSize(moshi.setIconSize<String>(CursorScalar.type)).ProtoBufTypeBuilder(reader, moshi)
                    1     -> endCursor = KotshiFeatureModuleJsonAdapter.setIconSize(moshi.setIconSize<String>(CursorScalar.type)).ProtoBufTypeBuilder(reader, moshi)
                    2     -> hasNextPage = KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(reader, moshi)
                    3     -> hasPreviousPage = KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(reader, moshi)
                    else  -> break
                }
            }
            // Only the two flags are forced, so a page with no start or end cursor still reads
            // successfully.
            return ResponseModels.PageInfo(startCursor, endCursor, hasNextPage!!, hasPreviousPage!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.PageInfo) = writePageInfo(writer, moshi, value)

        /**
         * Writes all four keys on every call, including cursors whose value is null, using the
         * same wrapped adapters as the read side.
         */
        internal fun writePageInfo(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.PageInfo) {
            writer.ProtoBufTypeBuilder("startCursor")
            KotshiFeatureModuleJsonAdapter.setIconSize(moshi.setIconSize<String>(CursorScalar.type)).accessgetALLcp(writer, moshi, value.startCursor)
            writer.ProtoBufTypeBuilder("endCursor")
            KotshiFeatureModuleJsonAdapter.setIconSize(moshi.setIconSize<String>(CursorScalar.type)).accessgetALLcp(writer, moshi, value.endCursor)
            writer.ProtoBufTypeBuilder("hasNextPage")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(writer, moshi, value.hasNextPage)
            writer.ProtoBufTypeBuilder("hasPreviousPage")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(writer, moshi, value.hasPreviousPage)

        }
    }

    /**
     * Reads the error part of a GymPlansResponse; both type and message are required.
     */
    internal object ErrorAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResponseModels.ErrorResponse> {
        internal val names: List<String> = listOf("type", "message")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readError(reader, moshi)

        internal fun readError(reader: textKeepUpright, moshi: isBinary): ResponseModels.ErrorResponse {
            var `type`: ErrorType? = null
            var message: String? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(names)) {
                    // The type goes straight to ErrorTypeAdapter's read method rather than through
                    // a wrapping adapter.
                    0     -> `type` = ErrorTypeAdapter.readErrorType(reader, moshi)
                    1     -> message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, moshi)
                    else  -> break
                }
            }
            // An error object without a type or a message throws a NullPointerException here.
            return ResponseModels.ErrorResponse(`type`!!, message!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.ErrorResponse) = writeError(writer, moshi, value)

        internal fun writeError(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.ErrorResponse) {
            writer.ProtoBufTypeBuilder("type")
            ErrorTypeAdapter.writeErrorType(writer, moshi, value.`type`)
            writer.ProtoBufTypeBuilder("message")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, moshi, value.message)

        }
    }


    /**
     * Top-level adapter for the data object, whose only key is gymPlans.
     */
    internal object GymPlansAdapter : DeserializedPackageFragmentImplclassDataFinder1<ResponseModels.GymPlansData> {
        internal val names: List<String> = listOf("gymPlans")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary) = readGymPlans(reader, moshi)

        internal fun readGymPlans(reader: textKeepUpright, moshi: isBinary): ResponseModels.GymPlansData {
            var gymPlans: ResponseModels.GymPlansResponse? = null
            // The loop exits on the first key that does not match gymPlans, and a repeated
            // gymPlans key overwrites the earlier value.
            while (reader.BuiltInFictitiousFunctionClassFactory(names) == 0) {
                gymPlans = KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(GymPlansResponseAdapter, true).ProtoBufTypeBuilder(reader, moshi)
            }
            // An object without gymPlans fails here, since GymPlansData needs a non-null response.
            return ResponseModels.GymPlansData(gymPlans!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.GymPlansData) = writeGymPlans(writer, moshi, value)

        /**
         * Writes the one key and hands its value to the same wrapped GymPlansResponseAdapter that
         * reading uses.
         */
        internal fun writeGymPlans(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: ResponseModels.GymPlansData) {
            writer.ProtoBufTypeBuilder("gymPlans")
            KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(GymPlansResponseAdapter, true).accessgetALLcp(writer, moshi, value.gymPlans)

        }
    }
}
