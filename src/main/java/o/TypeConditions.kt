package o

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate as evaluateExpression
import com.apollographql.apollo3.api.possibleTypes as possibleTypesOf

/**
 * The type conditions the generated response adapters test before reading a fragment: a fragment
 * is read when the object's __typename is one of the fragment's possible types.
 */
object TypeConditions {
    @JvmStatic
    fun possibleTypes(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypesOf(*typenames)

    @JvmStatic
    fun typeCondition(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypesOf(*typenames)

    @JvmStatic
    fun evaluate(
        expression: BooleanExpression<BTerm>,
        variables: Set<String>,
        typename: String?,
        adapterContext: AdapterContext,
        path: List<Any>?
    ): Boolean = expression.evaluateExpression(variables, typename, adapterContext, path)

    @JvmStatic
    fun matches(
        expression: BooleanExpression<BTerm>,
        variables: Set<String>,
        typename: String?,
        adapterContext: AdapterContext,
        path: List<Any>?
    ): Boolean = evaluate(expression, variables, typename, adapterContext, path)
}
