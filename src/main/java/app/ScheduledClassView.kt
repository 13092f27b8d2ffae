/*
 * Binds one scheduled-class card view from a ScheduledClassUiModel. bind handles the invite banner
 * first and then the class card itself. The card's corner shape, foreground and bottom bar depend
 * on its position in a group. The remaining steps set the click handlers, image, texts,
 * schedule-type tag, enabled or disabled styling, and the status button's reservation. Subclasses
 * supply the root view, the status button and the three tag backgrounds, which every bind reads.
 */
package app

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.ScheduleListModel.Entry.ClassItem
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import com.calmevan.ui.common.RoundedCornerConstraintLayout
import com.raltabex.imagesupport.Radius
import com.raltabex.ui.ClassDifficultyView
import o.BaseViewDelegate

/**
 * extras supplies strings, colors, dimensions and drawables, notifier turns the class start time
 * into label text, and writer's sdkInt gates the foreground drawable.
 */
abstract class ScheduledClassView(
    private val extras: ResourceProvider,
    private val notifier: StartTimeFormatter,
    private val writer: SdkVersionProvider,
    private val inviteTextFormatter: InviteTextFormatter
) : BaseViewDelegate() {

    /**
     * This view may be absent from a layout, so every use goes through a safe call and a card
     * without an image still binds.
     */
    private val image by views().optionalView(R.id.class_image, SimpleDraweeView::class)
    private val title by views().requiredView(R.id.class_title, TextView::class)
    protected val subtitle by views().requiredView(R.id.class_subtitle, TextView::class)
    private val difficultyLabel by views().requiredView(R.id.class_difficulty_label, ClassDifficultyView::class)
    private val startTimeLabel by views().requiredView(R.id.class_start_time, TextView::class)
    private val classBottomBar by views().requiredView(R.id.class_bottom_bar, View::class)
    private val classType by views().requiredView(R.id.class_type, TextView::class)
    protected val rootConstraintLayout by views().requiredView(R.id.root_constraint_layout, RoundedCornerConstraintLayout::class)
    protected val classInviteTitle by views().requiredView(R.id.class_invite_title, TextView::class)
    private val classInviteGroup by views().requiredView(R.id.class_invite_group, View::class)
    private val inviteeImage by views().requiredView(R.id.class_invite_invitee_image, SimpleDraweeView::class)

    /**
     * Each bind switches this button between invite and normal mode and then gives it the card's
     * reservation.
     */
    protected abstract val statusButton: ScheduledClassStatusButton

    /**
     * The loader is built on first access, which happens only when an invited item is bound, and
     * is then reused for later invites on this view.
     */
    private val imageParams by lazy { inviteeImage.createImageLoader(Radius.MaxRadius) }

    /**
     * Both sides read the same dimension, so the image loads into a square target.
     */
    private val defaultLabelBg = ImageSize(
        extras.getDimensionPixelSize(R.dimen.scheduled_class_image_size),
        extras.getDimensionPixelSize(R.dimen.scheduled_class_image_size)
    )

    private val liveText = extras.getString(CommonR.string.schedule_class_type_live)
    private val encoreText = extras.getString(CommonR.string.schedule_class_type_encore)
    private val premiereText = extras.getString(CommonR.string.schedule_class_type_premiere)
    private val labelEnabledColor = extras.getColor(R.color.scheduled_class_text_enabled)
    private val labelDisabledColor = extras.getColor(R.color.scheduled_class_text_disabled)
    private val sessionLabelColor = extras.getColor(DesignR.color.slate_1)
    private val onDemandLabelColor = extras.getColor(DesignR.color.slate_3)

    protected val classViewCornerRadius = extras.getDimensionPixelSize(R.dimen.scheduled_class_view_corner_radius).toFloat()

    abstract val premiereTagBackground: Drawable

    /**
     * Click and long-click listeners go on this view and are replaced on every bind, so a reused
     * view never keeps a previous item's handlers.
     */
    protected abstract val root: View

    abstract val liveTagBackground: Drawable

    abstract val encoreTagBackground: Drawable

    /**
     * The invite state is bound before the class, and bindInvite is open so subclasses can change
     * the invite banner while keeping the class binding.
     */
    open fun bind(holder: ScheduledClassUiModel) {
        bindInviteState(holder.item)
        bindClass(holder.item)
    }

    private fun bindClass(item: ClassItem) {
        val card = item.card
        applyCorners(card, rootConstraintLayout, classViewCornerRadius)
        bindBottomBar(card)

        root.setOnClickListener {
            // Only invited items pass an invite id to the click callback; every other item passes
            // null with the class id.
            if (item is ClassItem.Invited) {
                card.info.onClick(item.card.classId, item.invite.inviteId)
            } else {
                card.info.onClick(item.card.classId, null)
            }
        }

        image?.loadImage(card.info.imageUrl, defaultLabelBg, Radius.MaxRadius)

        title.text = card.info.title
        subtitle.text = card.info.subtitle
        startTimeLabel.text = notifier.format(card.info.startTime)

        bindScheduleType(card)
        bindEnabledState(card)

        statusButton.setReservation(card.reservation)

        // If the card has no long-click callback, the listener is cleared rather than left over
        // from an earlier bind; the handler returns true so the long press is consumed.
        card.info.onLongClick?.let { onLongClick ->
            root.setOnLongClickListener {
                onLongClick(item.card.classId, inviteIdOf(item))
                true
            }
        } ?: root.setOnLongClickListener(null)
    }

    private fun bindInviteState(item: ClassItem) {

        // Non-invited items hide the whole invite group, so a reused view never shows a stale
        // sender or invitee image.
        when (item) {
            is ClassItem.Invited -> {
                bindInvite(item)
                statusButton.setIsInviteButton(true)
            }
            else -> {
                classInviteGroup.gone()
                statusButton.setIsInviteButton(false)
            }
        }
    }

    open fun bindInvite(item: ClassItem.Invited) {
        classInviteGroup.visible()
        classInviteTitle.text = inviteTextFormatter.formatInviteTitle(item.invite.sender)
        imageParams.load(item.invite.inviteeImageUrl)
    }

    // Only cards followed by another card of the same group show the bottom bar.
    private fun bindBottomBar(item: ClassItem.Card) {
        // The when covers all four positions, so adding a position forces a decision here.
        when (item.position) {
            ClassItem.Position.First -> {
                classBottomBar.visible()
            }
            ClassItem.Position.Middle -> {
                classBottomBar.visible()
            }
            ClassItem.Position.Only, ClassItem.Position.Last -> {
                classBottomBar.gone()
            }
        }
    }

    private fun bindScheduleType(item: ClassItem.Card) {
        when (item.info.scheduleType) {
            // LIVE and ENCORE clear the paint shader because a reused view may still carry the
            // premiere gradient on its paint.
            ScheduledClasses.ScheduledClass.ScheduleType.LIVE -> {
                classType.visible()
                classType.text = liveText
                classType.background = liveTagBackground
                classType.setTextColor(onDemandLabelColor)
                classType.paint.shader = null
            }
            ScheduledClasses.ScheduledClass.ScheduleType.ENCORE -> {
                classType.visible()
                classType.text = encoreText
                classType.background = encoreTagBackground
                classType.setTextColor(sessionLabelColor)
                classType.paint.shader = null
            }
            ScheduledClasses.ScheduledClass.ScheduleType.PREMIERE -> {
                // Text is set before measuring so the gradient width matches the premiere label
                // that is actually shown.
                classType.background = premiereTagBackground
                classType.text = premiereText
                val textLength = classType.paint.measureText(classType.text.toString())
                // The gradient runs from the origin to (measured text width, text size) and clamps
                // beyond it; for example, text measuring 120 px at a 14 px text size gives a
                // gradient from (0, 0) to (120, 14).
                val gradient = LinearGradient(0f, 0f, textLength, classType.textSize, extras.getColor(TagR.color.premiere_tag_gradient_start), extras.getColor(TagR.color.premiere_tag_gradient_end), Shader.TileMode.CLAMP)
                classType.paint.shader = gradient
                classType.visible()
            }
            else -> {
                // SESSION and ON_DEMAND classes show no type tag.
                if (item.info.scheduleType == ScheduledClasses.ScheduledClass.ScheduleType.SESSION || item.info.scheduleType == ScheduledClasses.ScheduledClass.ScheduleType.ON_DEMAND) {
                    classType.gone()
                }
            }
        }
    }

    private fun bindEnabledState(item: ClassItem.Card) {
        // Disabled cards dim the image and tag to 60% opacity and switch all three labels to the
        // disabled color, while enabled cards restore full opacity and the enabled color.
        if (item.isEnabled) {
            image?.alpha = 1f
            classType.alpha = 1f
            startTimeLabel.setTextColor(labelEnabledColor)
            title.setTextColor(labelEnabledColor)
            subtitle.setTextColor(labelEnabledColor)
            difficultyLabel.setDifficulty(item.info.difficulty)
        } else {
            image?.alpha = 0.6f
            classType.alpha = 0.6f
            startTimeLabel.setTextColor(labelDisabledColor)
            title.setTextColor(labelDisabledColor)
            subtitle.setTextColor(labelDisabledColor)
            // Difficulty is set in both branches, and only the disabled branch then passes the
            // disabled color to the difficulty view.
            difficultyLabel.setDifficulty(item.info.difficulty)
            difficultyLabel.setDisabled(labelDisabledColor)
        }
    }

    /**
     * Cards stacked in a group share one rounded outline: Only rounds all four corners, First the
     * top two, Last the bottom two, and Middle none. The given radius is copied into whichever
     * config is chosen.
     */
    fun applyCorners(
        item: ClassItem.Card,
        dataBinding: RoundedCornerConstraintLayout,
        cornerRadius: Float
    ) {
        dataBinding.setCornerConfig(
            when (item.position) {
                ClassItem.Position.Only -> RoundedCornerConstraintLayout.CornerConfig(roundTopStart = true, roundTopEnd = true, roundBottomStart = true, roundBottomEnd = true)
                ClassItem.Position.First -> RoundedCornerConstraintLayout.CornerConfig(roundTopStart = true, roundTopEnd = true, roundBottomStart = false, roundBottomEnd = false)
                ClassItem.Position.Middle -> RoundedCornerConstraintLayout.CornerConfig(roundTopStart = false, roundTopEnd = false, roundBottomStart = false, roundBottomEnd = false)
                ClassItem.Position.Last -> RoundedCornerConstraintLayout.CornerConfig(roundTopStart = false, roundTopEnd = false, roundBottomStart = true, roundBottomEnd = true)
            }.copy(radius = cornerRadius)
        )

        // Each position has its own foreground drawable, chosen to match the rounded outline set
        // above.
        val foreground = when (item.position) {
            ClassItem.Position.Only -> R.drawable.scheduled_class_view_only
            ClassItem.Position.First -> R.drawable.scheduled_class_view_first
            ClassItem.Position.Middle -> R.drawable.scheduled_class_view_middle
            ClassItem.Position.Last -> R.drawable.scheduled_class_view_last
        }
        // View.setForeground is only available from API 23.
        if (writer.sdkInt() >= 23) {
            rootConstraintLayout.foreground = extras.getDrawable(foreground)
        }
    }

    companion object
}
