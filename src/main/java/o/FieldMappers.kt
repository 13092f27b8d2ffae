/*
 * Two mappers convert between response readers or writers and Field objects. TypenameMapper reads
 * the "__typename" field through the default resolver, then passes the same reader to
 * BatchRequests.Batcher for the rest of the object. ProgressMapper reads "programProgress" as a
 * nested object by delegating to TypenameMapper through ResolverProvider.resolver. Each writeValue
 * emits fields in the same order its readValue consumes them.
 */
package o

object FieldMappers {
    object TypenameMapper : FieldMapper {
        val names = listOf("__typename")

        /**
         * The value must be a Field.Value, or the cast throws ClassCastException.
         */
        override fun write(writer: ResponseWriter, customScalarAdapters: AdapterContext, value: kotlin.Any?) = writeValue(writer, customScalarAdapters, value as Field.Value)

        override fun read(reader: ResponseReader, customScalarAdapters: AdapterContext) = readValue(reader, customScalarAdapters)

        fun readValue(
            reader: ResponseReader,
            customScalarAdapters: AdapterContext,
        ): Field.Value {
            var name: String? = null
            // Loops while selectField returns index 0 and stops on any other result; a repeated
            // "__typename" overwrites the earlier name.
            while (true) {
                when (reader.selectField(names)) {
                    0 -> name = ResolverProvider.defaultResolver.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.finish()
            val batch = BatchRequests.Batcher.batch(reader, customScalarAdapters)
            // Throws NullPointerException if "__typename" was never read.
            return Field.Value(name!!, batch)
        }

        fun writeValue(
            writer: ResponseWriter,
            customScalarAdapters: AdapterContext,
            value: Field.Value,
        ) {
            writer.name("__typename")
            ResolverProvider.defaultResolver.write(writer, customScalarAdapters, value.name())
            // The batch is written after the name, matching the order readValue reads them.
            BatchRequests.Batcher.write(writer, customScalarAdapters, value.batch())
        }
    }

    object ProgressMapper : FieldMapper {
        val names = listOf("programProgress")

        override fun write(writer: ResponseWriter, customScalarAdapters: AdapterContext, value: kotlin.Any?) = writeValue(writer, customScalarAdapters, value as Field.Wrapper)

        override fun read(reader: ResponseReader, customScalarAdapters: AdapterContext) = readValue(reader, customScalarAdapters)

        fun readValue(
            reader: ResponseReader,
            customScalarAdapters: AdapterContext,
        ): Field.Wrapper {
            var programProgress: Field.Value? = null
            while (true) {
                when (reader.selectField(names)) {
                    // TypenameMapper is reached through the resolver wrapper, whose result is cast
                    // back to Field.Value.
                    0 -> programProgress = ResolverProvider.resolver(TypenameMapper, true).read(reader, customScalarAdapters) as Field.Value?
                    else -> break
                }
            }
            // Throws NullPointerException if "programProgress" was absent from the input.
            return Field.Wrapper(programProgress!!)
        }

        fun writeValue(
            writer: ResponseWriter,
            customScalarAdapters: AdapterContext,
            value: Field.Wrapper,
        ) {
            writer.name("programProgress")
            ResolverProvider.resolver(TypenameMapper, true).write(writer, customScalarAdapters, value.unwrap())
        }
    }
}
