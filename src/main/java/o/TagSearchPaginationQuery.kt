/*
 * Models a GraphQL query that searches tags one page at a time. It stores the input Variables,
 * supplies the query text with its two fragments, an operation name and a fixed id, and passes
 * variable writing and response parsing to adapter objects. A parsed response is a Data holding a
 * SearchTag, which carries a __typename and a TagSearchResults value. Each class keeps companion
 * counters that most of its members update modulo 128. These counters are shared by every instance
 * of that class. Equality and hashing in all three classes depend only on the values stored from
 * the constructor.
 */
package o

import com.apollographql.apollo3.api.Adapter

/**
 * Keeps one Variables instance for the whole life of the query; the public variables property only
 * reads it back.
 */
class TagSearchPaginationQuery(variables: Variables) : Query<TagSearchPaginationQuery.Data> {
    private val variablesValue: Variables = variables

    val variables: Variables
        get() {
            val zero: Int = 2 % 2
            // Both tick writes come from this single read of tock, so tick ends at (tock + 35) %
            // 128; with tock at 48 that is 83.
            val i: Int = tock
            val i1: Int = i + 35
            tick = i1 % 128
            val parity: Int = i1 % 2
            val value: Variables = variablesValue
            val i2: Int = i + 35
            tick = i2 % 128
            val parity1: Int = i2 % 2
            return value
        }

    /**
     * These counters live in the companion, so every query instance reads and writes the same
     * values, and nothing here synchronizes them.
     */
    companion object {
        // Counters of the opaque predicates guarding the instance members
        private var tick: Int = 1
        private var tock: Int = 0

        // Counters of the opaque predicates guarding documentText()
        private var documentTick: Int = 1
        private var documentTock: Int = 0

        /**
         * Runs once, when the companion is first used; tick starts at 1, so i is 48 and tock
         * becomes 48.
         */
        init {
            val i: Int = tick + 47
            tock = i % 128
            val `object`: Int = i % 2
        }

        /**
         * Returns the searchTag operation together with the TagCommonInfo and TagSearchResults
         * fragments it spreads, so each fragment the text refers to is defined in the same string.
         */
        fun documentText(): String {
            val `field`: Int = 2 % 2
            val i: Int = documentTock
            val i1: Int = i + 119
            documentTick = i1 % 128
            val `object`: Int = i1 % 2
            val i2: Int = i + 111
            documentTick = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            // The escaped dollar signs keep $input as literal GraphQL text rather than a Kotlin
            // string template.
            return "query TagSearchPaginationQuery(\$input: SearchTagInput!) { searchTag(input: \$input) { __typename ...TagSearchResults } }  fragment TagCommonInfo on Tag { name followingCount hasAdded exists users { totalCount } assets { backgroundImage { location } } }  fragment TagSearchResults on TagPaginatedList { edges { node { __typename metaTag { displayName } ...TagCommonInfo } } pageInfo { hasNextPage endCursor } }"
        }
    }

    /**
     * Returns the text built by documentText(), moving tock forward from tick before and after the
     * call.
     */
    override fun document(): String {
        val `field`: Int = 2 % 2
        val i: Int = tick + 45
        tock = i % 128
        val `object`: Int = i % 2
        val documentText = documentText()
        val i2: Int = tick + 83
        tock = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return documentText
    }

    /**
     * Passes the writer, the scalar adapters and this query itself to
     * TagSearchPaginationQueryAdapter.
     */
    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapter: CustomScalarAdapters) {
        val `field`: Int = 2 % 2
        val i: Int = tock + 51
        tick = i % 128
        val `object`: Int = i % 2
        TagSearchPaginationQueryAdapter.serializeVariables(jsonWriter, customScalarAdapter, this)
        val i2: Int = tock + 25
        tick = i2 % 128
        val object1: Int = i2 % 2
    }

    /**
     * The cast to Adapter<Data> is unchecked because wrap is given a star-projected adapter, which
     * is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Data> {
        val `field`: Int = 2 % 2
        val i: Int = tock + 119
        tick = i % 128
        // The two calls differ only in their boolean and int arguments, picked by the parity of
        // tock + 119; with tock at 48, i is 167, which is odd, so false and 1 are passed.
        return (if (i % 2 == 0)
            ObjectAdapters.wrap(DataAdapters.Data as Adapter<*>, true, 0, null)
        else
            ObjectAdapters.wrap(DataAdapters.Data as Adapter<*>, false, 1, null)) as Adapter<Data>
    }

    override fun toString(): String {
        val `field`: Int = 2 % 2
        // The text includes only the stored variables, with the labels written exactly as they
        // appear.
        val s: String = "updateReferrer(BuiltInFictitiousFunctionClassFactory=" + variablesValue + ")"
        val i: Int = tock + 87
        tick = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }

    /**
     * The name returned here matches the name after "query" in the document text, so the two must
     * be edited together.
     */
    override fun operationName(): String {
        val `field`: Int = 2 % 2
        val i: Int = tock + 111
        tick = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return "TagSearchPaginationQuery"
    }

    /**
     * Returns a fixed id string that nothing here derives from the document, so changing the query
     * text leaves it as it is.
     */
    override fun id(): String {
        val `field`: Int = 2 % 2
        val i: Int = tock
        val i1: Int = i + 87
        tick = i1 % 128
        val `object`: Int = i1 % 2
        val i2: Int = i + 27
        tick = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException()
        }
        return "04ebab82cd1dfc71e4467823bdb9002542e6862eba11605aa6384a034bbf1d63"
    }

    /**
     * Hashes only variablesValue, in line with equals; two queries with equal variables get the
     * same hash.
     */
    override fun hashCode(): Int {
        val `field`: Int = 2 % 2
        val i: Int = tick + 51
        tock = i % 128
        val `object`: Int = i % 2
        val hashCode: Int = variablesValue.hashCode()
        val i2: Int = tock + 27
        tick = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException()
        }
        return hashCode
    }

    /**
     * Checks run in this order: same reference, then type, then equal variables; only the
     * variables decide the result between two distinct queries.
     */
    override fun equals(other: Any?): Boolean {
        val `field`: Int = 2 % 2
        if (this === other) {
            val i: Int = tick + 23
            tock = i % 128
            val `object`: Int = i % 2
            return true
        }
        if (other !is TagSearchPaginationQuery) {
            val i: Int = tick + 113
            tock = i % 128
            val `object`: Int = i % 2
            return false
        }
        if (variablesValue != other.variablesValue) {
            val i: Int = tick + 17
            tock = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException()
            }
            return false
        }
        val i: Int = tick + 89
        tock = i % 128
        val `object`: Int = i % 2
        return true
    }

    /**
     * Holds the searchTag root field of a response; equality and hashing use only that field.
     */
    class Data(searchTag: SearchTag) : Query.Data {
        private val searchTagValue: SearchTag = searchTag

        val searchTag: SearchTag
            get() {
                val zero: Int = 2 % 2
                val i: Int = cursor + 115
                seed = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                return searchTagValue
            }

        companion object {
            private var cursor: Int = 0
            private var seed: Int = 1
        }

        override fun toString(): String {
            val `field`: Int = 2 % 2
            val s: String = "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + searchTagValue + ")"
            val i: Int = seed + 53
            cursor = i % 128
            if (i % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return s
        }

        /**
         * The result is the hash of searchTagValue alone, matching equals.
         */
        override fun hashCode(): Int {
            val `field`: Int = 2 % 2
            val i: Int = cursor + 97
            seed = i % 128
            if (i % 2 == 0) {
                searchTagValue.hashCode()
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val hashCode: Int = searchTagValue.hashCode()
            val i2: Int = cursor + 59
            seed = i2 % 128
            val `object`: Int = i2 % 2
            return hashCode
        }

        /**
         * Two Data objects are equal when they are the same object or their SearchTag values are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            val `field`: Int = 2 % 2
            if (this === other) {
                val i: Int = cursor + 63
                seed = i % 128
                val `object`: Int = i % 2
                return true
            }
            if (other !is Data) {
                val i: Int = cursor + 119
                seed = i % 128
                val `object`: Int = i % 2
                return false
            }
            if (searchTagValue != other.searchTagValue) {
                val i: Int = seed + 119
                cursor = i % 128
                val `object`: Int = i % 2
                return false
            }
            return true
        }
    }

    /**
     * Pairs the __typename reported for searchTag with the TagSearchResults fragment data parsed
     * for it.
     */
    class SearchTag(typename: String, tagSearchResults: TagSearchResults) {
        private val typenameValue: String = typename
        private val tagSearchResultsValue: TagSearchResults = tagSearchResults

        val typename: String
            get() {
                val zero: Int = 2 % 2
                // Both marker writes are based on this one read of offset, so marker ends at
                // (offset + 59) % 128.
                val i: Int = offset
                val i1: Int = i + 103
                marker = i1 % 128
                val parity: Int = i1 % 2
                val value: String = typenameValue
                val i2: Int = i + 59
                marker = i2 % 128
                val parity1: Int = i2 % 2
                return value
            }

        /**
         * With offset at 0, i is 105, so marker becomes 105; i2 then becomes 118, offset is set to
         * 118, and the stored value is returned.
         */
        val tagSearchResults: TagSearchResults
            get() {
                val zero: Int = 2 % 2
                val i: Int = offset + 105
                var i2: Int = i % 128
                marker = i2
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val value: TagSearchResults = tagSearchResultsValue
                i2 += 13
                offset = i2 % 128
                if (i2 % 2 != 0) {
                    throw ArithmeticException()
                }
                return value
            }

        companion object {
            private var marker: Int = 1
            private var offset: Int = 0
        }

        override fun toString(): String {
            val `field`: Int = 2 % 2
            // Puts the typename and the fragment data into the text under the labels as written.
            val s: String = "setIconSize(BuiltInFictitiousFunctionClassFactory=" + typenameValue +
                    ", findIgnoreUnknownProperties=" + tagSearchResultsValue + ")"
            val i: Int = offset + 31
            marker = i % 128
            val `object`: Int = i % 2
            return s
        }

        override fun hashCode(): Int {
            val `field`: Int = 2 % 2
            val i: Int = marker + 81
            offset = i % 128
            val `object`: Int = i % 2
            // Combines the two field hashes in the usual 31-multiplier way; for example, hashes 2
            // and 5 give 2 * 31 + 5 = 67.
            val hashCode: Int = typenameValue.hashCode() * 31 + tagSearchResultsValue.hashCode()
            val i2: Int = offset + 93
            marker = i2 % 128
            if (i2 % 2 == 0) {
                throw ArithmeticException()
            }
            return hashCode
        }

        /**
         * The counters are updated before the identity check. After that, typename is compared
         * first and the fragment data only when the typenames match.
         */
        override fun equals(other: Any?): Boolean {
            val `field`: Int = 2 % 2
            var i: Int = marker
            val i2: Int = i + 115
            var i3: Int = i2 % 128
            offset = i3
            val `object`: Int = i2 % 2
            if (this === other) {
                i3 += 23
                marker = i3 % 128
                val object1: Int = i3 % 2
                return true
            }
            if (other !is SearchTag) {
                i += 109
                offset = i % 128
                val object1: Int = i % 2
                return false
            }
            if (typenameValue != other.typenameValue) {
                return false
            }
            if (tagSearchResultsValue == other.tagSearchResultsValue) {
                return true
            }
            return false
        }
    }
}
