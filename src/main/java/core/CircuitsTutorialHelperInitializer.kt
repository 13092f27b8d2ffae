/*
 * Registers CircuitsTutorialHelper for deferred creation: the Dagger Lazy goes to
 * ComponentInitializer, and this class only reports the fixed name that identifies it.
 */
package core

import o.ComponentInitializer
import com.calmevan.circuits.education.CircuitsTutorialHelper
import dagger.Lazy
import javax.inject.Inject as Injected

class CircuitsTutorialHelperInitializer @Injected constructor(initializer: Lazy<CircuitsTutorialHelper>) :
    ComponentInitializer<CircuitsTutorialHelper>(initializer) {

    private val name = "CircuitsTutorialHelperInitializer"

    override val initializerName: String
        get() {
            // Both branches return the same constant name. The getter also steps the shared
            // counters, so position 1 gives a state of 118.
            val i = position + 117
            state = i % 128
            val result: String
            if (i % 2 != 0) {
                result = name
                (null as Any?)!!.hashCode()
            } else {
                result = name
            }
            val i1 = state + 49
            position = i1 % 128
            i1 % 2
            return result
        }

    companion object {
        private var position = 1
        private var state = 0
    }
}
