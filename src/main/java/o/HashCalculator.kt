/*
 * Runs a two-step task chain only after start() has been called. checkDependency() calls
 * prepare(), passes its successful result with the activity to run(), and then clears the flag and
 * invokes onComplete.
 */
package o

import android.app.Activity

import timber.log.Timber

class HashCalculator @InjectableConstructor constructor(
    private val packageResolver: TaskClient
) {
    private var started = false

    fun checkDependency(activity: Activity, onComplete: () -> Unit) {
        // Without a prior start() nothing runs, and onComplete is never invoked.
        if (started) {
            val task: ResultTask = packageResolver.prepare()
            task.addOnCompleteListener { status ->
                val i = stateB + 33
                stateA = i % 128
                if (status.isSuccessful) {
                    val next: ResultTask = packageResolver.run(activity, status.result as PreparationResult?)
                    next.addOnCompleteListener {
                        val i1 = stateA + 15
                        stateB = i1 % 128
                        started = false
                        onComplete()
                    }
                } else {
                    // When prepare fails, the exception is logged, run() is skipped, and the
                    // caller is still notified.
                    Timber.e(status.exception)
                    started = false
                    onComplete()
                }
                val i3 = stateA + 107
                stateB = i3 % 128
                // An odd stateA + 107 throws inside the listener, after the branch above has
                // already scheduled or invoked its callback.
                if (i3 % 2 == 0) {
                    return@addOnCompleteListener
                }
                (null as Array<Any>?)!!.size
            }
            val i = stateB + 47
            stateA = i % 128
            val i3 = stateB + 57
            stateA = i3 % 128
            return
        }
        val i = stateB + 57
        stateA = i % 128
    }

    fun start() {
        val i = stateB + 57
        stateA = i % 128
        started = true
    }

    companion object {
        // Call counters updated by every method; some parities raise an exception.
        private var stateA = 1
        private var stateB = 0
    }
}
