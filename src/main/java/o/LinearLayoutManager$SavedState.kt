package o

import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/** Apollo's type conditions under the names the GraphQL adapters use. */
object `LinearLayoutManager$SavedState` {
    /** possibleTypes. */
    @JvmStatic fun cancel(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

    /** evaluate: whether the object of [typename] meets the condition. */
    @JvmStatic fun INotificationSideChannel(
        expression: BooleanExpression<BTerm>,
        variables: Set<String>,
        typename: String?,
        adapterContext: com.apollographql.apollo3.api.AdapterContext,
        path: List<Any>?,
    ): Boolean = expression.evaluate(variables, typename, adapterContext, path)
}
