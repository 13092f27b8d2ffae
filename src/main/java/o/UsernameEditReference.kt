/*
 * Binds an EditProfileViewModel as an Editable callback. Its invoke calls dGN_ directly on the
 * view model, while the dGK_ and dGL_ references go through the static dispatcher.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import android.text.Editable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UsernameEditReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        EditProfileViewModel::class.java,
        "dGN_",
        "dGN_(Landroid/text/Editable;)V",
        0
    ),
    Function1<Editable, Unit> {

    override fun invoke(p1: Editable) {
        onEditableCommit(p1)
    }

    fun onEditableCommit(editable: Editable) {
        (receiver as EditProfileViewModel).dGN_(editable)
    }

}
