/*
 * Runs a list of recorded changes in order as one change, giving all of them either the parent
 * applier or an offset wrapper.
 */
package app

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ApplyChangesWithOffset constructor(private final val result: Ref.IntRef, private final val fnAll: List<(NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit>) : Lambda<Unit>(3),
   (NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit {
   public override fun invoke(parent: NodeApplier<*>, fromView: SlotEditor, to: LifecycleTracker) {
      // A positive offset makes every change go through a shifted applier
      var applier: NodeApplier<*> = parent;
      // The holder is read at apply time, so a change that ran earlier can set it.
      if (this.result.element > 0) {
         applier = OffsetApplier(parent, this.result.element);
      }

      val size: Int = this.fnAll.size;
      for (i in 0 until size) {
         this.fnAll[i].invoke(applier, fromView, to);
      }
   }
}
