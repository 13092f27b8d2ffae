/*
 * Drives a two-button error view: a retry button and a view-workout button, both bound through the
 * delegated view finder. `setActions` installs a click listener on each button and clears the
 * retry button's loading state. A retry click runs the caller's callback, then removes the retry
 * listener and switches that button to loading, so later taps do nothing until `setActions` is
 * called again. The view-workout listener only forwards to its callback and stays installed. The
 * retry button is always read through the companion's `retryButtonOf`, which finds the owning
 * delegate in its array argument.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

class PostClassErrorViewDelegate @InjectConstructor constructor() : BaseViewDelegate() {
    /**
     * Declares the binding for `R.id.retry_button` as a `Button`. The `retryButton` property below
     * reads through it.
     */
    private val retryButtonDelegate = getDelegatedViewFinder().bindView<Button>(
        R.id.retry_button,
        Button::class
    )

    private val viewWorkoutButtonDelegate = getDelegatedViewFinder().bindView<Button>(
        R.id.view_workout_button,
        Button::class
    )

    /**
     * Property delegation: each read of `retryButton` or `viewWorkoutButton` goes through the
     * matching binding's getter.
     */
    private val retryButton by this.retryButtonDelegate
    private val viewWorkoutButton by this.viewWorkoutButtonDelegate

    /**
     * Returns the bound view-workout button.
     */
    private fun readViewWorkoutButton(): Button {
        val i = 2 % 2
        val i1 = flowCounter + 61
        flowOffset = i1 % 128
        val i2 = i1 % 2
        val value = this.viewWorkoutButton
        val i3 = flowCounter + 19
        flowOffset = i3 % 128
        val i4 = i3 % 2
        return value
    }

    /**
     * Listeners are installed first, then the retry button's loading state is cleared. Calling
     * this again after a retry click re-arms the button that `runRetryAction` cleared and set to
     * loading.
     */
    fun setActions(onRetry: () -> Unit, onViewWorkout: () -> Unit) {
        val i = 2 % 2
        (retryButtonOf(
            arrayOf<Any>(this),
            628639142,
            -628639142,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        ) as Button).setOnClickListener { view -> onRetryClicked(onRetry, this, view) }
        // Nothing in this class removes this listener, so every view-workout tap reaches the
        // callback.
        readViewWorkoutButton().setOnClickListener { view -> onViewWorkoutClicked(onViewWorkout, view) }

        (retryButtonOf(
            arrayOf<Any>(this),
            628639142,
            -628639142,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        ) as Button).setLoading(false)
        val i1 = flowOffset + 41
        flowCounter = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Returns the retry button through the same companion lookup that `setActions` uses.
     */
    private fun currentRetryButton(): Button {
        return retryButtonOf(
            arrayOf<Any>(this),
            628639142,
            -628639142,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int
        ) as Button
    }

    private companion object {
        // Opaque branch counters; some parities lead to a throw.
        private var flowCounter = 1
        private var flowOffset = 0

        init {
            val i = flowOffset + 15
            flowCounter = i % 128
            val i1 = i % 2
        }

        /**
         * The three int arguments are not read. The result comes only from `args`, whose first
         * element must be a `PostClassErrorViewDelegate`, or the cast in `readRetryButton` throws
         * `ClassCastException`.
         */
        fun retryButtonOf(args: Array<Any>, i: Int, i1: Int, i2: Int): Any {
            return readRetryButton(args)
        }

        /**
         * Unwraps the delegate from `args[0]` and returns its delegated `retryButton`.
         */
        private fun readRetryButton(args: Array<Any>): Any {
            val delegate = args[0] as PostClassErrorViewDelegate
            val i = 2 % 2
            val i1 = flowCounter + 45
            flowOffset = i1 % 128
            val i2 = i1 % 2
            val value = delegate.retryButton
            val i3 = flowCounter + 19
            flowOffset = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 72 / 0
            }
            return value
        }

        /**
         * The callback runs before the button changes. The listener is then set to null and
         * loading to true, so a second tap cannot re-run `onRetry` until `setActions` installs a
         * new listener.
         */
        private fun runRetryAction(onRetry: () -> Unit, delegate: PostClassErrorViewDelegate, view: View?) {
            val i = 2 % 2
            val i1 = flowCounter + 105
            flowOffset = i1 % 128
            val i2 = i1 % 2
            onRetry.invoke()

            (retryButtonOf(
                arrayOf<Any>(delegate),
                628639142,
                -628639142,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, delegate) as Int
            ) as Button).setOnClickListener(null)
            (retryButtonOf(
                arrayOf<Any>(delegate),
                628639142,
                -628639142,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, delegate) as Int
            ) as Button).setLoading(true)
            val i3 = flowOffset + 3
            flowCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Forwards the click straight to `onViewWorkout`. The button's state is left unchanged.
         */
        private fun runViewWorkoutAction(onViewWorkout: () -> Unit, view: View?) {
            val i = 2 % 2
            val i1 = flowCounter + 1
            flowOffset = i1 % 128
            val i2 = i1 % 2
            onViewWorkout.invoke()
            val i3 = flowCounter + 117
            flowOffset = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 46 / 0
            }
        }

        /**
         * Click entry point for the view-workout button. It delegates to `runViewWorkoutAction`.
         */
        fun onViewWorkoutClicked(onViewWorkout: () -> Unit, view: View?) {
            val i = 2 % 2
            val i1 = flowOffset + 119
            flowCounter = i1 % 128
            val i2 = i1 % 2
            runViewWorkoutAction(onViewWorkout, view)
            if (i2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Click entry point for the retry button. It passes the owning delegate along so
         * `runRetryAction` can reach the retry button.
         */
        fun onRetryClicked(onRetry: () -> Unit, delegate: PostClassErrorViewDelegate, view: View?) {
            val i = 2 % 2
            val i1 = flowOffset + 25
            flowCounter = i1 % 128
            val i2 = i1 % 2
            runRetryAction(onRetry, delegate, view)
            val i3 = flowOffset + 27
            flowCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
