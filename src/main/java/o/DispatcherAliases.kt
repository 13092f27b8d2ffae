package o

// The app's dispatcher interface under the other names that files in this package use without an
// import.
typealias CoroutineDispatchers = DispatcherProvider
typealias CoroutineDispatcherProvider = DispatcherProvider
typealias SuspendDispatcherProvider = DispatcherProvider
