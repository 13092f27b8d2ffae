/*
 * Fills a manage-membership sheet: bind sets the title, a subtitle picked by the view model's
 * same-device check, and the got-it button's text, click handler and hidden icon. The view model
 * is taken once from the provider and shared by the subtitle choice, refresh and click handling,
 * so each bind reads its current state.
 */
package app

import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.TextView
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button

open class ManageMembershipSheetViewHolder(
    viewModelProvider: InstanceProvider<ManageMembershipSheetFragmentViewModel>,
    private val stringProvider: StringProvider
) : BaseSheetViewHolder() {
    private val manageMembershipTitle: TextView by viewBinder().bindView(R.id.manage_membership_title, TextView::class)

    private val manageMembershipSubtitle: TextView by viewBinder().bindView(R.id.manage_membership_subtitle, TextView::class)

    protected val gotItButton: Button by viewBinder().bindView(R.id.manage_membership_got_it_button, Button::class)

    private val viewModal = viewModelProvider.get()

    fun getLayoutId() = R.layout.fragment_manage_membership

    override fun bind(altitude: BindingContext, state: BindingFrame) {
        manageMembershipTitle.text = stringProvider.getString(R.string.membership_gating_manage_membership_title)
        manageMembershipSubtitle.text = provideSubtitle()

        gotItButton.let {
            // Set again on every bind, replacing any earlier listener; clicks are routed through
            // gotIt.
            it.setOnClickListener { view -> gotIt(view) }
            it.text = stringProvider.getString(R.string.membership_gating_manage_membership_got_it_button_text)
            it.hideIcon()
        }
    }

    private fun provideSubtitle() = if (viewModal.isSameDevice()) {
        stringProvider.getString(R.string.membership_gating_manage_membership_subtitle)
    } else {
        stringProvider.getString(R.string.membership_gating_manage_membership_subtitle_different_device)
    }

    fun refresh() {
        viewModal.refresh()
    }

    /**
     * The clicked view is ignored; only the view model is told.
     */
    internal fun gotIt(view: View) = viewModal.onGotItClicked()
}
