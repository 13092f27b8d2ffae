package o

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import org.joda.time.DateTime

/**
 * A scheduled class as the ScheduledClassResponse fragment selects it; of its fields, those the
 * member's own schedule page (YourScheduleFragment) shows: its start, and its class's title and
 * instructor (selected on live and on-demand instructor classes).
 */
data class ScheduledClassResponse(
    val id: String,
    val scheduledStartTime: DateTime?,
    val raltabexClass: RaltabexClass?,
) {
    data class RaltabexClass(val title: String?, val instructor: Instructor?)

    data class Instructor(val name: String?)
}

/**
 * An invite to a class as the InviteDetailsResponse fragment selects it; of its fields, its id, the
 * inviting member's username and the scheduled class it invites to.
 */
data class InviteDetailsResponse(
    val inviteId: String?,
    val hostUsername: String?,
    val scheduledClass: ScheduledClassResponse?,
)

/** Writes UserScheduledItemsListQuery's variables: endTime and startTime (DateTime, as ISO 8601 text). */
object UserScheduledItemsListQueryVariablesAdapter {
    fun serializeVariables(writer: GraphQLJsonWriter, customScalarAdapters: GraphQLScalarAdapters, value: UserScheduledItemsListQuery) {
        writer.name("endTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.endTime.toString())
        writer.name("startTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.startTime.toString())
    }
}

/**
 * Reads UserScheduledItemsListQuery's response: userScheduledItemsList (its __typename and, for a
 * YourScheduleItemList, its pending invites and its items, each an invite or a scheduled class).
 * Fields the query's classes don't hold are skipped. Responses are only read (no cache writes them back).
 */
object UserScheduledItemsListQueryResponseAdapter {

    object Data : ResponseAdapter<UserScheduledItemsListQuery.Data> {
        override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserScheduledItemsListQuery.Data {
            var list: UserScheduledItemsListQuery.UserScheduledItemsList? = null
            readFields(reader) { name ->
                if (name == "userScheduledItemsList") list = readObject(reader) { readList(reader, customScalarAdapters) } else reader.skipValue()
            }
            return UserScheduledItemsListQuery.Data(checkNotNull(list) { "userScheduledItemsList is missing" })
        }

        override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserScheduledItemsListQuery.Data) {
            throw UnsupportedOperationException("UserScheduledItemsList responses are only read")
        }
    }

    private fun readList(reader: JsonReader, adapters: CustomScalarAdapters): UserScheduledItemsListQuery.UserScheduledItemsList {
        var typename = ""
        var metadata: UserScheduledItemsListQuery.Metadata? = null
        var items: List<UserScheduledItemsListQuery.ScheduleItem>? = null
        readFields(reader) { name ->
            when (name) {
                "__typename" -> typename = StringAdapter.fromJson(reader, adapters)
                "pendingInvites" -> metadata = readObject(reader) { readPendingInvites(reader, adapters) }
                "yourScheduleItems" -> items = readArray(reader) { readObject(reader) { readItem(reader, adapters) } }
                else -> reader.skipValue()
            }
        }
        val result = if (typename == "YourScheduleItemList") {
            UserScheduledItemsListQuery.Result(checkNotNull(metadata) { "pendingInvites is missing" }, items.orEmpty())
        } else {
            null
        }
        return UserScheduledItemsListQuery.UserScheduledItemsList(typename, result)
    }

    private fun readPendingInvites(reader: JsonReader, adapters: CustomScalarAdapters): UserScheduledItemsListQuery.Metadata {
        var typename = ""
        var invites: List<UserScheduledItemsListQuery.Link>? = null
        var message: String? = null
        readFields(reader) { name ->
            when (name) {
                "__typename" -> typename = StringAdapter.fromJson(reader, adapters)
                "pendingInvitesList" -> invites = readArray(reader) {
                    readObject(reader) {
                        val invite = readInvite(reader, adapters)
                        UserScheduledItemsListQuery.Link(invite.first, UserScheduledItemsListQuery.Payload(invite.first, invite.second))
                    }
                }
                "message" -> message = NullableStringAdapter.fromJson(reader, adapters)
                else -> reader.skipValue()
            }
        }
        return UserScheduledItemsListQuery.Metadata(
            typename,
            if (typename == "PendingInvites") UserScheduledItemsListQuery.Items(invites.orEmpty()) else null,
            if (typename == "InviteFriendsError") UserScheduledItemsListQuery.Label(message) else null,
        )
    }

    /** An item of the member's schedule: an invite (InviteDetails) or a scheduled class (ScheduledClass). */
    private fun readItem(reader: JsonReader, adapters: CustomScalarAdapters): UserScheduledItemsListQuery.ScheduleItem {
        var typename = ""
        var id = ""
        var start: DateTime? = null
        var raltabexClass: ScheduledClassResponse.RaltabexClass? = null
        var inviteId: String? = null
        var host: String? = null
        var scheduledClass: ScheduledClassResponse? = null
        readFields(reader) { name ->
            when (name) {
                "__typename" -> typename = StringAdapter.fromJson(reader, adapters)
                "id" -> id = StringAdapter.fromJson(reader, adapters)
                "scheduledStartTime" -> start = NullableStringAdapter.fromJson(reader, adapters)?.let(DateTime::parse)
                "raltabexClass" -> raltabexClass = readNullableObject(reader) { readClass(reader, adapters) }
                "inviteId" -> inviteId = NullableStringAdapter.fromJson(reader, adapters)
                "hostUser" -> host = readNullableObject(reader) { readUsername(reader, adapters) }
                "scheduledClass" -> scheduledClass = readNullableObject(reader) { readScheduledClass(reader, adapters) }
                else -> reader.skipValue()
            }
        }
        return UserScheduledItemsListQuery.ScheduleItem(
            typename,
            if (typename == "InviteDetails") {
                UserScheduledItemsListQuery.Section(typename, InviteDetailsResponse(inviteId, host, scheduledClass))
            } else {
                null
            },
            if (typename == "ScheduledClass") {
                UserScheduledItemsListQuery.Entry(typename, ScheduledClassResponse(id, start, raltabexClass))
            } else {
                null
            },
        )
    }

    private fun readInvite(reader: JsonReader, adapters: CustomScalarAdapters): Pair<String, InviteDetailsResponse> {
        val item = readItem(reader, adapters)
        return item.label to (item.section?.value ?: InviteDetailsResponse(null, null, null))
    }

    private fun readScheduledClass(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClassResponse {
        val item = readItem(reader, adapters)
        return item.entry?.value ?: ScheduledClassResponse("", null, null)
    }

    private fun readClass(reader: JsonReader, adapters: CustomScalarAdapters): ScheduledClassResponse.RaltabexClass {
        var title: String? = null
        var instructor: String? = null
        readFields(reader) { name ->
            when (name) {
                "title" -> title = NullableStringAdapter.fromJson(reader, adapters)
                "instructor" -> instructor = readNullableObject(reader) {
                    var instructorName: String? = null
                    readFields(reader) { field ->
                        if (field == "name") instructorName = NullableStringAdapter.fromJson(reader, adapters) else reader.skipValue()
                    }
                    instructorName
                }
                else -> reader.skipValue()
            }
        }
        return ScheduledClassResponse.RaltabexClass(title, instructor?.let { ScheduledClassResponse.Instructor(it) })
    }

    private fun readUsername(reader: JsonReader, adapters: CustomScalarAdapters): String? {
        var username: String? = null
        readFields(reader) { name ->
            if (name == "username") username = NullableStringAdapter.fromJson(reader, adapters) else reader.skipValue()
        }
        return username
    }

    private inline fun readFields(reader: JsonReader, field: (String) -> Unit) {
        while (reader.hasNext()) field(reader.nextName())
    }

    private inline fun <T> readObject(reader: JsonReader, read: () -> T): T {
        reader.beginObject()
        val value = read()
        reader.endObject()
        return value
    }

    private inline fun <T> readNullableObject(reader: JsonReader, read: () -> T): T? {
        if (reader.peek() == com.apollographql.apollo3.api.json.JsonReader.Token.NULL) {
            reader.skipValue()
            return null
        }
        return readObject(reader, read)
    }

    private inline fun <T> readArray(reader: JsonReader, read: () -> T): List<T> {
        val values = mutableListOf<T>()
        reader.beginArray()
        while (reader.hasNext()) values += read()
        reader.endArray()
        return values
    }
}
