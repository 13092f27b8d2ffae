/*
 * Two-argument callback that passes its interpolator, onComplete and command to
 * PluginCommandInternal.dispatch.
 */
package o

class PluginChannelCollector(
    private val onComplete: () -> Unit,
    private val command: CommandState,
    private val flags: Int
) : (Interpolator, Int) -> Unit {
    override operator fun invoke(interpolator: Interpolator, changed: Int) =
        dispatchCommand(interpolator, changed)

    private fun dispatchCommand(interpolator: Interpolator, changed: Int) {
        // The changed argument is not used, and flags goes to ChangedFlags.update with its lowest
        // bit set; for example, 4 becomes 5 and 5 stays 5.
        PluginCommandInternal.dispatch(onComplete, command, interpolator, ChangedFlags.update(flags or 1))
    }
}
