/*
 * Binds an EditProfileViewModel as an Editable callback. invoke passes the Editable straight to
 * dGM_, and the receiver must be an EditProfileViewModel or the cast throws.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import android.text.Editable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeightEditReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        EditProfileViewModel::class.java,
        "dGM_",
        "dGM_(Landroid/text/Editable;)V",
        0
    ),
    Function1<Editable, Unit> {

    override fun invoke(p1: Editable) {
        onEditableUpdate(p1)
    }

    fun onEditableUpdate(editable: Editable) {
        (receiver as EditProfileViewModel).dGM_(editable)
    }

}
