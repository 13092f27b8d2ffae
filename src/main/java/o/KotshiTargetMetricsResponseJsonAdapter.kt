/*
 * Holds a MembershipModalParentFragmentViewModel that it takes from the injected provider when
 * constructed. Each lifecycle override just passes the FrameHeader to the SubstringBase
 * implementation and adds nothing of its own.
 */
package o

import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragmentViewModel
import javax.inject.Inject

class KotshiTargetMetricsResponseJsonAdapter @Inject constructor(provider: checkOffset<MembershipModalParentFragmentViewModel>) : SubstringBase(), AbstractMessageBuilderParent {

    /**
     * provider.get() runs once, during construction, so this instance stays the same for the
     * object's whole life.
     */
    private val viewModel: MembershipModalParentFragmentViewModel = provider.get()

    override fun onStop(lifecycleOwner: FrameHeader) {
        super.onStop(lifecycleOwner)
    }

    override fun onStart(lifecycleOwner: FrameHeader) {
        super.onStart(lifecycleOwner)
    }

    override fun onResume(lifecycleOwner: FrameHeader) {
        super.onResume(lifecycleOwner)
    }

    override fun onPause(lifecycleOwner: FrameHeader) {
        super.onPause(lifecycleOwner)
    }

    override fun onDestroy(lifecycleOwner: FrameHeader) {
        super.onDestroy(lifecycleOwner)
    }

    override fun onCreate(lifecycleOwner: FrameHeader) {
        super.onCreate(lifecycleOwner)
    }
}
