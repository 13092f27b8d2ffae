/*
 * Acts as the ModelStore factory for SearchTagsViewModel alone. It takes an instance from the
 * Dagger Provider and runs optional restore and clear steps on it before returning it.
 */
package com.calmevan.tags.platform.digital.common.dagger

import android.os.Bundle
import javax.inject.Provider
import o.ClearableModel
import o.ModelStore
import o.RestorableModel
import o.SearchTagsViewModel
import o.StoredModel

@Suppress("UNCHECKED_CAST")
class SearchTagsViewModelFactory(
    private val provider: Provider<SearchTagsViewModel>,
    private val bundle: Bundle? = null
) : ModelStore.Factory {

    override fun <T : StoredModel> create(modelClass: Class<T>): T {

        return when {
            // Matches a request for SearchTagsViewModel or any subtype of it, and each call takes
            // a new instance from provider.get().
            SearchTagsViewModel::class.java.isAssignableFrom(modelClass) -> provider.get()
                .apply {
                    if (this is RestorableModel) {
                        // When no bundle was given to the constructor, restore receives null.
                        restore(bundle)
                    }
                    if (this is ClearableModel) {
                        // When the instance implements both interfaces, clear runs after restore.
                        clear()
                    }
                }
            else -> throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${SearchTagsViewModel::class}")
        } as T
    }
}
