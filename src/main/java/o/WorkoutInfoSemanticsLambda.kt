/*
 * Supplies the shared semantics block that WorkoutInfo hands to SemanticsModifiers.semantics
 * through INSTANCE. Invoking it only forwards to configure, which sets nothing on the receiver and
 * just advances the class's two counters.
 */
package o

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import kotlin.jvm.internal.Lambda

// Semantics block of the WorkoutInfo column; it sets no properties.
internal class WorkoutInfoSemanticsLambda : Lambda<Unit>(1), Function1<SemanticsReceiver, Unit> {

    override fun invoke(receiver: SemanticsReceiver) {
        val counter = seed + 67
        state = counter % 128
        configure(receiver)
        val counter1 = seed + 111
        state = counter1 % 128
    }

    fun configure(receiver: SemanticsReceiver) {
        val counter = seed + 27
        state = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var state = 0
        private var seed = 1

        /**
         * This is the single shared instance; WorkoutInfo passes this object instead of creating a
         * new one on each composition.
         */
        @JvmField
        val INSTANCE = WorkoutInfoSemanticsLambda()

        init {
            val counter = state + 65
            seed = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
