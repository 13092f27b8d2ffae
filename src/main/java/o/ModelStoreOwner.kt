package o

/** The owner of a view model store, androidx.lifecycle.ViewModelStoreOwner, under the name this package's callers use. */
typealias ModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner
