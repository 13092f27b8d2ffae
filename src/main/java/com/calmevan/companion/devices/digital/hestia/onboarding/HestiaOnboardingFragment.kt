/*
 * Presents companion-device onboarding as a modal. create stores the device and a flag in the
 * arguments, and onCreate attaches the injected watcher. The content layout is then chosen from
 * the flag and the platform, and onViewCreated hands the inflated view to the presenter. Dismissal
 * checks and refresh calls go to the presenter, so the injected fields must be set before onCreate
 * runs.
 */
package com.calmevan.companion.devices.digital.hestia.onboarding

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Provider
import com.calmevan.ui.common.modal.ModalConfig as AuthResult
import shared.BoundView
import shared.HestiaOnboardingPresenter
import shared.HestiaOnboardingWatcher
import javax.inject.Inject as Injected
import shared.PolarisTagAdapter
import shared.R
import common.withParameter

class HestiaOnboardingFragment : ModalFragment() {

    @Injected
    lateinit var hestiaOnboardingFragmentWatcher: HestiaOnboardingWatcher

    // Flag carried by the HestiaOnboardingParameter in the fragment arguments
    private val parameterFlag: Boolean by lazy {
        // Fails if nothing is stored under this key, and the cast fails for any other type; being
        // lazy, it is read only on first use, after the arguments exist.
        val parameter = requireNotNull(requireArguments().getParcelable<Parcelable>("boundViewModelParameter"))
        (parameter as HestiaOnboardingParameter).ignoreUnknownProperties
    }

    @Injected
    lateinit var delegate: HestiaOnboardingPresenter

    @Injected
    lateinit var platformType: @JvmSuppressWildcards Provider<PolarisTagAdapter>

    companion object {
        // The cast only succeeds if withParameter returns a HestiaOnboardingFragment.
        fun create(connectedDevice: CompanionDevice, flag: Boolean): HestiaOnboardingFragment =
            HestiaOnboardingFragment().withParameter(HestiaOnboardingParameter(connectedDevice, flag)) as HestiaOnboardingFragment
    }

    protected fun updateHead() {
        delegate.refresh()
    }

    /**
     * Public entry point whose only effect is asking the presenter to refresh.
     */
    fun scheduleImpl() = updateHead()

    override fun isDismissAllowed(): Boolean =
        delegate.canDismiss

    override fun onDismissRequested() {
        delegate.prepareDismiss()
    }

    override val modalConfig: AuthResult
        get() {
            // The modal is shown only when the flag is clear and the tag adapter is neither
            // a tablet nor an in-class device. Every other combination hides it.
            return if (parameterFlag) {
                AuthResult.Hidden
            } else if (platformType.get() != PolarisTagAdapter.Tablet && platformType.get() != PolarisTagAdapter.InClass) {
                AuthResult.Shown
            } else {
                AuthResult.Hidden
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hestiaOnboardingFragmentWatcher.attach(this)
    }

    /**
     * The in-class layout is picked only when the flag is set and the adapter is InClass; for
     * example, a clear flag with InClass still gives the standard layout.
     */
    private fun stateValue(): Int = when {
        !parameterFlag -> R.layout.fragment_hrm_onboarding
        platformType.get() == PolarisTagAdapter.InClass -> R.layout.fragment_hrm_onboarding_inclass
        else -> R.layout.fragment_hrm_onboarding
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(stateValue(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, passing the presenter both the wrapped view and this
        // fragment.
        delegate.bindView(BoundView(view), this)
    }
}
