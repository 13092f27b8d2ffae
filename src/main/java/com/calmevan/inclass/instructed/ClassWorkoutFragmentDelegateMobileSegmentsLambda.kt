/*
 * Keeps a List of Segment and hands it to setSegments on each TopDrawer it is invoked with.
 */
package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import shared.Segment

internal class ClassWorkoutFragmentDelegateMobileSegmentsLambda(val `$segments`: List<Segment>) :
    (TopDrawer) -> Unit {
    override fun invoke(p1: TopDrawer) = p1.setSegments(`$segments`)
}
