/*
 * Click listener that passes each click's view, plus the stored delegate, to
 * PreviewClassesFragmentDelegate.handleClick.
 */
package com.calmevan.onboarding.digital.previewclasses

import android.view.View

class PreviewClassesFragmentDelegateClickListener(
    @JvmField val delegate: PreviewClassesFragmentDelegate
) : View.OnClickListener {
    override fun onClick(v: View) {
        PreviewClassesFragmentDelegate.handleClick(delegate, v)
    }
}
