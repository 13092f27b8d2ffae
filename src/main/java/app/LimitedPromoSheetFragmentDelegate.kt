/*
 * Binds a promo card to its view model: once views exist, it pads the container for the system
 * bars, writes each promo the view model emits into the title, and sends dismiss-button clicks to
 * the view model. The card's views are looked up by id through viewBinder and used only after
 * super.onViewCreated has run. Promo collection runs in the owner's coroutine scope and ends when
 * that scope is cancelled.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragmentViewModel
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews

/**
 * Binds the limited promo card: shows the promo title and forwards dismiss clicks to the view model.
 */
class LimitedPromoSheetFragmentDelegate @Injected constructor(
    private val host: PromoHost,

    viewModelSource: ModelSource<LimitedPromoSheetFragmentViewModel>
) : BaseHolder() {
    /**
     * Fetched once at construction; the flow collector and the click handler use this same
     * instance.
     */
    private val viewModel = viewModelSource.get()

    override fun onViewCreated(views: BoundViews, owner: ScopeOwner) {
        super.onViewCreated(views, owner)

        ViewCompat.setOnApplyWindowInsetsListener(container, ::applyWindowInsets)

        // Each emission replaces the title text, so the card always shows the most recent promo.
        viewModel.flow().onEach(::updatePromoInfo).launchIn(owner.coroutineScope)
        dismissCta.setOnClickListener { view -> dismissPromo(this, view) }
    }

    private fun updatePromoInfo(promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo) {
        // The host formats the title, so the wording depends on the host and not only on the
        // promo.
        titleText.text = host.formatTitle(promo.title)
    }

    fun onDismissClicked() {
        viewModel.dismiss()
    }

    companion object {
        private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            return applyInsetsPadding(view, windowInsets)
        }

        private fun applyInsetsPadding(
            view: View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Only the BuiltInFictitiousFunctionClassFactory value of the system-bar insets
            // becomes the bottom padding; the other sides are left as they are.
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPaddingBottom(systemBarsInsets.BuiltInFictitiousFunctionClassFactory)
            // The insets are returned as received, so nothing is consumed here.
            return windowInsets
        }

        private fun dismissPromo(sheet: LimitedPromoSheetFragmentDelegate, view: View) {
            // Lives in the companion, so the delegate is passed in to reach its view model; the
            // clicked view is unused.
            sheet.viewModel.onDismiss()
        }
    }

    private val container: ViewGroup by viewBinder().bindView(R.id.limited_promo_card_container, ViewGroup::class)

    private val titleText: TextView by viewBinder().bindView(R.id.limited_promo_card_title_text, TextView::class)

    private val dismissCta: Button by viewBinder().bindView(R.id.limited_promo_card_dismiss_cta, Button::class)

}
