/*
 * Checks incoming uris against "programs" through GestureDetector.ClickListener and, when asked to
 * handle one, calls cancel() on its injected JsonPointer. The two Boolean overrides return the
 * SimpleDraweeControllerBuilder implementations' results. Each method first updates the two
 * companion counters, whose parity decides which branch runs.
 */
package o

import android.net.Uri

class FlipperPlugin @InjectableConstructor constructor(
    private val values: JsonPointer
) : SimpleDraweeControllerBuilder {

    override fun INotificationSideChannel(): Boolean {
        val i = valueOf + 85
        cancel = i % 128
        val result: Boolean
        if (i % 2 == 0) {
            result = super.INotificationSideChannel()
        } else {
            result = super.INotificationSideChannel()
            (null as Any).hashCode()
        }
        return result
    }

    override fun valueOf(): Boolean {
        val i = cancel + 79
        valueOf = i % 128
        val result: Boolean
        if (i % 2 == 0) {
            result = super.valueOf()
            (null as Any).hashCode()
        } else {
            result = super.valueOf()
        }
        return result
    }

    override suspend fun cancelAll(uri: Uri): Boolean {
        val i = cancel + 17
        valueOf = i % 128
        var matches = false
        if (GestureDetector.ClickListener.cancelAll(uri, "programs", 0)) {
            val next = valueOf + 71
            cancel = next % 128
            // The value expected back from GestureDetector.ClickListener.cancel(uri) depends on
            // parity. With the counters at their starting values, valueOf becomes 17 and next = 17
            // + 71 = 88, which is even, so a result of 1 is what sets matches.
            if (next % 2 != 0) {
                if (GestureDetector.ClickListener.cancel(uri) == 0) {
                    matches = true
                }
            } else {
                if (GestureDetector.ClickListener.cancel(uri) == 1) {
                    matches = true
                }
            }
        }
        val last = valueOf + 37
        cancel = last % 128
        if (last % 2 != 0) {
            (null as Any).hashCode()
        }
        return matches
    }

    /**
     * The uri argument is never read; handling it only calls cancel() on the injected JsonPointer.
     */
    override fun cancelAll(uri: Uri) {
        val i = valueOf + 97
        cancel = i % 128
        if (i % 2 == 0) {
            this.values.cancel()
        } else {
            this.values.cancel()
            val trap = 34 / 0
        }
    }

    private companion object {
        // Parity counters for the guard branches.
        private var cancel = 0
        private var valueOf = 1
    }
}
