/*
 * Dispatches Input values under the name input, and creating one from a source always throws.
 */
package o

object InputDispatcher : Middleware<Input> {
    override fun createInput(source: Source, cartRepository: State): Input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun dispatch(request: Request, input: State, cartLogic: Input) {
        request.name("input")
        // The default processor gets the unwrapped value, not the Input itself.
        ProcessorFactory.create(DefaultProcessor).dispatch(request, input, cartLogic.value())
    }
}
