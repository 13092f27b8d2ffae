/*
 * Writes an InputVariables value by emitting the "input" name and passing its wrapped input to
 * InputValueAdapter's object adapter. Reading is unsupported: read always throws.
 */
package o

object DelegatingHandler : ValueAdapter<Any> {
    override fun write(destination: ValueWriter, route: AdapterContext, input: Any) {
        // Any value that is not InputVariables fails this cast with ClassCastException.
        writeInput(destination, route, input as InputVariables)
    }

    override fun read(source: ValueReader, route: AdapterContext): Any {
        val callback = readInput(source, route)
        return callback
    }

    fun readInput(source: ValueReader, route: AdapterContext): InputVariables {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeInput(destination: ValueWriter, route: AdapterContext, input: InputVariables) {
        destination.name("input")
        InputValueAdapter.toObjectAdapter().write(destination, route, input.getInput())
    }
}
