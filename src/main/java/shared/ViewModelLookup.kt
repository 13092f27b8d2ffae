package shared

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view-model lookup that the screens' modules build over their fragment: androidx's
 * ViewModelProvider, with its factory under the name those modules implement.
 */
open class ViewModelLookup(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) :
    ViewModelProvider(owner, factory) {

    /** Makes a screen's view model (ViewModelProvider.Factory.create). */
    interface Factory : ViewModelProvider.Factory
}
