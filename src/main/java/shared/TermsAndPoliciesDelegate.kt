package shared

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import common.DeviceInfo
import common.LocaleProvider
import javax.inject.Inject
import o.DefaultViewBinder
import o.LegalDocsApi
import o.TermsAndPoliciesPresenter

/**
 * The More screen's terms and policies (com.calmevan.more.digital.terms.TermsAndPoliciesFragment):
 * the same rows as the help-and-support screen, worked by its presenter in this fragment; the back
 * press closes the screen.
 */
class TermsAndPoliciesDelegate @Inject constructor(
    private val legalDocsApi: LegalDocsApi,
    private val localeProvider: LocaleProvider,
    private val deviceInfo: DeviceInfo,
) {
    private var fragment: Fragment? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        TermsAndPoliciesPresenter(fragment, legalDocsApi, localeProvider, deviceInfo).bind(DefaultViewBinder(view))
    }

    /** The back press: the screen leaves its fragment manager's back stack. */
    fun onFragmentCallback() {
        fragment?.parentFragmentManager?.popBackStack()
    }
}

/** Hands this fragment's back presses, while its view lives, to [callback]. */
fun Fragment.registerFragmentCallback(callback: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { callback() }
}
