/*
 * Describes a GraphQL operation named userInfo. It supplies the query text and a fixed checksum
 * string, and hands writing to UserInfoQueryWriter and reading to
 * UserInfoQueryResponseAdapter.WrapperAdapter. A result is a Wrapper holding an optional Entry,
 * which carries a name, optional Queries made of Query texts, and a Visibility. The query class
 * and its four nested data classes each define value equality over their properties, so instances
 * with equal fields compare and hash equal.
 */
package o

class UserInfoQuery(val source: Source<String> = Source.Default) :
        FeatureFlag<UserInfoQuery.Wrapper> {
    companion object Defaults {

        /**
         * The query takes one variable, $id, and asks for the user's typename, the BasicUserInfo
         * fragment fields and the ids of at most five followingList edges. The dollar signs are
         * escaped so that Kotlin does not read them as string templates.
         */
        fun queryText(): String = "query userInfo(\$id: ID) { user(id: \$id) { __typename ...BasicUserInfo followingList(limit: 5) { edges { id } } } }  fragment BasicUserInfo on User { id username location assets { image { location } } userTags { primary { name } } isProfilePrivate }"

    }

    class Wrapper(val entry: Entry?) : FeatureFlag.Key {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$entry)"
        }

        override fun hashCode(): Int {
            // A null entry hashes to 0, which matches equals, where two Wrappers with null entries
            // are equal.
            return entry?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Wrapper) return false
            if (entry != other.entry) return false
            return true
        }
    }

    override fun name(): String = "userInfo"

    override fun checksum(): String = "7f2260d51545d79de8b8271f15dfbed53840cb133bc3357aed27f3467507b858"

    override fun query(): String = Defaults.queryText()

    override fun fetch(writer: ValueWriter, binary: Binary) {
        // Delegates serialization to UserInfoQueryWriter, passing this query along with the writer
        // and binary.
        UserInfoQueryWriter.write(writer, binary, this)
    }

    override fun key(): Feature<Wrapper> {
        // Builds the response reader by passing WrapperAdapter through FeatureAdapters.toFeature,
        // so parsed results come back as Wrapper.
        return FeatureAdapters.toFeature(UserInfoQueryResponseAdapter.WrapperAdapter)
    }

    override fun toString(): String {
        return "getIconOptional(BuiltInFictitiousFunctionClassFactory=$source)"
    }

    override fun hashCode(): Int {
        // Equality and hashing rest only on source, so two queries with the same source are
        // interchangeable as map or set keys.
        return source.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoQuery) return false
        if (source != other.source) return false
        return true
    }

    class Query(val text: String) {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$text)"
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Query) return false
            if (text != other.text) return false
            return true
        }
    }

    class Queries(val items: List<Query>) {
        override fun toString(): String {
            return "setIconSize(setIconSize=$items)"
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Queries) return false
            if (items != other.items) return false
            return true
        }
    }

    class Entry(val name: String, val queries: Queries?, val visibility: Visibility) {
        override fun toString(): String {
            return "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=$name, ProtoBufTypeBuilder=$queries, findIgnoreUnknownProperties=$visibility)"
        }

        override fun hashCode(): Int {
            // Combines the three fields with a multiplier of 31, and a null queries adds 0. For
            // example, with name hash h, queries null and visibility hash v, the result is
            // (31h)·31 + v = 961h + v.
            var result = name.hashCode()
            result = 31 * result + (queries?.hashCode() ?: 0)
            result = 31 * result + visibility.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is Entry) return false
            if (name != other.name) return false
            // Queries compares its items lists element by element, so entries holding equal query
            // texts in the same order match.
            if (queries != other.queries) return false
            if (visibility != other.visibility) return false
            return true
        }
    }
}
