package common

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** androidx's ViewModelProvider under the name some fragment modules use, with its factories. */
open class ModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) :
    ViewModelProvider(owner, factory) {

    interface Factory : ViewModelProvider.Factory

    interface ModelFactory : ViewModelProvider.Factory
}
