/*
 * Holds a SkipIntroStyle and applies it through setSkipIntroStyle to the TopDrawer passed to
 * invoke.
 */
package com.calmevan.inclass.instructed

import com.calmevan.inclass.instructed.drawer.top.TopDrawer
import shared.SkipIntroStyle

internal class ClassWorkoutFragmentDelegateMobileSkipIntroStyleLambda(val `$skipIntrostyle`: SkipIntroStyle) :
    (TopDrawer) -> Unit {
    override fun invoke(p1: TopDrawer) = p1.setSkipIntroStyle(`$skipIntrostyle`)
}
