/*
 * Binds an EditProfileViewModel as an Editable callback for dGL_. invoke goes through
 * onEditableSync, which packs the view model and the Editable into an array for the dispatcher.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import android.text.Editable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LastNameReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        EditProfileViewModel::class.java,
        "dGL_",
        "dGL_(Landroid/text/Editable;)V",
        0
    ),
    Function1<Editable, Unit> {

    override fun invoke(p1: Editable) {
        onEditableSync(p1)
    }

    fun onEditableSync(editable: Editable) {
        // The argument array always holds the view model first and the Editable second.
        val viewModel = receiver as EditProfileViewModel
        // Goes through the view model's static dispatcher instead of a direct call
        EditProfileViewModel.dispatch(
            arrayOf<Any?>(viewModel, editable),
            310785389,
            -310785382,
            System.identityHashCode(viewModel)
        )
    }

}
