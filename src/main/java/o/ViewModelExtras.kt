package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory as ExtrasOwner
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Owners that do not supply default extras get CreationExtras.Empty rather than null.
 */
fun CreationExtras(owner: StoreOwner): CreationExtras {
    return if (owner is ExtrasOwner) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
}
