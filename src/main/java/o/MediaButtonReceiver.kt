/*
 * Adapts a movement target to the current MoveLogic: direct moveBy calls and blocks run under
 * control both dispatch against whichever DispatchScope was last stored.
 */
package o

internal class MediaButtonReceiver(
    private val updateProvider: ValueRef<MoveLogic>,
) : MovableState, MoveScope {

    /**
     * Starts empty; control replaces it before each block runs.
     */
    private var state: DispatchScope = DispatchScopes.empty()

    fun setState(newState: DispatchScope) {
        state = newState
    }

    override fun moveBy(delta: Float) {
        val update = updateProvider.current()
        update.dispatch(state, update.toDelta(delta), InputSource.defaultSource())
    }

    override suspend fun control(command: MovePriority, block: suspend (MoveScope) -> Unit) {
        updateProvider.current().runner()
            .execute(command) { newState ->
                setState(newState)
                block(this)
            }
    }
}
