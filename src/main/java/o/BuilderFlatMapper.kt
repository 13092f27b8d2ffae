/*
 * Wraps a RoundPostprocessor as a function that flat-maps a source stream, while the static helper
 * ignores its item and returns the postprocessor's created result stream.
 */
package o

internal class BuilderFlatMapper(
        private val postprocessor: RoundPostprocessor
) : (SourceStream<Any>) -> ResultStream<*> {

    /**
     * Each call builds a ResultStreamMapper over the same postprocessor and passes it to flatMap.
     */
    override fun invoke(builder: SourceStream<Any>): ResultStream<*> =
            builder.flatMap(ResultStreamMapper(postprocessor)) as ResultStream<*>

    companion object {
        @JvmStatic
        fun mapToResultStream(postprocessor: RoundPostprocessor, item: Any): ResultStream<*> =
                resolveResultStream(postprocessor, item)

        // The mapped item is ignored; every item maps to the postprocessor's stream
        private fun resolveResultStream(postprocessor: RoundPostprocessor, item: Any): ResultStream<*> =
                RoundPostprocessor.createResultStream(postprocessor) as ResultStream<*>
    }
}
