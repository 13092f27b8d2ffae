package o

import android.view.View
import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import o.ScheduleClassItem.Content.State.Position

/**
 * Constructing with a container that is not a CardHost throws ClassCastException.
 */
class TieringClassCardHolder @InjectConstructor constructor(
    container: RecyclerContainer,
    itemContext: ItemContext,
    itemSpec: ItemSpec,
    listener: ItemListener,
    private val statusStyle: ClassCardTieringStatusStyle,
    private val labelStyle: ClassCardLabelStyle
) :
    BaseCardHolder(container as CardHost, itemContext, itemSpec, listener) {

    private val classStatusButton by viewFinder()
        .required(R.id.class_status_button, ScheduledClassStatusButton::class)
    /**
     * view() runs once, on first access, and the result is reused.
     */
    private val lazyContentView by lazy { view() }

    override fun contentView(): View = lazyContentView
    override fun statusButton(): ScheduledClassStatusButton = classStatusButton


    override val encoreBackground =
        (container as CardHost).getDrawable(ScheduleCoreR.drawable.scheduled_class_encore_bg)

    override val premiereBackground =
        (container as CardHost).getDrawable(ScheduleCoreR.drawable.scheduled_class_live_premiere_bg)

    /**
     * Live classes use the same background drawable as premieres.
     */
    override val liveBackground = (container as CardHost).getDrawable(ScheduleCoreR.drawable.scheduled_class_live_premiere_bg)

    private val classMembershipLabel by viewFinder()
        .required(MembershipR.id.class_membership_label, ClassMembershipLabel::class)

    private fun membershipLabel() = classMembershipLabel

    /**
     * Optional, so a layout without this view leaves lastItemSpacing() null and the show/hide
     * calls do nothing.
     */
    private val classLastItemSpacing by viewFinder().optional(R.id.class_last_item_spacing, View::class)

    private fun lastItemSpacing() = classLastItemSpacing

    override fun bind(item: PostprocessedItem) {
        super.bind(item)
        // Dim the membership label while the class is not enabled
        membershipLabel().alpha = if (item.content().state().isEnabled()) {
            1.0f
        } else {
            0.6f
        }
        // Items that do not carry tiering info skip label setup here, so the label keeps whatever
        // was last set on it.
        if (item is ItemWithTiering) {
            applyTiering(item, item.tieringInfo())
        }
        bindLabel(item)
        bindLabelText(item)
    }

    fun applyTiering(item: PostprocessedItem, tiering: MembershipTieringInfo?) {
        val info = item.content().state().details()
        val labelInfo = membershipLabelFor(
            statusStyle,
            info.setter(),
            info.stubValue(),
            tiering,
            info.proxyValue()
        )

        // The free-label colour is set on every bind, before the label content is applied.
        membershipLabel().setFreeLabelColor(
            ScheduleUiR.color.schedule_free_class_label_text_color
        )
        membershipLabel().setClassMembershipLabel(labelInfo)
    }

    private fun bindLabel(item: PostprocessedItem) {
        when (item.content().state().position()) {
            // The trailing gap appears only under the final card of a group or a lone card.
            Position.Last, Position.Single -> lastItemSpacing()?.show()
            Position.First, Position.Middle -> lastItemSpacing()?.hide()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun bindLabelText(item: PostprocessedItem) {
        val details = item.content().state().details()
        // The shown text comes from labelStyle combining the default and fallback values.
        stubView().text = labelStyle.format(details.defaultValue(), details.fallbackValue())
    }
}
