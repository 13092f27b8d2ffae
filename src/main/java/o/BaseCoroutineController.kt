/*
 * Input events and reset are passed on to a suspending input node that runs the subclass's
 * processImportance. Inside it, subclasses call dispatch so that each press goes to PressHandling
 * together with the shared handler, press state and enabled check.
 */
package o

internal abstract class BaseCoroutineController private constructor(
    protected var enabled: Boolean,
    protected var handler: InteractionHandler?,
    protected var onReset: () -> Unit,
    protected val state: PressNode.PressState
): DelegatingBase(), InputEventNode, LocalAccessNode, LocalConsumerNode {

    /**
     * Gives true when the container local reads true or when ContainerChecks finds this node
     * inside a container.
     */
    private val isEnabledCheck: () -> Boolean = { (readLocal(ContainerLocals.containerKey() as LocalKey) as Boolean)
                || ContainerChecks.isInContainer(this as LocalAccessNode) }

    // Input events are delegated to a suspending node that runs processImportance.
    private val stub: SuspendInputNode =
        delegate(SuspendInputNodes.create { processImportance() } as DelegateTarget) as SuspendInputNode

    protected abstract suspend fun InputScope.processImportance()

    protected suspend fun PressScope.dispatch(time: Long) {
        // With no handler set, the press is dropped.
        handler?.let { PressHandling.handlePress(this, time, it, state, isEnabledCheck) }
    }

    override fun onInputEvent(event: InputEvent, pass: InputPass, time: Long) = stub.onInputEvent(event, pass, time)

    override fun reset() = stub.reset()
}
