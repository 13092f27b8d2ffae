package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.ApolloException
import com.calmevan.schedule.core.common.dto.invites.InviteId
import common.GraphQLClient
import javax.inject.Inject

/**
 * The share link of an invite, created by the GraphQL server (the CreateInviteShareLink mutation,
 * whose operation text model.CreateInviteShareLinkMutation holds) through the app's GraphQL client.
 * A request that fails throws; a response without a link throws its first error.
 */
class InviteShareLinkRepository @Inject constructor(private val client: GraphQLClient) {

    suspend fun createShareLink(inviteId: InviteId): String {
        val response = client.mutate(CreateInviteShareLink(inviteId.value))
        return response.data?.url
            ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "CreateInviteShareLink returned no link")
    }

    /** The mutation: its one variable is the invite's id; the link is read from the ShareURL branch. */
    private class CreateInviteShareLink(private val inviteId: String) : Mutation<ShareLink> {
        override fun document(): String =
            "mutation CreateInviteShareLink(\$inviteId: ID!) { createInviteShareLink(inviteId: \$inviteId) { __typename ... on ShareURL { url } } }"

        override fun name(): String = "CreateInviteShareLink"

        override fun id(): String = "2040ab5d67f8175b801b29ecdd95c83afbc823a0b9075bda87395266c9ae49a4"

        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
            writer.name("inviteId").value(inviteId)
        }

        override fun adapter(): Adapter<ShareLink> = ShareLinkAdapter

        override fun rootField(): CompiledField = throw UnsupportedOperationException("no compiled selections for " + name())
    }

    /** The mutation's data: the created link, or null when the answer is not a ShareURL. */
    private class ShareLink(val url: String?) : Mutation.Data

    private object ShareLinkAdapter : Adapter<ShareLink> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareLink {
            var url: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "createInviteShareLink" && reader.peek() != JsonReader.Token.NULL) {
                    var typename: String? = null
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "__typename" -> typename = reader.nextString()
                            "url" -> url = reader.nextString()
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    if (typename != "ShareURL") url = null
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return ShareLink(url)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareLink) {
            writer.beginObject().name("createInviteShareLink")
            if (value.url == null) {
                writer.nullValue()
            } else {
                writer.beginObject().name("__typename").value("ShareURL").name("url").value(value.url).endObject()
            }
            writer.endObject()
        }
    }
}
