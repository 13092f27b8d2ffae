package o

/**
 * This is the retry for a Failure load state. It reads the view model when invoked.
 */
internal class RetryLoadAction(private val graphs: StacksFragmentDelegate) : () -> Unit {

    override operator fun invoke() {
        // Routed through the view model's action table
        val viewModel = graphs.lifecycles
        StacksViewModel.dispatch(arrayOf<Any>(viewModel), 1666489192, -1666489188, System.identityHashCode(viewModel))
    }
}
