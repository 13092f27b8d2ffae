/*
 * Reads the node held at an anchor from the slot editor, calls moveUp on the applier, then inserts
 * that node at the captured index.
 */
package app

import kotlin.jvm.internal.Lambda

internal class InsertNodeChange constructor(private final val spinner: Anchor, private final val index: Int) : Lambda<Unit>(3),
   (NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit {
   public override fun invoke(parent: NodeApplier<*>, fromView: SlotEditor, to: LifecycleTracker) {
      val node: Any? = fromView.nodeAt(this.spinner);
      parent.moveUp();
      (parent as NodeApplier<Any?>).insertNode(this.index, node);
   }
}
