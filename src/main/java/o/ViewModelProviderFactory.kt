package o

/** The view model factory a screen returns as its default factory, under the name its callers import. */
typealias ViewModelProviderFactory = androidx.lifecycle.ViewModelProvider.Factory
