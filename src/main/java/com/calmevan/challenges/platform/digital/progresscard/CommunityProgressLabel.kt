/*
 * Community progress label that inflates a fixed layout and, outside the layout editor, injects
 * its delegate and binds it to those views. Each data set passed to setData then goes straight to
 * that delegate.
 */
package com.calmevan.challenges.platform.digital.progresscard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.CommunityProgressData
import common.CommunityProgressLabelDelegate
import javax.inject.Inject as Injected
import common.LayoutBinder
import common.R
import common.SimpleViewContainer
import common.ViewInjector

class CommunityProgressLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.community_progress_label, this)
        if (!isInEditMode) {
            // The delegate is lateinit, so it must be injected before the cast; it must also
            // implement LayoutBinder.
            ViewInjector.inject(this)
            (delegate as LayoutBinder).bind(SimpleViewContainer(this))
        }
    }

    /**
     * Declared after init but not reset, since lateinit has no initializer.
     */
    @Injected
    lateinit var delegate: CommunityProgressLabelDelegate

    fun setData(communityProgressData: CommunityProgressData) {
        delegate.bind(communityProgressData)
    }
}
