/*
 * Connects a fragment to results from the social-login account-exists modal.
 * registerAccountExistsListener registers a listener on the child fragment manager under a fixed
 * request key, with the fragment as lifecycle owner. Each result bundle goes through
 * dispatchAccountExistsResult to deliverAccountExistsResult. That function reads a
 * SocialLoginAccountExistsResult under a fixed bundle key and calls the callback only when one is
 * present.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult

private var counterA = 1
private var counterB = 0

fun Fragment.registerAccountExistsListener(onResult: (SocialLoginAccountExistsResult) -> Unit) {
    val unused = 2 % 2
    // Because this uses childFragmentManager, only results set through this fragment's child
    // manager reach the listener. Passing the fragment as owner ties the listener to the
    // fragment's lifecycle.
    childFragmentManager.setFragmentResultListener(
        "social_login_account_exists_modal_result_key",
        this,
    ) { requestKey, bundle -> dispatchAccountExistsResult(onResult, requestKey, bundle) }
    val step = counterB + 71
    counterA = step % 128
    val parity = step % 2
}

private fun deliverAccountExistsResult(listener: (SocialLoginAccountExistsResult) -> Unit, requestKey: String, bundle: Bundle) {
    val unused = 2 % 2
    val step = counterA + 35
    counterB = step % 128
    val parity = step % 2
    // If the bundle has no entry under this key, the result is null and the listener is not
    // called; requestKey is not checked again here.
    val result = bundle.getParcelable<SocialLoginAccountExistsResult>("social_login_account_exists_modal_bundle_key")
    if (result != null) {
        val beforeStep = counterB + 3
        counterA = beforeStep % 128
        val beforeParity = beforeStep % 2
        listener.invoke(result)
        val afterStep = counterB + 17
        counterA = afterStep % 128
        val afterParity = afterStep % 2
    }
    val nextStep = counterA + 37
    counterB = nextStep % 128
    if (nextStep % 2 != 0) {
        throw NullPointerException()
    }
}

/**
 * This is the callback the listener registration uses; it passes its arguments unchanged to
 * deliverAccountExistsResult.
 */
fun dispatchAccountExistsResult(listener: (SocialLoginAccountExistsResult) -> Unit, requestKey: String, bundle: Bundle) {
    val unused = 2 % 2
    val step = counterA + 89
    counterB = step % 128
    val parity = step % 2
    deliverAccountExistsResult(listener, requestKey, bundle)
    val nextStep = counterA + 81
    counterB = nextStep % 128
    val nextParity = nextStep % 2
}
