/*
 * Wraps an AlertModalResult in a new Bundle under a fixed key.
 */
package o

import android.os.Bundle
import com.calmevan.ui.digital.modal.AlertModalResult

fun AlertModalResult.alertModalBundle(): Bundle {
    return Bundle().apply {
        putParcelable("alert_modal_bundle_key", this@alertModalBundle)
    }
}
