/*
 * Serializes a ProgramProgressInput as one name/value pair, with its progressId under the key
 * prgrmProgressId. Reading one back always throws IllegalStateException.
 */
package app

import o.ProgramProgressInput

object ProgramProgressInputAdapter : ValueAdapter<ProgramProgressInput> {
    /**
     * Writes no object brackets, so the writer must already be inside an open object when this
     * runs.
     */
    override fun toJson(writer: JsonOutputWriter, customScalars: CustomScalarRegistry, value: ProgramProgressInput) {
        writer.name("prgrmProgressId")
        BuiltInAdapters.IdAdapter.toJson(writer, customScalars, value.progressId)
    }

    override fun fromJson(reader: JsonInputReader, customScalars: CustomScalarRegistry): ProgramProgressInput {
        return readInput(reader, customScalars)
    }

    // Input types are only written out, never read back
    fun readInput(reader: JsonInputReader, customScalars: CustomScalarRegistry): ProgramProgressInput {
        throw IllegalStateException("Input type used in output position")
    }
}
