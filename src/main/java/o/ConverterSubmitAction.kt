/*
 * Submits the owner's current rides and selection count to its sink.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ConverterSubmitAction(private val owner: RideListModel,
                            private val converter: ContentConverter) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // first() suspends until rides() emits, then stops collecting.
        owner.sink.submit(owner.store.rides().first(), owner.source(), owner.selected.value.size, converter)
    }
}
