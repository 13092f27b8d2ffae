/*
 * Inflates a layout and hands the resulting view to an injected delegate, together with this
 * fragment. The delegate field must be injected before onViewCreated runs, and instances are built
 * through newInstance from a SellSubscriptionFragmentParameter.
 */
package com.calmevan.membership.onboarding.sellsubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import o.CompletedProgramsFragmentDelegateExternalSyntheticLambda0
import javax.inject.Inject
import o.newInstanceForTest
import o.onPlaintextJwt
import o.setIndicatorColor

class SellSubscriptionFragment : DaggerViewHostFragment() {
    /**
     * Reading this lateinit field before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var delegate: onPlaintextJwt

    interface Listener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(setIndicatorColor.accessgetALLcp.sell_subscription_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class handles the view first; only then does the delegate bind to the finished
        // view.
        delegate.bindView(view, this)
    }

    companion object {

        val fragmentTag = newInstanceForTest.findIgnoreUnknownProperties(SellSubscriptionFragment::class)

        fun newInstance(parameter: SellSubscriptionFragmentParameter): SellSubscriptionFragment {
            // The cast throws ClassCastException if the helper returns anything other than a
            // SellSubscriptionFragment.
            return CompletedProgramsFragmentDelegateExternalSyntheticLambda0.accessgetALLcp(SellSubscriptionFragment(), parameter) as SellSubscriptionFragment
        }
    }
}
