package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query

/** The writer that a GraphQL operation's variables are written to (Apollo's JSON writer). */
typealias GraphQLJsonWriter = JsonWriter

/** The custom scalar adapters an operation's adapters are handed (Apollo's). */
typealias GraphQLScalarAdapters = CustomScalarAdapters

/** A response adapter (Apollo's). */
typealias GraphQLAdapter<T> = Adapter<T>

/** Apollo's adapters of a whole object, under the name UserScheduledItemsListQuery uses. */
object GraphQLAdapters {
    fun <T> toObjectAdapter(adapter: Adapter<T>): GraphQLAdapter<T> = BuiltInAdapters.obj(adapter)
}

/**
 * A GraphQL query as UserScheduledItemsListQuery describes itself: its document ([query]), operation
 * name and id, variables' writer and response adapter. It is Apollo's [Query] under those names, so
 * the app's GraphQL client (common.GraphQLClient) runs it.
 */
interface GraphQLQuery<D : GraphQLQuery.Data> : Query<D> {

    /** The data a query's response holds. */
    interface Data : Query.Data

    fun operationId(): String

    fun operationName(): String

    fun query(): String

    override fun document(): String = query()

    override fun name(): String = operationName()

    override fun id(): String = operationId()

    // No compiled selections (which only Apollo's normalized cache reads).
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())
}
