package o

// The app's coroutine scope under the name the invite link handler takes it as (o/Scope.kt, another
// version's JSON adapter object, is kept out).
typealias Scope = common.ApplicationCoroutineScope
