/*
 * At apply time, asks the recorder for the insert index of the anchored group and stores it in a
 * shared holder for later changes.
 */
package app

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ComputeInsertIndexChange constructor(private final val result: Ref.IntRef, private final val spinner: Anchor) : Lambda<Unit>(3),
   (NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit {
   public override fun invoke(parent: NodeApplier<*>, fromView: SlotEditor, to: LifecycleTracker) {
      this.result.element = ChangeRecorder.insertIndexFor(fromView, this.spinner, parent);
   }
}
