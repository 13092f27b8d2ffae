package o

object ResultConverter : ValueAdapter<Output> {

    /**
     * Always throws, because this adapter handles only the output direction.
     */
    override fun convert(input: Input, unusedState: `LinearLayoutManager$LayoutState`): Output {
        throw IllegalStateException("Input type used in output position")
    }

    override fun process(logger: Logger, state: `LinearLayoutManager$LayoutState`, output: Output) {
        logger.log("input")
        // Processor receives output.value(), not the wrapper itself.
        Processor.process(logger, state, output.value())
    }
}
