/*
 * Converts the mutation's JSON response into typed Kotlin objects and writes those objects back
 * out as JSON. DataAdapter reads the top-level field through a buffered RemoveTagFromUserAdapter.
 * That adapter first finds __typename, then rewinds and hands the same object to the success and
 * error adapters whose type matches. The success branch goes down into TagAdapter and UsersAdapter
 * for the optional tag and its user count. Each fromJson gathers fields into local nullable
 * variables in one pass and builds the result at the end, and each toJson writes those fields in
 * its own fixed order.
 */
package o

import o.RemoveTagFromUserMutation.AsRemoveTagFromUserSuccess
import o.RemoveTagFromUserMutation.Data
import o.RemoveTagFromUserMutation.DoesNotExistError
import o.RemoveTagFromUserMutation.RemoveTagFromUser
import o.RemoveTagFromUserMutation.Tag
import o.RemoveTagFromUserMutation.Users
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object RemoveTagFromUserMutationAdapters {
    object DataAdapter : Adapter<Data> {
        /**
         * A key's position in this list is the index selectName gives back for it, so entry 0 here
         * must stay paired with the 0 branch in fromJson.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
                "removeTagFromUser"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var _removeTagFromUser: RemoveTagFromUser? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the whole nested object, so RemoveTagFromUserAdapter can
                    // call rewind on it; without buffering, those rewinds would have nothing to go
                    // back to.
                    0 -> _removeTagFromUser = RemoveTagFromUserAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! throws NullPointerException when no removeTagFromUser key was read, so a
            // missing field fails here instead of producing a half-built Data.
            return Data(
                    removeTagFromUser = _removeTagFromUser!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("removeTagFromUser")
            // obj wraps the value in its own JSON object, and the fields of the matching type are
            // written flat inside it.
            RemoveTagFromUserAdapter.obj(true).toJson(writer, customScalarAdapters, value.removeTagFromUser)
        }
    }

    object RemoveTagFromUserAdapter : Adapter<RemoveTagFromUser> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveTagFromUser {
            var __typename: String? = null

            // This first pass only looks for __typename; the type-specific adapters read the
            // concrete fields later, after a rewind.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            // check throws IllegalStateException with this message when no __typename was read,
            // because the type tests below need it.
            check(__typename != null) {
                "__typename was not found"
            }
            // Each matching type re-reads the object from its start
            var onRemoveTagFromUserSuccess: AsRemoveTagFromUserSuccess? = null
            // isType decides from __typename and the operation variables. The two tests are
            // independent, so both fields can be filled, or neither, leaving only __typename. For
            // example, with {"__typename":"DoesNotExistError","message":"gone"} and only the
            // second test matching, the result has onDoesNotExistError with message "gone" and
            // onRemoveTagFromUserSuccess null.
            if(ResponseTypes.isType(ResponseTypes.typeOf("RemoveTagFromUserSuccess"), customScalarAdapters.variables.variableNames(), __typename, customScalarAdapters.variables, null)) {
                reader.rewind()
                onRemoveTagFromUserSuccess = RemoveTagFromUserSuccessAdapter.fromJson(reader, customScalarAdapters)
            }
            var onDoesNotExistError: DoesNotExistError? = null
            if(ResponseTypes.isType(ResponseTypes.typeOf("DoesNotExistError"), customScalarAdapters.variables.variableNames(), __typename, customScalarAdapters.variables, null)) {
                reader.rewind()
                onDoesNotExistError = DoesNotExistErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            return RemoveTagFromUser(
                    __typename = __typename,
                    `onRemoveTagFromUserSuccess` = onRemoveTagFromUserSuccess,
                    `onDoesNotExistError` = onDoesNotExistError
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveTagFromUser) {
            // Fields of the matching type go into the same object right after __typename, with no
            // extra nesting, matching how fromJson reads them from one flat object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            if (value.onRemoveTagFromUserSuccess != null) {
                RemoveTagFromUserSuccessAdapter.toJson(writer, customScalarAdapters, value.onRemoveTagFromUserSuccess)
            }
            if (value.onDoesNotExistError != null) {
                DoesNotExistErrorAdapter.toJson(writer, customScalarAdapters, value.onDoesNotExistError)
            }
        }
    }

    object RemoveTagFromUserSuccessAdapter : Adapter<AsRemoveTagFromUserSuccess> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
                "tag"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsRemoveTagFromUserSuccess {
            var _tag: Tag? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable turns a JSON null tag into a null Tag instead of failing; plain
                    // obj() is enough here because nothing rewinds inside Tag.
                    0 -> _tag = TagAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AsRemoveTagFromUserSuccess(
                    tag = _tag
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsRemoveTagFromUserSuccess) {
            writer.name("tag")
            // A null tag goes through nullable, so it is written as an explicit JSON null rather
            // than left out.
            TagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        }
    }

    object DoesNotExistErrorAdapter : Adapter<DoesNotExistError> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
                "message"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoesNotExistError {
            var _message: String? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // message is required, and a missing key makes the !! throw.
            return DoesNotExistError(
                    message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoesNotExistError) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object TagAdapter : Adapter<Tag> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
                "name",
                "users"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag {
            var _name: String? = null
            var _users: Users? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // users is a nested object and is required below, unlike the nullable tag one
                    // level up.
                    1 -> _users = UsersAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both name and users must have been read; if either key is absent, !! throws before a
            // Tag is built.
            return Tag(
                    name = _name!!,
                    users = _users!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("users")
            UsersAdapter.obj().toJson(writer, customScalarAdapters, value.users)
        }
    }

    object UsersAdapter : Adapter<Users> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
                "totalCount"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users {
            var _totalCount: Int? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // totalCount must be present, and IntAdapter reads it as an integer; a missing key
            // makes the !! throw.
            return Users(
                    totalCount = _totalCount!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Users) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }
}
