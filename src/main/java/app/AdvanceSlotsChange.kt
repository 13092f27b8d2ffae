/*
 * A recorded change that moves the slot editor forward by a fixed count; the applier and tracker
 * are unused.
 */
package app

import kotlin.jvm.internal.Lambda

internal class AdvanceSlotsChange constructor(private final val count: Int) : Lambda<Unit>(3), (NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit {
   public override fun invoke(parent: NodeApplier<*>, fromView: SlotEditor, to: LifecycleTracker) {
      fromView.advanceBy(this.count);
   }
}
