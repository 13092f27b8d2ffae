/*
 * Holds the two status dialog bodies, each wrapped once, untracked, with composableLambdaInstance.
 * The keys match the ones the bodies pass to their trace calls. The lambda1 and lambda2 getters
 * return those stored wrappers.
 */
package o

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

/**
 * Composable lambda singletons of the status dialog.
 */
object StatusDialogSingletons {

    // Call counters; they only steer branches that throw.
    private var iconCounter = 1

    private var counter = 0

    @Suppress("UNCHECKED_CAST")
    val lambda1: Function3<getProvider, Composer, Int, Unit> =
            composableLambdaInstance(-513888748, false, StatusDialogLambda1) as Function3<getProvider, Composer, Int, Unit>
        get() {
            // The getter never rebuilds the wrapper; each read returns the instance created when
            // the object was initialized.
            val current = counter
            iconCounter = (current + 59) % 128
            val function = field
            iconCounter = (current + 3) % 128
            return function
        }

    @Suppress("UNCHECKED_CAST")
    val lambda2: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-1452165940, false, StatusDialogLambda2) as Function2<Composer, Int, Unit>
        get() {
            val i = iconCounter + 115
            counter = i % 128
            val function = field
            iconCounter = (counter + 13) % 128
            return function
        }

    init {
        // Initializers run in textual order, so this runs after both wrappers exist and sets
        // counter to 1 plus 39, which is 40.
        counter = (iconCounter + 39).rem(128)
    }
}
