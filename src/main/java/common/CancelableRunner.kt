package common

import android.view.View
import javax.inject.Inject

/** Runs a screen's actions on its views' clicks (LandingFragmentDelegateMobile). */
class CancelableRunner @Inject constructor() {
    fun onClick(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
