/*
 * A no-argument action that calls values() on the fragment's flags when invoked.
 */
package com.calmevan.dev.menu

class FlagsResetAction(private val fragment: DevMenuFragment) : () -> Unit {
    override fun invoke() {
        fragment.flags.values()
    }
}
