/*
 * Converts the JSON for createScheduledOnDemandInvite to and from ScheduledInviteMutation classes,
 * using five nested adapter objects. ScheduledInviteStep reads the outer field and hands its
 * object to TypenameStep. TypenameStep reads __typename and, for each type condition that passes,
 * rewinds the reader and passes the same object to TypenameValueStep, InvitedUserSizeLimitStep or
 * MessageStep. In each object the untyped toJson and fromJson only cast and delegate to the typed
 * read and write, so the reader passed in must support rewind.
 */
package o

import com.apollographql.apollo3.api.obj
import o.BuiltInAdapters as FieldAdapters

public object ExceptionMatchers {
  public object ScheduledInviteStep : ValueAdapter<Any> {
    @JvmField
    public val names: kotlin.collections.List<String> = listOf("createScheduledOnDemandInvite")

    /**
     * Casts to ScheduledInviteMutation.Data before writing, so a value of any other type fails
     * with ClassCastException.
     */
    override public fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: ScalarAdapters,
      `value`: Any,
    ) {
      write(writer, customScalarAdapters, value as ScheduledInviteMutation.Data)
    }

    override public fun fromJson(reader: ResponseReader,
        customScalarAdapters: ScalarAdapters): Any = read(reader, customScalarAdapters)

    /**
     * Each selectName result of 0 reads the nested object, and any other result ends the loop. If
     * the field never appears, the !! below throws NullPointerException instead of building Data.
     */
    public fun read(reader: ResponseReader,
        customScalarAdapters: ScalarAdapters): ScheduledInviteMutation.Data {
      var createScheduledOnDemandInvite: ScheduledInviteMutation.CreateScheduledOnDemandInvite? = null
      while (true) {
        when (reader.selectName(names)) {
          // TypenameStep rewinds the reader it is given, so the object read here must be
          // replayable; the same obj call with true is used again in write.
          0 -> createScheduledOnDemandInvite = FieldAdapters.obj(TypenameStep, true).fromJson(reader, customScalarAdapters) as ScheduledInviteMutation.CreateScheduledOnDemandInvite
          else -> break
        }
      }
      return ScheduledInviteMutation.Data(
          createScheduledOnDemandInvite!!
      )
    }

    /**
     * Writes only the field name and its value. No enclosing object is opened or closed here, so
     * the caller must already have one open on the writer.
     */
    public fun write(
      writer: ResponseWriter,
      customScalarAdapters: ScalarAdapters,
      `value`: ScheduledInviteMutation.Data,
    ) {
      with(writer) {
        name("createScheduledOnDemandInvite")
        FieldAdapters.obj(TypenameStep, true).toJson(writer, customScalarAdapters, value.createScheduledOnDemandInvite)
      }
    }
  }

  /**
   * Resolves which type-specific parts of one createScheduledOnDemandInvite object are present. It
   * decides this from the __typename value rather than from which fields appear in the JSON.
   */
  public object TypenameStep : ValueAdapter<Any> {
    @JvmField
    public val names: kotlin.collections.List<String> = listOf("__typename")

    override public fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: ScalarAdapters,
      `value`: Any,
    ) {
      write(writer, customScalarAdapters, value as ScheduledInviteMutation.CreateScheduledOnDemandInvite)
    }

    override public fun fromJson(reader: ResponseReader,
        customScalarAdapters: ScalarAdapters): Any = read(reader, customScalarAdapters)

    public fun read(reader: ResponseReader,
        customScalarAdapters: ScalarAdapters): ScheduledInviteMutation.CreateScheduledOnDemandInvite {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = FieldAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be read before any type check, because each condition below is evaluated
      // against it. If it is missing, this throws IllegalStateException with the given message.
      checkNotNull(__typename) { "__typename was not found" }
      // each matching type condition rewinds the reader and reads the same object again
      val onInviteDetails: ScheduledInviteMutation.OnInviteDetails? = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("InviteDetails"),
          customScalarAdapters.adapterContext().variables(), __typename, customScalarAdapters.adapterContext(), null)) {
        reader.rewind()
        TypenameValueStep.read(reader, customScalarAdapters)
      } else null
      // InviteFriendsInvitedUserSizeLimitExceeded is also listed in the next condition's type
      // list. A response with that typename can therefore have both onSizeLimitExceeded and
      // onError filled, each from its own pass over the object.
      val onSizeLimitExceeded: ScheduledInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded? = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes(
          "InviteFriendsInvitedUserSizeLimitExceeded"), customScalarAdapters.adapterContext().variables(), __typename, customScalarAdapters.adapterContext(), null)) {
        reader.rewind()
        InvitedUserSizeLimitStep.read(reader, customScalarAdapters)
      } else null
      // The three checks are independent rather than exclusive. For a typename such as
      // InviteFriendsNotAuthorized only onError is set, while a typename found in no list leaves
      // all three fragments null.
      val onError: ScheduledInviteMutation.OnInviteFriendsError? = if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("InviteFriendsHttpException", "InviteFriendsNotAuthorized", "InviteFriendsInvalidDataFormat", "InviteFriendsItemNotFoundError", "InviteFriendsBadRequest", "InviteFriendsCreateShareLinkDisabledError", "InviteFriendsNoPermissionToCreateShareLinkError", "InviteFriendsInvitedUserSizeLimitExceeded"),
          customScalarAdapters.adapterContext().variables(), __typename, customScalarAdapters.adapterContext(), null)) {
        reader.rewind()
        MessageStep.read(reader, customScalarAdapters)
      } else null
      return ScheduledInviteMutation.CreateScheduledOnDemandInvite(
          __typename,
          onInviteDetails,
          onSizeLimitExceeded,
          onError
      )
    }

    /**
     * Writes __typename and then the fields of every non-null fragment into the same flat object.
     * When both the size-limit and error fragments are set, both groups of fields are written.
     */
    public fun write(
      writer: ResponseWriter,
      customScalarAdapters: ScalarAdapters,
      `value`: ScheduledInviteMutation.CreateScheduledOnDemandInvite,
    ) {
      with(writer) {
        name("__typename")
        FieldAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onInviteDetails != null) TypenameValueStep.write(writer, customScalarAdapters, value.onInviteDetails!!)
        if (value.onInviteFriendsInvitedUserSizeLimitExceeded != null) InvitedUserSizeLimitStep.write(writer, customScalarAdapters, value.onInviteFriendsInvitedUserSizeLimitExceeded!!)
        if (value.onInviteFriendsError != null) MessageStep.write(writer, customScalarAdapters, value.onInviteFriendsError!!)
      }
    }
  }

  public object TypenameValueStep : ValueAdapter<Any> {
    @JvmField
    public val names: kotlin.collections.List<String> = listOf("__typename")

    override public fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: ScalarAdapters,
      `value`: Any,
    ) {
      write(writer, customScalarAdapters, value as ScheduledInviteMutation.OnInviteDetails)
    }

    override public fun fromJson(reader: ResponseReader,
        customScalarAdapters: ScalarAdapters): Any = read(reader, customScalarAdapters)

    /**
     * Reads __typename first, then rewinds so that InviteDetailsResponseAdapter.InviteDetails can
     * read the whole object again. Without the rewind, that second reader would start after the
     * fields this loop has already consumed.
     */
    public fun read(reader: ResponseReader,
        customScalarAdapters: ScalarAdapters): ScheduledInviteMutation.OnInviteDetails {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = FieldAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val inviteDetails = InviteDetailsResponseAdapter.InviteDetails.read(reader, customScalarAdapters)
      // A missing __typename makes the !! throw NullPointerException.
      return ScheduledInviteMutation.OnInviteDetails(
          __typename!!,
          inviteDetails
      )
    }

    public fun write(
      writer: ResponseWriter,
      customScalarAdapters: ScalarAdapters,
      `value`: ScheduledInviteMutation.OnInviteDetails,
    ) {
      with(writer) {
        name("__typename")
        FieldAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The InviteDetails fields are written into the same object right after __typename,
        // without a nested name of their own.
        InviteDetailsResponseAdapter.InviteDetails.write(writer, customScalarAdapters, value.inviteDetails)
      }
    }
  }

  public object InvitedUserSizeLimitStep : ValueAdapter<Any> {
    @JvmField
    public val names: kotlin.collections.List<String> = listOf("invitedUserSizeLimit")

    override public fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: ScalarAdapters,
      `value`: Any,
    ) {
      write(writer, customScalarAdapters, value as ScheduledInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded)
    }

    override public fun fromJson(reader: ResponseReader,
        customScalarAdapters: ScalarAdapters): Any = read(reader, customScalarAdapters)

    /**
     * invitedUserSizeLimit is read as a Double, so an integer such as 5 in the JSON becomes 5.0.
     * If the field is absent, the !! below throws NullPointerException.
     */
    public fun read(reader: ResponseReader,
        customScalarAdapters: ScalarAdapters): ScheduledInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded {
      var invitedUserSizeLimit: Double? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> invitedUserSizeLimit = FieldAdapters.doubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScheduledInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded(
          invitedUserSizeLimit!!
      )
    }

    public fun write(
      writer: ResponseWriter,
      customScalarAdapters: ScalarAdapters,
      `value`: ScheduledInviteMutation.OnInviteFriendsInvitedUserSizeLimitExceeded,
    ) {
      with(writer) {
        name("invitedUserSizeLimit")
        FieldAdapters.doubleAdapter.toJson(writer, customScalarAdapters, value.invitedUserSizeLimit)
      }
    }
  }

  public object MessageStep : ValueAdapter<Any> {
    @JvmField
    public val names: kotlin.collections.List<String> = listOf("message")

    override public fun toJson(
      writer: ResponseWriter,
      customScalarAdapters: ScalarAdapters,
      `value`: Any,
    ) {
      write(writer, customScalarAdapters, value as ScheduledInviteMutation.OnInviteFriendsError)
    }

    override public fun fromJson(reader: ResponseReader,
        customScalarAdapters: ScalarAdapters): Any = read(reader, customScalarAdapters)

    /**
     * message uses the nullable adapter and has no !!, so an absent field or a JSON null both
     * produce an OnInviteFriendsError whose message is null.
     */
    public fun read(reader: ResponseReader,
        customScalarAdapters: ScalarAdapters): ScheduledInviteMutation.OnInviteFriendsError {
      var message: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> message = FieldAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScheduledInviteMutation.OnInviteFriendsError(
          message
      )
    }

    /**
     * A null message is still written, as a named field with a JSON null value, rather than being
     * left out.
     */
    public fun write(
      writer: ResponseWriter,
      customScalarAdapters: ScalarAdapters,
      `value`: ScheduledInviteMutation.OnInviteFriendsError,
    ) {
      with(writer) {
        name("message")
        FieldAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
    }
  }
}
