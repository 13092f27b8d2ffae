/*
 * Finds a tagged fragment, returning null when absent or not a PlatformFragment.
 */
package o

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.findPlatformFragment(tag: String): PlatformFragment? {
    val fragment = supportFragmentManager.findFragmentByTag(tag)
    return fragment as? PlatformFragment
}
