/*
 * Wraps one fragment as a `() -> Fragment` function, and each call returns the same constructor
 * instance.
 */
package com.calmevan.callisto.search.results

import androidx.fragment.app.Fragment

/**
 * Supplies the given [Fragment].
 */
internal class FragmentProvider
constructor(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = current()
    fun current(): Fragment = fragment
}
