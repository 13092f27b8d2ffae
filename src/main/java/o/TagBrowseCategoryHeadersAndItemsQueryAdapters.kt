package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import shared.ExploreTagsType
import o.TagBrowseCategoryHeadersAndItemsQuery as HeadersQuery

/**
 * The response adapters of TagBrowseCategoryHeadersAndItemsQuery (`featured`, `friends`, `popular`,
 * `trending`: `__typename ...TagBrowseCategoryItem`; `selected { tags { __typename ...TagListItems }
 * }`), one a selection set, as Apollo generates them: each reads its fields by name and writes them
 * back in the same order; a category's __typename and its fragment's fields stand in one JSON object
 * and are read in one pass.
 */
object TagBrowseCategoryHeadersAndItemsQuery_ResponseAdapter {
    object Data : Adapter<HeadersQuery.Data> {
        private val RESPONSE_NAMES = listOf("featured", "friends", "popular", "trending", "selected")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeadersQuery.Data {
            var featured: Category? = null
            var friends: Category? = null
            var popular: Category? = null
            var trending: Category? = null
            var selected: HeadersQuery.Selected? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> featured = CategoryAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> friends = CategoryAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> popular = CategoryAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> trending = CategoryAdapter.obj().fromJson(reader, customScalarAdapters)
                    4 -> selected = SelectedAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            checkNotNull(featured) { "featured was not found" }
            checkNotNull(friends) { "friends was not found" }
            checkNotNull(popular) { "popular was not found" }
            checkNotNull(trending) { "trending was not found" }
            return HeadersQuery.Data(
                HeadersQuery.Featured(featured.typename, featured.item),
                HeadersQuery.Friends(friends.typename, friends.item),
                HeadersQuery.Popular(popular.typename, popular.item),
                HeadersQuery.Trending(trending.typename, trending.item),
                checkNotNull(selected) { "selected was not found" },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeadersQuery.Data) {
            writer.name("featured")
            CategoryAdapter.obj().toJson(writer, customScalarAdapters, Category(value.featured.__typename, value.featured.tagBrowseCategoryItem))
            writer.name("friends")
            CategoryAdapter.obj().toJson(writer, customScalarAdapters, Category(value.friends.__typename, value.friends.tagBrowseCategoryItem))
            writer.name("popular")
            CategoryAdapter.obj().toJson(writer, customScalarAdapters, Category(value.popular.__typename, value.popular.tagBrowseCategoryItem))
            writer.name("trending")
            CategoryAdapter.obj().toJson(writer, customScalarAdapters, Category(value.trending.__typename, value.trending.tagBrowseCategoryItem))
            writer.name("selected")
            SelectedAdapter.obj().toJson(writer, customScalarAdapters, value.selected)
        }
    }

    /** One aliased category: its __typename and the TagBrowseCategoryItem fields. */
    class Category(val typename: String, val item: TagBrowseCategoryItem)

    object CategoryAdapter : Adapter<Category> {
        private val RESPONSE_NAMES = listOf("__typename", "slug", "displayName", "assets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
            var typename: String? = null
            var slug: String? = null
            var displayName: String? = null
            var assets: TagBrowseCategoryItem.Assets? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> assets = AssetsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Category(
                checkNotNull(typename) { "__typename was not found" },
                TagBrowseCategoryItem(
                    ExploreTagsType.valueOf(checkNotNull(slug) { "slug was not found" }),
                    checkNotNull(displayName) { "displayName was not found" },
                    checkNotNull(assets) { "assets was not found" },
                ),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.item.slug.name)
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.item.displayName)
            writer.name("assets")
            AssetsAdapter.obj().toJson(writer, customScalarAdapters, value.item.assets)
        }
    }

    object AssetsAdapter : Adapter<TagBrowseCategoryItem.Assets> {
        private val RESPONSE_NAMES = listOf("icon")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagBrowseCategoryItem.Assets {
            var icon: TagBrowseCategoryItem.Icon? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> icon = IconAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagBrowseCategoryItem.Assets(checkNotNull(icon) { "icon was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagBrowseCategoryItem.Assets) {
            writer.name("icon")
            IconAdapter.obj().toJson(writer, customScalarAdapters, value.icon)
        }
    }

    object IconAdapter : Adapter<TagBrowseCategoryItem.Icon> {
        private val RESPONSE_NAMES = listOf("location")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagBrowseCategoryItem.Icon {
            var location: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> location = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagBrowseCategoryItem.Icon(checkNotNull(location) { "location was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagBrowseCategoryItem.Icon) {
            writer.name("location")
            StringAdapter.toJson(writer, customScalarAdapters, value.location)
        }
    }

    object SelectedAdapter : Adapter<HeadersQuery.Selected> {
        private val RESPONSE_NAMES = listOf("tags")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeadersQuery.Selected {
            var tags: HeadersQuery.Tags? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> tags = TagsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HeadersQuery.Selected(checkNotNull(tags) { "tags was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeadersQuery.Selected) {
            writer.name("tags")
            TagsAdapter.obj().toJson(writer, customScalarAdapters, value.tags)
        }
    }

    /** __typename beside the TagListItems fields, read in one pass (the explore items query's edges and page info). */
    object TagsAdapter : Adapter<HeadersQuery.Tags> {
        private val RESPONSE_NAMES = listOf("__typename", "edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeadersQuery.Tags {
            var typename: String? = null
            var edges: List<TagListItems.Edge>? = null
            var pageInfo: TagListItems.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> edges = TagBrowseCategoryItemsQueryResponseAdapter.EdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> pageInfo = TagBrowseCategoryItemsQueryResponseAdapter.PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HeadersQuery.Tags(
                checkNotNull(typename) { "__typename was not found" },
                TagListItems(checkNotNull(edges) { "edges was not found" }, checkNotNull(pageInfo) { "pageInfo was not found" }),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeadersQuery.Tags) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("edges")
            TagBrowseCategoryItemsQueryResponseAdapter.EdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.tagListItems.edges)
            writer.name("pageInfo")
            TagBrowseCategoryItemsQueryResponseAdapter.PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.tagListItems.pageInfo)
        }
    }
}

/** Writes TagBrowseCategoryHeadersAndItemsQuery's $categorySlug (the selected category's slug). */
object TagBrowseCategoryHeadersAndItemsQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HeadersQuery) {
        writer.name("categorySlug")
        StringAdapter.toJson(writer, customScalarAdapters, value.categorySlug.name)
    }
}
