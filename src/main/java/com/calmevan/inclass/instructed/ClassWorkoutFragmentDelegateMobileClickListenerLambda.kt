/*
 * Stores a View.OnClickListener and installs it through setOnClickListener on each TopDrawer it is
 * invoked with.
 */
package com.calmevan.inclass.instructed

import android.view.View
import com.calmevan.inclass.instructed.drawer.top.TopDrawer

internal class ClassWorkoutFragmentDelegateMobileClickListenerLambda(val `$listener`: View.OnClickListener) :
    (TopDrawer) -> Unit {
    override fun invoke(p1: TopDrawer) = p1.setOnClickListener(`$listener`)
}
