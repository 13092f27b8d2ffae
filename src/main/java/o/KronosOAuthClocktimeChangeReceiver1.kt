/*
 * Wraps a SocialLoginAccountExistsResult in a new Bundle under one fixed key.
 */
package o

import android.os.Bundle
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult

/**
 * Returns a bundle that contains the [SocialLoginAccountExistsResult] result.
 */
fun createResultBundle(result: SocialLoginAccountExistsResult): Bundle {
    return buildResultBundle(result)
}

private fun buildResultBundle(result: SocialLoginAccountExistsResult): Bundle {
    return Bundle().apply {
        // The reading side must use this same key to get the result back.
        putParcelable("social_login_account_exists_modal_bundle_key", result)
    }
}
