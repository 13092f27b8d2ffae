package common

/** Hands out a screen's view models by class (get(X::class.java)): androidx's ViewModelProvider. */
typealias ViewModelProviderHost = androidx.lifecycle.ViewModelProvider
