package o

// The app's dispatchers under the name that the files here take them as (as SplashViewModel
// imports them): context() is the background context they launch in.
typealias CoroutineContextProvider = common.CoroutineDispatchers
