package o

/** The support (androidx) fragment manager, under the name ViewClearingCallbacks uses. */
typealias SupportFragmentManager = androidx.fragment.app.FragmentManager
