/*
 * Converts an invite query's response to and from typed InviteModels objects, with one
 * ResponseAdapter object per model type. Each read calls reader.selectName with the object's names
 * list in a loop and stores the value for each matched index. On any other result it builds the
 * model, and checkNotNull throws IllegalStateException if a required field was never seen. Each
 * write emits the same keys in the same order as names. Adapters nest along the model tree:
 * GetInvitedUsers and InviteDetails each wrap a __typename-keyed object whose concrete type
 * decides which adapter reads the rest, down through the invited users list, each user, its image
 * and its location.
 */
package o

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.possibleTypes

/**
 * Adapters for all types supported by this query.
 */
object InviteResponseFields {
    /**
     * Adapter for objects of type [InviteModels.GetInvitedUsers].
     */
    object GetInvitedUsersField : ResponseAdapter<InviteModels.GetInvitedUsers> {
        /**
         * The when branches in read treat the selectName result as a position in this list, so the
         * list and the branches must be kept in the same order.
         */
        val names = listOf("getInvitedUsers")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.GetInvitedUsers) {
            writer.writeName("getInvitedUsers")
            // The wrapped Typename goes through TypenameField, which writes __typename before
            // whichever payload field is set.
            adapter(TypenameField, true).write(writer, state, value.value)
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.GetInvitedUsers {
            var value: InviteModels.Typename? = null
            while (true) {
                when (reader.selectName(names)) {
                    // A repeated key overwrites the earlier value. If the key never appears,
                    // checkNotNull in the else branch throws IllegalStateException instead of
                    // building an empty wrapper.
                    0 -> value = adapter(TypenameField, true).read(reader, state)
                    else -> return InviteModels.GetInvitedUsers(checkNotNull(value))
                }
            }
        }
    }

    /**
     * Adapter for objects of type [InviteModels.InvitedUsers].
     */
    object InvitedUsersField : ResponseAdapter<InviteModels.InvitedUsers> {
        val names = listOf("totalCount", "edges")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.InvitedUsers) {
            writer.writeName("totalCount")
            // totalCount is written before edges, in the same order as names.
            INT.write(writer, state, value.totalCount)

            writer.writeName("edges")
            // list applies InvitedUserItemField to each element of edges, so every edge is written
            // inside its own inviteUserItem wrapper.
            list(adapter(InvitedUserItemField)).write(writer, state, value.edges)
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.InvitedUsers {
            var totalCount: Int? = null
            var edges: List<InviteModels.InviteUserItem>? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> totalCount = INT.read(reader, state)

                    // For input with totalCount 2 followed by two edges, selectName yields 0 and
                    // then 1, and the next result reaches the else branch, which returns
                    // InvitedUsers(2, both items). If either key is missing, checkNotNull throws.
                    1 -> edges = list(adapter(InvitedUserItemField)).read(reader, state)

                    else -> return InviteModels.InvitedUsers(checkNotNull(totalCount), checkNotNull(edges))
                }
            }
        }
    }


    /**
     * Adapter for objects of type [InviteModels.InvitedUser].
     */
    object InvitedUserField : ResponseAdapter<InviteModels.InvitedUser> {
        val names = listOf("invitedUserStatus", "invitedUser")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.InvitedUser) {
            writer.writeName("invitedUserStatus")
            // The status goes through InvitedUserStatusAdapter rather than a plain string adapter.
            InvitedUserStatusAdapter.write(writer, state, value.status)

            writer.writeName("invitedUser")
            adapter(UserField).write(writer, state, value.user)
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.InvitedUser {
            var status: InvitedUserStatus? = null
            var user: InviteModels.User? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> status = InvitedUserStatusAdapter.read(reader, state)

                    1 -> user = adapter(UserField).read(reader, state)

                    else -> return InviteModels.InvitedUser(checkNotNull(status), checkNotNull(user))
                }
            }
        }
    }

    /**
     * Adapter for objects of type [InviteModels.User].
     */
    object UserField : ResponseAdapter<InviteModels.User> {
        val names = listOf("id", "username", "assets")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.User) {
            writer.writeName("id")
            STRING.write(writer, state, value.id)

            writer.writeName("username")
            STRING.write(writer, state, value.username)

            writer.writeName("assets")
            // nullable wraps ImageField so that a User without assets can still be written.
            nullable(adapter(ImageField)).write(writer, state, value.assets)
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.User {
            var id: String? = null
            var username: String? = null
            var assets: InviteModels.Image? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = STRING.read(reader, state)

                    1 -> username = STRING.read(reader, state)

                    // assets is the only User field not passed through checkNotNull. A missing
                    // assets key or a null value still builds the User, with assets null.
                    2 -> assets = nullable(adapter(ImageField)).read(reader, state)

                    else -> return InviteModels.User(checkNotNull(id), checkNotNull(username), assets)
                }
            }
        }
    }

    /**
     * Adapter for objects of type [InviteModels.Image].
     */
    object ImageField : ResponseAdapter<InviteModels.Image> {
        val names = listOf("image")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.Image) {
            writer.writeName("image")
            // An Image holds only its location, which is nested one object deeper under the image
            // key.
            adapter(LocationField).write(writer, state, value.value)
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.Image {
            var location: InviteModels.Location? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> location = adapter(LocationField).read(reader, state)

                    else -> return InviteModels.Image(checkNotNull(location))
                }
            }
        }
    }

    /**
     * Adapter for objects of type [InviteModels.Location].
     */
    object LocationField : ResponseAdapter<InviteModels.Location> {
        val names = listOf("location")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.Location) {
            writer.writeName("location")
            // The String adapter is not fixed here but looked up in state under
            // LocationInput.key(), so how the location value is converted depends on what state
            // holds under that key.
            state.adapterFor<String>(LocationInput.key()).write(writer, state, value.value)
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.Location {
            var value: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    // Reading uses the same state lookup as write, so both directions convert the
                    // location the same way.
                    0 -> value = state.adapterFor<String>(LocationInput.key()).read(reader, state)

                    else -> return InviteModels.Location(checkNotNull(value))
                }
            }
        }
    }

    /**
     * Adapter for objects of type [InviteModels.InviteDetails].
     */
    object InviteDetailsField : ResponseAdapter<InviteModels.InviteDetails> {
        val names = listOf("inviteDetails")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.InviteDetails) {
            writer.writeName("inviteDetails")
            // The wrapped item is written by InviteDetailsItemField, which writes __typename first
            // and then the payload that is set.
            adapter(InviteDetailsItemField, true).write(writer, state, value.value)
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.InviteDetails {
            var value: InviteModels.InviteDetailsItem? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> value = adapter(InviteDetailsItemField, true).read(reader, state)

                    else -> return InviteModels.InviteDetails(checkNotNull(value))
                }
            }
        }
    }

    /**
     * Adapter for objects of type [InviteModels.InviteDetailsItem]; the fields read after
     * `__typename` depend on the concrete type.
     */
    object InviteDetailsItemField : ResponseAdapter<InviteModels.InviteDetailsItem> {
        /**
         * Only __typename is matched by name here. The remaining fields are read by the adapter
         * chosen from the typename's value.
         */
        val names = listOf("__typename")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.InviteDetailsItem) {
            writer.writeName("__typename")
            STRING.write(writer, state, value.typename)
            // Each non-null payload is written by its own adapter, which writes its own key:
            // getInvitedUsers for message and message for details. If both are set, both are
            // written.
            if (value.message != null) {
                GetInvitedUsersField.write(writer, state, value.message)
            }

            if (value.details != null) {
                ErrorField.write(writer, state, value.details)
            }
        }

        /**
         * Reads in two phases: it first consumes keys until __typename has been read, then offers
         * that typename to each matches check in turn and lets the accepting branch read the
         * payload.
         */
        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.InviteDetailsItem {
            var typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = STRING.read(reader = reader, state = state)

                    else -> break
                }
            }
            val typenameLocal = typename
            // If the loop ended before __typename was seen, check throws IllegalStateException
            // with this message rather than building an item with an unknown type.
            check(typenameLocal != null) { "__typename was not found" }
            var message: InviteModels.GetInvitedUsers? = null
            // Only a typename that matches accepts for the InviteDetails type gets a message.
            // Otherwise message stays null.
            if (matches(
                    possibleTypes("InviteDetails"),
                    state.variables().variableNames(),
                    typenameLocal,
                    state.variables(),
                    null
                )
            ) {
                reader.beginObject()
                message = GetInvitedUsersField.read(reader = reader, state = state)

            }
            var details: InviteModels.Error? = null
            // The eight InviteFriends error type names lead to details. For example, with the
            // typename InviteFriendsBadRequest, if matches accepts it here, ErrorField reads the
            // error text into details.
            if (matches(
                    possibleTypes("InviteFriendsHttpException",
                        "InviteFriendsNotAuthorized",
                        "InviteFriendsInvalidDataFormat",
                        "InviteFriendsItemNotFoundError",
                        "InviteFriendsBadRequest",
                        "InviteFriendsCreateShareLinkDisabledError",
                        "InviteFriendsNoPermissionToCreateShareLinkError",
                        "InviteFriendsInvitedUserSizeLimitExceeded"),
                    state.variables().variableNames(),
                    typenameLocal,
                    state.variables(),
                    null
                )
            ) {
                reader.beginObject()
                details = ErrorField.read(reader = reader, state = state)

            }
            // message, details or both may be null. Callers can tell which case applies from
            // typename or from which field is set.
            return InviteModels.InviteDetailsItem(
                typename = typenameLocal, message = message,
                details = details
            )
        }
    }

    /**
     * Adapter for objects of type [InviteModels.Message].
     */
    object MessageField : ResponseAdapter<InviteModels.Message> {
        val names = listOf("message")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.Message) {
            writer.writeName("message")
            // NULLABLE_STRING is used here, so a Message whose value is null is still written
            // under the message key.
            NULLABLE_STRING.write(writer, state, value.value)
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.Message {
            var value: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    // Unlike the required fields elsewhere, there is no checkNotNull here: a
                    // missing or null message key yields Message(null).
                    0 -> value = NULLABLE_STRING.read(reader, state)

                    else -> return InviteModels.Message(value)
                }
            }
        }
    }

    /**
     * Adapter for objects of type [InviteModels.Error].
     */
    object ErrorField : ResponseAdapter<InviteModels.Error> {
        val names = listOf("message")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.Error) {
            writer.writeName("message")
            // Error and Message have the same one-key shape under message but are separate model
            // types, used by InviteDetailsItemField and TypenameField respectively.
            NULLABLE_STRING.write(writer, state, value.value)
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.Error {
            var value: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    // A missing key leaves value null, so the returned Error carries no text
                    // rather than failing the read.
                    0 -> value = NULLABLE_STRING.read(reader, state)

                    else -> return InviteModels.Error(value)
                }
            }
        }
    }

    /**
     * Adapter for objects of type [InviteModels.Typename]; the fields read after
     * `__typename` depend on the concrete type.
     */
    object TypenameField : ResponseAdapter<InviteModels.Typename> {
        /**
         * Only __typename is matched by name. What follows depends on whether the typename is one
         * of the error types or the paginated list type.
         */
        val names = listOf("__typename")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.Typename) {
            writer.writeName("__typename")
            STRING.write(writer, state, value.typename)
            // The error text is written through MessageField, and invitedUsers is written through
            // InvitedUsersField when it is set.
            if (value.message != null) {
                MessageField.write(writer, state, value.message)
            }

            if (value.invitedUsers != null) {
                InvitedUsersField.write(writer, state, value.invitedUsers)
            }
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.Typename {
            var typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = STRING.read(reader, state)

                    else -> break
                }
            }
            val typenameLocal = typename
            check(typenameLocal != null) { "__typename was not found" }
            var message: InviteModels.Message? = null
            // A typename from the InviteFriends error list produces a Message, in the same way
            // that InviteDetailsItemField produces an Error from this list.
            if (matches(
                    possibleTypes("InviteFriendsHttpException",
                        "InviteFriendsNotAuthorized",
                        "InviteFriendsInvalidDataFormat",
                        "InviteFriendsItemNotFoundError",
                        "InviteFriendsBadRequest",
                        "InviteFriendsCreateShareLinkDisabledError",
                        "InviteFriendsNoPermissionToCreateShareLinkError",
                        "InviteFriendsInvitedUserSizeLimitExceeded"),
                    state.variables().variableNames(),
                    typenameLocal,
                    state.variables(),
                    null
                )
            ) {
                reader.beginObject()
                message = MessageField.read(reader = reader, state = state)
            }
            var invitedUsers: InviteModels.InvitedUsers? = null
            // InvitedUsersPaginatedList is the branch that carries totalCount and edges. Any other
            // typename leaves invitedUsers null.
            if (matches(
                    possibleTypes("InvitedUsersPaginatedList"),
                    state.variables().variableNames(),
                    typenameLocal,
                    state.variables(),
                    null
                )
            ) {
                reader.beginObject()
                invitedUsers = InvitedUsersField.read(reader = reader, state = state)
            }
            // For the typename InvitedUsersPaginatedList, the result normally has message null and
            // invitedUsers set. For an error typename, it is the other way round.
            return InviteModels.Typename(
                typename = typenameLocal, message = message,
                invitedUsers = invitedUsers
            )
        }
    }

    /**
     * Unwraps one element of InvitedUsers.edges: the inviteUserItem key holds an InvitedUser that
     * is read and written through InvitedUserField.
     */
    object InvitedUserItemField : ResponseAdapter<InviteModels.InviteUserItem> {
        val names = listOf("inviteUserItem")

        override fun write(writer: ResponseWriter, state: ResponseState, value: InviteModels.InviteUserItem) {
            writer.writeName("inviteUserItem")
            adapter(InvitedUserField).write(writer, state, value.value)
        }

        override fun read(reader: ResponseReader, state: ResponseState): InviteModels.InviteUserItem {
            var value: InviteModels.InvitedUser? = null
            while (true) {
                when (reader.selectName(names)) {
                    // If the inviteUserItem key is absent, checkNotNull throws
                    // IllegalStateException, which aborts the whole edges list being read.
                    0 -> value = adapter(InvitedUserField).read(reader, state)

                    else -> return InviteModels.InviteUserItem(checkNotNull(value))
                }
            }
        }
    }
}
