/*
 * Maps each collections list state to Epoxy models, leaving every model-building step to the
 * delegate and only choosing which delegate call fits the state.
 */
package com.calmevan.collections.digital

import com.airbnb.epoxy.TypedEpoxyController
import o.CollectionItem
import o.ListState

/**
 * Controller which handles builds a list of views based on the data provided by the [CollectionListFragmentDelegate]
 * */
internal class CollectionListController(private val delegate: CollectionListFragmentDelegate) :
    TypedEpoxyController<ListState<List<CollectionItem>, Throwable>>() {
    override fun buildModels(data: ListState<List<CollectionItem>, Throwable>?) {
        // Null data falls to the else branch, which leaves the list empty.
        when (data) {
            is ListState.Loading -> delegate.addModels(this)
            is ListState.Error -> delegate.bindErrorCard(this)
            is ListState.Success -> {
                data.items.forEach { item ->
                    delegate.addItem(this, item)
                }

                // Runs once per Success build, after every item has been added.
                delegate.onCollectionsAdded()
            }
            else -> Unit
        }
    }
}
