package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer

/**
 * Sets the "skip intro" visibility on the top drawer.
 */
internal class SkipIntroBinder(
    private val visible: Boolean,
) : (TopDrawer) -> Unit {
    /**
     * Visibility is fixed at construction; a new binder is needed to toggle it.
     */
    fun bind(drawer: TopDrawer) {
        drawer.setSkipIntroVisibility(visible)
    }

    override fun invoke(topDrawer: TopDrawer) {
        bind(topDrawer)
    }
}
