/*
 * Implements SelectionLayout for a selection held in one SelectionInfo. The start, end, first and
 * current accessors all return that same info, size is fixed at one, and crossed comes from the
 * info. shouldRecompute compares this layout with a previous one to decide whether work must be
 * redone.
 */
package o

import kotlin.jvm.functions.Function1

/**
 * Layout for a single selection
 */
internal class SingleSelectionLayout(
        private val isStartHandle: Boolean,
        private val position: Int,
        private val count: Int,
        private val annotations: Annotations?,
        private val info: SelectionInfo
) : SelectionLayout {
  override fun isStartHandle(): Boolean {
    return isStartHandle
  }

  override fun position(): Int = position

  override fun startInfo(): SelectionInfo {
    return info
  }

  override fun crossed(): CrossedState {
    return info.crossed()
  }

  override fun firstInfo(): SelectionInfo {
    return info
  }

  override fun count(): Int {
    return count
  }

  override fun endInfo(): SelectionInfo {
    return info
  }

  override fun size(): Int {
    return 1
  }

  override fun annotations(): Annotations? {
    return annotations
  }

  override fun currentInfo(): SelectionInfo {
    return info
  }

  override fun forEachInfo(action: Function1<SelectionInfo, Unit>) {
    // do nothing
  }

  /**
   * Returns false only when this layout has annotations, other is also a SingleSelectionLayout,
   * both are on the same handle side and info.differsFrom reports no change. For example, a
   * start-handle layout compared with an end-handle layout that has equal info still returns true.
   */
  override fun shouldRecompute(other: SelectionLayout?): Boolean {
    if (this.annotations() == null || other == null || other !is SingleSelectionLayout) return true
    if (this.isStartHandle() == other.isStartHandle() && !this.info.differsFrom(other.info)) return false
    return true
  }

  override fun toString(): String {
    return "SingleSelectionLayout(isStartHandle=${isStartHandle()}, crossed=${crossed()}, info=\n\t$info)"
  }

  companion object
}
