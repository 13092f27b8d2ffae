/*
 * Gates a Play review flow behind a ready flag. markReady sets the flag through dispatch and
 * setReadyFlag. When the flag is set, runWhenReady asks the ReviewManager for ReviewInfo and, on
 * success, launches the flow on the given activity. The results come back through Task listeners:
 * handleRequestComplete passes to onRequestComplete, and handleLaunchComplete passes to
 * onLaunchComplete. markReady must be called before runWhenReady, otherwise nothing is requested
 * and the callback is never invoked.
 */
package o

import android.app.Activity
import java.lang.reflect.InvocationTargetException
import timber.log.Timber
import com.google.android.gms.tasks.Task as CompletionTask
import com.google.android.play.core.review.ReviewInfo as FlowInfo
import com.google.android.play.core.review.ReviewManager as FlowLauncher

/**
 * Requests a flow from [pendingTask] and launches it on an activity, but only after [markReady] was called.
 *
 * @property pendingTask source of the flow to request and launch
 */
class PendingTaskRunner @Injected constructor(
  private val pendingTask: FlowLauncher
) {
  /**
   * Set by [markReady]; cleared when a request fails or a launch completes.
   */
  private var ready = false

  /**
   * Requests the flow and launches it on [activity] if ready; does nothing otherwise.
   *
   * @param activity the activity
   * @param task     called once the request fails or the launch completes
   */
  fun runWhenReady(activity: Activity, task: () -> Unit) {
    val i = 2 % 2
    val i1 = branchState + 79
    branchCounter = i1 % 128
    val i2 = i1 % 2
    if (ready) {
      // The flag is not cleared here, so repeated calls while a request is pending each start
      // their own request and launch.
      pendingTask.requestReviewFlow().addOnCompleteListener { result ->
        handleRequestComplete(this, activity, task, result)
      }
      val i3 = branchCounter + 3
      branchState = i3 % 128
      val i4 = i3 % 2
    }
  }

  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
  )
  fun markReady() {
    // dispatch ignores its three integer arguments and only forwards the array, so this call just
    // sets ready to true. The reflective identityHashCode lookup can throw the declared
    // exceptions.
    dispatch(
      arrayOf<Any?>(this),
      -642567044,
      642567044,
      Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
        .invoke(null, this) as Int
    )
  }

  companion object {
    // Branch-guard counters updated on every call.
    private var branchState = 1
    private var branchCounter = 0

    @JvmStatic
    fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
      // os[0] must be a PendingTaskRunner, or the cast in setReadyFlag fails.
      return setReadyFlag(os)
    }

    private fun onRequestComplete(
      runner: PendingTaskRunner,
      activity: Activity,
      task: () -> Unit,
      result: CompletionTask<*>
    ) {
      val i = 2 % 2
      val i1 = branchCounter + 95
      branchState = i1 % 128
      val successful: Boolean
      if (i1 % 2 == 0) {
        successful = result.isSuccessful
        val i2 = 21 / 0
      } else {
        successful = result.isSuccessful
      }
      // Only a successful request carries ReviewInfo in result, so the launch happens on this
      // branch only, and the flag stays set until the launch completes.
      if (successful) {
        runner.pendingTask.launchReviewFlow(activity, result.result as FlowInfo).addOnCompleteListener { launchResult ->
          handleLaunchComplete(runner, task, launchResult)
        }
        // Returning here means task runs once, from the launch listener, rather than a second time
        // below.
        return
      }
      // On failure the exception is logged and the flag is cleared, so later runWhenReady calls do
      // nothing until markReady is called again. The caller is then notified.
      Timber.e(result.exception)
      runner.ready = false
      task.invoke()
      val i2 = branchCounter + 89
      branchState = i2 % 128
      val i3 = i2 % 2
    }

    private fun onLaunchComplete(
      runner: PendingTaskRunner,
      task: () -> Unit,
      result: CompletionTask<*>
    ) {
      val i = 2 % 2
      val i1 = branchCounter + 85
      branchState = i1 % 128
      val z: Boolean
      if (i1 % 2 == 0) {
        z = true
      } else {
        z = false
      }
      runner.ready = z
      // task runs whatever the launch outcome, because the launch result is never inspected.
      task.invoke()
    }

    private fun setReadyFlag(os: Array<Any?>): Any? {
      val runner = os[0] as PendingTaskRunner
      val i = 2 % 2
      val i1 = branchCounter + 63
      branchState = i1 % 128
      val i2 = branchState
      val i3 = i1 % 2
      // The flag is set without checking its current state, so repeated markReady calls simply
      // leave it true.
      runner.ready = true
      val i4 = i2 + 11
      branchCounter = i4 % 128
      val i5 = i4 % 2
      return null
    }

    /**
     * A static entry point used by the launch listener lambda, which forwards to onLaunchComplete.
     */
    @JvmStatic
    fun handleLaunchComplete(
      runner: PendingTaskRunner,
      task: () -> Unit,
      result: CompletionTask<*>
    ) {
      val i = 2 % 2
      val i1 = branchState + 81
      branchCounter = i1 % 128
      val i2 = i1 % 2
      onLaunchComplete(runner, task, result)
      val i3 = branchCounter + 103
      branchState = i3 % 128
      val i4 = i3 % 2
    }

    /**
     * A static entry point used by the request listener lambda. The runner is passed explicitly so
     * that onRequestComplete can reach pendingTask and ready.
     */
    @JvmStatic
    fun handleRequestComplete(
      runner: PendingTaskRunner,
      activity: Activity,
      task: () -> Unit,
      result: CompletionTask<*>
    ) {
      val i = 2 % 2
      val i1 = branchState + 121
      branchCounter = i1 % 128
      val i2 = i1 % 2
      onRequestComplete(runner, activity, task, result)
      if (i2 != 0) {
        throw NullPointerException()
      }
      val i3 = branchCounter + 85
      branchState = i3 % 128
      val i4 = i3 % 2
    }
  }
}
