@file:JvmName("TeamsSearchNames")

package shared

import androidx.fragment.app.Fragment

// The teams search's helpers under the package its fragment imports them from.

typealias KeyboardUtil = o.KeyboardUtil

typealias TeamsNavigator = o.TeamsNavigator

typealias TeamsSearchState = com.calmevan.social.teams.discover.SearchUiState

/** Hands this fragment's back presses, while its view lives, to [callback]. */
fun Fragment.registerBackPress(callback: () -> Unit) = registerFragmentCallback(callback)
