/*
 * Adapts a ModelProvider to the ValueProvider interface: each get() call asks the provider for the
 * BookmarkedItemsModel class.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked

import lib.BookmarkedItemsModel
import lib.ModelProvider
import lib.ValueProvider

class AllBookmarkedItemsProducer(
    private val modelProvider: ModelProvider
) : ValueProvider<BookmarkedItemsModel> {
  override fun get(): BookmarkedItemsModel {
    return obtainModel()
  }

  fun obtainModel(): BookmarkedItemsModel {
    return modelProvider.get(BookmarkedItemsModel::class.java)
  }
}
