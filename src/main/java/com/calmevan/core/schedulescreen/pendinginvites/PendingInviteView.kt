/*
 * Inflates a subclass-chosen layout, then, outside edit mode, injects dependencies and binds the
 * subclass's presenter to this view; setData forwards invite models to it.
 */
package com.calmevan.core.schedulescreen.pendinginvites

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.PendingInviteModel
import shared.PendingInvitePresenter
import shared.ViewBindListenerImpl
import app.inject

abstract class PendingInviteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, layoutResId(), this)

        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            inject()
            // Runs in the base constructor, so presenter() must not depend on subclass property
            // initializers, which have not run yet.
            presenter().bind(ViewBindListenerImpl(this))
        }
    }

    fun setData(model: PendingInviteModel) {
        presenter().bindModel(model)
    }

    abstract fun layoutResId(): Int

    abstract fun presenter(): PendingInvitePresenter

}
