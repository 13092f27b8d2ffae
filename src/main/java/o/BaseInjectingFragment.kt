/*
 * Runs ToStringSerializer.cancel on this fragment before the base attach logic.
 */
package o

import android.content.Context

abstract class BaseInjectingFragment : BaseFragment() {
    override fun onAttach(context: Context) {
        ToStringSerializer.cancel(this)
        super.onAttach(context)
    }
}
