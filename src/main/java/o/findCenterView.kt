package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/** Apollo's [Query] under the names the GraphQL queries of this package and their importers use. */
interface findCenterView<D : findCenterView.cancel> : Query<D> {
    /** The query's data. */
    interface cancel : Query.Data

    /** The query document. */
    fun cancelAll(): String

    /** Writes the variables. */
    fun valueOf(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)

    /** The adapter of the data. */
    fun INotificationSideChannel(): smoothScrollToPosition<D>

    /** The document's id. */
    fun cancel(): String

    /** The operation name. */
    fun values(): String

    override fun document(): String = cancelAll()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        valueOf(writer, customScalarAdapters)
    }

    override fun adapter(): Adapter<D> = INotificationSideChannel().asAdapter()

    override fun id(): String = cancel()

    override fun name(): String = values()

    /** These queries carry no compiled selections (which only Apollo's normalized cache reads). */
    override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + values())
}
