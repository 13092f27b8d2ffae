/*
 * Delays manager.computeOffset(state) until invoke, recomputing the possibly null offset on each
 * call.
 */
package com.raltabex.common.epoxy

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function0

internal class StickyHeaderOffsetLookup(
  private val manager: StickyHeaderGridLayoutManager,
  private val state: RecyclerView.State
) : Function0<Int?> {

  override fun invoke() = manager.computeOffset(state)
}
