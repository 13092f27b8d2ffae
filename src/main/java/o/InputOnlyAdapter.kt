/*
 * Writes a ProgramProgressInput as one named field holding its progress id; reading it back always
 * throws.
 */
package o

public object InputOnlyAdapter : ValueAdapter<ProgramProgressInput> {
    // Input-only type: reading it back is not supported
    public override fun read(type: ValueReader, directions: AdapterContext): ProgramProgressInput {
        throw IllegalStateException("Input type used in output position")
    }

    public override fun write(to: ValueWriter, directions: AdapterContext, value: ProgramProgressInput) {
        to.name("prgrmProgressId")
        // The id is encoded by the shared id adapter.
        BuiltInAdapters.idAdapter.write(to, directions, value.progressId)
    }
}
