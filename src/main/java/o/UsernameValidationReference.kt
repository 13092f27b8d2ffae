/*
 * Exposes EditProfileScreen.onUsernameValidation as a suspend callback that receives a
 * UsernameException, with the Continuation as its second argument. invoke forwards both arguments
 * and the bound screen through the screen's static adapter.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

internal class UsernameValidationReference(receiver: Any) :
    AdaptedFunctionReference(
        2,
        receiver,
        EditProfileScreen::class.java,
        "onUsernameValidation",
        "onUsernameValidation(Lcom/calmevan/profile/digital/edit/UsernameException;)V",
        4
    ),
    Function2<UsernameException, Continuation<Unit>, Any?>,
    SuspendFunction {

    override fun invoke(p1: UsernameException, p2: Continuation<Unit>): Any? {
        return onUsernameValidation(p1, p2)
    }

    fun onUsernameValidation(p1: UsernameException, p2: Continuation<Unit>): Any? {
        // The adapter's return value goes back to the caller unchanged.
        return EditProfileScreen.onUsernameValidationAdapter(receiver as EditProfileScreen, p1, p2)
    }

}
