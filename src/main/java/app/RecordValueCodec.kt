/*
 * Writes a RecordValue as three named fields, each through the shared field codec. Reading throws
 * IllegalStateException, so this codec is output-only.
 */
package app

object RecordValueCodec : ValueCodec<RecordValue> {

  override fun readRecord(
    jsonReader: ValueInput, binaryContext: ValueContext
  ): RecordValue {
    // Values of this type are only written, never read
    throw IllegalStateException("Input type used in output position")
  }

  override fun writeRecord(
    writer: FieldWriter, binaryContext: ValueContext, value: RecordValue
  ) {
        // Each name call must come right before the value it labels.
        writer.name("prgClassId")
        ValueCodecs.fieldCodec.writeRecord(writer, binaryContext, value.programClassId())
        writer.name("prgProgId")
        ValueCodecs.fieldCodec.writeRecord(writer, binaryContext, value.programId())
        writer.name("wrkoutId")
        ValueCodecs.fieldCodec.writeRecord(writer, binaryContext, value.workoutId())

  }



}
