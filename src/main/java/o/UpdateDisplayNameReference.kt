/*
 * Adapts a bound EditProfileViewModel into a callback taking an Editable. invoke hands each
 * Editable to onEditableChanged, which packs the view model and the text for the dispatcher.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import android.text.Editable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateDisplayNameReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        EditProfileViewModel::class.java,
        "dGK_",
        "dGK_(Landroid/text/Editable;)V",
        0
    ),
    Function1<Editable, Unit> {

    override fun invoke(p1: Editable) {
        onEditableChanged(p1)
    }

    fun onEditableChanged(editable: Editable) {
        // The constructor accepts Any, so a receiver that is not an EditProfileViewModel fails
        // here with ClassCastException.
        val viewModel = receiver as EditProfileViewModel
        // Goes through the view model's static dispatcher instead of a direct call
        EditProfileViewModel.dispatch(
            arrayOf<Any?>(viewModel, editable),
            -960035786,
            960035791,
            System.identityHashCode(viewModel)
        )
    }

}
