/*
 * Adapter whose convert always throws, while process writes the wrapped value through Processor.
 */
package o

import com.apollographql.apollo3.api.CustomScalarAdapters

object ResultConverter : ValueAdapter<Output> {

    override fun convert(input: Input, unusedState: CustomScalarAdapters): Output {
        throw IllegalStateException("Input type used in output position")
    }

    override fun process(logger: Logger, state: CustomScalarAdapters, output: Output) {
        // The "input" marker is logged before delegation, so it is written even if Processor
        // fails.
        logger.log("input")
        Processor.process(logger, state, output.value())
    }
}
