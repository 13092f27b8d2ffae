@file:JvmName("FragmentBackPress")

package common

import androidx.fragment.app.Fragment

/** Runs [action] instead of the default back handling while the fragment's view lives (FragmentUtils.onBackPressed). */
fun Fragment.handleBackPress(action: () -> Unit) = FragmentUtils.onBackPressed(this, action)

/** The same, for callers that pass the fragment as an argument. */
@JvmName("handleBackPressOf")
fun handleBackPress(fragment: Fragment, action: () -> Unit) = FragmentUtils.onBackPressed(fragment, action)
