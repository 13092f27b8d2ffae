package o

/** The app's coroutine scope, common.ApplicationCoroutineScope, under the name this package's callers use. */
typealias AppScope = common.ApplicationCoroutineScope
