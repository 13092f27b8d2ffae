/*
 * Loads data for a context and duration and, only if the loader returns non-null, hands it to
 * ItemLoader inside a coroutine in the application scope; clearFeatures empties the feature store
 * on its own.
 */
package app

import o.DataLoader
import android.content.Context
import kotlinx.coroutines.launch

class ItemLoadController @Injected constructor(
        private val scope: ApplicationScope,
        private val contextProvider: ContextProvider,
        private val featureStore: FeatureStore,
        private val itemStore: ItemStore,
        private val loader: DataLoader) {
    fun loadAndApply(context: Context, duration: Int) {
        loader.load(context, duration)?.let { data ->
            scope.launch(contextProvider.context()) {
                ItemLoader.runWith(context, data) {
                    // Only available items get their loading flag cleared and trigger a feature
                    // refresh.
                    if (itemStore.isAvailable(it)) {
                        it.setFlag(ItemStore.Flags.loading(), false)
                        featureStore.refresh()
                    }
                }
            }
        }
    }

    fun clearFeatures() {
        featureStore.clear()
    }
}
