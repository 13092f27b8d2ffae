/*
 * Write-only adapter for ProgramProgressInput. Writing emits the progress id under one named field
 * through the shared ID adapter, and reading always throws.
 */
package app

import o.ProgramProgressInput

object ProgressCancelHandler : ValueAdapter<Any?> {
    override fun write(message: OutputWriter, state: SerializationContext, value: Any?) {
        // Any value that is not a ProgramProgressInput fails here with ClassCastException.
        writeInput(message, state, value as ProgramProgressInput)
    }

    override fun read(messages: InputReader, state: SerializationContext) = readInput(messages, state)

    // This type is only ever written, so reading it is an error.
    fun readInput(messages: InputReader, state: SerializationContext): ProgramProgressInput {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeInput(message: OutputWriter, state: SerializationContext, values: ProgramProgressInput) {
        // The field name must be written before its value for the pair to be emitted correctly.
        message.name("prgrmProgressId")
        Adapters.ID.write(message, state, values.progressId)
    }
}
