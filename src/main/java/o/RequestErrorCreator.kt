/*
 * Converts the JSON of a paginated gym-bookmarks result into CustomTabMainActivity model objects,
 * and back again, using Apollo's JsonReader and JsonWriter. Each nested object maps one model
 * type: valueOf reads it and cancel writes it. GymBookmarks is the root adapter. Its data passes
 * through TypenameField to EdgesPageInfoTotal, which hands edges to CursorGymPlan and pageInfo to
 * PageInfoFields. CursorGymPlan passes each gym plan through TypenameOnly into
 * GymPlanDetailsAdapter.Details. The CustomScalarAdapters argument is passed unchanged down every
 * call, and it supplies the adapter for the cursor custom scalar.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Groups stateless singleton adapters whose only stored data is each one's fields list, so they
 * can be shared across calls.
 */
public object RequestErrorCreator {
    public object CursorGymPlan : smoothScrollToPosition<CustomTabMainActivity.Edge> {
        /**
         * The order of the names matters: valueOf's when branches treat index 0 as cursor and 1 as
         * gymPlan.
         */
        public val fields: List<String> = listOf("cursor", "gymPlan")

        public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): CustomTabMainActivity.Edge {
            var cursor: String? = null
            var gymPlan: CustomTabMainActivity.GymPlan? = null

            while (true) {
                // Any result other than 0 or 1 ends the loop. If a name appears twice, the later
                // value overwrites the earlier one.
                when (messages.cancel(fields)) {
                    // The String adapter is looked up by CursorType.type in the
                    // CustomScalarAdapters passed in, so the conversion depends on what the caller
                    // registered.
                    0 -> cursor = state.values<String>(CursorType.type).valueOf(messages, state)
                    1 -> gymPlan = shouldMeasureTwice.cancelAll(
                        TypenameOnly, true
                    ).valueOf(messages, state)

                    else -> break
                }
            }

            // Both fields are required. If either was never read, !! throws NullPointerException.
            return CustomTabMainActivity.Edge(cursor!!, gymPlan!!)
        }

        public override fun cancel(response: JsonWriter, state: CustomScalarAdapters, value: CustomTabMainActivity.Edge) {
            response.cancel("cursor")

            state.values<String>(CursorType.type).cancel(response, state, value.cursor)

            response.cancel("gymPlan")

            // The same wrapped TypenameOnly adapter expression is used as on the read side, which
            // keeps the two directions consistent.
            shouldMeasureTwice.cancelAll(
                TypenameOnly, true
            ).cancel(response, state, value.gymPlan)
        }
    }

    public object PageInfoFields : smoothScrollToPosition<CustomTabMainActivity.PageInfo> {
        public val fields: List<String> = listOf(
            "startCursor",
            "endCursor",
            "hasNextPage",
            "hasPreviousPage",
        )

        public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): CustomTabMainActivity.PageInfo {
            var startCursor: String? = null
            var endCursor: String? = null
            var hasNextPage: Boolean? = null
            var hasPreviousPage: Boolean? = null

            while (true) {
                when (messages.cancel(fields)) {
                    // Both cursors go through shouldMeasureTwice.valueOf around the scalar
                    // adapter, and they stay nullable in PageInfo.
                    0 -> startCursor = shouldMeasureTwice.valueOf(state.values<String>(CursorType.type)).valueOf(messages, state)
                    1 -> endCursor = shouldMeasureTwice.valueOf(state.values<String>(CursorType.type)).valueOf(messages, state)
                    2 -> hasNextPage = shouldMeasureTwice.cancel.valueOf(messages, state)
                    3 -> hasPreviousPage = shouldMeasureTwice.cancel.valueOf(messages, state)
                    else -> break
                }
            }

            // Only the booleans are asserted. For example, input with hasNextPage but without
            // hasPreviousPage throws, while input without startCursor yields null.
            return CustomTabMainActivity.PageInfo(startCursor, endCursor, hasNextPage!!, hasPreviousPage!!)
        }

        public override fun cancel(response: JsonWriter, state: CustomScalarAdapters, value: CustomTabMainActivity.PageInfo) {
            response.cancel("startCursor")

            shouldMeasureTwice.valueOf(
                state.values<String>(CursorType.type)
            ).cancel(response, state, value.startCursor)

            response.cancel("endCursor")

            shouldMeasureTwice.valueOf(
                state.values<String>(CursorType.type)
            ).cancel(response, state, value.endCursor)

            response.cancel("hasNextPage")
            shouldMeasureTwice.cancel.cancel(response, state, value.hasNextPage)

            response.cancel("hasPreviousPage")
            shouldMeasureTwice.cancel.cancel(response, state, value.hasPreviousPage)
        }
    }

    public object TypenameField : smoothScrollToPosition<CustomTabMainActivity.Bookmarks> {
        public val fields: List<String> = listOf("__typename")

        public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): CustomTabMainActivity.Bookmarks {
            var typename: String? = null

            // Reading continues only while the index is 0, and the first other result stops it. If
            // __typename repeats, the last value wins.
            while (messages.cancel(fields) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(messages, state)
            }

            // A missing __typename fails here with a named message instead of a bare
            // NullPointerException.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // The pagination fields are only read when the typename matches GymPlanPaginationResponse
            val value: CustomTabMainActivity.PaginationResponse? = if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                    `LinearLayoutManager$SavedState`.cancel("GymPlanPaginationResponse"),
                    state.valueOf().values(),
                    typename,
                    state.valueOf(),
                    null,
                )
            ) {
                // This call on the reader comes before EdgesPageInfoTotal reads from that same
                // reader. The pagination fields therefore come from the same JSON object that held
                // __typename.
                messages.RemoteActionCompatParcelizer()
                EdgesPageInfoTotal.valueOf(messages, state)
            } else {
                // Any other typename yields Bookmarks with a null paginationResponse, and its
                // pagination fields are not read.
                null
            }

            return CustomTabMainActivity.Bookmarks(
                typename,
                value,
            )
        }

        public override fun cancel(response: JsonWriter, state: CustomScalarAdapters, value: CustomTabMainActivity.Bookmarks) {
            response.cancel("__typename")

            shouldMeasureTwice.`access$000`.cancel(response, state, value.typename)

            // No field name precedes the pagination fields, so they are written in the same object
            // directly after __typename. A null paginationResponse writes nothing more.
            value.paginationResponse?.let { data ->
                EdgesPageInfoTotal.cancel(response, state, data)
            }
        }
    }

    public object TypenameOnly : smoothScrollToPosition<CustomTabMainActivity.GymPlan> {
        public val fields: List<String> = listOf("__typename")

        public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): CustomTabMainActivity.GymPlan {
            var typename: String? = null

            while (messages.cancel(fields) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(messages, state)
            }

            // Called before Details.fromJson reads the plan's remaining fields from the same
            // reader.
            messages.RemoteActionCompatParcelizer()

            val details = GymPlanDetailsAdapter.Details.fromJson(messages, state)

            // Unlike TypenameField, a missing __typename fails here through !! with no message.
            return CustomTabMainActivity.GymPlan(
                typename!!,
                details
            )
        }

        public override fun cancel(
            response: JsonWriter,
            state: CustomScalarAdapters,
            value: CustomTabMainActivity.GymPlan
        ) {
            response.cancel("__typename")

            shouldMeasureTwice.`access$000`.cancel(response, state, value.typename)

            // The detail fields follow __typename in the same object, with no enclosing field
            // name.
            GymPlanDetailsAdapter.Details.toJson(response, state, value.details)
        }
    }

    public object EdgesPageInfoTotal : smoothScrollToPosition<CustomTabMainActivity.PaginationResponse> {
        public val fields: List<String> = listOf("edges", "pageInfo", "totalCount")

        public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): CustomTabMainActivity.PaginationResponse {
            var edges: List<CustomTabMainActivity.Edge>? = null
            var pageInfo: CustomTabMainActivity.PageInfo? = null
            var totalCount: Int? = null

            while (true) {
                when (messages.cancel(
                    fields
                )) {
                    // The doubly wrapped CursorGymPlan adapter produces List<Edge>, matching the
                    // declared type of edges.
                    0 -> edges = shouldMeasureTwice.cancelAll(
                        shouldMeasureTwice.cancelAll(
                            CursorGymPlan, false
                        )
                    ).valueOf(messages, state)
                    // pageInfo is read through PageInfoFields wrapped with false, the same
                    // expression the write side uses.
                    1 -> pageInfo = shouldMeasureTwice.cancelAll(PageInfoFields, false).valueOf(
                        messages, state
                    )
                    // shouldMeasureTwice.valueOf yields the Int stored in totalCount.
                    2 -> totalCount = shouldMeasureTwice.valueOf.valueOf(messages, state)
                    else -> break
                }
            }

            // edges, pageInfo and totalCount are all required. If any one is absent, the matching
            // !! throws.
            return CustomTabMainActivity.PaginationResponse(
                edges!!,
                pageInfo!!,
                totalCount!!,
            )
        }

        public override fun cancel(response: JsonWriter, state: CustomScalarAdapters, value: CustomTabMainActivity.PaginationResponse) {
            response.cancel("edges")

            // Written in the fixed order edges, pageInfo, totalCount, whatever order they had when
            // read.
            shouldMeasureTwice.cancelAll(
                shouldMeasureTwice.cancelAll(
                    CursorGymPlan, false
                )
            ).cancel(response, state, value.edges)

            response.cancel("pageInfo")
            shouldMeasureTwice.cancelAll(PageInfoFields, false).cancel(
                response,
                state,
                value.pageInfo
            )

            response.cancel("totalCount")
            // Uses the same Int adapter that valueOf used for totalCount.
            shouldMeasureTwice.valueOf.cancel(response, state, value.totalCount)
        }
    }

    public object GymBookmarks : smoothScrollToPosition<CustomTabMainActivity.Data> {
        public val fields: List<String> = listOf("gymBookmarks")

        public override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): CustomTabMainActivity.Data {
            var gymBookmarks: CustomTabMainActivity.Bookmarks? = null

            while (true) {
                when (messages.cancel(
                    fields
                )) {
                    // TypenameField is wrapped with true here, exactly as at the write call below.
                    0 -> gymBookmarks = shouldMeasureTwice.cancelAll(
                        TypenameField, true
                    ).valueOf(messages, state)
                    else -> break
                }
            }

            // Throws NullPointerException if the input had no gymBookmarks field.
            return CustomTabMainActivity.Data(
                gymBookmarks!!,
            )
        }

        public override fun cancel(response: JsonWriter, state: CustomScalarAdapters, value: CustomTabMainActivity.Data) {
            // Only gymBookmarks is emitted, followed by the bookmarks written through the wrapped
            // TypenameField adapter.
            response.cancel("gymBookmarks")

            shouldMeasureTwice.cancelAll(
                TypenameField, true
            ).cancel(response, state, value.gymBookmarks)
        }
    }
}
