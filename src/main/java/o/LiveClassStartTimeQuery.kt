/*
 * Defines a GraphQL query that looks up a joinable class by id and reads its stream start time.
 * The query text comes from the companion's document(), responses are mapped into the nested data
 * classes, and this instance's id supplies the $id variable.
 */
package o

import org.joda.time.DateTime

data class LiveClassStartTimeQuery(
    val id: String
) : GraphQLOperation<LiveClassStartTimeQuery.Data> {

    override fun queryDocument(): String = document()

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        LiveClassStartTimeQueryResponseAdapter.Data.toObjectMapper()

    override fun name(): String = "LiveClassStartTimeQuery"

    override fun operationId(): String = "5b49c613505d30d09e3a6704191804839cff7813b801fbd07c925ed7d53a9c3e"

    /**
     * Marshals this query's variables; the document declares a single required $id.
     */
    override fun serializeVariables(writer: InputFieldWriter, scalarTypeAdapters:
            ScalarTypeAdapters) {
                VariablesMarshaller.marshal(writer, scalarTypeAdapters, this)
    }

    data class Data(val joinableClass: JoinableClass) : GraphQLOperation.OperationData
    data class JoinableClass(val raltabexClass: RaltabexClass)
    /**
     * onLiveClass matches the "... on LiveClass" fragment, so it is nullable for classes of other
     * types.
     */
    data class RaltabexClass(val __typename: String, val onLiveClass: OnLiveClass?)
    data class OnLiveClass(val streamStartTime: DateTime?)

    companion object {
        /** 
         * The GraphQL query text to send to the server
         */
        fun document(): String {
            // The dollar signs are escaped so Kotlin keeps $id literal instead of treating it as a
            // string template.
            return "query LiveClassStartTimeQuery(\$id: ID!) { joinableClass(id: \$id) { raltabexClass { __typename ... on LiveClass { streamStartTime } } } }"
        }
    }
}
