/*
 * Defers a callback until apply time, then passes it the composition the recorder returns at that
 * moment, not at recording time.
 */
package app

import androidx.compose.runtime.Composition
import kotlin.jvm.internal.Lambda

internal class CompositionCallbackChange constructor(private final val callback: (Composition) -> Unit, private final val recorder: ChangeRecorder) :
   Lambda<Unit>(3),
   (NodeApplier<*>, SlotEditor, LifecycleTracker) -> Unit {
   public override fun invoke(parent: NodeApplier<*>, fromView: SlotEditor, to: LifecycleTracker) {
      this.callback.invoke(this.recorder.getComposition());
   }
}
