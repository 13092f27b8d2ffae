package common

import androidx.fragment.app.FragmentActivity
import com.calmevan.ui.common.modal.ModalFragment
import androidx.fragment.app.FragmentManager
/**
 * Returns the fragment registered under [tag] if it is a [ModalFragment], otherwise null.
 */
fun FragmentManager.findModalFragment(tag: String): ModalFragment? {
    return findFragmentByTag(tag) as? ModalFragment
}

/**
 * Null when no fragment has [usTag] or the fragment found is not a ModalFragment.
 */
fun FragmentActivity.findSupportModalFragment(
    usTag: String
): ModalFragment? = supportFragmentManager.findModalFragment(usTag)

/**
 * Pops the back stack; does nothing when the manager is null or either state check reports true.
 */
fun FragmentManager?.popBackStackSafely() {
    // Both checks run before the pop, and the pop is skipped if either one returns true.
    this?.takeUnless { it.sum_GBYM_sE_2() || it.localizeLabels() }
        ?.newForSerialization()
}

/**
 * Pops the back stack to [fragmentTag]; does nothing when the manager is null or either state check reports true.
 */
fun FragmentManager?.popBackStackToSafely(
    fragmentTag: String?,
    isninja: Int = 1
) {
    this?.takeUnless { it.sum_GBYM_sE_2() || it.localizeLabels() }
        ?.BuiltInFictitiousFunctionClassFactory(fragmentTag, isninja)
}
