package app

import androidx.fragment.app.Fragment

/**
 * Holds a fragment provider and its tag together with the listener that belongs to that fragment.
 */
data class FragmentListenerHolder(
    val fragmentProvider: () -> Fragment,
    val tag: String,
    val listener: ConnectivityMesgListener,
)
