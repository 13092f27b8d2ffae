/*
 * Supplies CreationExtras for ViewModel creation, falling back from an explicit producer to the
 * owner's defaults and then to an empty set.
 */
package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = resolveExtras()

    fun resolveExtras(): CreationExtras {
        // Reading owner.value here may force the lazy owner; owners lacking defaults yield Empty.
        return extrasProducer?.invoke()
            ?: owner.value.let { storeOwner ->
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            ?: CreationExtras.Empty
    }
}
