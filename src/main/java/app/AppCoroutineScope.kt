package app

// The app's coroutine scope under the name that the files here take it as (as ApplicationScope does).
typealias AppCoroutineScope = common.ApplicationCoroutineScope
