/*
 * Builds the bookmarked-items screen model on request: it rejects any other model class, takes an
 * instance from the injected provider, passes it the stored fragment arguments and then runs its
 * initialization hook.
 */
package com.calmevan.classes.list.digital.classes.allbookmarked

import android.os.Bundle
import javax.inject.Provider
import common.ArgumentsReceiver
import lib.BookmarkedItemsModel
import lib.FactoryDefaults
import lib.ModelCreation.Extras
import lib.ModelProvider
import lib.ScreenModel
import lib.ValueProvider

class AllBookmarkedItemsFactory(
  private val provider: Provider<BookmarkedItemsModel>,
  private val arguments: Bundle
) : ModelProvider.Factory {
  override fun <T : ScreenModel> create(modelClass: Class<T>): T {
    return with(modelClass) {
      // Accepts modelClass only if it is BookmarkedItemsModel or a subtype of it, and otherwise
      // fails fast with IllegalStateException.
      if (!BookmarkedItemsModel::class.java.isAssignableFrom(this)) {
        throw IllegalStateException(
          "Cannot process request for $this, this factory only supports " +
            "${BookmarkedItemsModel::class}"
        )
      }
      @Suppress("UNCHECKED_CAST")
      val model = provider.get()!! as T
      // Hand the fragment arguments over and run the optional initialization hook
      (model as? ArgumentsReceiver)?.receiveArguments(arguments)
      (model as? ValueProvider.Initializable)?.initialize()

      return@with model
    }
  }

  /**
   * Extras-based creation is handed to FactoryDefaults along with this factory.
   */
  override fun <T : ScreenModel> createWithExtras(
    modelClass: Class<T>,
    metadata: Extras
  ): T = FactoryDefaults.createWithExtras(this, modelClass, metadata)
}
