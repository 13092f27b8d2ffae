package common

import androidx.fragment.app.Fragment

/** A screen of the sign-in flow that shows its own up affordance on the activity's action bar. */
interface FragmentOptions

/** Runs [onBack] on the activity's back press while the fragment shows, in place of leaving it. */
fun Fragment.registerCallback(onBack: () -> Unit) = FragmentUtils.onBackPressed(this, onBack)
