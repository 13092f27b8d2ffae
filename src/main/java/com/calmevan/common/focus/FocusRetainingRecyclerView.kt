package com.calmevan.common.focus

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] that remembers the adapter position of its focused child and gives focus back
 * to it. When the view for that position is not laid out yet, the list scrolls to it and focuses
 * the view once it gets attached.
 */
public open class FocusRetainingRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  private var pendingFocusPosition: Int? = null
  private var focusedPosition: Int? = null
  private var positionProvider: () -> Int? = { null }

  init {
    // Focus the attached child whose adapter position matches [pendingFocusPosition]
    addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
      override fun onChildViewAttachedToWindow(view: View) {
        focusPendingChild(view)
      }

      override fun onChildViewDetachedFromWindow(view: View) {}
    })

    // Let this view itself take focus.
    isFocusable = true
  }

  /**
   * Forget the remembered focus position and, if [refocus] is set and this view has focus,
   * request focus again.
   */
  public fun requestFocusIfNeeded(refocus: Boolean) {
    // With both cleared, the next focus request uses the provider or position 0.
    focusedPosition = null
    pendingFocusPosition = null
    if (refocus && hasFocus()) {
      requestFocus()
    }
  }

  private fun focusPendingChild(child: View) {
    pendingFocusPosition?.let { position ->
      if (getChildAdapterPosition(child) == position) {
        child.requestFocus()
        // Cleared after a match, so a view attached at this position later does not pull focus
        // again.
        pendingFocusPosition = null
      }
    }
  }

  public override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
    // Treat [onRequestFocusInDescendants] as a fresh focus attempt - reset previous requests
    pendingFocusPosition = null

    // Fallback order: the remembered position, then the provider, then position 0.
    val focusedPosition = this.focusedPosition ?: positionProvider() ?: 0
    val child = findViewHolderForAdapterPosition(focusedPosition)?.itemView
    return if (child != null) {
      if (child.requestFocus(direction, previouslyFocusedRect)) {
        true
      } else {
        // When the remembered view refuses focus, the default RecyclerView search picks another
        // child.
        super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
      }
    } else {
      // No view is laid out for the position, so focus is deferred: the scroll attaches the view,
      // the attach listener focuses it, and false reports that this request took no focus.
      pendingFocusPosition = focusedPosition
      scrollToPosition(focusedPosition)
      false
    }
  }

  override fun requestChildFocus(child: View?, focused: View?) {
    child?.run {
      // A child that is not inside any view holder sets the remembered position to null.
      focusedPosition = findContainingViewHolder(child)?.bindingAdapterPosition
    }
    super.requestChildFocus(child, focused)
  }

  public override fun onSaveInstanceState(): Parcelable? {
    return PositionSavedState(super.onSaveInstanceState()).apply { focusedCarouselItemId = focusedPosition }
  }

  public override fun onRestoreInstanceState(state: Parcelable?) {
    if (state is PositionSavedState) {
      focusedPosition = state.focusedCarouselItemId
      super.onRestoreInstanceState(state.superState)
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  /**
   * Set the [positionProvider] that will be called to determine what to focus when
   * [onRequestFocusInDescendants] is called and no focused position is remembered.
   */
  public fun setPositionToFocusWhenFocusRequestedDuringLayout(positionProvider: () -> Int?) {
    this.positionProvider = positionProvider
  }
}
