package core

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Hands a screen's result to the fragment manager its opener listens on: the result travels in the
 * result bundle under its request key, as the openers read it (`bundle.getParcelable(requestKey)`).
 */
class FragmentResultHelper @Inject constructor() {

    fun setResult(fragmentManager: FragmentManager, requestKey: String, result: Parcelable) {
        fragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to result))
    }
}
