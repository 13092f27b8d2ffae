/*
 * Holds one Boolean and passes it to setBookmarkStatus on each TopDrawer it is invoked with.
 */
package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer

internal class ClassWorkoutFragmentDelegateMobileBookmarkStatusLambda(val `$bookmarked`: Boolean) :
    (TopDrawer) -> Unit {
    override fun invoke(p1: TopDrawer) = p1.setBookmarkStatus(`$bookmarked`)
}
