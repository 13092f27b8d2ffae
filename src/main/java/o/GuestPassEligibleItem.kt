/*
 * Builds a settings row for a guest-pass eligible status. createView makes the
 * GuestPassEligibleView, and bind fills it with the status title and the invite, terms and back
 * callbacks.
 */
package o

import android.content.Context
import com.calmevan.guestpass.platform.digital.GuestPassEligibleView

class GuestPassEligibleItem(
    private val isEnabled: Boolean,
    private val titleSource: GuestPassStatus.Eligible,
    private val onInviteClick: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val onBackClick: (() -> Unit)?
) : ViewSettingsItem<GuestPassEligibleView>("guestPassEnabled") {
    /**
     * Fixed at construction: layoutHeight reports -2 when enabled and -1 otherwise.
     */
    private val offset = if (isEnabled) -2 else -1

    override fun createView(context: Context): GuestPassEligibleView = GuestPassEligibleView(context)

    override fun bind(view: GuestPassEligibleView) {
        super.bind(view)

        view.setTitle(titleSource.title())
        view.setInviteClickListener(onInviteClick)
        view.setTermsOfServiceClickListener(onTermsClick)
        // onBackClick may be null and is passed on unchanged.
        view.setBackClickListener(onBackClick)
    }

    override fun layoutHeight(): Int = offset
}
