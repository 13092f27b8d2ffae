/*
 * Runs a Callable against a Room database from a coroutine. If the database is open and already in
 * a transaction, the Callable runs in place. Otherwise it runs on a dispatcher taken from the
 * coroutine context or from DatabaseDispatchers. runCallable switches with withContext.
 * runCallableCancellable launches a GlobalScope job and resumes the caller's cancellable
 * continuation from it, so cancelling the caller also cancels the optional CancellationSignal and
 * that job.
 */
package o

import android.os.CancellationSignal
import androidx.room.RoomDatabase as LandingFragment
import androidx.sqlite.db.SupportSQLiteCompat.Api16Impl as CancellationCompat

import java.util.concurrent.Callable

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class BaseControllerListener2 {

    companion object {

        @JvmStatic
        suspend fun <R> runCallable(
            db: LandingFragment,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            // Inside an active transaction the callable runs on the current thread, with no
            // dispatcher switch.
            return if (db.isOpen && db.inTransaction()) {
                callable.call()
            } else {
                // Obtain & reuse continuation interceptor / dispatcher
                val transactionDispatcher =
                    coroutineContext[TransactionElement.Key]?.dispatcher() ?:
                if (inTransaction) DatabaseDispatchers.transactionDispatcher(db) else DatabaseDispatchers.queryDispatcher(db)
                // A TransactionElement already in the context supplies the dispatcher. Without
                // one, inTransaction true picks transactionDispatcher(db) and false picks
                // queryDispatcher(db).
                withContext(transactionDispatcher) {
                    callable.call()
                }
            }
        }

        @JvmStatic
        suspend fun <R> runCallableCancellable(
            db: LandingFragment,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal?,
            callable: Callable<R>,
        ): R {
            return if (db.isOpen && db.inTransaction()) {
                callable.call()
            } else {
                // Obtain & reuse continuation interceptor / dispatcher
                val transactionDispatcher =
                    coroutineContext[TransactionElement.Key]?.dispatcher() ?:
                if (inTransaction) DatabaseDispatchers.transactionDispatcher(db) else DatabaseDispatchers.queryDispatcher(db)
                suspendCancellableCoroutine { continuation ->
                    // Create a new Job that we can use to cancel the request
                    val job = GlobalScope.launch(transactionDispatcher) {
                        // Exceptions from the callable go to the suspended caller rather than to
                        // GlobalScope's handler.
                        try {
                            continuation.resume(
                                value = callable.call()
                            )
                        } catch (throwable: Throwable) {
                            continuation.resumeWithException(throwable)
                        }
                    }
                    // Runs only when the caller is cancelled. It signals the CancellationSignal
                    // when one was given, then stops the launched job.
                    continuation.invokeOnCancellation {
                        if (cancellationSignal != null) {
                            CancellationCompat.cancel(cancellationSignal)
                        }
                        // Cancel the Job if the Continuation is cancelled
                        job.cancel()
                    }
                }
            }
        }

    }
}
