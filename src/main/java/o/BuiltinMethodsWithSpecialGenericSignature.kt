package o

import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/** Apollo's type conditions under the names that the adapters of [DeserializedPackageFragmentImplclassDataFinder1] use. */
object BuiltinMethodsWithSpecialGenericSignature {
    /** possibleTypes. */
    @JvmStatic
    fun ProtoBufTypeBuilder(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

    /** evaluate: whether the object of [typename] meets the condition. */
    @JvmStatic
    fun setIconSize(
        expression: BooleanExpression<BTerm>,
        variables: Set<String>,
        typename: String?,
        context: isBinary.Context,
        path: List<Any>?,
    ): Boolean = expression.evaluate(variables, typename, context.adapterContext, path)
}
