/*
 * Wraps an AlertModalResult in a new Bundle under one fixed key, casting it to Parcelable first.
 */
package o

import android.os.Bundle
import android.os.Parcelable
import com.calmevan.ui.digital.modal.AlertModalResult

fun toBundle(result: AlertModalResult): Bundle {
    return result.buildBundle()
}

private fun AlertModalResult.buildBundle(): Bundle {
    val bundle = Bundle()
    bundle.putParcelable("alert_modal_bundle_key", this as Parcelable)
    return bundle
}
