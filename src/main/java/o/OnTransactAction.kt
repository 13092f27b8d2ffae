/*
 * Runs two steps on the model in order: loading the details, then the callback for loaded details.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class OnTransactAction(private val model: ClassDetailsModel) {

    suspend operator fun invoke(action: CoroutineScope) {
        model.loadDetails()
        model.onDetailsLoaded()
    }
}
