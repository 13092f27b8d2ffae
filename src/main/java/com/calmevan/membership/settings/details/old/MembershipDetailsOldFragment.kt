/*
 * Hosts the old membership details screen: it inflates the layout and hands the view to an
 * injected delegate to bind. When that delegate is the TV variant, it also registers a fragment
 * callback. refresh() asks that same TV delegate to move focus by emitting a button id into its
 * clicks flow, which the delegate's own collector turns into requestFocus. Listener declares the
 * actions the screen can report to its host.
 */
package com.calmevan.membership.settings.details.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.membership.gating.billfail.BillFailModalType
import com.raltabex.dagger.support.DaggerViewHostFragment
import com.raltabex.protecteddto.membership.tiers.TierType
import javax.inject.Inject
import shared.FragmentCallback
import shared.Layouts
import shared.Refreshable
import common.fragmentTag
import shared.registerCallback

public class MembershipDetailsOldFragment : DaggerViewHostFragment(), Refreshable {

    @Inject
    internal lateinit var delegate: MembershipDetailsOldFragmentDelegate

    /**
     * Acts only for the TV delegate once its views are bound. It emits the id of the change
     * button, or of the cancel button for APP_LEGACY tiers, and the collector set up in
     * onBindViews moves focus to that view. Because clicks replays its last value, an id emitted
     * before collection starts is still delivered.
     */
    public override fun refresh() {
        delegate
            .takeIf { it is MembershipDetailsOldFragmentTvDelegate }
            ?.let {
                if (it.isBound) {
                    val buttonId =
                        if ((
                                it.viewModel.parameter
                                    as MembershipDetailsOldFragmentViewModel.Parameter
                                ).membership.tierType != TierType.APP_LEGACY
                        ) {
                            it.changeMembershipButton.id
                        } else {
                            it.cancelMembershipButton.id
                        }
                    it.clicks.tryEmit(buttonId)
                }
            }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(Layouts.fragment_membership_details, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // delegate is a lateinit field, so injection must finish before the view is created, or
        // reading it here throws.
        delegate.bind(view, this)
        if (delegate is MembershipDetailsOldFragmentTvDelegate) {
            registerCallback(callback = FragmentCallback(this, 10))
        }
    }

    public interface Listener {
        public fun onRetryClick()

        public fun onCancelClick()

        public fun onChangeClick()

        public fun onPlanClick(url: String)

        public fun onUrlClick(url: String)

        public fun onBillFailClick(type: BillFailModalType)

        public fun onMembershipIdClick(membershipId: String)

        public fun onEmailClick(email: String)

        public fun onBack()
    }

    public companion object {

        @JvmField
        public val TAG: String = fragmentTag(MembershipDetailsOldFragment::class)
    }
}
