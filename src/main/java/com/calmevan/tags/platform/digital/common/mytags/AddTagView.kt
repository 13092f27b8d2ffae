/*
 * Frame layout that inflates the add-tag layout into itself, then injects and binds a delegate
 * that rewrites the view's copy whenever a tag count is supplied.
 */
package com.calmevan.tags.platform.digital.common.mytags

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.AddTagViewDelegate
import javax.inject.Inject as Injected
import shared.R
import app.RootViewFinder as RootBoundView
import common.ViewInjector as ViewInjection

class AddTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: AddTagViewDelegate

    init {
        View.inflate(this.context, R.layout.view_add_tag, this)
        // Layout previews skip injection and leave delegate unset. Binding must follow inject,
        // since delegate is lateinit until then.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(RootBoundView(this))
        }
    }

    fun setTagsCount(count: Int) {
        delegate.updateCopy(count)
    }
}
