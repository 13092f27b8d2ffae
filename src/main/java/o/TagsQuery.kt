/*
 * Describes a GraphQL query that fetches the current user's id, username, remaining tag slot count
 * and tags, with each tag's primary flag, name, following count, user total and background image
 * location. TagsQuery supplies the query text through queryName, the operation name, and a
 * response adapter built from TagsQueryResponseAdapter.HolderAdapter. The result nests as Holder,
 * User, Pinner, a list of MergeConfig, Tag, then Level and Wrapper, with Wrapper holding
 * NamedValue. Every result class has hand-written equals and hashCode, so two results compare
 * field by field down the whole tree.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class TagsQuery : clearFeatureFlag<TagsQuery.Holder>, Query<TagsQuery.Holder> {

    // Apollo's names of the operation's members, which the GraphQL client runs it through.
    override fun document(): String = setIconSize()

    override fun name(): String = findIgnoreUnknownProperties()

    override fun id(): String = ProtoBufTypeBuilder()

    override fun adapter(): Adapter<Holder> = accessgetALLcp().asAdapter()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        setIconSize(KotshiFilterDto_GroupJsonAdapter.of(writer), isBinary(customScalarAdapters))
    }

    // No compiled selections (which only Apollo's normalized cache reads).
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())

    // All instances are equal: the query has no variables.
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == javaClass
    }

    /**
     * Hashing on the class keeps hashCode consistent with equals, which treats any two instances
     * of this class as equal.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Delegates to the companion's queryName so the document text is kept in one place.
     */
    override fun setIconSize(): String {
        return queryName()
    }

    /**
     * The Holder type parameter ties the adapter's output to the Holder class below.
     */
    override fun accessgetALLcp(): DeserializedPackageFragmentImplclassDataFinder1<Holder> {
        return KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(
            TagsQueryResponseAdapter.HolderAdapter
        )
    }

    // The query takes no variables, so nothing is written.
    override fun setIconSize(writer: KotshiFilterDto_GroupJsonAdapter, customScalarAdapters: isBinary) {
    }

    /**
     * Must match the operation name written in the document returned by queryName.
     */
    override fun findIgnoreUnknownProperties(): String {
        return "MyTagsQuery"
    }

    override fun ProtoBufTypeBuilder(): String {
        return "2c3268b3ac4d5026a622d35293f755e4e6e99000f78e110e7b2b601088b8b220"
    }

    companion object {
        // GraphQL document of the query.
        fun queryName(): String {
            // Each selected field maps to a constructor parameter below: user to User, userTags to
            // Pinner, allTags to MergeConfig, tag to Tag, users to Level, assets to Wrapper and
            // backgroundImage to NamedValue, so edits here need matching edits there.
            return "query MyTagsQuery { user { id username remainingTagSlotCount userTags { allTags { isPrimary tag { name followingCount users { totalCount } assets { backgroundImage { location } } } } } } }"
        }
    }

    /**
     * user is nullable, so a response with no user gives Holder(null), which hashes to 0.
     */
    class Holder(val user: User?) : clearFeatureFlag.accessgetALLcp, Query.Data {

        override fun equals(other: Any?): Boolean {
            // z stays true unless the two users differ, so the same instance or two Holders with
            // equal users compare equal.
            var z = true
            if (this === other) return z

            if (other !is Holder) return false

            if (user != other.user) z = false

            return z
        }

        override fun hashCode(): Int {
            return user?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(accessgetALLcp=$user)"
        }
    }

    /**
     * Wraps the backgroundImage selected under a tag's assets.
     */
    class Wrapper(val value: NamedValue) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is Wrapper) {
                if (value != other.value) return false
            } else return false

            return true
        }

        override fun hashCode(): Int  {
            return value.hashCode()
        }

        override fun toString(): String {
            return "accessgetALLcp(ProtoBufTypeBuilder=$value)"
        }
    }

    /**
     * Holds the background image's location string, compared and hashed by that string alone.
     */
    class NamedValue(val location: String) {

        override fun equals(other: Any?): Boolean {
            var z = true
            if (this === other) return z

            if (other is NamedValue) {
                if (location != other.location) z = false

            } else {
                return false
            }
            return z
        }

        override fun hashCode(): Int {
            return location.hashCode()
        }

        override fun toString(): String {
            return "setIconSize(BuiltInFictitiousFunctionClassFactory=$location)"
        }
    }

    /**
     * Carries the totalCount selected under a tag's users, and hashes it as a plain Int.
     */
    class Level(val totalCount: Int) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Level) return false

            if (totalCount != other.totalCount) return false

            return true
        }

        override fun hashCode(): Int {
            return totalCount.hashCode()
        }

        override fun toString(): String {
            return "buildTransitiondefault(ProtoBufTypeBuilder=$totalCount)"
        }
    }

    class MergeConfig(val isPrimary: Boolean, val tag: Tag) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MergeConfig) return false

            if (isPrimary != other.isPrimary) return false

            if (tag != other.tag) return false

            return true
        }

        override fun hashCode(): Int  {
            // Example: for isPrimary true, Boolean.hashCode gives 1231, so the result is 38161
            // plus the tag's hash.
            return isPrimary.hashCode() * 31 + tag.hashCode()
        }

        override fun toString(): String {
            return "ProtoBufTypeBuilder(setIconSize=$isPrimary, BuiltInFictitiousFunctionClassFactory=$tag)"
        }
    }

    class Tag(val name: String, val followingCount: Int, val users: Level, val assets: Wrapper) {

        override fun equals(other: Any?): Boolean {
            var z = true
            // The fields are checked in order and the first mismatch returns false; only a
            // difference in assets reaches z.
            if (this === other) return true

            if (other !is Tag) return false

            if (name != other.name) return false

            if (followingCount != other.followingCount) return false

            if (users != other.users) return false

            if (assets != other.assets) z = false

            return z
        }

        override fun hashCode(): Int {
            var result: Int = name.hashCode()
            // Example: with followingCount 5 and users hash h, this gives (name.hashCode() * 31 +
            // 5) * 31 + h. Int overflow wraps silently, which a hash allows.
            result = (result * 31 + followingCount) * 31 + users.hashCode()
            return (result * 31) + assets.hashCode()
        }

        override fun toString(): String {
            return "OverwritingInputMerger(accessgetALLcp=$name, findIgnoreUnknownProperties=$followingCount, setIconSize=$users, BuiltInFictitiousFunctionClassFactory=$assets)"
        }
    }

    /**
     * List equality is positional, so the same tags in a different order make two Pinners unequal.
     */
    class Pinner(val allTags: List<MergeConfig>) {

        override fun equals(other: Any?): Boolean {
            var z = true
            if (this === other) return z

            if (other !is Pinner) return false

            if (allTags != other.allTags) z = false

            return z
        }

        override fun hashCode(): Int  {
            return allTags.hashCode()
        }

        override fun toString(): String {
            return "getCertificatePinner(setIconSize=$allTags)"
        }
    }

    class User(val id: String, val username: String, val remainingTagSlotCount: Int, val userTags: Pinner) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is User) return false

            if (id != other.id) return false

            if (username != other.username) return false

            // The slot counts must match before the nested userTags trees are compared.
            return if (remainingTagSlotCount != other.remainingTagSlotCount) false else userTags == other.userTags
        }

        override fun hashCode(): Int {
            var result: Int = id.hashCode()
            // Combines the fields with the same multiply-by-31 chain as Tag, so equal users always
            // produce equal hashes.
            result = (result * 31 + username.hashCode()) * 31 + remainingTagSlotCount
            return (result * 31) + userTags.hashCode()
        }

        override fun toString(): String {
            return "getPurchaseDetailsMap(setIconSize=$id, findIgnoreUnknownProperties=$username, BuiltInFictitiousFunctionClassFactory=$remainingTagSlotCount, ProtoBufTypeBuilder=$userTags)"
        }
    }
}
