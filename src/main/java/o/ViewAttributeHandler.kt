/*
 * Bound reference to ProfileViewModel that forwards each setAttribute value to
 * ProfileViewModel.applyAttribute; companion counters shared by all instances are checked for
 * parity after the call.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewAttributeHandler(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ProfileViewModel::class.java,
    "accessgetALLcp", "accessgetALLcp(Lo/setAttribute;)V", 0
), Function1<setAttribute, Unit> {
    override fun invoke(p1: setAttribute) {
        findCounter = (setIconCounter + 55) % 128
        handleAttribute(p1)
        if (findCounter % 2 != 0) throw NullPointerException()
    }
    fun handleAttribute(attribute: setAttribute) {
        // findCounter is even here (56 on the first invoke), giving (56 + 123) % 128 = 51, which
        // is odd, so this guard and invoke's check both pass.
        setIconCounter = (findCounter + 123) % 128
        ProfileViewModel.applyAttribute(this.receiver as ProfileViewModel, attribute)
        // Counter guard: an even value aborts the call.
        if (setIconCounter % 2 == 0) throw NullPointerException()
    }

    private companion object {
        private var findCounter = 0
        private var setIconCounter = 1
    }
}
