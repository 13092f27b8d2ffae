package o

import android.content.Context
import dagger.android.support.AndroidSupportInjection as FragmentInjector

open class PlatformEligibleFragment : BaseFragment() {
    override fun onAttach(context: Context) {
        // Dependencies are injected before the fragment is attached.
        FragmentInjector.inject(this)
        // Injecting first lets the base attach logic rely on injected members.
        super.onAttach(context)
    }
}
