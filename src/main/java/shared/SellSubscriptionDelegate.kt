package shared

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragmentParameter
import common.BaseViewModel
import common.R
import javax.inject.Inject

/**
 * View logic of the sell-subscription screen (SellSubscriptionFragment, sell_subscription_fragment;
 * the fragment names it o.onPlaintextJwt): its title; for the offered term (the first tier's monthly
 * term of the parameter's tiers) a free trial's body and the term's trial text, or the body with the
 * term's price when no trial is offered; and its start button, whose text follows the deal. Start is
 * the host's primary action (it opens the purchase), skip its secondary one (SellSubscriptionFragment
 * .Listener: the parent screen, else the activity). The screen buys nothing itself.
 */
class SellSubscriptionDelegate @Inject constructor() {

    fun bindView(view: View, fragment: Fragment) {
        @Suppress("DEPRECATION")
        val parameter = requireNotNull(fragment.requireArguments().getParcelable<SellSubscriptionFragmentParameter>(BaseViewModel.PARAMETER_KEY)) {
            "the sell-subscription screen needs its parameter"
        }
        val term = parameter.subscriptionTierInfo.tiers.primary.terms.monthly
        val freeTrial = term.price is InitialDeal.FreeTrial
        view.findViewById<TextView>(R.id.title_textview_sell_subscription_tv).setText(R.string.membership_onboarding_sell_subscription_title)
        view.findViewById<TextView>(R.id.body_textview_sell_subscription_tv).text =
            if (freeTrial) view.context.getString(R.string.membership_onboarding_sell_subscription_body_free_trial_workouts)
            else view.context.getString(R.string.membership_onboarding_sell_subscription_body_no_offer, term.title)
        view.findViewById<TextView>(R.id.secondary_body_textview_sell_subscription_tv).apply {
            text = term.trial
            visibility = if (freeTrial && term.trial != null) View.VISIBLE else View.GONE
        }
        view.findViewById<TextView>(R.id.button_start_trial_sell_subscription_tv).apply {
            setText(if (freeTrial) R.string.membership_gating_start_free_trial else R.string.membership_onboarding_join_now)
            setOnClickListener { listener(fragment)?.onPrimaryAction() }
            requestFocus()
        }
        view.findViewById<TextView>(R.id.button_skip_trial_sell_subscription_tv).apply {
            setText(R.string.membership_onboarding_sell_subscription_defer_purchase_text)
            setOnClickListener { listener(fragment)?.onSecondaryAction() }
        }
    }

    private fun listener(fragment: Fragment): SellSubscriptionFragment.Listener? =
        fragment.parentFragment as? SellSubscriptionFragment.Listener ?: fragment.activity as? SellSubscriptionFragment.Listener
}
