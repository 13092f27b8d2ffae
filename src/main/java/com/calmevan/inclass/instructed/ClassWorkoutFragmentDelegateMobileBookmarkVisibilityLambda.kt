/*
 * Holds the `$shouldShow` flag and applies it through setBookmarkVisibility to whichever TopDrawer
 * is passed in.
 */
package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer

internal class ClassWorkoutFragmentDelegateMobileBookmarkVisibilityLambda(val `$shouldShow`: Boolean) :
    (TopDrawer) -> Unit {
    override fun invoke(p1: TopDrawer) = p1.setBookmarkVisibility(`$shouldShow`)
}
