package o

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Registers [callback] for [requestKey] on the parent fragment manager, bound to this fragment's lifecycle.
 */
fun Fragment.listenForFragmentResult(
    requestKey: String,
    callback: (requestKey: String, result: Bundle) -> Unit,
) {
    // A second registration for the same key replaces this one; the listener is removed once this
    // fragment is destroyed.
    parentFragmentManager.setFragmentResultListener(requestKey, this) { resultKey, bundle ->
        callback.invoke(resultKey, bundle)
    }
}
