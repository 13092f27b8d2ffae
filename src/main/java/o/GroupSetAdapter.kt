/*
 * Serializes InputOperation in one direction only. Reading always throws IllegalStateException.
 * Writing emits an "input" field whose value is delegated to InputValueAdapter's object adapter.
 */
package o

object GroupSetAdapter : JsonTypeAdapter<InputOperation> {
    override fun createSet(upright: UprightSource, binary: BinarySink): InputOperation {
        return createSetOrThrow(upright, binary)
    }

    override fun writeTo(adapter: JsonFieldWriter, binary: BinarySink, value: InputOperation) {
        writeSet(adapter, binary, value)
    }

    // Only ever written as operation variables, never read back.
    fun createSetOrThrow(upright: UprightSource, binary: BinarySink): InputOperation {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeSet(adapter: JsonFieldWriter, binary: BinarySink, value: InputOperation) {
        // The name is written first, so the nested adapter's output becomes the value of "input".
        adapter.writeName("input")
        InputValueAdapter.asObjectAdapter().writeTo(adapter, binary, value.input)
    }
}
