package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer

/**
 * Switches the top drawer to full-width segments.
 */
internal object FullWidthBinder : (TopDrawer) -> Unit {
    /**
     * A stateless object, so one shared instance serves every drawer.
     */
    fun bind(drawer: TopDrawer) {
        drawer.setFullWidthSegments()
    }

    override fun invoke(topDrawer: TopDrawer) {
        bind(topDrawer)
    }
}
