/*
 * Converts a user activity feed response between the `textKeepUpright` reader, the
 * `KotshiFilterDto_GroupJsonAdapter` writer and the nested `UserActivityFeedQuery` model objects.
 * Each nested object has its own adapter: the `ProtoBufTypeBuilder` override reads and the
 * `accessgetALLcp` override writes, and most of them delegate to `readValue` and `writeValue`.
 * Reading goes top-down: the feed holds a pagination response, which holds an edge connection or
 * an error message. Each edge holds an event and a cursor, and each event holds a fragment read by
 * `ActivityFeedEventFragmentAdapters`. Each reader gathers fields into nullable locals in a loop
 * and then rejects missing required ones with `!!`. Each writer emits a field name before its
 * value, in `NAMES` order.
 */
package o

object ActivityFeedAdapters {

    /**
     * Top-level adapter for the query data. Its one field is handled by
     * `PaginationResponseAdapter`, wrapped through
     * `KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(..., true)` on both
     * the read and the write path, so the two paths stay symmetric.
     */
    object UserActivityFeedAdapter : DeserializedPackageFragmentImplclassDataFinder1<UserActivityFeedQuery.Data> {

        /**
         * Each entry's position in `NAMES` is the index that the `when` branch below handles, so
         * `userActivityFeed` is branch 0; reordering this list without reordering the branches
         * would put values in the wrong variables.
         */
        val NAMES = listOf("userActivityFeed")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.Data {
            var userActivityFeed: UserActivityFeedQuery.UserActivityFeed? = null

            // The loop stores every value that branch 0 returns, and any other result ends it. If
            // the same index comes back twice, the later value overwrites the earlier one.
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> userActivityFeed = KotshiFeatureModuleJsonAdapter
                            .BuiltInFictitiousFunctionClassFactory(PaginationResponseAdapter, true)
                            .ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }

            // If branch 0 never ran, `userActivityFeed` is still null and `!!` throws
            // `NullPointerException` instead of building a `Data` with a missing feed.
            return UserActivityFeedQuery.Data(userActivityFeed!!)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                               value: UserActivityFeedQuery.Data) {
            // The field name is written first, then the value goes out through the same wrapped
            // adapter used for reading.
            writer.ProtoBufTypeBuilder("userActivityFeed")
            KotshiFeatureModuleJsonAdapter
                    .BuiltInFictitiousFunctionClassFactory(PaginationResponseAdapter, true)
                    .accessgetALLcp(writer, context, value.userActivityFeed)
        }
    }

    /**
     * Adapter for the feed object. It carries `__typename` plus two optional fragment objects,
     * which are read from the same reader after the type name.
     */
    object PaginationResponseAdapter : DeserializedPackageFragmentImplclassDataFinder1<UserActivityFeedQuery.UserActivityFeed> {

        /**
         * Only `__typename` is matched by this loop; the fragment fields are consumed later by
         * `ConnectionAdapter` and `MessageAdapter` from the same reader.
         */
        val NAMES = listOf("__typename")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.UserActivityFeed {
            return readValue(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                                value: UserActivityFeedQuery.UserActivityFeed) {
            writeValue(writer, context, value)
        }

        fun readValue(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.UserActivityFeed {
            var __typename: String? = null
            var activityFeed: UserActivityFeedQuery.OnActivityFeedEventPaginationResponse? = null
            var message: UserActivityFeedQuery.OnActivityFeedErrorResponse? = null
            while(true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }

            // This explicit check gives a descriptive `IllegalStateException` where the other
            // adapters would throw a bare `NullPointerException` from `!!`.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each inline fragment is read only when __typename matches its type condition
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("ActivityFeedEventPaginationResponse"), context.setIconSize().accessgetALLcp(), __typename, context.setIconSize(), null))  {
                // `reader.printStackTrace()` is called immediately before each nested `readValue`,
                // here and in `TypenameAdapter`, so a new branch should keep the same pairing.
                reader.printStackTrace()
                // This calls `readValue` directly rather than the override, so the fragment's
                // fields come from the same object that held `__typename`.
                activityFeed = ActivityFeedAdapters.ConnectionAdapter.readValue(reader, context)
            }
            if (BuiltinMethodsWithSpecialGenericSignature.setIconSize(BuiltinMethodsWithSpecialGenericSignature.ProtoBufTypeBuilder("ActivityFeedErrorResponse"), context.setIconSize().accessgetALLcp(), __typename, context.setIconSize(), null))  {
                reader.printStackTrace()
                message = ActivityFeedAdapters.MessageAdapter.readValue(reader, context)
            }

            return UserActivityFeedQuery.UserActivityFeed(
                    __typename,
                    activityFeed,
                    message
            )
        }

        fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                          value: UserActivityFeedQuery.UserActivityFeed) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value.__typename)
            // Fragments are written inline after `__typename` with no field name of their own,
            // mirroring the read. A null fragment is skipped, and if both are non-null both are
            // emitted.
            value.onActivityFeedEventPaginationResponse?.let { ConnectionAdapter.writeValue(writer, context, it) }
            value.onActivityFeedErrorResponse?.let { MessageAdapter.writeValue(writer, context, it) }
        }
    }

    /**
     * Adapter for the success fragment: a list of edges plus page info, both required.
     */
    object ConnectionAdapter : DeserializedPackageFragmentImplclassDataFinder1<UserActivityFeedQuery.OnActivityFeedEventPaginationResponse> {

        val NAMES = listOf("edges", "pageInfo")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.OnActivityFeedEventPaginationResponse {
            return readValue(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                               value: UserActivityFeedQuery.OnActivityFeedEventPaginationResponse) {
            writeValue(writer, context, value)
        }

        fun readValue(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.OnActivityFeedEventPaginationResponse {
            var edges: List<UserActivityFeedQuery.Edge>? = null
            var pageInfo: UserActivityFeedQuery.PageInfo? = null

            while(true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    // The edge adapter is wrapped first by `findIgnoreUnknownProperties(...,
                    // false, 1, null)` and then by `accessgetALLcp`. The result is read through
                    // `setIconSize` and assigned to a `List`, and `writeValue` uses the same
                    // chain.
                    0 -> edges = KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(ActivityFeedAdapters.ActivityFeedEventEdgeAdapter, false, 1, null))
                            .setIconSize(reader, context)
                    1 -> pageInfo = KotshiFeatureModuleJsonAdapter
                            .findIgnoreUnknownProperties(ActivityFeedAdapters.PageInfoAdapter, false, 1, null)
                            .ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }

            // Only null fails here: an empty `edges` list is accepted, but a missing `edges` or
            // `pageInfo` throws `NullPointerException`.
            return UserActivityFeedQuery.OnActivityFeedEventPaginationResponse(
                    edges!!,
                    pageInfo!!
            )
        }

        fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                          value: UserActivityFeedQuery.OnActivityFeedEventPaginationResponse) {
            writer.ProtoBufTypeBuilder("edges")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp(KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(ActivityFeedAdapters.ActivityFeedEventEdgeAdapter, false, 1, null))
                    .accessgetALLcp(writer, context, value.edges)
            writer.ProtoBufTypeBuilder("pageInfo")
            KotshiFeatureModuleJsonAdapter
                    .findIgnoreUnknownProperties(ActivityFeedAdapters.PageInfoAdapter, false, 1, null)
                    .accessgetALLcp(writer, context, value.pageInfo)
        }
    }

    /**
     * Adapter for one edge, which pairs an event with the cursor that marks its position.
     */
    object ActivityFeedEventEdgeAdapter : DeserializedPackageFragmentImplclassDataFinder1<UserActivityFeedQuery.Edge> {

        val NAMES = listOf("activityFeedEvent", "cursor")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.Edge {
            return readValue(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                                value: UserActivityFeedQuery.Edge) {
            writeValue(writer, context, value)
        }

        fun readValue(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.Edge {
            var activityFeedEvent: UserActivityFeedQuery.ActivityFeedEvent? = null
            var cursor: String? = null

            while(true) {
                when(reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    // The event uses the same `BuiltInFictitiousFunctionClassFactory(..., true)`
                    // wrapping as the top-level feed, around `TypenameAdapter`.
                    0 -> activityFeedEvent = KotshiFeatureModuleJsonAdapter
                            .BuiltInFictitiousFunctionClassFactory(ActivityFeedAdapters.TypenameAdapter, true).ProtoBufTypeBuilder(reader, context)
                    // The cursor adapter comes from `context` for `Cursor.type` and its result is
                    // untyped, hence the cast. `as String?` lets null through but throws
                    // `ClassCastException` on a non-String value, and the `!!` below then rejects
                    // null.
                    1 -> cursor = context.setIconSize(Cursor.type).ProtoBufTypeBuilder(reader, context) as String?
                    else -> break
                }
            }

            return UserActivityFeedQuery.Edge(
                    activityFeedEvent!!,
                    cursor!!
            )
        }

        fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                          value: UserActivityFeedQuery.Edge) {
            writer.ProtoBufTypeBuilder("activityFeedEvent")
            KotshiFeatureModuleJsonAdapter
                    .BuiltInFictitiousFunctionClassFactory(ActivityFeedAdapters.TypenameAdapter, true)
                    .accessgetALLcp(writer, context, value.activityFeedEvent)
            writer.ProtoBufTypeBuilder("cursor")
            // Written with the same `context.setIconSize(Cursor.type)` adapter used for reading,
            // with no extra wrapping.
            context.setIconSize(Cursor.type).accessgetALLcp(writer, context, value.cursor)
        }
    }

    /**
     * Adapter for page info: two nullable cursors and two required booleans.
     */
    object PageInfoAdapter : DeserializedPackageFragmentImplclassDataFinder1<UserActivityFeedQuery.PageInfo> {

        val NAMES = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.PageInfo {
            return readValue(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                                value: UserActivityFeedQuery.PageInfo) {
            writeValue(writer, context, value)
        }

        fun readValue(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.PageInfo {
            var endCursor: String? = null
            var hasNextPage: Boolean? = null
            var hasPreviousPage: Boolean? = null
            var startCursor: String? = null

            while(true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    // Unlike the edge cursor, both cursors here pass the `Cursor.type` adapter
                    // through `KotshiFeatureModuleJsonAdapter.setIconSize`, and their results stay
                    // nullable through the cast.
                    0 -> endCursor = KotshiFeatureModuleJsonAdapter.setIconSize(context.setIconSize(Cursor.type)).ProtoBufTypeBuilder(reader, context) as String?
                    1 -> hasNextPage = KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(reader, context)
                    2 -> hasPreviousPage = KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(reader, context)
                    3 -> startCursor = KotshiFeatureModuleJsonAdapter.setIconSize(context.setIconSize(Cursor.type)).ProtoBufTypeBuilder(reader, context) as String?
                    else -> break
                }
            }

            // Only the booleans are mandatory. For example, `hasNextPage=false`,
            // `hasPreviousPage=false` and no cursors builds a `PageInfo` with both cursors null,
            // while a missing `hasPreviousPage` throws `NullPointerException`.
            return UserActivityFeedQuery.PageInfo(
                    endCursor,
                    hasNextPage!!,
                    hasPreviousPage!!,
                    startCursor
            )
        }

        fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                          value: UserActivityFeedQuery.PageInfo) {
            // All four names are written in `NAMES` order even when a cursor is null; the null
            // value goes to the wrapped cursor adapter.
            writer.ProtoBufTypeBuilder("endCursor")
            KotshiFeatureModuleJsonAdapter.setIconSize(context.setIconSize(Cursor.type))
                    .accessgetALLcp(writer, context, value.endCursor)
            writer.ProtoBufTypeBuilder("hasNextPage")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(writer, context, value.hasNextPage)
            writer.ProtoBufTypeBuilder("hasPreviousPage")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(writer, context, value.hasPreviousPage)
            writer.ProtoBufTypeBuilder("startCursor")
            KotshiFeatureModuleJsonAdapter.setIconSize(context.setIconSize(Cursor.type))
                    .accessgetALLcp(writer, context, value.startCursor)
        }

    }

    /**
     * Adapter for the error fragment, whose single field is the message text.
     */
    object MessageAdapter : DeserializedPackageFragmentImplclassDataFinder1<UserActivityFeedQuery.OnActivityFeedErrorResponse> {

        val NAMES = listOf("message")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.OnActivityFeedErrorResponse {
            return readValue(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary, value: UserActivityFeedQuery.OnActivityFeedErrorResponse) {
            writeValue(writer, context, value)
        }

        fun readValue(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.OnActivityFeedErrorResponse {
            var message: String? = null
            while(true) {
                when(reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> message = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }

            // A missing message throws `NullPointerException`, so an error fragment cannot be
            // built without text.
            return UserActivityFeedQuery.OnActivityFeedErrorResponse(message!!)
        }

        fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                          value: UserActivityFeedQuery.OnActivityFeedErrorResponse) {
            writer.ProtoBufTypeBuilder("message")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value.message)
        }
    }

    /**
     * Adapter for one feed event: its type name followed by the fields read by
     * `ActivityFeedEventFragmentAdapters`.
     */
    object TypenameAdapter : DeserializedPackageFragmentImplclassDataFinder1<UserActivityFeedQuery.ActivityFeedEvent> {

        val NAMES = listOf("__typename")

        override fun ProtoBufTypeBuilder(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.ActivityFeedEvent {
            return readValue(reader, context)
        }

        override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                                value: UserActivityFeedQuery.ActivityFeedEvent) {
            return writeValue(writer, context, value)
        }

        fun readValue(reader: textKeepUpright, context: isBinary): UserActivityFeedQuery.ActivityFeedEvent {
            var __typename: String? = null
            while (true) {
                when (reader.BuiltInFictitiousFunctionClassFactory(NAMES)) {
                    0 -> __typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(reader, context)
                    else -> break
                }
            }

            // Unlike `PaginationResponseAdapter`, this applies no type condition: the fragment is
            // read for every event whatever `__typename` holds.
            reader.printStackTrace()
            val activityFeedEventFragment = ActivityFeedEventFragmentAdapters.ActivityFeedEventFragmentAdapter.readValue(reader, context)
            // A missing `__typename` throws a bare `NullPointerException` from `!!`, not the
            // descriptive error that `PaginationResponseAdapter` gives.
            return UserActivityFeedQuery.ActivityFeedEvent(
                    __typename!!,
                    activityFeedEventFragment
            )
        }

        fun writeValue(writer: KotshiFilterDto_GroupJsonAdapter, context: isBinary,
                          value: UserActivityFeedQuery.ActivityFeedEvent) {
            writer.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, context, value.__typename)
            // The fragment's fields are written inline after `__typename` with no field name of
            // their own, matching how `readValue` takes them from the same object.
            ActivityFeedEventFragmentAdapters.ActivityFeedEventFragmentAdapter.writeValue(writer, context, value.activityFeedEventFragment)
        }
    }

}
