package shared

/** The app's injected dialog fragment base, under the name that callers import from here. */
typealias BaseDialogFragment = com.raltabex.dagger.support.DaggerViewHostDialogFragment
