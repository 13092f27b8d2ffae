/*
 * A FrameLayout custom view that inflates the button stack layout and hands all of its work to an
 * injected ButtonStackDelegate. At construction, outside edit mode, it injects the delegate and
 * binds it to a ButtonStackViews built from this view. After that, every public method only
 * forwards its arguments to the matching delegate call.
 */
package com.calmevan.classdetails.digital.buttonstack

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.ActionButton
import common.BindablePresenter
import common.ButtonStackDelegate
import common.ButtonStackViews
import javax.inject.Inject as Injected
import common.PreloadState
import common.R
import common.StackState
import common.ViewInjector

class ButtonStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Set only by ViewInjector.inject, so in edit mode it stays uninitialized and any forwarding
     * method would throw UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var delegate: ButtonStackDelegate

    init {
        // Inflating first attaches the layout's children before ButtonStackViews is built from
        // this view.
        View.inflate(context, R.layout.button_stack, this)

        if (!isInEditMode) {
            // Injection must come before the cast, since reading the delegate earlier throws; the
            // delegate must also implement BindablePresenter, or the cast throws
            // ClassCastException.
            ViewInjector.inject(this)
            (delegate as BindablePresenter).bind(ButtonStackViews(this))
        }
    }

    fun refresh() {
        delegate.refresh()
    }

    fun reset() {
        delegate.reset()
    }

    fun setScheduleClickListener(listener: OnClickListener?) {
        delegate.setScheduleClickListener(listener)
    }

    fun setBookmarkClickListener(listener: OnClickListener?) {
        delegate.setBookmarkClickListener(listener)
    }

    fun setInviteClickListener(listener: OnClickListener?) {
        delegate.setInviteClickListener(listener)
    }

    /**
     * Despite its name, this sets the delegate's share click listener.
     */
    fun setSharingButton(listener: OnClickListener?) {
        delegate.setShareClickListener(listener)
    }

    fun setAddToStackClickListener(listener: OnClickListener?) {
        delegate.setAddToStackClickListener(listener)
    }

    fun setPreloadClickListener(listener: OnClickListener?) {
        delegate.setPreloadClickListener(listener)
    }

    fun setShowActionButtons(buttonStatuses: List<ActionButton>) {
        delegate.setShowActionButtons(buttonStatuses)
    }

    fun setIsBookmarked(bookmarked: Boolean) {
        delegate.setIsBookmarked(bookmarked)
    }

    fun setSharingInProgress(inProgress: Boolean) {
        delegate.setSharingInProgress(inProgress)
    }

    fun setStackState(state: StackState) {
        delegate.setStackState(state)
    }

    fun setPreloadState(state: PreloadState) {
        delegate.setPreloadState(state)
    }

    fun update() {
        delegate.update()
    }

    fun clear() {
        delegate.clear()
    }
}
