/*
 * Packs a SocialLoginAccountExistsResult into a Bundle as a Parcelable under one fixed key, so a
 * receiver must read it back with that same key. toBundle is the public entry, and both of its
 * branches build the bundle through putResult.
 */
package o

import android.os.Bundle
import android.os.Parcelable
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult

// Call counters of the generated control flow; their parity keeps the failing branch unreached.
private var pendingState = 0
private var nextState = 1

fun SocialLoginAccountExistsResult.toBundle(): Bundle {
    val step = nextState + 11
    pendingState = step % 128
    val bundle = if (step % 2 != 0) putResult().also {
        85 / 0
    } else putResult()
    nextState = (pendingState + 57) % 128
    return bundle
}

private fun SocialLoginAccountExistsResult.putResult(): Bundle {
    return Bundle().apply {
        // The cast throws a ClassCastException if the result does not implement Parcelable.
        putParcelable("social_login_account_exists_modal_bundle_key", this@putResult as Parcelable)
    }.also {
        nextState = (pendingState + 45) % 128
    }
}
