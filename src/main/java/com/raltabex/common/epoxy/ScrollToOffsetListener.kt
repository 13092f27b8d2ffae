package com.raltabex.common.epoxy

import android.view.View
import android.view.ViewTreeObserver

/**
 * A [ViewTreeObserver.OnGlobalLayoutListener] that, on the next global layout of [headerView]'s
 * view tree, scrolls the [StickyHeaderGridLayoutManager] to its pending position and offset and
 * then clears them.
 */
internal class ScrollToOffsetListener(
  private val headerView: View,
  private val manager: StickyHeaderGridLayoutManager
) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    // Removed first so this listener runs once per registration, even if the scroll below causes
    // another layout.
    headerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

    // -1 means no pending scroll. Resetting to -1 and Int.MIN_VALUE marks it consumed.
    if (manager.pendingScrollPosition != -1) {
      manager.scrollToPositionWithOffset(manager.pendingScrollPosition, manager.pendingScrollOffset)
      manager.setPendingScroll(-1, Int.MIN_VALUE)
    }
  }
}
