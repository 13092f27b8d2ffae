/*
 * Converts the result of the skip-program-class operation between JSON and typed values, in both
 * directions, through nested field adapters. SkipProgramClassAdapter reads the "skipProgramClass"
 * field and passes it to ProgramProgressResultAdapter. That adapter reads "__typename" first, then
 * rewinds and re-reads the same object once for each matching type condition, using
 * ProgramProgressAdapter, MessageAdapter or MessageWrapperAdapter. ProgramProgressAdapter reads a
 * nullable nested object through TypenameAdapter, which rewinds so that
 * AccuracyValueResponseAdapter can read the rest of that object. Writing mirrors reading and emits
 * the fields in the same order.
 */
package app

import app.SkipProgramClassOperation.MessageValue
import app.SkipProgramClassOperation.MessageWrapper
import app.SkipProgramClassOperation.ProgramProgressResult
import app.SkipProgramClassOperation.ProgramProgressValue
import app.SkipProgramClassOperation.SkipProgramClass
import app.SkipProgramClassOperation.TypenameValue

public object SkipProgramClassResponseAdapter {
  public object ProgramProgressResultAdapter: FieldAdapter<ProgramProgressResult> {
    /**
     * The read loop treats index 0 from selectName as "__typename" and stops on any other result,
     * so fields outside this list are left for the variant adapters.
     */
    public val keys: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, context: JsonContext): ProgramProgressResult {
      return readValue(reader, context)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: ProgramProgressResult
    ) {
      writeValue(writer, context, value)
    }

    /**
     * Reads the object once for its typename, then fills a slot for each type condition that
     * matches. For example, if only the not-found condition matches, size and builder stay null
     * and properties holds the message. More than one slot can be filled if several conditions
     * match.
     */
    public fun readValue(reader: JsonReader, context: JsonContext): ProgramProgressResult {
      var typename: String? = null
      var size: ProgramProgressValue? = null
      var builder: MessageValue? = null
      var properties: MessageWrapper? = null
      while (true) {
        when (reader.selectName(keys))
        {
          0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, context)
          else -> break
        }
      }
      // Without a typename no type condition can be tested. A missing field therefore fails the
      // whole read instead of returning an object with every variant null.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each variant whose type condition matches the typename re-reads the same object.
      if (TypeConditions.matches(TypeConditions.possibleTypes("ProgramProgressResponseSuccess"),
          context.adapterContext.variables(), typename, context.adapterContext, null)) {
        // The loop above has already passed the fields it read, so the reader must go back to the
        // start of the object before the variant adapter looks for its own fields.
        reader.rewind()
        size = ProgramProgressAdapter.readValue(reader, context)
      }
      if (TypeConditions.matches(TypeConditions.possibleTypes("ProgramProgressAlreadyExistsError"),
          context.adapterContext.variables(), typename, context.adapterContext, null)) {
        reader.rewind()
        builder = MessageAdapter.readValue(reader, context)
      }
      if (TypeConditions.matches(TypeConditions.possibleTypes("ProgramProgressNotFoundError"),
          context.adapterContext.variables(), typename, context.adapterContext, null)) {
        reader.rewind()
        properties = MessageWrapperAdapter.readValue(reader, context)
      }
      // Variants whose condition did not match stay null, and writeValue uses those nulls to
      // decide which parts to emit.
      return ProgramProgressResult(typename = typename, size = size, builder = builder,
          properties = properties)
    }

    /**
     * No object is begun or ended here, so the enclosing object must already be open. Each variant
     * writes flat into it, which puts "message" beside "__typename".
     */
    public fun writeValue(
      writer: JsonWriter,
      context: JsonContext,
      `value`: ProgramProgressResult
    ) {
      writer.name("__typename")
      CommonAdapters.stringAdapter.toJson(writer, context, value.typename)
      // A null check is made for each variant, so an unmatched variant adds no fields to the
      // output.
      if (value.size != null) {
        ProgramProgressAdapter.writeValue(writer, context, value.size)
      }
      if (value.builder != null) {
        MessageAdapter.writeValue(writer, context, value.builder)
      }
      if (value.properties != null) {
        MessageWrapperAdapter.writeValue(writer, context, value.properties)
      }
    }
  }

  public object ProgramProgressAdapter: FieldAdapter<ProgramProgressValue> {
    public val keys: List<String> = listOf("programProgress")

    override fun fromJson(reader: JsonReader, context: JsonContext): ProgramProgressValue {
      return readValue(reader, context)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: ProgramProgressValue
    ) {
      writeValue(writer, context, value)
    }

    /**
     * If "programProgress" is absent, value stays null and the result holds null.
     */
    public fun readValue(reader: JsonReader, context: JsonContext): ProgramProgressValue {
      var value: TypenameValue? = null
      while (true) {
        when (reader.selectName(keys))
        {
          // The nullable wrapper turns a JSON null into a null value instead of handing it to
          // TypenameAdapter.
          0 -> value =
              CommonAdapters.nullable(CommonAdapters.create(TypenameAdapter, true)).fromJson(reader,
              context)
          else -> break
        }
      }
      return ProgramProgressValue(value = value)
    }

    public fun writeValue(writer: JsonWriter, context: JsonContext, `value`: ProgramProgressValue) {
      writer.name("programProgress")
      CommonAdapters.nullable(CommonAdapters.create(TypenameAdapter, true)).toJson(writer, context,
          value.value)
    }
  }

  public object TypenameAdapter: FieldAdapter<TypenameValue> {
    public val keys: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, context: JsonContext): TypenameValue {
      return readValue(reader, context)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: TypenameValue
    ) {
      writeValue(writer, context, value)
    }

    public fun readValue(reader: JsonReader, context: JsonContext): TypenameValue {
      var typename: String? = null
      var accuracy: AccuracyValue? = null
      while (true) {
        when (reader.selectName(keys))
        {
          0 -> typename = CommonAdapters.stringAdapter.fromJson(reader, context)
          else -> break
        }
      }
      // The nested value is read from the same object, so the reader starts over.
      reader.rewind()
      accuracy = AccuracyValueResponseAdapter.AccuracyValueAdapter.readValue(reader, context)
      // A missing "__typename" fails here with a NullPointerException.
      // ProgramProgressResultAdapter fails on the same case with an IllegalStateException that
      // carries a message.
      return TypenameValue(typename = typename!!, accuracy = accuracy)
    }

    public fun writeValue(writer: JsonWriter, context: JsonContext, `value`: TypenameValue) {
      writer.name("__typename")
      CommonAdapters.stringAdapter.toJson(writer, context, value.typename)
      // Accuracy fields go into the same object after "__typename", matching the order in which
      // readValue rewinds and reads them.
      AccuracyValueResponseAdapter.AccuracyValueAdapter.writeValue(writer, context, value.accuracy)
    }
  }

  public object MessageAdapter: FieldAdapter<MessageValue> {
    public val keys: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, context: JsonContext): MessageValue {
      return readValue(reader, context)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: MessageValue
    ) {
      writeValue(writer, context, value)
    }

    /**
     * "message" is required. If it is absent, the non-null assertion below throws. This adapter
     * has the same wire shape as MessageWrapperAdapter and differs only in its result type, so the
     * two error variants keep separate slots.
     */
    public fun readValue(reader: JsonReader, context: JsonContext): MessageValue {
      var value: String? = null
      while (true) {
        when (reader.selectName(keys))
        {
          0 -> value = CommonAdapters.stringAdapter.fromJson(reader, context)
          else -> break
        }
      }
      return MessageValue(value = value!!)
    }

    public fun writeValue(writer: JsonWriter, context: JsonContext, `value`: MessageValue) {
      writer.name("message")
      CommonAdapters.stringAdapter.toJson(writer, context, value.value)
    }
  }

  public object MessageWrapperAdapter: FieldAdapter<MessageWrapper> {
    public val keys: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, context: JsonContext): MessageWrapper {
      return readValue(reader, context)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: MessageWrapper
    ) {
      writeValue(writer, context, value)
    }

    /**
     * Reads the same single "message" field as MessageAdapter and requires it in the same way, but
     * wraps it as MessageWrapper for the properties slot.
     */
    public fun readValue(reader: JsonReader, context: JsonContext): MessageWrapper {
      var value: String? = null
      while (true) {
        when (reader.selectName(keys))
        {
          0 -> value = CommonAdapters.stringAdapter.fromJson(reader, context)
          else -> break
        }
      }
      return MessageWrapper(value = value!!)
    }

    public fun writeValue(writer: JsonWriter, context: JsonContext, `value`: MessageWrapper) {
      writer.name("message")
      CommonAdapters.stringAdapter.toJson(writer, context, value.value)
    }
  }

  public object SkipProgramClassAdapter: FieldAdapter<SkipProgramClass> {
    public val keys: List<String> = listOf("skipProgramClass")

    override fun fromJson(reader: JsonReader, context: JsonContext): SkipProgramClass {
      return readValue(reader, context)
    }

    override fun toJson(
      writer: JsonWriter,
      context: JsonContext,
      `value`: SkipProgramClass
    ) {
      writeValue(writer, context, value)
    }

    /**
     * The top-level field is required. The non-null assertion throws when "skipProgramClass" is
     * absent, and a JSON null would fail inside the non-nullable result adapter.
     */
    public fun readValue(reader: JsonReader, context: JsonContext): SkipProgramClass {
      var value: ProgramProgressResult? = null
      while (true) {
        when (reader.selectName(keys))
        {
          0 -> value =
              (CommonAdapters.create(ProgramProgressResultAdapter, true)).fromJson(reader, context)
          else -> break
        }
      }
      return SkipProgramClass(value = value!!)
    }

    /**
     * Writes the field name and then the whole result object through the same wrapped adapter used
     * for reading, so a round trip keeps the shape.
     */
    public fun writeValue(writer: JsonWriter, context: JsonContext, `value`: SkipProgramClass) {
      writer.name("skipProgramClass")
      CommonAdapters.create(ProgramProgressResultAdapter, true).toJson(writer,
          context, value.value)
    }
  }
}
