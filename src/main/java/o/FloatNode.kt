/*
 * Relays activity results as a hot stream. values() wraps a request code, a result code and an
 * optional Intent in an ActivityResult and emits it on a MutableSharedFlow, and callers collect
 * that flow through the cancelAll property, which Java sees as valueOf(). The flow is created with
 * no replay and no extra buffer, so emit suspends until every current collector has taken the
 * value, and results emitted while nobody is collecting are lost. ActivityResult holds the three
 * values, and its equality and hash cover all of them.
 */
package o

import android.content.Intent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FloatNode @InjectableConstructor constructor() {
    private val cancel = MutableSharedFlow<ActivityResult>()

    /**
     * The getter returns the same flow object typed as SharedFlow, so outside code sees only the
     * read side.
     */
    @get:JvmName("valueOf")
    val cancelAll: SharedFlow<ActivityResult> = cancel
        get() {
            val i = values + 63
            valueOf = i % 128
            val sharedFlow = field
            val next = values + 49
            valueOf = next % 128
            return sharedFlow
        }

    /**
     * Suspends while any collector is still busy with an earlier value; the counter update after
     * emit runs only once emit returns.
     */
    suspend fun values(requestCode: Int, resultCode: Int, intent: Intent?) {
        cancel.emit(ActivityResult(requestCode, resultCode, intent))
        val i = valueOf + 67
        values = i % 128
    }

    /**
     * The getters are renamed for Java callers: requestCode is cancel(), intent is cancelAll() and
     * resultCode is valueOf().
     */
    class ActivityResult(
        private val storedRequestCode: Int,
        private val storedResultCode: Int,
        private val storedIntent: Intent?
    ) {
        @get:JvmName("cancel")
        val requestCode: Int
            get() {
                val i = guardCounter + 39
                branchCounter = i % 128
                val value = storedRequestCode
                val next = branchCounter + 105
                guardCounter = next % 128
                if (next % 2 == 0) {
                    (null as Any).hashCode()
                }
                return value
            }

        @get:JvmName("cancelAll")
        val intent: Intent?
            get() {
                val i = branchCounter + 25
                guardCounter = i % 128
                val value = storedIntent
                val next = branchCounter + 121
                guardCounter = next % 128
                if (next % 2 == 0) {
                    (null as Any).hashCode()
                }
                return value
            }

        @get:JvmName("valueOf")
        val resultCode: Int
            get() {
                val i = branchCounter + 9
                guardCounter = i % 128
                val value = storedResultCode
                val next = guardCounter + 15
                branchCounter = next % 128
                if (next % 2 != 0) {
                    val trap = 17 / 0
                }
                return value
            }

        /**
         * Two results are equal when the request code, result code and Intent all match; the
         * Intent comparison goes through Intent's own equals, and two null Intents count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val i = branchCounter + 123
                guardCounter = i % 128
                return true
            }
            if (other !is ActivityResult) {
                return false
            }
            if (storedRequestCode != other.storedRequestCode) {
                return false
            }
            if (storedResultCode != other.storedResultCode) {
                val i = branchCounter + 99
                guardCounter = i % 128
                return false
            }
            if (storedIntent != other.storedIntent) {
                val i = branchCounter + 103
                guardCounter = i % 128
                return false
            }
            return true
        }

        /**
         * Folds the fields together with multiplier 31. For example, request 2, result -1 and a
         * null Intent give (2*31 + -1)*31 + 0 = 1891.
         */
        override fun hashCode(): Int {
            var intentHash = 0
            if (storedIntent != null) {
                intentHash = storedIntent.hashCode()
                val i = branchCounter + 17
                guardCounter = i % 128
            } else {
                val i = guardCounter + 73
                branchCounter = i % 128
            }
            return (storedRequestCode * 31 + storedResultCode) * 31 + intentHash
        }

        override fun toString(): String {
            val text = "values(cancel=$storedRequestCode, valueOf=$storedResultCode, values=$storedIntent)"
            val i = branchCounter + 15
            guardCounter = i % 128
            return text
        }

        private companion object {
            // Parity counters for the guard branches.
            private var branchCounter = 0
            private var guardCounter = 1
        }
    }

    private companion object {
        // Parity counters for the guard branches.
        private var valueOf = 1
        private var values = 0
    }
}
