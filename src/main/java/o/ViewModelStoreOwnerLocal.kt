package o

import android.view.View
import androidx.compose.runtime.Composable

object ViewModelStoreOwnerLocal {
    /**
     * With the null default, calling provider(null) also falls back to the view lookup.
     */
    private val cache: ProviderCache<ViewModelStoreOwner?> = providerCacheOf { null }

    // Falls back to the owner attached to the hosting view when none was provided.
    @Composable
    fun current(): ViewModelStoreOwner? = cache.current ?: run {
        val view = LocalView.current as View
        ViewModelStoreOwners.findViewModelStoreOwner(view)
    }

    fun provider(owner: ViewModelStoreOwner?) = cache.provider(owner)
}
