/*
 * Drives the join-class button of a scheduled class from its reservation status, with each state
 * behind a feature flag. update reads the status and routes it to one of three private binders,
 * and other statuses leave the button as it was. The binders write the background, text, colors
 * and icon onto a button found by id through a view finder. Labels and colors are read once from
 * resources when the delegate is constructed.
 */
package o

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.ui.digital.button.Button
import kotlin.math.max

open class ScheduledClassStatusButtonDelegate @Injected constructor(
    resources: ResourceProvider,
    private val tiering: TieringSource,
    private val gatingConfig: GatingConfig,
    private val features: FeatureChecker
) : StatusDelegate(resources, tiering, gatingConfig) {

    /**
     * Looks up the join button by its id as a Button, and the button property below delegates to
     * this provider.
     */
    private val buttonProvider = viewFinder().bindView(
        ScheduleR.id.join_class_button,
        Button::class
    )

    /**
     * Null until setOnClick runs; a click before then does nothing because of the safe call.
     */
    private var onClick: (() -> Unit)? = null

    private val button: Button by buttonProvider

    private val statusText = resources.getString(ScheduleR.string.scheduled_class_status_add_to_calendar)

    private val iconBackground = (resources as ColorResourceProvider).getColor(UiColorR.color.white)
    private val iconResId = ScheduleR.drawable.ic_slim_plus
    private val iconTint = UiColorR.color.white
    private val backgroundResId = ScheduleR.drawable.class_status_button_join_large

    /**
     * Same drawable as backgroundResId, so the counted-out state reuses the counted-in background.
     */
    private val iconVisibleResId = ScheduleR.drawable.class_status_button_join_large
    private val countedOutTextColor = (resources as ColorResourceProvider).getColor(UiColorR.color.white)
    private val textColor = (resources as ColorResourceProvider).getColor(UiColorR.color.white)
    private val startClassText = resources.getString(ScheduleR.string.scheduled_class_status_start_class)
    private val playIconResId = ScheduleR.drawable.ic_play_button
    private val playIconTint = UiColorR.color.white
    private val joinText = resources.getString(ScheduleCommonR.string.scheduled_class_status_join)
    private val addText = resources.getString(ScheduleCommonR.string.scheduled_class_status_add)

    fun setOnClick(action: () -> Unit) {
        onClick = action
    }

    fun update(source: StatusSource, formatter: TimeFormatter) {
        // Each branch checks its own flag. When that flag is off, or the status is another kind,
        // the button keeps whatever an earlier call left on it.
        when (val status = source.status()) {
            is ReservationStatus.CountedIn ->
                if (features.isEnabled(ReservationFlags.countedInButtonFlag() as FeatureFlag)) bindCountedIn()
            // CountedOut is matched as a single value, not by type, and shares the status-button
            // flag with JoinableNow.
            ReservationStatus.CountedOut ->
                if (features.isEnabled(ReservationFlags.statusButtonFlag() as FeatureFlag)) insertStatusText()
            is ReservationStatus.JoinableNow -> {
                if (features.isEnabled(ReservationFlags.statusButtonFlag() as FeatureFlag)) {
                    bindJoinableNow(status, formatter)
                }
            }
            else -> Unit
        }
    }

    private fun bindCountedIn() {
        val view = statusView()
        ViewExtensions.show(view)
        // The listener goes on the status view, not on the button, and reads onClick only at click
        // time, so a later setOnClick still takes effect.
        view.setOnClickListener { onClick?.invoke() }
        button.let { button ->
            button.setBackgroundResource(backgroundResId)
            button.text = statusText
            button.setTextColor(iconBackground)
            button.setIcon(iconResId)
            button.setIconTint(iconTint)
            button.setLoading(false)
        }
    }

    /**
     * Only the background, text color and label change here; the icon, tint and loading state keep
     * their earlier values.
     */
    private fun insertStatusText() {
        button.let { button ->
            button.setBackgroundResource(iconVisibleResId)
            button.setTextColor(countedOutTextColor)
            button.text = addText
        }
    }

    private fun bindJoinableNow(
        status: ReservationStatus.JoinableNow,
        formatter: TimeFormatter
    ) {
        // Bundles the class's availability and its free and premium flags for the gating resolver.
        val info = ClassTieringInfo(
            status.contentAvailability(),
            status.isFree(),
            status.isPremium()
        )
        // Included classes minus used ones, never below zero; null when either count is missing
        val membershipInfo = tiering.membershipInfo()
        // For example, 5 included and 7 used gives 0, while 5 included and 2 used gives 3.
        val remainingIncludedClasses = membershipInfo?.let { tieringInfo ->
            tieringInfo.includedClasses()?.let { included ->
                tieringInfo.used()?.let { used ->
                    max((included - used), 0)
                }
            }
        }
        // The tier type comes from a second membershipInfo call; with no membership, both the
        // remaining count and the tier passed are null.
        val classAccessState = ClassGatingResolver.resolve(
            gatingConfig,
            info,
            remainingIncludedClasses,
            tiering.membershipInfo()?.tierType()
        )

        button.let { button ->
            button.setIcon(playIconResId)
            button.setIconTint(playIconTint)
            // The play icon shows only when access is neither locked nor pending; otherwise it is
            // hidden.
            button.setIconVisibleOrGone(!classAccessState.isLocked() && !classAccessState.isPending())
            button.text = when {
                // Gating is checked first, so a locked or pending class shows the gated label even
                // when the formatter says the class can start.
                classAccessState.isPending() || classAccessState.isLocked() -> gatedText()
                formatter.canStartClass() -> startClassText
                else -> joinText
            }
            button.setTextColor(textColor)
            // Only a locked state picks the locked background; pending alone keeps the default
            // one, although the text and icon treat pending like locked.
            button.setBackgroundResource(if (classAccessState.isLocked()) lockedBackground() else defaultBackground())
        }
    }
}
