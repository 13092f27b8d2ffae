package o

/**
 * Callback that invokes [ProgramViewModel.drainSideChannel] on the captured view model.
 */
class SideChannelDrainLambda(private val outer: ProgramViewModel) : () -> Unit {

    override fun invoke() {
        // Each call drains again; nothing here guards against repeated invocation.
        outer.drainSideChannel()
    }
}
