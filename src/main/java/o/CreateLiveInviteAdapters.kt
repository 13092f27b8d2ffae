/*
 * Converts the JSON response of the createLiveInvite mutation to and from its Kotlin model
 * objects. DataAdapter reads the single createLiveInvite field through LiveInviteAdapter. That
 * adapter reads __typename first, then for each fragment whose type condition matches it calls
 * reader.rewind() and lets that fragment's adapter read the same object again from its start. One
 * object can therefore fill several fragments at once. Writing mirrors this: __typename is
 * written, then the fields of every non-null fragment go into the same JSON object.
 */
package o

import o.CreateLiveInviteMutation.Data
import o.CreateLiveInviteMutation.LiveInvite
import o.CreateLiveInviteMutation.OnError
import o.CreateLiveInviteMutation.OnInviteDetails
import o.CreateLiveInviteMutation.OnSizeLimitExceeded

object CreateLiveInviteAdapters {
  object LiveInviteAdapter: ResponseAdapter<LiveInvite> {
    @JvmField
    val typenameList: List<String> = listOf("__typename")

    override fun toJson(
      message: ResponseWriter,
      state: ScalarAdapters,
      value: LiveInvite
    ): Unit {
      this.write(message, state, value)
    }

    override fun fromJson(messages: ResponseReader, state: ScalarAdapters): LiveInvite = this.read(messages, state)

    override fun read(reader: ResponseReader, adapters: ScalarAdapters): LiveInvite {
      var `__typename`: String? = null
      var invitedUserSizeLimit: OnSizeLimitExceeded? = null
      // The loop continues only while selectName returns index 0, the one name in typenameList.
      // Any other result ends it, so __typename must come before other fields to be picked up
      // here. A repeated key overwrites the earlier value.
      while (reader.selectName(typenameList) == 0) {
        `__typename` = BuiltInAdapters.StringAdapter.fromJson(reader, adapters)
      }
      // Throws IllegalStateException when the object has no __typename, since none of the type
      // conditions below can be evaluated without it.
      check(`__typename` != null) {
        "__typename was not found"
      }
      // Every type condition that matches the __typename re-reads the object from its start.
      val inviteFriends: OnInviteDetails? = if (TypeConditions.evaluate(TypeConditions.possibleTypes("InviteDetails"),
          adapters.context.variables(), `__typename`,
          adapters.context, null))   {
        reader.rewind()
        OnInviteDetailsAdapter.read(reader, adapters)
      } else {
        null
      }
      // The size-limit typename also appears in the error list below. For a typename of
      // InviteFriendsInvitedUserSizeLimitExceeded, both invitedUserSizeLimit and error are filled,
      // and the object is read three times in all.
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("InviteFriendsInvitedUserSizeLimitExceeded"),
          adapters.context.variables(), `__typename`,
          adapters.context, null))   {
        reader.rewind()
        invitedUserSizeLimit = OnSizeLimitExceededAdapter.read(reader, adapters)
      }
      val error: OnError? = if (TypeConditions.evaluate(TypeConditions.possibleTypes("InviteFriendsHttpException",
          "InviteFriendsNotAuthorized", "InviteFriendsInvalidDataFormat",
          "InviteFriendsItemNotFoundError", "InviteFriendsBadRequest",
          "InviteFriendsCreateShareLinkDisabledError", "InviteFriendsNoPermissionToCreateShareLinkError",
          "InviteFriendsInvitedUserSizeLimitExceeded"),
          adapters.context.variables(), `__typename`, adapters.context, null))   {
        reader.rewind()
        OnErrorAdapter.read(reader, adapters)
      } else {
        null
      }
      // Fragments whose condition did not match stay null, so a typename matching none of the
      // lists yields a LiveInvite holding only its typename.
      return LiveInvite(`__typename`, inviteFriends, invitedUserSizeLimit, error)
    }

    override fun write(
      writer: ResponseWriter,
      adapters: ScalarAdapters,
      value: LiveInvite
    ) {
      writer.name("__typename")
      BuiltInAdapters.StringAdapter.toJson(writer, adapters, value.typename)
      // Each fragment writer adds its fields to the object already opened for __typename, so a
      // value with both size-limit and error fragments writes both field sets side by side.
      if (value.onInviteDetails != null)   {
        OnInviteDetailsAdapter.write(writer, adapters,
            value.onInviteDetails)
      }
      if (value.onSizeLimitExceeded != null)   {
        OnSizeLimitExceededAdapter.write(writer, adapters, value.onSizeLimitExceeded)
      }
      if (value.onError != null)   {
        OnErrorAdapter.write(writer, adapters, value.onError)
      }
    }
  }

  object OnInviteDetailsAdapter: ResponseAdapter<OnInviteDetails> {
    @JvmField
    val typenameList: List<String> = listOf("__typename")

    override fun toJson(
      message: ResponseWriter,
      state: ScalarAdapters,
      value: OnInviteDetails
    ): Unit {
      this.write(message, state, value)
    }

    override fun fromJson(messages: ResponseReader, state: ScalarAdapters): OnInviteDetails = this.read(messages, state)

    override fun read(reader: ResponseReader, adapters: ScalarAdapters): OnInviteDetails {
      var `__typename`: String? = null
      while (reader.selectName(typenameList) == 0) {
        `__typename` = BuiltInAdapters.StringAdapter.fromJson(reader, adapters)
      }
      // Rewinds again so InviteDetailsAdapter sees the whole object, including any fields the loop
      // above skipped past.
      reader.rewind()
      val inviteDetails: InviteDetails = InviteDetailsAdapters.InviteDetailsAdapter.read(reader, adapters)
      // Throws NullPointerException if __typename was not read. When called from
      // LiveInviteAdapter, the check there has already confirmed the object has one.
      return OnInviteDetails(`__typename`!!, inviteDetails)
    }

    override fun write(
      writer: ResponseWriter,
      adapters: ScalarAdapters,
      value: OnInviteDetails
    ) {
      writer.name("__typename")
      BuiltInAdapters.StringAdapter.toJson(writer, adapters, value.typename)
      // InviteDetails fields are written flat into the current object, not under a nested name,
      // matching how they were read.
      InviteDetailsAdapters.InviteDetailsAdapter.write(writer, adapters,
          value.inviteDetails)
    }
  }

  object DataAdapter: ResponseAdapter<Data> {
    @JvmField
    val createLiveInviteList: List<String> = listOf("createLiveInvite")

    override fun toJson(
      message: ResponseWriter,
      state: ScalarAdapters,
      value: Data
    ): Unit {
      this.write(message, state, value)
    }

    override fun fromJson(messages: ResponseReader, state: ScalarAdapters): Data = this.read(messages, state)

    override fun read(reader: ResponseReader, adapters: ScalarAdapters): Data {
      var createLiveInvite: LiveInvite? = null
      while (reader.selectName(createLiveInviteList) == 0) {
        // If createLiveInvite appears more than once, the last value read is kept.
        createLiveInvite = BuiltInAdapters.objectAdapter(LiveInviteAdapter, true).fromJson(reader, adapters)
      }
      // A response without createLiveInvite fails here with NullPointerException rather than
      // producing a Data with a null field.
      return Data(createLiveInvite!!)
    }

    override fun write(
      writer: ResponseWriter,
      adapters: ScalarAdapters,
      value: Data
    ) {
      writer.name("createLiveInvite")
      BuiltInAdapters.objectAdapter(LiveInviteAdapter, true).toJson(writer, adapters, value.createLiveInvite)
    }
  }

  object OnSizeLimitExceededAdapter: ResponseAdapter<OnSizeLimitExceeded> {
    @JvmField
    val invitedUserSizeLimitList: List<String> = listOf("invitedUserSizeLimit")

    override fun toJson(
      message: ResponseWriter,
      state: ScalarAdapters,
      value: OnSizeLimitExceeded
    ): Unit {
      this.write(message, state, value)
    }

    override fun fromJson(messages: ResponseReader, state: ScalarAdapters): OnSizeLimitExceeded = this.read(messages, state)

    override fun read(reader: ResponseReader, adapters: ScalarAdapters): OnSizeLimitExceeded {
      var invitedUserSizeLimit: Double? = null
      while (reader.selectName(invitedUserSizeLimitList) == 0) {
        // The limit is decoded as a Double. A missing field makes the !! below throw
        // NullPointerException.
        invitedUserSizeLimit = BuiltInAdapters.DoubleAdapter.fromJson(reader, adapters)
      }
      return OnSizeLimitExceeded(invitedUserSizeLimit!!)
    }

    override fun write(
      writer: ResponseWriter,
      adapters: ScalarAdapters,
      value: OnSizeLimitExceeded
    ) {
      writer.name("invitedUserSizeLimit")
      BuiltInAdapters.DoubleAdapter.toJson(writer, adapters,
          value.invitedUserSizeLimit)
    }
  }

  object OnErrorAdapter: ResponseAdapter<OnError> {
    @JvmField
    val messageList: List<String> = listOf("message")

    override fun toJson(
      message: ResponseWriter,
      state: ScalarAdapters,
      value: OnError
    ): Unit {
      this.write(message, state, value)
    }

    override fun fromJson(messages: ResponseReader, state: ScalarAdapters): OnError = this.read(messages, state)

    override fun read(reader: ResponseReader, adapters: ScalarAdapters): OnError {
      var message: String? = null
      while (reader.selectName(messageList) == 0) {
        // Unlike the other adapters, a missing or null message is allowed and produces
        // OnError(null).
        message = BuiltInAdapters.NullableStringAdapter.fromJson(reader, adapters)
      }
      return OnError(message)
    }

    override fun write(
      writer: ResponseWriter,
      adapters: ScalarAdapters,
      value: OnError
    ) {
      writer.name("message")
      // The message key is written even when the value is null, through the nullable string
      // adapter.
      BuiltInAdapters.NullableStringAdapter.toJson(writer, adapters,
          value.message)
    }
  }
}
