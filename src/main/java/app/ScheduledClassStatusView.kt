/*
 * Binds a scheduled-class card view model to a card view. The base class binds the shared parts
 * first. This class then dims and fills the membership label, shows or hides the trailing spacer
 * based on list position, and writes the formatted start time and duration into the subtitle. The
 * live, encore and premiere backgrounds are loaded from the card host when the view is
 * constructed. The child views are found lazily through delegated finders, so each one is looked
 * up only on first access. The spacer update goes through a static companion entry that receives
 * the view and model packed into one array.
 */
package app

import android.graphics.drawable.Drawable
import android.view.View
import com.calmevan.membership.gating.classmembershipinfo.ClassMembershipLabel
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import o.ViewVisibility

class ScheduledClassStatusView @InjectConstructor constructor(
    cardHost: ScheduledClassCardHost,
    slugProvider: SlugProvider,
    privacyLogger: PrivacyLogger,
    analyticsLogger: AnalyticsLogger,
    private val classLastItemSpacingHelper: MembershipLabelProvider,
    private val timeFormatter: ClassTimeFormatter
) : BaseScheduledClassView(cardHost as DrawableProvider, slugProvider, privacyLogger, analyticsLogger) {
    /**
     * Lazy, so the root is read on first use rather than during construction.
     */
    override val cardView: View by lazy { getRoot() }
    override val classStatusButton: ScheduledClassStatusButton by getDelegatedViewFinder().requireView(ScheduleCoreR.id.class_status_button, ScheduledClassStatusButton::class)
    /**
     * Live and premiere use the same drawable resource.
     */
    override val liveBackground: Drawable = (cardHost as DrawableProvider).getDrawable(ScheduleUiR.drawable.scheduled_class_live_premiere_bg)
    override val encoreBackground: Drawable = (cardHost as DrawableProvider).getDrawable(ScheduleUiR.drawable.scheduled_class_encore_bg)
    override val premiereBackground: Drawable = (cardHost as DrawableProvider).getDrawable(ScheduleUiR.drawable.scheduled_class_live_premiere_bg)
    private val classMembershipLabel: ClassMembershipLabel by getDelegatedViewFinder().requireView(MembershipGatingR.id.class_membership_label, ClassMembershipLabel::class)
    /**
     * Optional lookup: in a layout without this spacer it yields null, and the spacer update then
     * leaves it alone.
     */
    private val classLastItemSpacing: View? by getDelegatedViewFinder().optionalView(ScheduleCoreR.id.class_last_item_spacing, View::class)

    override fun bind(classCardEnhancedViewModel: ScheduledClassCardViewModel) {
        super.bind(classCardEnhancedViewModel)
        // Unavailable classes show the label at 60% opacity. Available ones show it fully opaque.
        classMembershipLabel.setAlpha(if (classCardEnhancedViewModel.getCardState().getScheduledClass().isAvailable()) 1.0f else 0.6f)
        // Only view models that also implement MembershipTieringSource carry tiering info. For any
        // other model, the label text is not updated here.
        if (classCardEnhancedViewModel is MembershipTieringSource) {
            updateMembershipLabel(classCardEnhancedViewModel, classCardEnhancedViewModel.getMembershipTieringInfo())
        }
        // The identity hash is resolved reflectively and handed to the spacing update.
        updateLastItemSpacing(arrayOf<Any?>(this, classCardEnhancedViewModel), 800485359, -800485359, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int)
        updateScheduleTime(classCardEnhancedViewModel)
    }

    fun updateMembershipLabel(classCardEnhancedViewModel: ScheduledClassCardViewModel, membershipTieringInfo: MembershipTieringInfo) {
        val classDetails = classCardEnhancedViewModel.getCardState().getScheduledClass().getClassDetails()
        // The label is built from the class's content availability, purchase details and
        // membership requirement, plus the caller's tiering info, using the injected provider.
        val labelInfo = MembershipLabels.createLabel(classLastItemSpacingHelper, classDetails.getContentAvailability(), classDetails.getPurchaseDetails(), membershipTieringInfo, classDetails.getMembershipRequirement())
        classMembershipLabel.setFreeLabelColor(ScheduleStyleR.color.schedule_free_class_label_text_color)
        classMembershipLabel.setClassMembershipLabel(labelInfo)
    }

    private fun updateScheduleTime(classCardEnhancedViewModel: ScheduledClassCardViewModel) {
        val classDetails = classCardEnhancedViewModel.getCardState().getScheduledClass().getClassDetails()
        // Start time and duration go to the formatter together, so the subtitle shows a single
        // combined time string.
        getSubtitleView().setText(timeFormatter.format(classDetails.getStartTime(), classDetails.getDuration()))
    }

    private fun refreshLastItemSpacing(classCardEnhancedViewModel: ScheduledClassCardViewModel) {
        updateLastItemSpacing(arrayOf<Any?>(this, classCardEnhancedViewModel), 800485359, -800485359, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int)
    }

    companion object {
        @JvmStatic
        fun updateLastItemSpacing(args: Array<Any?>, token: Int, negatedToken: Int, identityHash: Int): Any? {
            // The args array must hold the view at index 0 and the view model at index 1.
            // Otherwise the casts below throw ClassCastException.
            return updateLastItemSpacingVisibility(args)
        }

        // Hides the trailing spacing for First/Middle items and shows it for Last/Single items.
        private fun updateLastItemSpacingVisibility(args: Array<Any?>): Any? {
            val scheduledClassStatusView = args[0] as ScheduledClassStatusView
            val classCardEnhancedViewModel = args[1] as ScheduledClassCardViewModel
            // The position is read from the model on every bind. A recycled card therefore
            // switches its spacer state when it is rebound at a different list position.
            val position = classCardEnhancedViewModel.getCardState().getScheduledClass().getListPosition()
            if (position == ScheduleModels.Card.Item.Position.First || position == ScheduleModels.Card.Item.Position.Middle) {
                // Reading the delegated property here triggers the optional view lookup on first
                // access.
                val classLastItemSpacing = scheduledClassStatusView.classLastItemSpacing
                if (classLastItemSpacing != null) {
                    ViewVisibility.hideView(classLastItemSpacing)
                }
            } else {
                // Any Position value other than the four handled here throws
                // NoWhenBranchMatchedException, so a new position value must be added to one of
                // these branches.
                if (position != ScheduleModels.Card.Item.Position.Last && position != ScheduleModels.Card.Item.Position.Single) {
                    throw NoWhenBranchMatchedException()
                }
                val classLastItemSpacing = scheduledClassStatusView.classLastItemSpacing
                if (classLastItemSpacing != null) {
                    ViewVisibility.showView(classLastItemSpacing)
                }
            }
            // Always returns null. The call matters only for its effect on the spacer's
            // visibility.
            return null
        }
    }
}
