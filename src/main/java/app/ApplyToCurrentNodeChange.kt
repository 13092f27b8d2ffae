/*
 * Calls a stored two-argument function with the applier's current node and the captured value, and
 * discards whatever the function returns.
 */
package app

import kotlin.jvm.internal.Lambda

internal class ApplyToCurrentNodeChange constructor(private final val function: (Any?, Any?) -> Any?, private final val value: Any?) : Lambda<Unit>(3),
   (NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit {
   public override fun invoke(parent: NodeApplier<*>, fromView: SlotEditor, to: LifecycleTracker) {
      this.function.invoke(parent.getCurrentNode(), this.value);
   }
}
