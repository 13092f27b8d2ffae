/*
 * Provides a process-wide scope whose coroutines run one at a time on a single dedicated thread.
 * Its context combines that dispatcher, a private exception handler and a SupervisorJob, so a
 * failing child is logged and passed to the optional reporter without cancelling its siblings or
 * the scope.
 */
package app.core

import common.AppLogger
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelChildren

object LimitedParallelismScope : CoroutineScope {
  var reporter: ErrorReporter? = null

  override val coroutineContext: CoroutineContext

  private class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Logs at error level, using a fixed message when the throwable has none, then reports it if a
     * reporter is set.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
      try {
        with(AppLogger) {
          LimitedParallelismScope.log(AppLogger.Level.E, throwable) {
            throwable.message ?: "Error occurred"
          }
        }
        LimitedParallelismScope.reporter?.report(throwable, Throwable::class.java)
      } catch (e: Exception) {
        // Failures while handling the exception are ignored
      }
    }
  }

  init {
    val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher().limitedParallelism(1)
    coroutineContext = (dispatcher.plus(exceptionHandler)).plus(SupervisorJob())
  }

  public fun cancelChildren() {
    with(AppLogger) {
      LimitedParallelismScope.log(AppLogger.Level.I) {
        "Cancelling children of LimitedParallelismCoroutineScope"
      }
    }
    // Cancels only the children; the SupervisorJob stays active, so the scope can still launch
    // work afterwards.
    coroutineContext.cancelChildren()
  }
}
