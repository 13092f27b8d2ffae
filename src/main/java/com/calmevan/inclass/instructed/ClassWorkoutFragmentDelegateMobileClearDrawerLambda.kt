/*
 * A single stateless object: invoking it with a TopDrawer calls clear on that drawer.
 */
package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer

internal object ClassWorkoutFragmentDelegateMobileClearDrawerLambda : (TopDrawer) -> Unit {
    override fun invoke(p1: TopDrawer) = p1.clear()
}
