/*
 * Captures one ClassCompleteListener and installs it on a TopDrawer, so it can be passed anywhere
 * a plain (TopDrawer) -> Unit is expected.
 */
package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import common.ClassCompleteListener

/**
 * Sets the class-complete-and-clear click listener on the top drawer.
 */
internal class ClassCompleteClickBinder(
    private val values: ClassCompleteListener,
) : (TopDrawer) -> Unit {
    fun bind(drawer: TopDrawer) {
        drawer.setClassCompleteAndClearClickListener(values)
    }

    /**
     * Invoking the instance just delegates to bind.
     */
    override fun invoke(topDrawer: TopDrawer) {
        bind(topDrawer)
    }
}
