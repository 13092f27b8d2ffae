package com.calmevan.common.focus

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import kotlin.sequences.Sequence

/**
 * A [ConstraintLayout] that gives focus back to the child that was focused last.
 *
 * Clients can customize the order in which children get asked to take focus by calling
 * [setMapSequenceOfChildViewsForFocusRequests] and providing a mapper that returns a [Sequence] of
 * [View] with the desired order. If the last focused child can't be found or refuses focus, the
 * children are asked in the mapped order; if none of them takes focus, the request fails.
 */
public class CustomFocusRequestOrderConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private var focusedChildId: Int? = null
  private var sequenceMapper: (Sequence<View>) -> Sequence<View> = { incomingChildrenSequence ->
    // Use the incoming ordering of the children to determine focus
    incomingChildrenSequence
  }

  override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
    // Try the last focused child first; [direction] and [previouslyFocusedRect] are ignored.
    val childFocused = focusedChildId?.let { findViewById<View?>(it) }?.requestFocus()
    // If the remembered child is missing or refuses focus, the mapped order decides; any() stops
    // at the first child that accepts, so later children are not asked.
    return if (childFocused == true) {
      true
    } else {
      children
        .let(sequenceMapper)
        .any { it.requestFocus() }
    }
  }

  /**
   * The id kept is that of the direct child, not the deeper focused view; a child without an id
   * leaves the previous id in place.
   */
  override fun requestChildFocus(child: View?, focused: View?) {
    // Only remember [child] when it has an id.
    child?.id
      ?.takeUnless { id -> id == NO_ID }
      ?.let { id -> focusedChildId = id }
    super.requestChildFocus(child, focused)
  }

  override fun onSaveInstanceState(): Parcelable? {
    return ViewIdSavedState(super.onSaveInstanceState()).apply { selectedViewId = focusedChildId }
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // Any other state type goes straight to the parent, and the remembered id keeps its current
    // value.
    if (state is ViewIdSavedState) {
      focusedChildId = state.selectedViewId
      super.onRestoreInstanceState(state.superState)
    } else {
      super.onRestoreInstanceState(state)
    }
  }

  public fun setMapSequenceOfChildViewsForFocusRequests(
    mapViewsForFocusRequests: (Sequence<View>) -> Sequence<View>
  ) {
    // The mapper runs on every focus request, so it sees whatever children exist at that moment.
    sequenceMapper = mapViewsForFocusRequests
  }
}
