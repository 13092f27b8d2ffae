/*
 * Wires the bookmarked-items model into a fragment through a factory, a fragment-scoped
 * ModelProvider and a ValueProvider wrapper.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked

import javax.inject.Provider
import lib.BookmarkedItemsModel
import lib.ModelProvider
import lib.ValueProvider

abstract class AllBookmarkedItemsModule {
  companion object {
    fun provideAllBookmarkedItems(
      fragment: AllBookmarkedItemsFragment,
      viewModelProvider: Provider<BookmarkedItemsModel>
    ): ValueProvider<BookmarkedItemsModel> {
      // requireArguments() throws if the fragment has no arguments bundle yet.
      val factory = AllBookmarkedItemsFactory(viewModelProvider, fragment.requireArguments())
      val viewModel = ModelProvider(fragment, factory)
      return AllBookmarkedItemsProducer(viewModel)
    }
  }
}
