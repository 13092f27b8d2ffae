/*
 * Forwards a View click to the owner's callback, passing the owner's state converted by
 * asInterface(); invoke and onClick each update a private counter and pick a branch from a seed
 * before doing so.
 */
package o

import android.view.View
import kotlin.jvm.internal.Lambda

internal class SmartLoginOptionCompanion5(
    private val owner: `SmartLoginOption$Companion`
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        val seeded = flowSeed + 81
        flowCounter = seeded % 128
        // flowSeed starts at 1 and is never reassigned here, so seeded is 82 and the first branch,
        // a plain onClick call, is taken.
        if ((if (seeded % 2 != 0) 1 else 0) != 1) {
            try {
                onClick(view)
            } catch (e: Exception) {
                throw e
            }
        } else {
            onClick(view)
            try {
                val length = (null as Array<Any>?)!!.size
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    fun onClick(view: View) {
        val seeded = flowSeed + 25
        flowCounter = seeded % 128
        // With seeded 26 the test compares 51 with 92, so the first branch runs; the other branch
        // would invoke the callback and then throw NullPointerException.
        if ((if (seeded % 2 != 0) 92 else 51) != 92) {
            try {
                `SmartLoginOption$Companion`.callbackOf(owner)
                    .invoke(`SmartLoginOption$Companion`.stateOf(owner).asInterface())
            } catch (e: Exception) {
                throw e
            }
        } else {
            `SmartLoginOption$Companion`.callbackOf(owner)
                .invoke(`SmartLoginOption$Companion`.stateOf(owner).asInterface())
            try {
                val length = (null as Array<Any>?)!!.size
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    private companion object {
        // Opaque counters; their values do not affect the result.
        private var flowCounter = 0
        private var flowSeed = 1
    }
}
