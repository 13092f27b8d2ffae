package o

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner kept in a view's tag by [ViewTreeStoreHolder]: the library's [ViewModelStoreOwner].
 */
internal typealias ViewModelStoreHolder = ViewModelStoreOwner
