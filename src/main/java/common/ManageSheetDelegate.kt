package common

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragmentViewModel
import shared.ModelProducer

/**
 * View logic of the manage-through-Amazon sheet (fragment_manage_membership): its title, its
 * subtitle naming the membership (the sheet's parameter), and its got-it button, which tells the
 * sheet's host (ManageAmazonSheetFragment.Listener) and closes the sheet through [cancelSheet], which
 * the sheet sets. Mobile and TV each have their own (shared.PrimaryAmazonGatingService and
 * shared.AlternativeAmazonGatingService), which the sheet's module picks by platform.
 */
abstract class ManageSheetDelegate(
    private val viewModelProducer: ModelProducer<ManageAmazonSheetFragmentViewModel>,
) {
    var cancelSheet: () -> Unit = {}

    protected lateinit var gotItButton: View

    open fun bind(view: View, fragment: Fragment) {
        val viewModel = viewModelProducer.get()
        view.findViewById<TextView>(R.id.manage_membership_title).setText(R.string.membership_gating_manage_amazon_title)
        view.findViewById<TextView>(R.id.manage_membership_subtitle).text =
            view.resources.getString(R.string.membership_gating_manage_amazon_subtitle, viewModel.currentValue())
        gotItButton = view.findViewById<View>(R.id.manage_membership_got_it_button).apply {
            setOnClickListener { close() }
        }
    }

    /** The sheet is answered: its host hears of it and the sheet closes. */
    fun close() {
        viewModelProducer.get().onSheetDismissed()
        cancelSheet()
    }
}
