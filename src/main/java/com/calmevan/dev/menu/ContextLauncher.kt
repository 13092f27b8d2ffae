package com.calmevan.dev.menu

import app.LegalDialogLauncher

/**
 * Opens the legal dialog launcher with the fragment's context; fails when the fragment has no context.
 */
internal class ContextLauncher(private val fragment: DevMenuFragment, private val legalDialogLauncher: LegalDialogLauncher) : () -> Unit {
    override fun invoke() = launch()

    fun launch() {
        // Fragment.context is null when the fragment is not attached, so invoking then throws
        // instead of opening anything.
        val context = fragment.context ?: throw IllegalArgumentException("Required value was null.".toString())
        legalDialogLauncher.open(context)
    }
}
