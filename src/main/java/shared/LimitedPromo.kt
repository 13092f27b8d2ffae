package shared

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel
import com.calmevan.membership.inapppurchases.api.MicrosWithCurrency
import com.calmevan.navigation.common.NavigationSource
import common.ViewModelSupplier
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.SystemResources
import timber.log.Timber

// The limited promo sheet's pieces (LimitedPromoSheetFragment and its view model).

/** The base of the view models of bottom sheets that take a parameter. */
typealias BottomSheetViewModel<P> = common.BaseViewModel<P>

/** How a sheet presents itself, and what picks it (PresentationModePicker.create). */
typealias SheetPresenter = PresentationMode
typealias SheetPresenterFactory = PresentationModePicker

/** A sheet's content: it picks its presentation, tells whether it is active, and closes. */
interface ModalContent {
    fun onClose()

    fun getPresenter(): SheetPresenter

    fun isActive(): Boolean
}

/** A promo's view model, told when its promo shows. */
interface LimitedPromoSheetListener {
    fun onPromoVisible()
}

/** The texts that describe a promo deal: its description, and its base price with the currency. */
class PromoInitialDealFormatter @Inject constructor(private val resources: SystemResources) {

    fun formatPrice(base: MicrosWithCurrency): String =
        NumberFormat.getCurrencyInstance().apply { currency = base.currency }.format(base.micros / 1_000_000.0)

    fun generateDescriptionAndPriceMap(base: MicrosWithCurrency): Map<String, String> = mapOf(
        "description" to resources.getString(R.string.membership_limited_promo_popup_pill_text),
        "price" to formatPrice(base),
    )
}

/** Records that the two-months promo was shown (logged; the analytics service is not part of this build). */
class TwoMonthsPromoTracker @Inject constructor() {
    fun recordPromoVisible(promoId: String, detailsMap: Map<String, String>, source: NavigationSource) {
        Timber.i("promo visible: %s %s from %s", promoId, detailsMap, source)
    }
}

/**
 * View logic of the LimitedPromoSheetFragment (fragment_limited_promo): the promo's pill (shown
 * when the parameter asks for the banner), its title with the promo's base price, its body; the
 * promo card opens the deal and the dismiss button dismisses, both through the view model.
 */
class LimitedPromoDelegate @Inject constructor(
    viewModelSupplier: ViewModelSupplier<LimitedPromoSheetFragmentViewModel>,
    private val formatter: PromoInitialDealFormatter,
) {
    private val viewModel: LimitedPromoSheetFragmentViewModel = viewModelSupplier.get()

    fun onViewCreated(view: View, fragment: Fragment) {
        val title = view.findViewById<TextView>(R.id.limited_promo_card_title_text)
        view.findViewById<TextView>(R.id.limited_promo_card_label).visibility =
            if (viewModel.parameter.showBanner) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.limited_promo_card_container).setOnClickListener { viewModel.onOpenDeal() }
        view.findViewById<View>(R.id.limited_promo_card_dismiss_cta).setOnClickListener { viewModel.onDismiss() }
        // Collection stops with the view.
        viewModel.promo
            .onEach { promo ->
                title.text = view.context.getString(R.string.membership_limited_promo_popup_title_text, formatter.formatPrice(promo.base))
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        viewModel.onPromoVisible()
    }

    fun onClose() {
        viewModel.onDismiss()
    }
}
