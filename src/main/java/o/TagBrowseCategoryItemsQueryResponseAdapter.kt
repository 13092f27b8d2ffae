package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import graphql.UserTagsQueryResponseAdapter

/**
 * The response adapters of TagBrowseCategoryItemsQuery (`tagBrowseCategory { tags { __typename
 * ...TagListItems } }`), one a selection set, as Apollo generates them: each reads its fields by name
 * and writes them back in the same order; a tag node (__typename with its TagCommonInfo fields) is
 * read by UserTagsQuery's EntryAdapter, the same selection.
 */
object TagBrowseCategoryItemsQueryResponseAdapter {
    object DataAdapter : Adapter<TagBrowseCategoryItemsQuery.Data> {
        private val RESPONSE_NAMES = listOf("tagBrowseCategory")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagBrowseCategoryItemsQuery.Data {
            var category: TagBrowseCategoryItemsQuery.TagBrowseCategory? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> category = TagBrowseCategoryAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagBrowseCategoryItemsQuery.Data(checkNotNull(category) { "tagBrowseCategory was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagBrowseCategoryItemsQuery.Data) {
            writer.name("tagBrowseCategory")
            TagBrowseCategoryAdapter.obj().toJson(writer, customScalarAdapters, value.tagBrowseCategory)
        }
    }

    object TagBrowseCategoryAdapter : Adapter<TagBrowseCategoryItemsQuery.TagBrowseCategory> {
        private val RESPONSE_NAMES = listOf("tags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagBrowseCategoryItemsQuery.TagBrowseCategory {
            var tags: TagBrowseCategoryItemsQuery.Tags? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tags = TagsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagBrowseCategoryItemsQuery.TagBrowseCategory(checkNotNull(tags) { "tags was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagBrowseCategoryItemsQuery.TagBrowseCategory) {
            writer.name("tags")
            TagsAdapter.obj().toJson(writer, customScalarAdapters, value.tags)
        }
    }

    /** __typename beside the TagListItems fields, read in one pass. */
    object TagsAdapter : Adapter<TagBrowseCategoryItemsQuery.Tags> {
        private val RESPONSE_NAMES = listOf("__typename", "edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagBrowseCategoryItemsQuery.Tags {
            var typename: String? = null
            var edges: List<TagListItems.Edge>? = null
            var pageInfo: TagListItems.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> edges = EdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagBrowseCategoryItemsQuery.Tags(
                checkNotNull(typename) { "__typename was not found" },
                TagListItems(checkNotNull(edges) { "edges was not found" }, checkNotNull(pageInfo) { "pageInfo was not found" }),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagBrowseCategoryItemsQuery.Tags) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("edges")
            EdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.tagListItems.edges)
            writer.name("pageInfo")
            PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.tagListItems.pageInfo)
        }
    }

    object EdgeAdapter : Adapter<TagListItems.Edge> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagListItems.Edge {
            var node: graphql.UserTagsQuery.Entry? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> node = UserTagsQueryResponseAdapter.EntryAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagListItems.Edge(checkNotNull(node) { "node was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagListItems.Edge) {
            writer.name("node")
            UserTagsQueryResponseAdapter.EntryAdapter.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object PageInfoAdapter : Adapter<TagListItems.PageInfo> {
        private val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagListItems.PageInfo {
            var hasNextPage: Boolean? = null
            var endCursor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagListItems.PageInfo(checkNotNull(hasNextPage) { "hasNextPage was not found" }, endCursor)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagListItems.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
    }
}

/** Writes TagBrowseCategoryItemsQuery's $categorySlug (the type's slug) and its $cursor, when it is given. */
object TagBrowseCategoryItemsQueryVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagBrowseCategoryItemsQuery) {
        writer.name("categorySlug")
        StringAdapter.toJson(writer, customScalarAdapters, value.categorySlug.name)
        val cursor = value.cursor
        if (cursor is isNewlyReceivedPushStory.accessgetALLcp<*>) {
            writer.name("cursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, cursor.value as String?)
        }
    }
}
