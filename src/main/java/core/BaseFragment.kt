package core

/** The app's injected fragment base, under the name that callers import from here. */
typealias BaseFragment = com.raltabex.dagger.support.DaggerViewHostFragment
