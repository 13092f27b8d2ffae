package o

import androidx.fragment.app.Fragment

/** Hands the back press to [onClose] while the fragment's view lives. */
fun Fragment.useStateCloseHandler(onClose: () -> Unit) = common.FragmentUtils.onBackPressed(this, onClose)
