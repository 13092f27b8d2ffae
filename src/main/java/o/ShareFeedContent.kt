/*
 * Renders a tier card from a FeatureTierState. The overriding setIconSize fills the feature list,
 * background, CTA text and CTA style, while the lambda overload only wires the CTA click.
 * Selection, read from the state's flags by TierFlagChecker, picks the background color and, for
 * AppPlus, the CTA background.
 */
package o

import android.view.ViewGroup
import com.calmevan.membership.common.ui.features.SimpleFeatureContainerView
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.button.KineticButtonStyle
import com.calmevan.ui.digital.button.KineticButtonToggleChecker

class ShareFeedContent @Inject constructor(
    host: ResourceResolver,
    private val buttonStyleChecker: KineticButtonToggleChecker
) : BaseViewDelegate(host) {
    private val resolver: ResourceResolver = host
    private val container: ViewGroup by getDelegatedViewFinder().findView(R.id.tier_card_container_layout, ViewGroup::class)
    private val tierFeaturesList: SimpleFeatureContainerView by getDelegatedViewFinder().findView(R.id.tier_card_features_list_mobile, SimpleFeatureContainerView::class)
    private val tierCta: Button by getDelegatedViewFinder().findView(R.id.tier_card_cta, Button::class)

    /**
     * Runs the base logic first; the CTA label comes from the resolver given the plan and flags.
     */
    override fun setIconSize(state: FeatureTierState) {
        super.setIconSize(state)
        tierFeaturesList.setIconSize(FeatureTierState.toFeatures(state))
        container.setBackgroundResource(getBackgroundRes(state))
        tierCta.setText(resolver.resolve(state.plan(), state.flags()))
        styleCta(state)
    }

    fun setIconSize(onClick: () -> Unit) {
        tierCta.setOnClickListener { onClick() }
    }

    private fun getBackgroundRes(state: FeatureTierState): Int {
        return if (!TierFlagChecker.isSelected(state.flags())) {
            R.color.membership_selection_unselected_membership_background
        } else {
            R.color.membership_selection_selected_membership_background
        }
    }

    /**
     * True only for AppPlus with unselected flags; any other plan or a selected state gives false.
     */
    private fun isAppPlusUnselected(state: FeatureTierState): Boolean {
        return (state.plan() == TierPlan.AppPlus && !TierFlagChecker.isSelected(state.flags()))
    }

    private fun styleCta(state: FeatureTierState) {
        val appPlusUnselected = isAppPlusUnselected(state)
        // Without kinetic buttons the CTA gets a custom background from the AppPlus flag;
        // otherwise it is cast to KineticButton and styled CONVERSION, ignoring selection.
        if (!buttonStyleChecker.shouldUseKineticButtonProgrammatically()) {
            tierCta.setCustomBackground(buttonBackgroundRes(appPlusUnselected))
        } else {
            (tierCta as KineticButton).setStyle(KineticButtonStyle.CONVERSION)
        }
    }

    /**
     * For example, an unselected AppPlus card gets the gradient; every other state gets the solid
     * background.
     */
    private fun buttonBackgroundRes(isUnselectedByDefault: Boolean): Int {
        return if (isUnselectedByDefault) {
            ButtonR.color.button_background_gradient
        } else {
            ButtonR.color.button_background_solid
        }
    }
}
