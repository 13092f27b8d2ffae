package com.raltabex.common.epoxy.ui.focus

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import app.ExtraSavedState as FocusPositionSavedState

/**
 * A [Carousel] that retains existing focus (ie scrolls to the last position that was focused and
 * refocuses it) rather than leaving the choice of the focused item to the default search.
 *
 * When the focused item is removed from the carousel `clearFocusState` should be called.
 */
open class FocusRetainingCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Carousel(context, attrs, defStyleAttr) {

    init {
        addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                focusPendingChild(view)
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })

        isFocusable = true
    }

    private var positionSupplier: () -> Int? = { null }
    private var focusedPosition: Int? = null
    private var pendingFocusPosition: Int? = null

    /**
     * Supplies the position to focus when focus is requested and no position has been focused
     * yet.
     */
    fun setPositionToFocusWhenFocusRequestedDuringLayout(positionSupplier: () -> Int?) {
        this.positionSupplier = positionSupplier
    }

    /**
     * Clears the focused and pending positions. Should be called when the currently focused item
     * is dismissed and there is no other focused item/position.
     */
    fun clearFocusState() {
        focusedPosition = null
        pendingFocusPosition = null

        // Focus is only re-requested when it is already inside, so it is never pulled in from
        // elsewhere.
        if (hasFocus()) {
            // request focus again so that a new focus target is searched.
            requestFocus()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Saving the position lets focus return to the same item after the view state is restored.
        return FocusPositionSavedState.create(super.onSaveInstanceState(), focusedPosition)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is FocusPositionSavedState) {
            super.onRestoreInstanceState(state)
        } else {
            focusedPosition = state.extra
            super.onRestoreInstanceState(state.superState)
        }
    }

    private fun focusPendingChild(view: View) {
        val pendingFocusPosition = pendingFocusPosition ?: return
        if (getChildAdapterPosition(view) == pendingFocusPosition) {
            view.requestFocus()
        }
        // This is cleared after the first child attaches, matched or not, so a pending focus is
        // tried only once.
        this.pendingFocusPosition = null
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Drop any earlier pending position so a stale one cannot grab focus later.
        pendingFocusPosition = null

        // A remembered position wins over the supplier. With neither, no descendant is focused
        // here.
        val layoutPosition = focusedPosition ?: positionSupplier() ?: return false

        val view = findViewHolderForAdapterPosition(layoutPosition)?.itemView

        return if (view != null) {
            if (view.requestFocus(direction, previouslyFocusedRect)) {
                true
            } else {
                // the item at the position didn't take focus so fall back to the default search.
                super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
            }
        } else {
            // focus the item once its view is attached
            pendingFocusPosition = layoutPosition
            // start scroll to requested position
            scrollToPosition(layoutPosition)
            // Focus is not taken yet; the attach listener finishes it once the item is laid out.
            false
        }
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        if (child != null) {
            // Tracks the focused item's adapter position so it can be refocused and saved.
            focusedPosition = findContainingViewHolder(child)?.bindingAdapterPosition
        }
        super.requestChildFocus(child, focused)
    }
}
