/*
 * Specializes the tier features sheet delegate, handing its view model holder and sheet host to
 * the parent and overriding the two post-purchase hooks so loading shows a dedicated container.
 */
package o

import android.widget.FrameLayout
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentDelegate
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel

class PostPurchaseLoadingDelegate @InjectConstructor constructor(
    viewModelHolder: ViewModelHolder<TierFeaturesSheetFragmentViewModel>,
    sheetHost: SheetHost
) : TierFeaturesSheetFragmentDelegate(viewModelHolder, sheetHost) {

    /**
     * Bound through viewBinder by resource ID as a FrameLayout.
     */
    private val postPurchaseLoadingContainer: FrameLayout by viewBinder().bindView(
        R.id.membership_gating_tier_features_post_purchase_loading_container,
        FrameLayout::class
    )

    override fun showPostPurchaseLoading() {
        postPurchaseLoadingContainer.showView()
    }

    override fun onPostPurchaseLoaded() {
    }

}
