/*
 * Describes a GraphQL query that fetches five tag-browse categories in one request: four with
 * fixed slugs (FEATURED, FRIENDS, POPULAR, TRENDING) and one whose slug comes from the variables.
 * The query class wraps the variables and supplies the operation name, the document text and the
 * id. It passes variable writing to OperationRequestWriter and response parsing to
 * TagBrowseCategoryQueryResponseAdapter.DataAdapter. The parsed Data holds one wrapper per alias.
 * Four wrappers each pair a typename with a TagBrowseCategoryItem fragment, while Selected nests
 * Tags around a TagListItems fragment. Every type compares by value.
 */
package app

import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFilterDto_GroupJsonAdapter
import o.clearFeatureFlag
import o.findIgnoreUnknownProperties
import o.isBinary

/**
 * Its only state is the slug variables. Name, document and id are constants, so two queries with
 * equal slugs behave the same.
 */
class TagBrowseCategoryQuery(private val variables: TagBrowseCategorySlug) : clearFeatureFlag<TagBrowseCategoryQuery.Data> {
    // Operation name
    override fun findIgnoreUnknownProperties(): String = "TagBrowseCategoryHeadersAndItemsQuery"

    // GraphQL document
    override fun setIconSize(): String = operationDocument()

    // Writes the query variables
    override fun setIconSize(adapter: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary) = OperationRequestWriter.write(adapter, customScalarAdapters, this)

    // Adapter for the response data
    override fun accessgetALLcp(): DeserializedPackageFragmentImplclassDataFinder1<Data> = TagBrowseCategoryQueryResponseAdapter.DataAdapter.findIgnoreUnknownProperties()

    // Operation id
    override fun ProtoBufTypeBuilder(): String = "44f6ec6d0fd21e00f8a62e53d28479062c37722f4a5eb0398d09de63399e9270"

    /**
     * Hashes the variables alone, which keeps it consistent with equals below, since that also
     * compares only the variables.
     */
    override fun hashCode(): Int = variables.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TagBrowseCategoryQuery) return false

        return this.variables == other.variables
    }

    /**
     * The label text is fixed; only the variables value changes between instances.
     */
    override fun toString(): String = "AchievementsListEpoxyControllerExternalSyntheticLambda0(findIgnoreUnknownProperties=$variables)"

    /**
     * Exposes the wrapped slug, the single input that the document's $categorySlug placeholder
     * receives.
     */
    fun variables(): TagBrowseCategorySlug = variables

    /**
     * Holds one field per alias in the document, in the same order. All five are non-null, so a
     * response must supply every alias to build this.
     */
    class Data(private val featured: Featured, private val friends: Friends, private val popular: Popular, private val trending: Trending, private val selected: Selected) : clearFeatureFlag.accessgetALLcp {
        fun featured(): Featured = this@Data.featured

        fun friends(): Friends = this@Data.friends

        fun popular(): Popular = this@Data.popular

        fun trending(): Trending = this@Data.trending

        fun selected(): Selected = this@Data.selected

        /**
         * Folds the five field hashes with multiplier 31 in declaration order. For example, if
         * every field hashed to 1, the result is 32, then 993, then 30784, then 954305. Larger
         * values wrap silently on Int overflow.
         */
        override fun hashCode(): Int = (((featured.hashCode() * 31 + friends.hashCode()) * 31 + popular.hashCode()) * 31 + trending.hashCode()) * 31 + selected.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            // Compares fields in declaration order and stops at the first mismatch.
            return this.featured == other.featured && this.friends == other.friends && this.popular == other.popular && this.trending == other.trending && this.selected == other.selected
        }

        override fun toString(): String = "setIconSize(findIgnoreUnknownProperties=$featured, accessgetALLcp=$friends, setIconSize=$popular, BuiltInFictitiousFunctionClassFactory=$trending, ProtoBufTypeBuilder=$selected)"
    }

    /**
     * Result of the featured alias: typename is read from the __typename field and the rest from
     * the TagBrowseCategoryItem fragment (slug, displayName, icon location).
     */
    class Featured(private val typename: String, private val tagBrowseCategoryItem: TagBrowseCategoryItem) {
        fun typename(): String = this@Featured.typename

        fun tagBrowseCategoryItem(): TagBrowseCategoryItem = this@Featured.tagBrowseCategoryItem

        /**
         * Combines the two hashes with multiplier 31; a typename hash of 2 and an item hash of 3
         * give 2*31+3 = 65.
         */
        override fun hashCode(): Int = typename.hashCode() * 31 + tagBrowseCategoryItem.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Featured) return false

            return this.typename == other.typename && this.tagBrowseCategoryItem == other.tagBrowseCategoryItem
        }

        override fun toString(): String = "findIgnoreUnknownProperties(setIconSize=$typename, accessgetALLcp=$tagBrowseCategoryItem)"
    }

    /**
     * Same shape and equality rules as Featured, filled from the friends alias. Being a distinct
     * class, it never equals a Featured with the same values.
     */
    class Friends(private val typename: String, private val tagBrowseCategoryItem: TagBrowseCategoryItem) {
        fun typename(): String = this@Friends.typename

        fun tagBrowseCategoryItem(): TagBrowseCategoryItem = this@Friends.tagBrowseCategoryItem

        override fun hashCode(): Int = typename.hashCode() * 31 + tagBrowseCategoryItem.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Friends) return false

            return this.typename == other.typename && this.tagBrowseCategoryItem == other.tagBrowseCategoryItem
        }

        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$typename, setIconSize=$tagBrowseCategoryItem)"
    }

    /**
     * Same shape as Featured, filled from the popular alias.
     */
    class Popular(private val typename: String, private val tagBrowseCategoryItem: TagBrowseCategoryItem) {
        fun typename(): String = this@Popular.typename

        fun tagBrowseCategoryItem(): TagBrowseCategoryItem = this@Popular.tagBrowseCategoryItem

        override fun hashCode(): Int = typename.hashCode() * 31 + tagBrowseCategoryItem.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Popular) return false

            return this.typename == other.typename && this.tagBrowseCategoryItem == other.tagBrowseCategoryItem
        }

        override fun toString(): String = "accessgetALLcp(ProtoBufTypeBuilder=$typename, accessgetALLcp=$tagBrowseCategoryItem)"
    }

    /**
     * Same shape as Featured, filled from the trending alias.
     */
    class Trending(private val typename: String, private val tagBrowseCategoryItem: TagBrowseCategoryItem) {
        fun typename(): String = this@Trending.typename

        fun tagBrowseCategoryItem(): TagBrowseCategoryItem = this@Trending.tagBrowseCategoryItem

        override fun hashCode(): Int = typename.hashCode() * 31 + tagBrowseCategoryItem.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Trending) return false

            return this.typename == other.typename && this.tagBrowseCategoryItem == other.tagBrowseCategoryItem
        }

        override fun toString(): String = "getCertificatePinner(ProtoBufTypeBuilder=$typename, accessgetALLcp=$tagBrowseCategoryItem)"
    }

    /**
     * Has no typename, because the document selects only the tags field under the selected alias
     * and no __typename there.
     */
    class Selected(private val tags: Tags) {
        fun tags(): Tags = this@Selected.tags

        override fun hashCode(): Int = tags.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Selected) return false

            return this.tags == other.tags
        }

        override fun toString(): String = "OverwritingInputMerger(findIgnoreUnknownProperties=$tags)"
    }

    /**
     * Pairs the tags list's __typename with the TagListItems fragment, which carries the tag edges
     * plus pageInfo (hasNextPage, endCursor) for paging.
     */
    class Tags(private val typename: String, private val tagListItems: TagListItems) {
        fun typename(): String = this@Tags.typename

        fun tagListItems(): TagListItems = this@Tags.tagListItems

        override fun hashCode(): Int = typename.hashCode() * 31 + tagListItems.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Tags) return false

            return this.typename == other.typename && this.tagListItems == other.tagListItems
        }

        override fun toString(): String = "ChannelKtcollect1(accessgetALLcp=$typename, BuiltInFictitiousFunctionClassFactory=$tagListItems)"
    }

    companion object {
        /**
         * $categorySlug is used only by the selected alias; the other four pass literal enum
         * values. TagListItems spreads TagCommonInfo, so all three fragment definitions must stay
         * in this text for the document to be complete.
         */
        fun operationDocument(): String = "query TagBrowseCategoryHeadersAndItemsQuery(\$categorySlug: TagBrowseCategorySlug!) { featured: tagBrowseCategory(categorySlug: FEATURED) { __typename ...TagBrowseCategoryItem } friends: tagBrowseCategory(categorySlug: FRIENDS) { __typename ...TagBrowseCategoryItem } popular: tagBrowseCategory(categorySlug: POPULAR) { __typename ...TagBrowseCategoryItem } trending: tagBrowseCategory(categorySlug: TRENDING) { __typename ...TagBrowseCategoryItem } selected: tagBrowseCategory(categorySlug: \$categorySlug) { tags { __typename ...TagListItems } } }  fragment TagBrowseCategoryItem on TagBrowseCategory { slug displayName assets { icon { location } } }  fragment TagCommonInfo on Tag { name followingCount hasAdded exists users { totalCount } assets { backgroundImage { location } } }  fragment TagListItems on TagPaginatedList { edges { node { __typename ...TagCommonInfo } } pageInfo { hasNextPage endCursor } }"
    }
}
