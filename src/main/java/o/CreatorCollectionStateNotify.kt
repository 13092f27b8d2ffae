package o

import kotlinx.coroutines.flow.first

/**
 * Takes the first result of the values flow and hands its values to the notifier.
 */
internal suspend fun CreatorCollectionState.notifyListeners() {
    // Only the first emission is used; throws NoSuchElementException if the flow completes empty.
    val result: ValuesResult = cancellationFlow(values()).first()
    val valueList: List<CreatorValue> = result.payload().values()
    notifier().cancel(current().entry().type(), valueList)
}
