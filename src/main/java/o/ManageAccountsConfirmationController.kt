/*
 * Shows and dismisses the manage-accounts confirmation modal through the injected validator. show
 * builds the fragment from the given data and hands it to validator.valueOf together with its
 * animations. dismiss calls validator.cancelAll. Both methods also advance the file-level
 * counters.
 */
package o

import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationData
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationFragment

// Call counters of the generated control flow; their parity keeps the failing branches unreached.
private var pendingState = 0
private var nextState = 1

class ManageAccountsConfirmationController @InjectConstructor constructor(
    private val validator: DefaultAccessorNamingStrategy.BaseNameValidator
) {
    fun show(data: ManageAccountsConfirmationData) {
        pendingState = (nextState + 3) % 128

        // The fragment is built from the caller's data by the fragment class's own valueOf.
        val fragment = ManageAccountsConfirmationFragment.valueOf(data)

        // Enter and pop-enter share the dim-in animation, and exit and pop-exit share dim-out, so
        // going back looks the same as coming in.
        validator.valueOf(
            fragment = fragment,
            animationEnter = ModalResources.anim.modal_dim_in,
            animationExit = ModalResources.anim.modal_dim_out,
            popEnter = ModalResources.anim.modal_dim_in,
            popExit = ModalResources.anim.modal_dim_out
        )
        val step = pendingState + 109
        nextState = step % 128
        if (step % 2 == 0) {
            null!!
        }
    }

    fun dismiss() {
        (pendingState + 59).also {
            nextState = it % 128
        }.also {
            if (it % 2 == 1) validator.cancelAll() else validator.cancelAll().also {
                72 / 0
            }
        }
    }

}
