/*
 * Zero-argument function reference whose base FunctionReferenceImpl keeps the delegate as its
 * bound receiver. Invoking it casts that receiver back to UpgradeTabDelegate and shows the
 * in-progress state during receipt validation, so a delegate of any other type fails with
 * ClassCastException.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiptValidationProgressRef(delegate: Any) :
    FunctionReferenceImpl(
        0,
        delegate,
        UpgradeTabDelegate::class.java,
        "showInProgressDuringReceiptValidation",
        "showInProgressDuringReceiptValidation()V",
        0
    ),
    Function0<Unit> {
    override fun invoke() {
        showInProgressDuringReceiptValidation()
    }

    fun showInProgressDuringReceiptValidation() {
        UpgradeTabDelegate.accessShowInProgressDuringReceiptValidation(receiver as UpgradeTabDelegate)
    }
}
