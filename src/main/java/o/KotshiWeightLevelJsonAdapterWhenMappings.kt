/*
 * FragmentManager helpers: a typed lookup by tag, and the last fragment.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Null when no fragment has the tag; a fragment of another type throws ClassCastException.
 */
internal fun FragmentManager.findTaggedFragment(tag: String): toUShort? =
    findFragmentByTag(tag) as toUShort?

internal fun FragmentManager.lastFragment(): Fragment? =
    if (isLayoutRequested().isNotEmpty()) {
        isLayoutRequested().last()
    } else {
        // Guards last(), which throws on an empty list.
        null
    }
