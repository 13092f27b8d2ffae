/*
 * Base fragment that requests Dagger member injection in onAttach, before the superclass's own
 * onAttach runs.
 */
package o

import dagger.android.support.AndroidSupportInjection as FragmentInjector
import android.content.Context

abstract class InjectingFragment : BaseFragment() {
    public override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
