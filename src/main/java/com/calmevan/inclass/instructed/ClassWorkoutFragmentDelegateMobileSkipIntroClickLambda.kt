/*
 * Wraps a View.OnClickListener and, on each invoke, registers it on the given TopDrawer through
 * setSkipIntroOnClickListener.
 */
package com.calmevan.inclass.instructed

import android.view.View
import com.calmevan.inclass.instructed.drawer.top.TopDrawer

internal class ClassWorkoutFragmentDelegateMobileSkipIntroClickLambda(val `$listener`: View.OnClickListener) :
    (TopDrawer) -> Unit {
    override fun invoke(p1: TopDrawer) = p1.setSkipIntroOnClickListener(`$listener`)
}
