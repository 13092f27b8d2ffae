/*
 * Adapters that turn a respondToInvite result into RespondToInviteResponse model objects and write
 * those objects back out. RespondToInvite reads the top-level field and hands its object to
 * InviteResult. InviteResult reads __typename first. It then rewinds the reader and reads the same
 * object again with each part adapter whose type condition matches that name, so one object can
 * fill several parts. Writing follows the same order: __typename comes first, then each part that
 * is present, all into the same object.
 */
package o

object InviteResponses {
  object InviteResult: ModelAdapter {
    @JvmField
    val fieldNames: List<String> = listOf(
        "__typename"
    )

    override fun read(reader: FieldReader, settings: AdapterSettings): Any =
        resolve(reader, settings)

    fun resolve(reader: FieldReader, settings: AdapterSettings): RespondToInviteResponse.Result {
      var __typename: String? = null
      var inviteDetails: RespondToInviteResponse.Details? = null
      var sizeLimitExceeded: RespondToInviteResponse.SizeLimitExceeded? = null
      var errorMessage: RespondToInviteResponse.ErrorMessage? = null

      // The loop continues only while the selected name is index 0 of fieldNames; if __typename
      // appears twice, the later value overwrites the earlier one.
      while(reader.selectName(fieldNames) == 0) {
        __typename = BuiltInAdapters.STRING.read(reader, settings) as String?
      }
      // The type checks below need the name, so a missing __typename throws IllegalStateException
      // before any part is read.
      checkNotNull(__typename) { "__typename was not found" }
      // Each inline part is read again from the start of the object, but only when __typename matches its types.
      if (TypeConditions.evaluate(TypeConditions.possibleTypes(
            "InviteDetails"), settings.context().variables(), __typename, settings.context(), null)) {
        reader.rewind()
        inviteDetails = InviteDetails.resolve(reader, settings)
      }

      // For example, the __typename "InviteFriendsInvitedUserSizeLimitExceeded" passes both this
      // check and the next one, so sizeLimitExceeded and errorMessage are both filled, each after
      // its own rewind.
      if (TypeConditions.evaluate(TypeConditions.possibleTypes(
            "InviteFriendsInvitedUserSizeLimitExceeded"), settings.context().variables(), __typename, settings.context(), null)) {
        reader.rewind()
        sizeLimitExceeded = InvitedUserSizeLimit.resolve(reader, settings)
      }

      if (TypeConditions.evaluate(TypeConditions.possibleTypes(
            "InviteFriendsHttpException"
            , "InviteFriendsNotAuthorized", "InviteFriendsInvalidDataFormat", "InviteFriendsItemNotFoundError",
            "InviteFriendsBadRequest", "InviteFriendsCreateShareLinkDisabledError", "InviteFriendsNoPermissionToCreateShareLinkError",
            "InviteFriendsInvitedUserSizeLimitExceeded"),
            settings.context().variables(), __typename, settings.context(), null)) {
        reader.rewind()
        errorMessage = InviteMessage.resolve(reader, settings)
      }

      // Any part whose condition did not match stays null.
      return RespondToInviteResponse.Result(
          __typename,
          inviteDetails,
          sizeLimitExceeded,
          errorMessage
      )
    }

    override fun write(writer: FieldWriter, settings: AdapterSettings, value: Any?) {
      send(writer, settings, value as RespondToInviteResponse.Result)
    }

    /**
     * This writes no rewind or separate object, so the __typename field and the fields of every
     * non-null part end up side by side in one object. For the size-limit name above, that object
     * holds both invitedUserSizeLimit and message.
     */
    fun send(writer: FieldWriter, settings: AdapterSettings, value: RespondToInviteResponse.Result) {
      writer.name("__typename")
      BuiltInAdapters.STRING.write(writer,
          settings, value.typename())
      value.details()?.let {
        InviteDetails.send(writer,
            settings, it)
      }
      value.sizeLimitExceeded()?.let { InvitedUserSizeLimit.send(writer, settings, it) }
      value.errorMessage()?.let { InviteMessage.send(writer, settings, it) }
    }
  }

  object InviteDetails: ModelAdapter {
    @JvmField
    val fieldNames: List<String> = listOf(
        "__typename"
    )

    override fun read(reader: FieldReader, settings: AdapterSettings): Any =
        resolve(reader, settings)

    /**
     * This reads only __typename itself and leaves every other field to the fragment adapter.
     */
    fun resolve(reader: FieldReader, settings: AdapterSettings): RespondToInviteResponse.Details {
      var __typename: String? = null
      while(reader.selectName(fieldNames) == 0) {
        __typename = BuiltInAdapters.STRING.read(reader, settings) as String?
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      // The parsed fragment is stored whole in Details, and send passes it back to the same
      // adapter instance.
      val fragments = InviteDetailsFragmentAdapters.InviteDetailsAdapter.INSTANCE.resolve(reader, settings)

      return RespondToInviteResponse.Details(
          __typename!!,
          fragments
      )
    }

    override fun write(writer: FieldWriter, settings: AdapterSettings, value: Any?) {
      send(writer, settings, value as RespondToInviteResponse.Details)
    }

    fun send(writer: FieldWriter, settings: AdapterSettings, value: RespondToInviteResponse.Details) {
      writer.name("__typename")
      BuiltInAdapters.STRING.write(writer,
          settings, value.typename())
      InviteDetailsFragmentAdapters.InviteDetailsAdapter.INSTANCE.send(writer, settings, value.fragment())
    }
  }

  object InviteMessage: ModelAdapter {
    @JvmField
    val fieldNames: List<String> = listOf(
        "message"
    )

    override fun read(reader: FieldReader, settings: AdapterSettings): Any = resolve(reader, settings)

    /**
     * The message stays null both when the field is absent and when its value is null, since
     * NULLABLE_STRING accepts null.
     */
    fun resolve(reader: FieldReader, settings: AdapterSettings): RespondToInviteResponse.ErrorMessage {
      var message: String? = null
      while(reader.selectName(fieldNames) == 0) {
        message = BuiltInAdapters.NULLABLE_STRING.read(reader, settings) as String?
      }
      return RespondToInviteResponse.ErrorMessage(message)
    }

    override fun write(writer: FieldWriter, settings: AdapterSettings, value: Any?) {
      send(writer, settings, value as RespondToInviteResponse.ErrorMessage)
    }

    fun send(writer: FieldWriter, settings: AdapterSettings, value: RespondToInviteResponse.ErrorMessage) {
      writer.name("message")
      // The message field is always written, as a null value when message() is null.
      BuiltInAdapters.NULLABLE_STRING.write(writer, settings, value.message())
    }
  }

  object InvitedUserSizeLimit: ModelAdapter {
    @JvmField
    val fieldNames: List<String> = listOf(
        "invitedUserSizeLimit"
    )

    override fun read(reader: FieldReader, settings: AdapterSettings): Any =
        resolve(reader, settings)

    /**
     * The limit is read as a Double, so a whole number such as 5 arrives as 5.0.
     */
    fun resolve(reader: FieldReader, settings: AdapterSettings): RespondToInviteResponse.SizeLimitExceeded {
      var invitedUserSizeLimit: Double? = null
      while(reader.selectName(fieldNames) == 0) {
        invitedUserSizeLimit = BuiltInAdapters.DOUBLE.read(reader, settings) as Double?
      }
      return RespondToInviteResponse.SizeLimitExceeded(
          invitedUserSizeLimit!!
      )
    }

    override fun write(writer: FieldWriter, settings: AdapterSettings, value: Any?) {
      send(writer, settings, value as RespondToInviteResponse.SizeLimitExceeded)
    }

    fun send(writer: FieldWriter, settings: AdapterSettings, value: RespondToInviteResponse.SizeLimitExceeded) {
      writer.name("invitedUserSizeLimit")
      BuiltInAdapters.DOUBLE.write(writer, settings,
          value.invitedUserSizeLimit())
    }
  }

  object RespondToInvite: ModelAdapter {
    @JvmField
    val fieldNames: List<String> = listOf(
        "respondToInvite"
    )

    override fun read(reader: FieldReader, settings: AdapterSettings): Any =
        resolveValues(reader, settings)

    /**
     * The value of the selected field is read by an object adapter that wraps InviteResult, and a
     * new wrapper is built for every read.
     */
    fun resolveValues(reader: FieldReader, settings: AdapterSettings): RespondToInviteResponse.Data {
      var respondToInvite: RespondToInviteResponse.Result? = null
      while(reader.selectName(fieldNames) == 0) {
        respondToInvite = BuiltInAdapters.objectAdapter(InviteResult, true)
            .read(reader, settings) as RespondToInviteResponse.Result?
      }
      return RespondToInviteResponse.Data(
          respondToInvite!!
      )
    }

    override fun write(writer: FieldWriter, settings: AdapterSettings, value: Any?) {
      send(writer, settings, value as RespondToInviteResponse.Data
      )
    }

    fun send(writer: FieldWriter, settings: AdapterSettings, data: RespondToInviteResponse.Data) {
      writer.name("respondToInvite")
      // This builds the same kind of wrapper as the read path, so the output has the shape that
      // resolveValues reads back.
      BuiltInAdapters.objectAdapter(InviteResult, true)
          .write(writer, settings, data.respondToInvite())
    }
  }
}
