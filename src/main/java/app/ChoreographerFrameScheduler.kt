/*
 * Posts each task's frame callback to the choreographer of the thread that built this scheduler,
 * so it runs on the next frame.
 */
package app

import android.view.Choreographer

internal class ChoreographerFrameScheduler : FrameScheduler() {
  private val choreographer = Choreographer.getInstance()

  override fun schedule(reporter: FrameTask) {
    choreographer.postFrameCallback(reporter.frameCallback())
  }
}
