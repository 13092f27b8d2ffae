package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter

/**
 * A gym plan as the GymPlansListInfo fragment of the bookmarked gym plans query selects it; of its
 * fields, the plan's [id] (what its row opens) and [name] (what the bookmarked gym page lists).
 */
class GymPlansListInfo(val id: String, val name: String)

/** Writes GetBookmarkedGymPlansListQuery's variables: the cursor (only when given) and the limit. */
object GetBookmarkedGymPlansListVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBookmarkedGymPlansListQuery) {
        val cursor = value.source
        if (cursor is Optional.Present) {
            writer.name("cursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, cursor.value)
        }
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.slotIndex)
    }
}

/**
 * Reads GetBookmarkedGymPlansListQuery's response: gymBookmarks (its __typename and, for a
 * GymPlanPaginationResponse, its edges, each a cursor and a gym plan, its page info and total
 * count). Fields the query's classes don't hold are skipped. Responses are only read (no cache
 * writes them back).
 */
object GetBookmarkedGymPlansListResponseAdapter {

    object DataAdapter : ResponseAdapter<GetBookmarkedGymPlansListQuery.SourceHolder> {
        override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookmarkedGymPlansListQuery.SourceHolder {
            var bookmarks: GetBookmarkedGymPlansListQuery.Labeled? = null
            readFields(reader) { name ->
                if (name == "gymBookmarks") bookmarks = readObject(reader) { readBookmarks(reader, customScalarAdapters) } else reader.skipValue()
            }
            return GetBookmarkedGymPlansListQuery.SourceHolder(checkNotNull(bookmarks) { "gymBookmarks is missing" })
        }

        override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBookmarkedGymPlansListQuery.SourceHolder) {
            throw UnsupportedOperationException("GetBookmarkedGymPlansList responses are only read")
        }
    }

    private fun readBookmarks(reader: JsonReader, adapters: CustomScalarAdapters): GetBookmarkedGymPlansListQuery.Labeled {
        var typename = ""
        val edges = mutableListOf<GetBookmarkedGymPlansListQuery.Named>()
        var pageInfo: GetBookmarkedGymPlansListQuery.Flags? = null
        var totalCount = 0
        readFields(reader) { name ->
            when (name) {
                "__typename" -> typename = StringAdapter.fromJson(reader, adapters)
                "edges" -> {
                    reader.beginArray()
                    while (reader.hasNext()) edges += readObject(reader) { readEdge(reader, adapters) }
                    reader.endArray()
                }
                "pageInfo" -> pageInfo = readObject(reader) { readPageInfo(reader, adapters) }
                "totalCount" -> totalCount = IntAdapter.fromJson(reader, adapters)
                else -> reader.skipValue()
            }
        }
        val page = pageInfo
        val group = if (typename == "GymPlanPaginationResponse" && page != null) {
            GetBookmarkedGymPlansListQuery.Group(edges, page, totalCount)
        } else {
            null
        }
        return GetBookmarkedGymPlansListQuery.Labeled(typename, group)
    }

    private fun readEdge(reader: JsonReader, adapters: CustomScalarAdapters): GetBookmarkedGymPlansListQuery.Named {
        var cursor = ""
        var plan: GetBookmarkedGymPlansListQuery.Addressed? = null
        readFields(reader) { name ->
            when (name) {
                "cursor" -> cursor = StringAdapter.fromJson(reader, adapters)
                "gymPlan" -> plan = readObject(reader) { readGymPlan(reader, adapters) }
                else -> reader.skipValue()
            }
        }
        return GetBookmarkedGymPlansListQuery.Named(cursor, checkNotNull(plan) { "gymPlan is missing" })
    }

    private fun readGymPlan(reader: JsonReader, adapters: CustomScalarAdapters): GetBookmarkedGymPlansListQuery.Addressed {
        var typename = ""
        var id = ""
        var name = ""
        readFields(reader) { field ->
            when (field) {
                "__typename" -> typename = StringAdapter.fromJson(reader, adapters)
                "id" -> id = StringAdapter.fromJson(reader, adapters)
                "name" -> name = StringAdapter.fromJson(reader, adapters)
                else -> reader.skipValue()
            }
        }
        return GetBookmarkedGymPlansListQuery.Addressed(typename, GymPlansListInfo(id, name))
    }

    private fun readPageInfo(reader: JsonReader, adapters: CustomScalarAdapters): GetBookmarkedGymPlansListQuery.Flags {
        var startCursor: String? = null
        var endCursor: String? = null
        var hasNextPage = false
        var hasPreviousPage = false
        readFields(reader) { name ->
            when (name) {
                "startCursor" -> startCursor = NullableStringAdapter.fromJson(reader, adapters)
                "endCursor" -> endCursor = NullableStringAdapter.fromJson(reader, adapters)
                "hasNextPage" -> hasNextPage = reader.nextBoolean()
                "hasPreviousPage" -> hasPreviousPage = reader.nextBoolean()
                else -> reader.skipValue()
            }
        }
        return GetBookmarkedGymPlansListQuery.Flags(startCursor, endCursor, hasNextPage, hasPreviousPage)
    }

    private inline fun readFields(reader: JsonReader, field: (String) -> Unit) {
        while (reader.hasNext()) field(reader.nextName())
    }

    private inline fun <T> readObject(reader: JsonReader, read: () -> T): T {
        reader.beginObject()
        val value = read()
        reader.endObject()
        return value
    }
}
