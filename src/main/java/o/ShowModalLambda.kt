/*
 * Shows the store's modal for the current week, after waiting for the first value of the creator
 * flow.
 */
package o

import kotlinx.coroutines.flow.first

class ShowModalLambda(
    private val store: BrileTorStore,
    private val showDefault: Boolean,
) {
    suspend fun show() {
        val weekIndex = store.currentParameter().weekIndex()
        val creatorFlow = store.creatorFlow().first()
        val parameter = store.currentParameter()
        // When showDefault is set, the program id is null instead of the current program's id.
        val programId = if (showDefault) null else parameter.program().id()
        store.modalPresenter().show(creatorFlow, weekIndex, programId)
    }
}
