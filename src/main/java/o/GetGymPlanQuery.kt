/*
 * Defines a GraphQL query that fetches one gym plan by its id and maps the reply into nested data
 * classes. The Operation methods give Apollo the query text, the name and a fixed id.
 * GetGymPlanQueryVariablesAdapter writes the variables and GetGymPlanQueryResponseAdapter.Data
 * reads the response. The gymPlan field can be either of two types: __typename names which one it
 * is, and each branch has its own nullable holder.
 */
package o

import com.apollographql.apollo3.api.Adapter

data class GetGymPlanQuery(val gymPlanId: String) : Operation<GetGymPlanQuery.Data> {
    companion object {
        /**
         * This is a getter, so every access returns the literal. It holds both the query and the
         * GymPlanInfo fragment it spreads, and the query needs both in the one string.
         */
        val DOCUMENT: String
            get() = "query GetGymPlan(\$gymPlanId: String!) { gymPlan(gymPlanId: \$gymPlanId) { __typename ... on GymPlan { __typename ...GymPlanInfo } ... on GymErrorResponse { type message } } }  fragment GymPlanInfo on GymPlan { id isTaken isBookmarked difficulty publishedAt name numberOfMovementGroups numberOfMovements workoutType instructor { name firstName lastName assets { profileImage { location } } } description durationSeconds muscleGroupScore { bucket displayName muscleGroup percentage score } equipment { displayValue } gymMovementGroups { id name fitnessDiscipline intensity movementGroupType description displayTags { slug value } gymMovements { id name description imageUrl muscleGroups { displayName muscleGroup ranking } movementPattern reps isWeightTrackable suggestedTimeInSeconds shortVideo { id tokenExpiresAt url } } } }"
    }
    override fun operationName(): String {
        return "GetGymPlan"
    }
    override fun document(): String {
        return DOCUMENT
    }
    override fun id(): String {
        // This is a constant, not derived from DOCUMENT at runtime.
        return "a0de167e5f51aa117a072c501868dbcc27149b5a692482276d5c6d64da60550c"
    }
    override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters) {
        // Passes this so the adapter can write gymPlanId as the non-null $gymPlanId variable.
        GetGymPlanQueryVariablesAdapter.serializeVariables(writer, scalarAdapters, this)
    }
    override fun adapter(): Adapter<Data> {
        // toObjectAdapter wraps the Data adapter so it reads a JSON object into Data.
        return GetGymPlanQueryResponseAdapter.Data.toObjectAdapter()
    }
    override fun toString(): String {
        return "setBounds(findIgnoreUnknownProperties=$gymPlanId)"
    }
    data class Data(
        val gymPlan: GymPlan
    ) : Operation.Data {
        override fun toString(): String {
            return "ProtoBufTypeBuilder(accessgetALLcp=$gymPlan)"
        }
    }

    /**
     * Both branches are nullable. Callers test __typename or each branch, since the query selects
     * different fields for GymPlan and GymErrorResponse.
     */
    data class GymPlan(
        val __typename: String,
        val asGymPlan: AsGymPlan?,
        val asGymErrorResponse: AsGymErrorResponse?
    ) {
        override fun toString(): String {
            return "accessgetALLcp(findIgnoreUnknownProperties=$__typename, accessgetALLcp=$asGymPlan, setIconSize=$asGymErrorResponse)"
        }
    }

    /**
     * fragments carries the fields selected by the GymPlanInfo fragment spread.
     */
    data class AsGymPlan(
        val __typename: String,
        val fragments: GymPlanInfo
    ) {
        override fun toString(): String {
            return "setIconSize(BuiltInFictitiousFunctionClassFactory=$__typename, setIconSize=$fragments)"
        }
    }

    data class AsGymErrorResponse(
        val type: GymErrorType,
        val message: String
    ) {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$type, findIgnoreUnknownProperties=$message)"
        }
    }
}
