/*
 * Captures a header view, position, recycler and state. Each invoke passes them to
 * manager.findView and returns its possibly null View.
 */
package com.raltabex.common.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function0

internal class StickyHeaderViewLookup(
  private val manager: StickyHeaderGridLayoutManager,
  private val headerView: View,
  private val position: Int,
  private val recycler: RecyclerView.Recycler,
  private val state: RecyclerView.State
) : Function0<View?> {

  override fun invoke() = manager.findView(headerView, position, recycler, state)
}
