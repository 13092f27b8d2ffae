package app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import common.ViewContainer
import kotlinx.coroutines.launch
import o.GuestPassRepository
import o.GuestPassViews
import timber.log.Timber
import javax.inject.Inject

/**
 * View logic of the guest pass screen (fragment_guest_pass): [load] asks for the guest pass's SKU and
 * shows the invitation, or the error with its retry button when the request fails; invite asks for
 * an access code and hands it to the share sheet (a failure shows the error); the terms of service
 * open over the screen (GuestPassTermsDelegate) until dismissed; the toolbar closes the screen.
 */
class GuestPassDelegate @Inject constructor(
    private val views: GuestPassViews,
    private val termsDelegate: GuestPassTermsDelegate,
    private val repository: GuestPassRepository,
) {
    private lateinit var fragment: Fragment
    private lateinit var root: View

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        root = view
        views.bind(ViewContainer(view))
        views.setOnNavigationClickListener { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.setOnInviteClickListener { invite() }
        val terms = view.findViewById<View>(common.R.id.guest_pass_terms)
        views.setOnTermsOfServiceClickListener { terms.visibility = View.VISIBLE }
        termsDelegate.bind(ViewContainer(terms))
        termsDelegate.setOnDismissClick { terms.visibility = View.GONE }
        view.findViewById<View>(o.GuestPassR.id.guest_pass_error_button).setOnClickListener { load() }
    }

    fun load() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { repository.fetchSku() }
                .onSuccess { showError(false) }
                .onFailure { Timber.e(it, "guest pass SKU request failed"); showError(true) }
        }
    }

    private fun invite() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { repository.fetchAccessCode() }
                .onSuccess { response ->
                    showError(false)
                    val title = fragment.getString(o.GuestPassR.string.guestpass_sharesheet_title)
                    val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, title + " " + response.accessCode)
                    fragment.startActivity(Intent.createChooser(share, title))
                }
                .onFailure { Timber.e(it, "guest pass access code request failed"); showError(true) }
        }
    }

    /** The error and its retry button replace the invitation while a request has failed. */
    private fun showError(failed: Boolean) {
        val content = if (failed) View.GONE else View.VISIBLE
        val error = if (failed) View.VISIBLE else View.GONE
        root.findViewById<View>(o.GuestPassR.id.guest_pass_button).visibility = content
        root.findViewById<TextView>(o.GuestPassR.id.guest_pass_error_text).visibility = error
        root.findViewById<View>(o.GuestPassR.id.guest_pass_error_button).visibility = error
    }
}
