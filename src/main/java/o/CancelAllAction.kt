/*
 * Turns a two-entry callback into a cancel-all step that registers the first entry's id with the
 * notifier, records it as the cancel-all value, and sets the state to editing.
 */
package o

internal class CancelAllAction(private val state: CreatorCollectionState) : Function2<ExternalTypeIdEntry, ExternalTypeIdEntry, Unit> {

    override fun invoke(p1: ExternalTypeIdEntry, p2: ExternalTypeIdEntry) = cancelAll(p1, p2)

    fun cancelAll(target1: ExternalTypeIdEntry, target2: ExternalTypeIdEntry) {
        state.notifier().register(target1.id())
        state.cancelAllState().setValue(target1.id())
        state.cancelState().setValue(EditStatus.EDITING)
    }

}
