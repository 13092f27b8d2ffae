/*
 * Holds one cancel flag and applies that same flag to whatever TopDrawer is passed in, through
 * either bind or invoke.
 */
package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer

/**
 * Passes the given flag to [TopDrawer.cancelAll].
 */
internal class CancelAllBinder(
    private val cancel: Boolean,
) : (TopDrawer) -> Unit {
    fun bind(drawer: TopDrawer) {
        drawer.cancelAll(cancel)
    }

    override fun invoke(topDrawer: TopDrawer) {
        bind(topDrawer)
    }
}
