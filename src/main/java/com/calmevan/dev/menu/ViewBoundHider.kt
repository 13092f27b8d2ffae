/*
 * Stateless singleton callback that passes whatever view it receives to ViewHelpers.hide, so one
 * instance serves every caller.
 */
package com.calmevan.dev.menu

import android.view.View
import kotlin.jvm.internal.Lambda
import o.ViewVisibility as ViewHelpers

object ViewBoundHider : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        ViewHelpers.hide(view)
    }
}
