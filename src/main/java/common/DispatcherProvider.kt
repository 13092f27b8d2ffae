package common

// The app's dispatcher interface, under the name that files in this package import.
typealias DispatcherProvider = o.DispatcherProvider
