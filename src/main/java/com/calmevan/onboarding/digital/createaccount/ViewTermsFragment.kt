/*
 * Shows the terms as a frameless dialog fragment, inflating its layout and handing both the view
 * binding and every alert-modal result to the injected TermsViewDelegate.
 */
package com.calmevan.onboarding.digital.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.raltabex.dagger.support.DaggerViewHostDialogFragment

import shared.AlertModalResults
import shared.ClassTags
import javax.inject.Inject as InjectField
import shared.R
import shared.TermsViewDelegate
import shared.UiR

class ViewTermsFragment : DaggerViewHostDialogFragment() {
    @InjectField
    lateinit var delegate: TermsViewDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate
        // rather than later.
        setStyle(STYLE_NO_FRAME, UiR.style.LegalContractDisplayFragment)

        // Registered in onCreate, before any view exists, so the callback hands over whichever
        // view lifecycle owner is current when a result arrives.
        AlertModalResults.observe(this) { result ->
            delegate.handleResult(result, viewLifecycleOwner)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_create_account_view_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate gets the inflated layout plus this fragment as its host.
        delegate.bindView(view, this)
    }

    companion object {
        val TAG: String = ClassTags.tagOf(ViewTermsFragment::class)
    }
}
