package o

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Holds the fragment that a delegate is bound to; the reference yields null until bind() has run.
 */
interface FragmentRefHolder {
    fun fragmentReference(): WeakReference<Fragment>
}
