/*
 * Reports a captured value to the tracker as deactivating; the cast throws at apply time unless it
 * is a NodeLifecycleCallback.
 */
package app

import kotlin.jvm.internal.Lambda

internal class DeactivateNodeChange constructor(private final val target: Any?) : Lambda<Unit>(3), (NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit {
   public override fun invoke(parent: NodeApplier<*>, fromView: SlotEditor, to: LifecycleTracker) {
      to.deactivating(this.target as NodeLifecycleCallback);
   }
}
