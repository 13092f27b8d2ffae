/*
 * Converts the inviteDetails part of a JSON response to and from the InviteDetailsOperation model
 * types, with one adapter object per nesting level. Reading goes top down:
 * InviteDetailsFieldAdapter reads the wrapper field, then InviteDetailsAdapter reads __typename.
 * For each type list that matches, it rewinds the reader and hands the same object to SdkAdapter,
 * MessageAdapter or SpeedAdapter. SdkAdapter and SpeedAdapter rewind again and pass the whole
 * object to SdkDataParser or SpeedDataParser. Writing mirrors this: it emits __typename and then
 * the fields of each non-null fragment into the same object.
 */
package o

import o.InviteDetailsOperation.InviteDetails
import o.InviteDetailsOperation.InviteDetailsField
import o.InviteDetailsOperation.MessageField
import o.InviteDetailsOperation.SdkInfo
import o.InviteDetailsOperation.SpeedInfo

public object InviteDetailsParser {
  public object InviteDetailsFieldAdapter : FieldAdapter<InviteDetailsField> {
    public val names: List<String> = listOf("inviteDetails")

    public override fun read(reader: JsonReader, context: ReadContext): InviteDetailsField =
        readField(reader, context)

    public override fun write(
      writer: JsonWriter,
      context: ReadContext,
      `value`: InviteDetailsField,
    ) {
      this.writeField(writer, context, value)
    }

    /**
     * Loops while selectName returns 0 for inviteDetails; any other result ends the loop, so the
     * field must have been consumed by then.
     */
    public fun readField(reader: JsonReader, context: ReadContext): InviteDetailsField {
      var inviteDetails_1: InviteDetails? = null

      while(true) {
        when(reader.selectName(names)) {
          0 -> inviteDetails_1 = JsonAdapters.adapter(InviteDetailsAdapter, true).read(reader, context)

          else -> break
        }
      }

      // A missing inviteDetails field throws NullPointerException here rather than producing a
      // partial object.
      return InviteDetailsField(inviteDetails = inviteDetails_1!!)
    }

    public fun writeField(
      writer: JsonWriter,
      context: ReadContext,
      `value`: InviteDetailsField,
    ) {
      writer.name("inviteDetails")
      // Uses the same adapter call as readField, so the nested object is written in the shape it
      // is read.
      JsonAdapters.adapter(InviteDetailsAdapter, true).write(writer, context, value.inviteDetails)
    }
  }

  /**
   * Handles the polymorphic object whose __typename decides which of the three fragment fields get
   * filled.
   */
  public object InviteDetailsAdapter : FieldAdapter<InviteDetails> {
    public val names: List<String> = listOf("__typename")

    public override fun read(reader: JsonReader, context: ReadContext): InviteDetails =
        readDetails(reader,context)

    public override fun write(
      writer: JsonWriter,
      context: ReadContext,
      `value`: InviteDetails,
    ) {
      writeDetails(writer, context, value)
    }

    /**
     * The first pass reads only __typename; the fragment fields are filled afterwards from rewound
     * reads of the same object.
     */
    public fun readDetails(reader: JsonReader, context: ReadContext): InviteDetails {
      var typename_1: String? = null
      var sdk_1: SdkInfo? = null
      var message_1: MessageField? = null
      var speed_1: SpeedInfo? = null

        while(true) {
            when (reader.selectName(names)) {
                0 -> typename_1 = JsonAdapters.typename.read(reader, context)
                else -> break
            }
        }

      // A missing typename fails with IllegalStateException before any fragment is tried.
      check(typename_1 != null) {"__typename was not found"}

      // Each matching fragment reads the same object again from its start.
      if (TypeChecks.matches(TypeChecks.names("InviteDetails"), context.options.variables, typename_1, context.options, null)) {
        reader.rewind()
        sdk_1 = SdkAdapter.readSdk(reader, context)
      }

      // The three checks are independent, so each matching list fills its own field, and a
      // typename found in no list leaves all three null. For example, "InviteFriendsNotAuthorized"
      // passes only this check, which sets message and leaves sdk and speed null.
      if (TypeChecks.matches(TypeChecks.names("InviteFriendsHttpException", "InviteFriendsNotAuthorized", "InviteFriendsInvalidDataFormat", "InviteFriendsItemNotFoundError", "InviteFriendsBadRequest", "InviteFriendsCreateShareLinkDisabledError", "InviteFriendsNoPermissionToCreateShareLinkError", "InviteFriendsInvitedUserSizeLimitExceeded"), context.options.variables, typename_1, context.options, null)) {
        reader.rewind()
        message_1 = MessageAdapter.readMessage(reader, context)
      }

      if (TypeChecks.matches(TypeChecks.names("ScheduledClass"), context.options.variables, typename_1, context.options, null)) {
        reader.rewind()
        speed_1 = SpeedAdapter.readSpeed(reader, context)
      }

      return InviteDetails(typename = typename_1, sdk = sdk_1, message
          = message_1, speed = speed_1)
    }

    /**
     * Writes fields only; each present fragment's fields follow __typename in the same object.
     */
    public fun writeDetails(
        writer: JsonWriter,
        context: ReadContext,
        `value`: InviteDetails,
    ) {
            writer.name("__typename")
            JsonAdapters.typename.write(writer, context, value.typename)
        // Null fragments are left out entirely, so a value whose typename matched no list writes
        // only __typename.
        if (value.sdk != null) {
            SdkAdapter.writeSdk(writer, context, value.sdk)
        }

        if (value.message != null) {
            MessageAdapter.writeMessage(writer, context, value.message)
        }

        if (value.speed != null) {
            SpeedAdapter.writeSpeed(writer, context, value.speed)
        }
    }
  }

  public object SdkAdapter : FieldAdapter<SdkInfo> {
    public val names: List<String> = listOf("__typename")

    public override fun read(reader: JsonReader, context: ReadContext): SdkInfo = readSdk(reader,
        context)

    public override fun write(
      writer: JsonWriter,
      context: ReadContext,
      `value`: SdkInfo,
    ) {
      writeSdk(writer, context, value)
    }

    /**
     * Reads __typename first, then rewinds so that SdkDataParser sees the whole object, including
     * that name.
     */
    public fun readSdk(reader: JsonReader, context: ReadContext): SdkInfo {
      var typename_1: String? = null

        while(true) {
            when (reader.selectName(names)) {
                0 -> typename_1 = JsonAdapters.typename.read(reader, context)
                else -> break
            }
        }

      reader.rewind()
      val sdk_1: SdkData = SdkDataParser.SdkDataAdapter.readSdkData(reader, context)
      // Throws NullPointerException if the object had no __typename.
      return SdkInfo(typename = typename_1!!, sdk = sdk_1)
    }

    public fun writeSdk(
        writer: JsonWriter,
        context: ReadContext,
        `value`: SdkInfo,
    ) {
      writer.name("__typename")
      JsonAdapters.typename.write(writer, context, value.typename)
      // Writes the remaining fields through SdkDataParser, after the __typename written above.
      SdkDataParser.SdkDataAdapter.writeSdkData(writer, context, value.sdk)
    }
  }

  public object MessageAdapter : FieldAdapter<MessageField> {
    public val names: List<String> = listOf("message")

    public override fun read(reader: JsonReader, context: ReadContext): MessageField
        = readMessage(reader, context)

    public override fun write(
      writer: JsonWriter,
      context: ReadContext,
      `value`: MessageField,
    ) {
      writeMessage(writer, context, value)
    }

    /**
     * Unlike the other fragments, this reads its single field directly, with no rewind and no
     * delegate parser.
     */
    public fun readMessage(reader: JsonReader, context: ReadContext): MessageField {
      var message_1: String? = null

      while(true) {
        when(reader.selectName(names)) {
          0 -> message_1 = JsonAdapters.message.read(reader, context)

          else -> break
        }
      }

      // message stays null when the field is absent; no exception is raised.
      return MessageField(message = message_1)
    }

    public fun writeMessage(
      writer: JsonWriter,
      context: ReadContext,
      `value`: MessageField,
    ) {
      writer.name("message")
      JsonAdapters.message.write(writer, context, value.message)
    }
  }

  public object SpeedAdapter : FieldAdapter<SpeedInfo> {
    public val names: List<String> = listOf("__typename")

    public override fun read(reader: JsonReader, context: ReadContext): SpeedInfo =
        readSpeed(reader, context)

    public override fun write(
      writer: JsonWriter,
      context: ReadContext,
      `value`: SpeedInfo,
    ) {
      writeSpeed(writer, context, value)
    }

    /**
     * Follows the same two-pass pattern as readSdk, passing the full object to SpeedDataParser
     * after the rewind.
     */
    public fun readSpeed(reader: JsonReader, context: ReadContext): SpeedInfo {
      var typename_1: String? = null

        while(true) {
            when (reader.selectName(names)) {
                0 -> typename_1 = JsonAdapters.typename.read(reader, context)
                else -> break
            }
        }

      reader.rewind()
      val speed_1: SpeedData = SpeedDataParser.SpeedDataAdapter.readSpeedData(reader, context)
      // Throws NullPointerException when __typename is missing.
      return SpeedInfo(typename = typename_1!!, speed = speed_1)
    }

    public fun writeSpeed(
        writer: JsonWriter,
        context: ReadContext,
        `value`: SpeedInfo,
    ) {
      writer.name("__typename")
      JsonAdapters.typename.write(writer, context, value.typename)
      // Writes the remaining fields through SpeedDataParser, after the __typename written above.
      SpeedDataParser.SpeedDataAdapter.writeSpeedData(writer, context, value.speed)
    }
  }
}
