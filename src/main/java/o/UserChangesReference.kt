/*
 * Exposes EditProfileScreen.renderUserChanges as a suspend callback taking EditProfileData. The
 * arity of 2 counts the Continuation, and invoke routes both arguments through renderUserChanges
 * to the screen's static adapter.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference

internal class UserChangesReference(receiver: Any) :
    AdaptedFunctionReference(
        2,
        receiver,
        EditProfileScreen::class.java,
        "renderUserChanges",
        "renderUserChanges(Lcom/calmevan/profile/digital/edit/EditProfileViewModel\$EditProfileData;)V",
        4
    ),
    Function2<EditProfileViewModel.EditProfileData, Continuation<Unit>, Any?>,
    SuspendFunction {

    override fun invoke(p1: EditProfileViewModel.EditProfileData, p2: Continuation<Unit>): Any? {
        return renderUserChanges(p1, p2)
    }

    fun renderUserChanges(p1: EditProfileViewModel.EditProfileData, p2: Continuation<Unit>): Any? {
        // Fails with ClassCastException if the bound receiver is not an EditProfileScreen.
        // Otherwise the adapter's result, possibly a suspension marker, is returned as is.
        return EditProfileScreen.renderUserChangesAdapter(receiver as EditProfileScreen, p1, p2)
    }

}
