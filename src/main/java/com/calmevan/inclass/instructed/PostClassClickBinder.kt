/*
 * Stores three callbacks and hands them to a TopDrawer in a single call.
 */
package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer

/**
 * Binds click functionality for post-class views.
 */
internal class PostClassClickBinder(
    private val cancelAll: () -> Unit,
    private val values: () -> Unit,
    private val cancel: () -> Unit,
) : (TopDrawer) -> Unit {

    fun bind(drawer: TopDrawer) {
        // The drawer takes these positionally, so their order matters: cancelAll, then values,
        // then cancel.
        drawer.setPostClassClickListener(cancelAll, values, cancel)
    }

    override fun invoke(topDrawer: TopDrawer) {
        bind(topDrawer)
    }
}
