/*
 * Passes the captured value to updateValue on the slot editor; unlike the indexed setter change,
 * it notifies no tracker.
 */
package app

import kotlin.jvm.internal.Lambda

internal class UpdateSlotValueChange constructor(private final val target: Any?) : Lambda<Unit>(3), (NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit {
   public override fun invoke(parent: NodeApplier<*>, fromView: SlotEditor, to: LifecycleTracker) {
      fromView.updateValue(this.target);
   }
}
