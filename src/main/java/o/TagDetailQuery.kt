/*
 * Defines a GraphQL query that looks up one tag by name and returns its in-progress workout count,
 * common info, a page of users and a page of active classes. TagDetailQuery holds the single
 * tagName variable and hands Apollo the fixed document text, the variable writer
 * (TagDetailQueryVariablesAdapter) and the response reader
 * (TagDetailQueryResponseAdapter.DataAdapter). The parsed result is a Data holding a nullable Tag,
 * whose Users and ActiveClasses wrap the fragment models. Each nested class defines value equality
 * and hashing over all of its fields.
 */
package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Equality and hashCode depend only on tagName, so two queries for the same tag name are
 * interchangeable, for example as keys in a map or set.
 */
class TagDetailQuery(val tagName: String) : Query<TagDetailQuery.Data> {
    override fun document(): String {
        return Companion.operationDocument
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writing the $tagName value is delegated to the variables adapter, which receives this
        // query so it can read tagName.
        TagDetailQueryVariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the data adapter so the response's data object is read as a JSON object
        // before the Data fields are filled.
        return TagDetailQueryResponseAdapter.DataAdapter.obj()
    }

    // No compiled selections (which only Apollo's normalized cache reads).
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())

    override fun toString(): String {
        return "accessmethod(BuiltInFictitiousFunctionClassFactory=" + tagName + ")"
    }

    override fun hashCode(): Int {
        return tagName.hashCode()
    }

    override fun name(): String {
        return "TagDetailQuery"
    }

    /**
     * Apollo uses id() to name the operation by a fixed identifier, for example when sending
     * persisted queries instead of the full document text.
     */
    override fun id(): String {
        return "91b1a58d2900d85a1d396a972bc43d075f690c00ef5c874dc4d533eed6a9a281"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TagDetailQuery) {
            return false
        }
        return tagName == other.tagName
    }

    /**
     * tag is nullable because the tag field in the document has no non-null guarantee; a null tag
     * hashes to 0 and equals only another null tag.
     */
    class Data(val tag: Tag?) : Query.Data {
        override fun toString(): String {
            return "accessgetALLcp(findIgnoreUnknownProperties=" + tag + ")"
        }

        override fun hashCode(): Int {
            return tag?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            return tag == other.tag
        }
    }

    /**
     * __typename is kept next to the TagDetailUserList fragment model so two Users values are
     * equal only when both the type name and the list match.
     */
    class Users(val __typename: String, val tagDetailUserList: TagDetailUserList) {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(ProtoBufTypeBuilder=" + __typename + ", setIconSize=" + tagDetailUserList + ")"
        }

        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + tagDetailUserList.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Users) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            return tagDetailUserList == other.tagDetailUserList
        }
    }

    /**
     * Same pattern as Users: equality needs both the type name and the ActiveClassList fragment
     * model to match.
     */
    class ActiveClasses(val __typename: String, val activeClassList: ActiveClassList) {
        override fun hashCode(): Int {
            return __typename.hashCode() * 31 + activeClassList.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActiveClasses) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            return activeClassList == other.activeClassList
        }

        override fun toString(): String {
            return "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=" + __typename + ", accessgetALLcp=" + activeClassList + ")"
        }
    }

    /**
     * Unlike Data.tag, every field here is non-null, so the response adapter must supply users,
     * activeClasses and the common-info fragment for each tag it builds.
     */
    class Tag(
        val __typename: String,
        val totalInProgressWorkouts: Int,
        val users: Users,
        val activeClasses: ActiveClasses,
        val tagDetailCommonInfo: TagDetailCommonInfo
    ) {
        override fun hashCode(): Int {
            // Folds the fields in declaration order with multiplier 31, and Int overflow wraps
            // silently; for example, hashes 1, 2, 0, 0, 0 give 1*31+2 = 33, then 1023, 31713 and
            // finally 983103.
            return (((__typename.hashCode() * 31 + totalInProgressWorkouts) * 31 + users.hashCode()) * 31 +
                    activeClasses.hashCode()) * 31 + tagDetailCommonInfo.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Tag) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (totalInProgressWorkouts != other.totalInProgressWorkouts) {
                return false
            }
            if (users != other.users) {
                return false
            }
            if (activeClasses != other.activeClasses) {
                return false
            }
            return tagDetailCommonInfo == other.tagDetailCommonInfo
        }

        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=" + __typename + ", ProtoBufTypeBuilder=" +
                    totalInProgressWorkouts + ", setIconSize=" + users + ", findIgnoreUnknownProperties=" +
                    activeClasses + ", BuiltInFictitiousFunctionClassFactory=" + tagDetailCommonInfo + ")"
        }
    }

    companion object {
        /**
         * Fragment definitions follow the operation so every spread resolves within one document.
         * __typename is selected on each object that carries a fragment or type condition, which
         * lets the reader tell which type-specific fields apply, such as LiveClass versus
         * ScenicClass. activeUsers is capped at 3 per class. Each \$ is escaped so that Kotlin
         * leaves the GraphQL variable as literal text.
         */
        val operationDocument: String
            get() = "query TagDetailQuery(\$tagName: String!) { tag(tagName: \$tagName) { __typename totalInProgressWorkouts ...TagDetailCommonInfo users { __typename ...TagDetailUserList } activeClasses { __typename ...ActiveClassList } } }  fragment TagDetailCommonInfo on Tag { name followingCount hasAdded exists users { totalCount } assets { detailBackgroundImage { location } } }  fragment TagUserInfo on User { id username followStatus location assets { image { location } } protectedFields { __typename ... on UserProtectedFields { totalWorkoutCounts } } }  fragment TagDetailUserList on UserPaginatedList { edges { node { __typename ...TagUserInfo } } pageInfo { hasNextPage endCursor } }  fragment ClassInfo on RaltabexClass { classId title originLocale { code language } fitnessDiscipline { slug displayName } joinToken assets { thumbnailImage { location } } duration classTypes { id name } contentAvailability isLimitedRide freeForLimitedTime flags }  fragment ActiveClassList on ActiveTagClassesPaginatedList { edges { node { raltabexClass { __typename ...ClassInfo ... on LiveClass { scheduledStartTime actualStartTime liveClassCategory instructor { name } raltabex { __typename ... on Raltabex { raltabexId } ... on NoClassRaltabexForPlatformError { message } } } ... on OnDemandInstructorClass { originalAirTime instructor { name } } ... on ScenicClass { title } } activeUsers(limit: 3) { edges { node { username assets { image { location } } } } totalCount } } } pageInfo { hasNextPage endCursor } }"
    }
}
