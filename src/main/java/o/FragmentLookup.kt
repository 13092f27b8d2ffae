/*
 * Looks up fragments on a FragmentHost: by tag, cast to TaggedFragment, or the last one listed.
 */
package o

import androidx.fragment.app.Fragment

fun FragmentHost.findScrollableByTag(tag: String): TaggedFragment? =
    findFragmentByTag(tag) as TaggedFragment?
fun FragmentHost.lastFragmentOrNull(): Fragment? =
    if (fragmentList().isEmpty()) null else fragmentList().last()
