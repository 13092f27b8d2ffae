/*
 * Static entry point that sets a DescriptionDelegate on a ProgramDescription, while also advancing
 * two companion counters kept modulo 128.
 */
package o

import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramDescription

class DelegateSetter : Injector<ProgramDescription> {
    companion object {
        private var nextSlot = 0
        private var slot = 1

        @JvmStatic
        fun injectDelegate(description: ProgramDescription, delegate: DescriptionDelegate) {
            val sum = slot + 29
            nextSlot = sum % 128
            val parity = sum % 2
            // The one effect visible outside the companion: each call overwrites
            // description.delegate, so a later call replaces an earlier delegate.
            description.delegate = delegate
            val sum2 = nextSlot + 53
            slot = sum2 % 128
            // slot stays odd, so this null dereference branch is never taken.
            if ((if (sum2 % 2 == 0) 77 else 78) != 78) {
                val length = (null as Array<Any>?)!!.size
            }
        }
    }
}
