/*
 * Fills the manage-membership sheet when it is bound: a fixed title, a subtitle picked by whether
 * the view model reports the same device, and a got-it button that is then shown. A click on that
 * button and a call to cancel each only forward to the view model, which is taken once from the
 * provider when the binding is built and reused for every later call.
 */
package app

import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.TextView
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button
import o.ThrottlingProducer
import o.`UnpackingSoSource$InputDso`
import o.ViewDelegate

public open class ManageMembershipSheetBinding(
    viewModelProvider: ThrottlingProducer<ManageMembershipSheetFragmentViewModel>,
    private val strings: StringProvider
) : ViewDelegate() {

    fun layoutId() = `UnpackingSoSource$InputDso`.valueOf.fragment_manage_membership

    private val manageMembershipTitle: TextView by views().bind(`UnpackingSoSource$InputDso`.cancel.manage_membership_title, TextView::class)

    private val manageMembershipSubtitle: TextView by views().bind(`UnpackingSoSource$InputDso`.cancel.manage_membership_subtitle, TextView::class)

    protected val gotItButton: Button by views().bind(`UnpackingSoSource$InputDso`.cancel.manage_membership_got_it_button, Button::class)

    private val viewModel = viewModelProvider.get()

    override fun onBind(binding: DelegateBinding, state: DelegateState) {

        manageMembershipTitle.text =
            strings.getString(`UnpackingSoSource$InputDso`.Stub.membership_gating_manage_membership_title) as CharSequence

        manageMembershipSubtitle.text = getSubTitle()

        // Inside run, setOnClickListener, text and show act on the button itself; the listener is
        // a reference to onGotIt, so its View argument is ignored.
        gotItButton.run {
            setOnClickListener(::onGotIt)
            text = strings.getString(`UnpackingSoSource$InputDso`.Stub.membership_gating_manage_membership_got_it_button_text) as CharSequence
            show()
        }
    }

    /**
     * If isSameDevice is true, the plain subtitle string is used; any other result selects the
     * different-device string.
     */
    private fun getSubTitle() = if (viewModel.isSameDevice()) {
        strings.getString(`UnpackingSoSource$InputDso`.Stub.membership_gating_manage_membership_subtitle) as CharSequence
    } else {
        strings.getString(`UnpackingSoSource$InputDso`.Stub.membership_gating_manage_membership_subtitle_different_device) as CharSequence
    }

    private fun onGotIt(view: View) {
        viewModel.onGotItClicked()
    }

    /**
     * Only reports the dismissal to the view model; no view is changed here.
     */
    public fun cancel() {
        viewModel.onDismiss()
    }
}
