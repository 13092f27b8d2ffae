/*
 * Turns a ManageAccountDelegate receiver into a suspending function object whose invoke forwards
 * each screen to the delegate's static adapter.
 */
package o

import kotlin.jvm.internal.AdaptedFunctionReference

// Suspending callback bound to ManageAccountDelegate.updateActiveNavLabel.
internal class ActiveNavLabelReference(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    ManageAccountDelegate::class.java,
    "updateActiveNavLabel",
    "updateActiveNavLabel(Lcom/calmevan/manage/account/digital/ManageAccountScreens;)V",
    4
), suspend (ManageAccountScreen) -> Unit {
    override suspend fun invoke(screen: ManageAccountScreen) {
        // The receiver is cast on every call, so a receiver that is not a ManageAccountDelegate
        // fails here with ClassCastException.
        ManageAccountDelegate.updateActiveNavLabelAdapter(this.receiver as ManageAccountDelegate, screen)
    }
}
