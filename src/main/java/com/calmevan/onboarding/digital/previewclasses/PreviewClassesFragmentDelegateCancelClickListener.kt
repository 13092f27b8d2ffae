/*
 * Click listener that passes each click's view, plus the stored delegate, to
 * PreviewClassesFragmentDelegate.handleCancel.
 */
package com.calmevan.onboarding.digital.previewclasses

import android.view.View

class PreviewClassesFragmentDelegateCancelClickListener(
    @JvmField val delegate: PreviewClassesFragmentDelegate
) : View.OnClickListener {
    override fun onClick(v: View) {
        PreviewClassesFragmentDelegate.handleCancel(delegate, v)
    }
}
