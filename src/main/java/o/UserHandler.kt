/*
 * Bound reference to ProfileViewModel that receives each User and passes it to
 * ProfileViewModel.applyUser, stepping two companion counters shared by all instances around the
 * call.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserHandler(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ProfileViewModel::class.java,
    "ProtoBufTypeBuilder", "ProtoBufTypeBuilder(Lcom/raltabex/dto/User;)V", 0
), Function1<com.raltabex.dto.User, Unit> {
    override fun invoke(p1: com.raltabex.dto.User) {
        userCounter = (handlerCounter + 49) % 128
        handleUser(p1)
        handlerCounter = (userCounter + 41) % 128
    }
   fun handleUser(user: com.raltabex.dto.User) {
        // userCounter is odd here (49 on the first invoke), giving (49 + 63) % 128 = 112, so the
        // guard passes.
        handlerCounter = (userCounter + 63) % 128
        ProfileViewModel.applyUser(this.receiver as ProfileViewModel, user)
        // Counter guard: an odd value aborts the call.
        if (handlerCounter % 2 != 0) throw ArithmeticException("/ by zero")
    }

    private companion object {
        private var handlerCounter = 0
        private var userCounter = 1
    }
}
