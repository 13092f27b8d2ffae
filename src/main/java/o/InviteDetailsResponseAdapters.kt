package o

object InviteDetailsResponseAdapters {
  object InviteDetailsAdapter : FieldAdapter<InviteResponses.InviteDetails> {
    @JvmField
    val names = listOf("inviteDetails")

    override fun readBody(reader: ResponseReader, state: AdapterContext): InviteResponses.InviteDetails {
      var item: InviteResponses.Item? = null

      while (true) {
        // selectName gives the index in names; any other result ends the loop. If a name repeats,
        // the last value read wins.
        when (reader.selectName(names)) {
          0 -> item = FieldAdapters.optional(ItemAdapter, true).readBody(reader, state)
          else -> break
        }
      }
      // A missing inviteDetails key, or a null value for it, throws NullPointerException here even
      // though the optional adapter accepts null.
      return InviteResponses.InviteDetails(item = item!!)
    }

    override fun writeBody(writer: ResponseWriter, state: AdapterContext, `value`: InviteResponses.InviteDetails) {
      writer.writeName("inviteDetails")
      FieldAdapters.optional(ItemAdapter, true).writeBody(writer, state, value.item)
    }
  }

  object ItemAdapter : FieldAdapter<InviteResponses.Item> {
    @JvmField
    val names = listOf("__typename")

    override fun readBody(reader: ResponseReader, state: AdapterContext): InviteResponses.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = FieldAdapters.typenameAdapter.readBody(reader, state)
          else -> break
        }
      }

      // Every part below is chosen by __typename, so an object without it throws
      // IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // A part whose type condition does not match stays null, and writeBody then skips it.
      var request: InviteResponses.Request? = null
      var message: InviteResponses.Message? = null
      var scheduled: InviteResponses.Scheduled? = null

      // Each part is read only when its type condition matches __typename.
      if (TypeConditions.matches(TypeConditions.typeCondition("InviteDetails"),
            state.executionContext().variables(), __typename, state.executionContext(), null)) {
        // beginValue runs before each part's adapter, and each part adapter starts by reading
        // __typename again.
        reader.beginValue()
        request = RequestAdapter.readBody(reader, state)
      }
      if (TypeConditions.matches(TypeConditions.typeCondition("InviteFriendsHttpException", "InviteFriendsNotAuthorized", "InviteFriendsInvalidDataFormat", "InviteFriendsItemNotFoundError", "InviteFriendsBadRequest", "InviteFriendsCreateShareLinkDisabledError", "InviteFriendsNoPermissionToCreateShareLinkError", "InviteFriendsInvitedUserSizeLimitExceeded"),
            state.executionContext().variables(), __typename, state.executionContext(), null)) {
        reader.beginValue()
        message = MessageAdapter.readBody(reader, state)
      }
      if (TypeConditions.matches(TypeConditions.typeCondition("ScheduledClass"),
            state.executionContext().variables(), __typename, state.executionContext(), null)) {
        reader.beginValue()
        scheduled = ScheduledAdapter.readBody(reader, state)
      }
      // __typename is kept as read, so writeBody can emit it ahead of the parts.
      return InviteResponses.Item(__typename = __typename, request = request, message = message, scheduled = scheduled)
    }

    override fun writeBody(writer: ResponseWriter, state: AdapterContext, `value`: InviteResponses.Item) {
      writer.writeName("__typename")
      FieldAdapters.typenameAdapter.writeBody(writer, state, value.__typename)

      // Parts are written into the same object right after __typename, with no name of their own,
      // in the order request, message, scheduled.
      if (value.request != null) {
        RequestAdapter.writeBody(writer, state, value.request)
      }
      if (value.message != null) {
        MessageAdapter.writeBody(writer, state, value.message)
      }
      if (value.scheduled != null) {
        ScheduledAdapter.writeBody(writer, state, value.scheduled)
      }
    }
  }

  object RequestAdapter : FieldAdapter<InviteResponses.Request> {
    @JvmField
    val names = listOf("__typename")

    override fun readBody(reader: ResponseReader, state: AdapterContext): InviteResponses.Request {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = FieldAdapters.typenameAdapter.readBody(reader, state)
          else -> break
        }
      }

      reader.beginValue()
      val request = RequestFieldAdapters.RequestFields.read(reader, state)
      // A response with no __typename throws NullPointerException here, after the shared fields
      // were read.
      return InviteResponses.Request(__typename = __typename!!, request = request)
    }

    override fun writeBody(writer: ResponseWriter, state: AdapterContext, `value`: InviteResponses.Request) {
      writer.writeName("__typename")
      FieldAdapters.typenameAdapter.writeBody(writer, state, value.__typename)
      // The shared fields go at the same level as __typename, without a wrapping name, the same
      // way readBody reads them.
      RequestFieldAdapters.RequestFields.write(writer, state, value.request)
    }
  }

  object MessageAdapter : FieldAdapter<InviteResponses.Message> {
    @JvmField
    val names = listOf("message")

    override fun readBody(reader: ResponseReader, state: AdapterContext): InviteResponses.Message {
      var message: String? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> message = FieldAdapters.messageAdapter.readBody(reader, state)
          else -> break
        }
      }
      // message stays null when the key is absent.
      return InviteResponses.Message(message = message)
    }

    override fun writeBody(writer: ResponseWriter, state: AdapterContext, `value`: InviteResponses.Message) {
      writer.writeName("message")
      FieldAdapters.messageAdapter.writeBody(writer, state, value.message)
    }
  }

  object ScheduledAdapter : FieldAdapter<InviteResponses.Scheduled> {
    @JvmField
    val names = listOf("__typename")

    override fun readBody(reader: ResponseReader, state: AdapterContext): InviteResponses.Scheduled {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = FieldAdapters.typenameAdapter.readBody(reader, state)
          else -> break
        }
      }

      reader.beginValue()
      val payload = ObjectFieldAdapters.ObjectFields.read(reader, state)
      return InviteResponses.Scheduled(__typename = __typename!!, payload = payload)
    }

    override fun writeBody(writer: ResponseWriter, state: AdapterContext, `value`: InviteResponses.Scheduled) {
      writer.writeName("__typename")
      FieldAdapters.typenameAdapter.writeBody(writer, state, value.__typename)
      ObjectFieldAdapters.ObjectFields.write(writer, state, value.payload)
    }
  }
}
