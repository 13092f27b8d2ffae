package com.calmevan.dev.menu

/**
 * Passes the toggled value on to the fragment's search setting
 */
internal class SearchToggleListener(private val fragment: DevMenuFragment) :
    (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // The value is forwarded unchanged, including repeats of the current state.
        fragment.search().setEnabled(enabled)
    }
}
