package o

import android.os.Bundle

/** A view model that takes its fragment's arguments: the factories hand them over through [cDp_]. */
interface FragmentArgumentsReceiver {
    fun cDp_(arguments: Bundle?)
}
