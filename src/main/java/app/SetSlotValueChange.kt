/*
 * Stores a value at a fixed slot index and keeps the tracker in step: a new RememberObserver is
 * remembered, and the replaced value is forgotten or released.
 */
package app

import kotlin.jvm.internal.Lambda

internal class SetSlotValueChange constructor(private final val target: Any?, private final val index: Int) : Lambda<Unit>(3),
   (NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit {
   public override fun invoke(parent: NodeApplier<*>, fromView: SlotEditor, to: LifecycleTracker) {
      // Remembering happens before the write, ahead of any forgetting.
      if (this.target is RememberObserver) {
         to.remembering(this.target as RememberObserver);
      }

      // The previous slot value is released once it has been replaced
      val newChild: Any? = fromView.setValue(this.index, this.target);
      if (newChild is RememberObserver) {
         to.forgetting(newChild as RememberObserver);
      } else if (newChild is RecomposeScope) {
         (newChild as RecomposeScope).release();
      }
   }
}
