package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query

/** The writer that a GraphQL operation's variables are written to (Apollo's JSON writer). */
typealias VariablesWriter = JsonWriter

/** A GraphQL input value that may be absent (Apollo's Optional), as this package's operations name it. */
typealias OptionalInput<T> = com.apollographql.apollo3.api.Optional<T>

/**
 * A GraphQL query as this package's operations describe themselves (GetBookmarkedGymPlansListQuery):
 * its document ([companion]), its variables' writer ([get]), its response adapter ([show]), its
 * operation name and id. It is Apollo's [Query] under those names, so the app's GraphQL client
 * (common.GraphQLClient) runs it.
 */
interface GraphQlQuery<D : GraphQlQuery.Data> : Query<D> {

    /** The data a query's response holds. */
    interface Data : Query.Data

    val companion: String

    fun get(reader: VariablesWriter, model: ScalarAdapters)

    val show: ResponseAdapter<D>

    fun operationName(): String

    fun operationId(): String

    override fun document(): String = companion

    override fun name(): String = operationName()

    override fun id(): String = operationId()

    override fun adapter(): Adapter<D> = show

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        get(writer, customScalarAdapters)
    }

    // No compiled selections (which only Apollo's normalized cache reads).
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())
}
