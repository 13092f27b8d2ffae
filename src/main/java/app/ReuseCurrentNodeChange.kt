/*
 * Singleton change that calls onReuse on the applier's current node; a null node or one lacking
 * NodeLifecycleCallback throws.
 */
package app

import kotlin.jvm.internal.Lambda

internal object ReuseCurrentNodeChange : Lambda<Unit>(3), (NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit {
   public override fun invoke(parent: NodeApplier<*>, fromView: SlotEditor, to: LifecycleTracker) {
      val node: Any? = parent.getCurrentNode();
      (node!! as NodeLifecycleCallback).onReuse();
   }
}
