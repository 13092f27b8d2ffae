package app

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Forwards results posted under [requestKey] on the parent fragment manager to [listener]. */
fun Fragment.listenForFragmentResult(requestKey: String, listener: (String, Bundle) -> Unit) {
    // Bound to this fragment's lifecycle: results wait until it is started, and registration ends
    // when it is destroyed.
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle ->
        listener(key, bundle)
    }
}
