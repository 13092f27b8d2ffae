package com.calmevan.dev.menu

/**
 * Runs the check of the fragment's update checker
 */
internal class UpdateNotifier(private val fragment: DevMenuFragment) : () -> Unit {
    override fun invoke() {
        // Every invoke runs a check; repeated calls are not skipped.
        fragment.updateChecker().check()
    }
}
