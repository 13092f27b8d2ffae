/*
 * Declares how an operation writes its variables through an adapter registry.
 */
package app

import java.io.IOException

interface SerializableOperation<D> {

    @Throws(IOException::class)
    fun writeVariables(writer: OutputWriter, adapters: AdapterRegistry)

    class Arguments(val values: Map<String, Any?>)
}
