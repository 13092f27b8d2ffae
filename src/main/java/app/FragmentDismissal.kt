/*
 * Removes the fragment found under a tag from this activity. Dialog fragments are dismissed, other
 * fragments are removed in a transaction, and a tag that finds nothing does nothing.
 */
package app

import o.BaseDialogFragment
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

fun FragmentActivity.dismissFragment(tag: String, allowStateLoss: Boolean = false) {
    val fragment = supportFragmentManager.findFragmentByTag(tag)
    when (fragment) {
        is BaseDialogFragment -> {
            if (allowStateLoss) {
                fragment.dismissAllowingStateLoss()
            } else {
                // Without allowStateLoss, a failing dismiss is caught and logged rather than
                // thrown to the caller.
                runCatching { fragment.dismiss() }
                    .onFailure {
                        Timber.e(it, "Did you want to save state before removing the fragment? if not, consider setting allowStateLoss to true.")
                    }
            }
        }

        null -> Unit

        else -> {
            supportFragmentManager.beginTransaction().remove(fragment).run {
                // When committing without allowStateLoss, a failure is caught and logged in the
                // same way as in the dialog branch.
                if (allowStateLoss) commitAllowingStateLoss() else runCatching { commit() }
                    .onFailure {
                        Timber.e(it, "Did you want to save state before removing the fragment? if not, consider setting allowStateLoss to true.")
                    }
            }
        }
    }
}
