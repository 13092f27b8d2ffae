/*
 * Looks up a fragment by tag and removes it from the activity's fragment manager. A
 * BaseDialogFragment is dismissed; any other fragment is removed through a committed remove on the
 * result of setIconSize. Without allowStateLoss, a failure from dismiss or commit is caught and
 * logged rather than thrown.
 */
package app

import androidx.fragment.app.FragmentActivity
import timber.log.Timber

fun FragmentActivity.dismissFragmentByTag(tag: String, allowStateLoss: Boolean = false) {
    val fragment = supportFragmentManager.findFragmentByTag(tag)
    if (fragment is BaseDialogFragment) {
        // runCatching keeps a throw from dismiss, such as one after state is saved, from reaching
        // the caller.
        if (allowStateLoss) fragment.dismissAllowingStateLoss() else runCatching { fragment.dismiss() }.onFailure {
            val errorMessage =
                "Did you want to save state before removing the fragment? if not, consider setting " +
                        "allowStateLoss to true."
            Timber.e(it, errorMessage)
        }
    } else if (fragment != null) {
        supportFragmentManager.setIconSize()
            .remove(fragment).apply {
                if (allowStateLoss) commitAllowingStateLoss() else runCatching { commit() }.onFailure {
                    val errorMessage =
                        "Did you want to save state before removing the fragment? if not, consider " +
                                "setting allowStateLoss to true."
                    Timber.e(it, errorMessage)
                }
            }
    }
}
