/*
 * Binds a tier card view from a PossiblyExternalAnnotationDescriptor and a Context. Each child
 * view comes from a delegate built by getDelegatedViewFinder with a view id and the expected view
 * class. bindTo passes the injected timeframe, the descriptor and the context to
 * MetricsServiceGrpcKt.dispatch and casts the result to TierCardTexts. It then copies those texts
 * into the card, while the background's selected state is read from the descriptor itself.
 */
package o

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject

class ProtoBufQualifiedNameTableQualifiedNameOrBuilder @Inject constructor(private val timeframe: MetricsServiceGrpcKt) : _noticeHttpTransaction() {

    /**
     * Each property is read through its delegate, so every view id must name a view of the given
     * class in the card's layout.
     */
    private val container: ConstraintLayout by getDelegatedViewFinder()
            .ProtoBufTypeBuilder(column.findIgnoreUnknownProperties.tier_card_container, ConstraintLayout::class)
    private val cardBackground: View by getDelegatedViewFinder()
            .ProtoBufTypeBuilder(column.findIgnoreUnknownProperties.tier_card_background, View::class)
    private val cardLabel: TextView by getDelegatedViewFinder()
            .ProtoBufTypeBuilder(column.findIgnoreUnknownProperties.tier_card_label, TextView::class)
    private val tierName: TextView by getDelegatedViewFinder()
            .ProtoBufTypeBuilder(column.findIgnoreUnknownProperties.tier_name_card_title, TextView::class)
    private val subtitle: TextView by getDelegatedViewFinder()
            .ProtoBufTypeBuilder(column.findIgnoreUnknownProperties.tier_card_subtitle, TextView::class)
    private val additionalInfo: TextView by getDelegatedViewFinder()
            .ProtoBufTypeBuilder(column.findIgnoreUnknownProperties.tier_card_additional_text, TextView::class)
    private val pricePerMonth: TextView by getDelegatedViewFinder()
            .ProtoBufTypeBuilder(column.findIgnoreUnknownProperties.tier_card_price_per_month, TextView::class)
    private val yearlyBillingInfo: TextView by getDelegatedViewFinder()
            .ProtoBufTypeBuilder(column.findIgnoreUnknownProperties.tier_card_annual_billing_info, TextView::class)
    private val accessoriesDiscountInfo: TextView by getDelegatedViewFinder()
            .ProtoBufTypeBuilder(column.findIgnoreUnknownProperties.tier_card_annual_accessories_discount, TextView::class)

    /**
     * ConstraintLayout.maxWidth is in pixels and applies to the whole card container.
     */
    fun setMaxWidth(data: Int) {
        container.maxWidth = data
    }

    /**
     * The dispatch result is cast without a check, so a result that is not a TierCardTexts throws
     * ClassCastException before any view is changed.
     */
    fun bindTo(realtek: PossiblyExternalAnnotationDescriptor, keyvalue: Context) {
        // The card texts are resolved through the dispatcher of MetricsServiceGrpcKt
        val exportOrBuilder = MetricsServiceGrpcKt.dispatch(
                arrayOf<Any>(timeframe, realtek, keyvalue), -1855782583, 1855782583,
                System.identityHashCode(timeframe)) as MetricsServiceGrpcKt.TierCardTexts

        // Title, subtitle and price are always set directly, with no hide path.
        tierName.text = exportOrBuilder.title()
        subtitle.text = exportOrBuilder.subtitle()
        pricePerMonth.text = exportOrBuilder.ProtoBufTypeBuilder()

        // Selection comes from the descriptor, not from the dispatched texts.
        cardBackground.isSelected = realtek.getPurchaseDetailsMap()

        // The optional texts go through setTextOrHide so InstructorBuilder decides each view's
        // state from its text.
        InstructorBuilder.setTextOrHide(cardLabel, exportOrBuilder.setIconSize())
        InstructorBuilder.setTextOrHide(additionalInfo, exportOrBuilder.BuiltInFictitiousFunctionClassFactory())
        InstructorBuilder.setTextOrHide(yearlyBillingInfo, exportOrBuilder.getPurchaseDetailsMap())
        // The accessories discount text comes from a separate static dispatch on the texts object,
        // cast to a nullable CharSequence.
        InstructorBuilder.setTextOrHide(accessoriesDiscountInfo,
                MetricsServiceGrpcKt.TierCardTexts.findIgnoreUnknownProperties(
                        arrayOf<Any>(exportOrBuilder), 1130574370, -1130574370,
                        System.identityHashCode(exportOrBuilder)) as CharSequence?)
    }

    /**
     * Reports the label's visibility, which depends on what the last bindTo passed to
     * setTextOrHide.
     */
    fun isVisibleNow() = publishInstallAsync.isVisible(cardLabel)

}
