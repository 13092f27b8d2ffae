/*
 * Wraps a receiver as a one-argument function reference, so each invoke with a FilterOptionData
 * calls CollectionFiltersController.onCollectionFilterClicked on that receiver.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnCollectionFilterClicked(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CollectionFiltersController::class.java,
    "onCollectionFilterClicked",
    "onCollectionFilterClicked(Lcom/calmevan/filters/digital/collectionfilters/FilterOptionData;)V",
    0
), (FilterOptionData) -> Unit {

    override fun invoke(filterOptionData: FilterOptionData) {
        onCollectionFilterClicked(filterOptionData)
    }

    /**
     * If the receiver is not a CollectionFiltersController, the cast throws only when the function
     * is invoked, not at construction.
     */
    fun onCollectionFilterClicked(filterOptionData: FilterOptionData) {
        (receiver as CollectionFiltersController).onCollectionFilterClicked(filterOptionData)
    }
}
