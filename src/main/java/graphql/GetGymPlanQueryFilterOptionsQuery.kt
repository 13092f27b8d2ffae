/*
 * Defines a GraphQL query for gym plan filter options that takes no variables. document() supplies
 * the query text and id() supplies a constant identifier. adapter() reads the response into a
 * CategoryListHolder. The nested data classes mirror the query's selection set, with one class per
 * inline fragment of the filters union.
 */
package graphql

class GetGymPlanQueryFilterOptionsQuery : GraphQlQuery<GetGymPlanQueryFilterOptionsQuery.CategoryListHolder> {
    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun adapter(): GraphQlAdapter<CategoryListHolder> {
        return GetGymPlanQueryFilterOptionsResponseAdapter.Data.toObjectAdapter()
    }

    override fun serializeVariables(writer: GraphQlJsonWriter, scalarAdapters: ScalarAdapters) {
        // The query takes no variables.
    }

    override fun equals(other: Any?): Boolean {
        // The query has no fields, so any two instances are equal. This matches hashCode, which
        // hashes only the class.
        return other != null && other.javaClass == javaClass
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun name(): String {
        return "GetGymPlanQueryFilterOptions"
    }

    override fun id(): String {
        // This is a constant that does not depend on instance state, like name().
        return "e340634b2f3ef273e72d80f392936d4d5f6915c89294f114f6492b7e003c9b82"
    }

    data class Label(
            val text: String
    )

    data class CategoryList(
            val categories: List<Category>
    )

    /**
     * Elements of filters are nullable, so a caller iterating the list must skip or handle null
     * entries.
     */
    data class Category(
            val category: String,
            val filters: List<Filter?>,
            val header: String,
            val iconUrl: String
    )

    data class CategoryListHolder(
            val list: CategoryList
    ) : GraphQlQuery.Data

    // Each fragment is only present when the filter is of that type.
    data class Filter(
            val typeName: String,
            val group: SubFilterGroup?,
            val boolFilter: BooleanFilter?,
            val instructor: Instructor?,
            val intFilter: IntValue?,
            val stringFilter: StringValue?
    )

    data class SubFilterGroup(
            val subFilters: List<SubFilter>,
            val subHeader: String
    )

    data class SubFilter(
            val slug: String,
            val value: String
    )

    /**
     * slug is selected under the alias booleanSlug in the query text, so this field and the string
     * filter's slug arrive under different response names.
     */
    data class BooleanFilter(
            val iconUrl: String?,
            val value: Boolean,
            val slug: String
    )

    data class Instructor(
            val profile: Profile,
            val value: String
    )

    data class Profile(
            val name: String,
            val image: LabelHolder
    )

    data class LabelHolder(
            val label: Label
    )

    /**
     * value is selected under the alias intValue, which keeps it apart from the Boolean and String
     * value fields of the other fragments.
     */
    data class IntValue(
            val value: Int
    )

    data class StringValue(
            val slug: String,
            val value: String
    )

    companion object {
        /**
         * This is a getter, so each access returns the literal again rather than a stored field.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetGymPlanQueryFilterOptions { gymPlanQueryFilterOptions { categories { category filters { __typename ... on GymBodyActivityGroupFilter { subFilters { slug value } subHeader } ... on GymBooleanFilter { iconUrl booleanSlug: slug value } ... on GymInstructorFilter { instructor { name assets { profileImage { location } } } value } ... on GymIntFilter { intValue: value } ... on GymStringFilter { slug value } } header iconUrl } } }"
    }
}
