/*
 * Converts the stack payload between JSON and model objects, with one adapter object per type.
 * EnvelopeAdapter reads the "playClassFromStack" field through ResponseAdapter. ResponseAdapter
 * reads "__typename" first, then rewinds the reader and reads the same object again with
 * ErrorAdapter or the locale adapter, depending on which name list the typename matches. Each read
 * loop ends on any selectName result other than 0. Writing mirrors reading: the typename comes
 * first, then whichever of error or locale is non-null.
 */
package o

public object StackPayloadAdapters {
  public object EnvelopeAdapter : JsonFieldAdapter<StackPayload.Envelope> {
    @JvmField
    public val playClassFromStackField: List<String> = listOf("playClassFromStack")

    override fun fromJson(reader: JsonReader, context: JsonContext) = read(reader, context)

    /**
     * The value!! means a null value throws a NullPointerException instead of writing a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: StackPayload.Envelope?
    ) = write(writer, context, value!!)

    public fun read(reader: JsonReader, context: JsonContext): StackPayload.Envelope {
      // This stays null until the "playClassFromStack" name is selected. If the field never
      // appears, the !! below throws.
      var playClassFromStackValue: StackPayload.Response? = null

      while (true) {
        when (reader.selectName(playClassFromStackField)) {
          0 ->
            playClassFromStackValue =
            CoreAdapters.adapterFor(ResponseAdapter, true)
              .fromJson(reader,context) as StackPayload.Response
          else -> break
        }
      }

      // If the field is selected more than once, the last value read wins because each pass
      // overwrites the variable.
      return StackPayload.Envelope(
        response = playClassFromStackValue!!
      )
    }

    public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: StackPayload.Envelope
    ) {
      writer.name("playClassFromStack")
      CoreAdapters.adapterFor(ResponseAdapter, true).toJson(writer,context,
          value.response)
    }
  }

  public object ErrorAdapter : JsonFieldAdapter<StackPayload.Error> {
    @JvmField
    public val messageField: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, context: JsonContext) = read(reader, context)

    override fun toJson(writer: JsonWriter, context: JsonContext, `value`: StackPayload.Error?) =
        write(writer, context, value!!)

    /**
     * Same pattern as EnvelopeAdapter.read: "message" is required, and its absence surfaces as a
     * NullPointerException from messageValue!!.
     */
    public fun read(reader: JsonReader, context: JsonContext): StackPayload.Error {
      var messageValue: String? = null

      while (true) {
        when (reader.selectName(messageField)) {
          0 ->
            messageValue =
            CoreAdapters.StringAdapter.fromJson(reader,context) as String
          else -> break
        }
      }

      return StackPayload.Error(
        message = messageValue!!
      )
    }

    public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: StackPayload.Error
    ) {
      writer.name("message")
      CoreAdapters.StringAdapter.toJson(writer,context, value.message)
    }
  }

  public object ResponseAdapter : JsonFieldAdapter<StackPayload.Response> {
    @JvmField
    public val typenameField: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, context: JsonContext) = read(reader, context)

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: StackPayload.Response?
    ) = write(writer, context, value!!)

    /**
     * The typename decides which extra fields are read, so it is read before anything else.
     */
    public fun read(reader: JsonReader, context: JsonContext): StackPayload.Response {
      var typenameValue: String? = null

      while (true) {
        when (reader.selectName(typenameField)) {
          0 ->
            typenameValue =
            CoreAdapters.StringAdapter.fromJson(reader,context) as String
          else -> break
        }
      }

      // A typename is mandatory. Without it, neither branch below could be chosen, so reading
      // fails early with a clear message.
      if (typenameValue == null) {
        throw IllegalStateException("__typename was not found")
      }

      // This stays null unless the typename matches one of the listed error type names.
      var errorValue: StackPayload.Error? = null
      if (
        matches(
          namesOf(
            "UserPrivacyError",
            "PermissionError",
            "EntityNotFoundError",
            "NoClassRaltabexForPlatformError",
            "RaltabexNotCreatedError",
            "ScheduledClassDoesNotExistError",
            "CannotScheduleClassError",
            "DoesNotExistError",
            "TagAlreadyExistsError",
            "TagCapacityOverLimitError",
            "TagNameInvalidCharacterError",
            "TagNameLengthError",
            "TagNameProhibitedError",
            "TagDoesNotExistOnUserError",
            "StackConnectionError",
            "StackDoesNotExist",
            "StackError",
            "StackPermissionError",
            "StackedClassAlreadyExistsError",
            "StackedClassCannotBeAddedError",
            "StackedClassConstraintViolationError",
            "StackedClassDoesNotExistInStackError",
            "StackedClassInvalidRaltabexClassIdError",
            "StackedClassLimitReachedError"
          ),
          context.options.name,
          typenameValue,
          context.options,
          null
        ) 
      ) {
        // Read the same object again for the matched type's fields
        reader.rewind()
        // After the rewind, ErrorAdapter reads "message" from the start of the same object.
        errorValue = StackPayloadAdapters.ErrorAdapter.read(reader,context)
      }

      // The locale is filled only for "StackResponseSuccess". That name is not in the error list,
      // so a given typename selects at most one of the two lists.
      var localeValue: UserCaptionLocale? = null
      if (
        matches(
          namesOf(
            "StackResponseSuccess"
          ),
          context.options.name,
          typenameValue,
          context.options,
          null
        ) 
      ) {
        // The rewind is needed again because the earlier loop (or ErrorAdapter) has already
        // consumed the object's fields.
        reader.rewind()
        localeValue = CaptionLocaleAdapters.LocaleAdapter.read(reader,context)
      }

      // For example, a typename of "StackError" yields error set and locale null, while
      // "StackResponseSuccess" yields the reverse. A typename that is in neither list leaves both
      // fields null.
      return StackPayload.Response(
        typename = typenameValue,
        error = errorValue,
        locale = localeValue
      )
    }

    public fun write(
      writer: JsonWriter,
      context: JsonContext,
      `value`: StackPayload.Response
    ) {
      writer.name("__typename")
      CoreAdapters.StringAdapter.toJson(writer,context, value.typename)
      // Only non-null parts are written, after the typename, so the output keeps the same field
      // order that read expects.
      if (value.error != null) {
        StackPayloadAdapters.ErrorAdapter.write(writer,context,value.error)
      }
      if (value.locale != null) {
        CaptionLocaleAdapters.LocaleAdapter.write(writer,context,value.locale)
      }
    }
  }
}
