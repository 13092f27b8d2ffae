@file:JvmName("BackPressedNames")

package shared

import androidx.fragment.app.Fragment

// The back-press helpers under the names the modals call them by: each runs its block instead of the
// default back handling while the fragment's view lives (common.FragmentUtils.onBackPressed).

/** A modal whose dismissal its delegate decides: back (and the dim, which goes the same way) runs [onDismiss]. */
fun Fragment.handleDismissing(onDismiss: () -> Unit) = common.FragmentUtils.onBackPressed(this, onDismiss)

fun Fragment.handleBackPressed(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)

fun Fragment.addDismissHandler(onDismiss: () -> Unit) = common.FragmentUtils.onBackPressed(this, onDismiss)

fun addBackPressedCallback(fragment: Fragment, onBack: () -> Unit) = common.FragmentUtils.onBackPressed(fragment, onBack)

fun Fragment.setOnDismissListener(onDismiss: () -> Unit) = common.FragmentUtils.onBackPressed(this, onDismiss)

fun Fragment.addBackPressHandler(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)

fun Fragment.addDismissCallback(onDismiss: () -> Unit) = common.FragmentUtils.onBackPressed(this, onDismiss)
