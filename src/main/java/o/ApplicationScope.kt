package o

// The app's coroutine scope under the name that the files here take it as (as core's aliases do).
typealias ApplicationScope = common.ApplicationCoroutineScope
