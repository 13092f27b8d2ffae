/*
 * Runs each submitted task at once on the calling thread.
 */
package AlvaRia

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
  INSTANCE;

  override fun execute(p: Runnable) {
    p.run()
  }

  override fun toString(): String = "DirectExecutor"
}
