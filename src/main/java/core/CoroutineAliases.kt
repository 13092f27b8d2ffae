package core

// The app's coroutine scope and dispatchers under the names that files import from this package.
typealias ApplicationCoroutineScope = common.ApplicationCoroutineScope
typealias CoroutineDispatchers = common.CoroutineDispatchers
typealias DispatcherProvider = o.DispatcherProvider
