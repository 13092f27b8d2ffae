/*
 * Runs block as a coroutine only while started: onStart launches it in a scope built from the
 * given context, and onStop and onDestroy cancel it and drop the reference.
 */
package app

import o.LifecycleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LifecycleCoroutineRunner(
    context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> Unit
) : LifecycleListener {
  private val scope = CoroutineScope(context)
  private var job: Job? = null

  override fun onStart() {
    // Cancels a job left over from an earlier start, so only one job runs at a time.
    job?.cancel("Old job was still running!")
    job = scope.launch(block = block)
  }

  override fun onStop() {
    job?.cancel(JobStoppedException())
    job = null
  }

  override fun onDestroy() {
    job?.cancel(JobStoppedException())
    job = null
  }
}
