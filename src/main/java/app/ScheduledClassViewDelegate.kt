/*
 * Binds one scheduled class, taken from a State, onto a card whose views are found by id, while
 * subclasses supply the card, the status button and the three class type backgrounds. bind first
 * applies the invite-specific state and then fills in the text, image, class type tag, enabled
 * styling, corner shape and click handlers. Labels, colors and sizes are read once at
 * construction, but the premiere gradient colors are read on every bind. Most branches reset what
 * an earlier binding may have set, such as listeners, the text shader and group visibility, so a
 * reused view shows only its current item.
 */
package app

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.BaseImmutableMultimap.Ui.State
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.imagesupportfoundation.Radius
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.ui.statusbutton.ScheduledClassStatusButton
import com.calmevan.ui.common.RoundedCornerConstraintLayout
import com.raltabex.ui.ClassDifficultyView
import o.ViewVisibility

/**
 * Subclasses supply the views and drawables that differ between layouts. The remaining views are
 * looked up by id through the delegated view finder, and only image is declared nullable.
 */
abstract class ScheduledClassViewDelegate(
    private val resources: CircularRevealFrameLayout,
    private val textProvider: StartTimeFormatter,
    private val sdkProvider: SdkVersionProvider,
    private val difficultyFormatter: DifficultyLevel
) : ViewHolderBase() {
    companion object {
        /**
         * Member lookup by index: the member is chosen by [first] + [second]; [seed] is not used.
         * args[0] is the delegate, args[1] the item for the class type binding.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // Both casts are unchecked: args[0] must be a ScheduledClassViewDelegate, and for the
            // index 2 case args[1] must be a State.Item, or a ClassCastException is thrown.
            val delegate = args[0] as ScheduledClassViewDelegate
            // Example: first 1 and second 2 sum to 3 and return inviteeImage. First 0 and second 2
            // sum to 2, which rebinds the class type tag and returns null. Any other sum, such as
            // 0 or 4, returns rootConstraintLayout.
            return when (first + second) {
                1, 3 -> delegate.inviteeImage
                2 -> {
                    with(delegate) { (args[1] as State.Item).bindClassType() }
                    null
                }
                else -> delegate.rootConstraintLayout
            }
        }
    }

    /**
     * It is nullable because it comes from imageViewProperty, and bindItem and applyItemState skip
     * it when it is absent.
     */
    private val image: SimpleDraweeView? by getDelegatedViewFinder().imageViewProperty(ClassViewIds.ViewIds.class_image, SimpleDraweeView::class)
    private val title: TextView by getDelegatedViewFinder().viewProperty(ClassViewIds.ViewIds.class_title, TextView::class)
    protected val subtitle: TextView by getDelegatedViewFinder().viewProperty(ClassViewIds.ViewIds.class_subtitle, TextView::class)
    private val difficultyLabel: ClassDifficultyView by getDelegatedViewFinder().viewProperty(ClassViewIds.ViewIds.class_difficulty_label, ClassDifficultyView::class)
    private val startTimeLabel: TextView by getDelegatedViewFinder().viewProperty(ClassViewIds.ViewIds.class_start_time, TextView::class)
    private val classBottomBar: View by getDelegatedViewFinder().viewProperty(ClassViewIds.ViewIds.class_bottom_bar, View::class)
    private val classType: TextView by getDelegatedViewFinder().viewProperty(ClassViewIds.ViewIds.class_type, TextView::class)
    protected val rootConstraintLayout: RoundedCornerConstraintLayout by getDelegatedViewFinder().viewProperty(ClassViewIds.ViewIds.root_constraint_layout, RoundedCornerConstraintLayout::class)
    protected val classInviteTitle: TextView by getDelegatedViewFinder().viewProperty(ClassViewIds.ViewIds.class_invite_title, TextView::class)
    private val classInviteGroup: View by getDelegatedViewFinder().viewProperty(ClassViewIds.ViewIds.class_invite_group, View::class)
    private val inviteeImage: SimpleDraweeView by getDelegatedViewFinder().viewProperty(ClassViewIds.ViewIds.class_invite_invitee_image, SimpleDraweeView::class)

    /**
     * The loader is created on first access, which is the first invite binding, and draws
     * inviteeImage with fully rounded corners.
     */
    private val resolver: CompressionCodecResolver by lazy {
        inviteeImage.createImageLoader(Radius.MaxRadius)
    }

    /**
     * The image size is square, with both sides taken from the same dimension.
     */
    private val imageSize: ImageSize = ImageSize(
        resources.dimensionPixelSize(ClassViewIds.Dimens.scheduled_class_image_size),
        resources.dimensionPixelSize(ClassViewIds.Dimens.scheduled_class_image_size)
    )
    /**
     * These labels and colors are resolved once, when the delegate is constructed, and every later
     * bind reuses them.
     */
    private val liveLabel: String = resources.string(ScheduleResources.Strings.schedule_class_type_live)
    private val encoreLabel: String = resources.string(ScheduleResources.Strings.schedule_class_type_encore)
    private val premiereLabel: String = resources.string(ScheduleResources.Strings.schedule_class_type_premiere)
    private val enabledTextColor: Int = resources.color(ClassViewIds.Colors.scheduled_class_text_enabled)
    private val disabledTextColor: Int = resources.color(ClassViewIds.Colors.scheduled_class_text_disabled)
    private val encoreTextColor: Int = resources.color(DesignResources.Colors.slate_1)
    private val liveTextColor: Int = resources.color(DesignResources.Colors.slate_3)
    protected val cornerRadius: Float =
        resources.dimensionPixelSize(ClassViewIds.Dimens.scheduled_class_view_corner_radius).toFloat()

    /**
     * cardView receives the click and long-click listeners, and statusButton receives the invite
     * mode and the reservation.
     */
    protected abstract val cardView: View
    abstract val encoreBackground: Drawable
    abstract val liveBackground: Drawable
    abstract val premiereBackground: Drawable
    protected abstract val statusButton: ScheduledClassStatusButton

    open fun bind(holder: ISO8601DateFormat) {
        // bindState runs first, so the status button is switched into or out of invite mode before
        // bindItem hands it the reservation.
        bindState(holder.state)
        bindItem(holder.state)
    }

    private fun bindItem(state: State) {
        val item = state.item

        item.bindItemActions(rootConstraintLayout, cornerRadius)
        item.updateBottomBar()
        // The invitee id reaches the click handler only for an Invite state. Every other state
        // passes null as the second argument.
        cardView.setOnClickListener {
            if (state is State.Invite) {
                item.classData.clickHandler.invoke(state.item.id, state.invitee.id)
            } else {
                item.classData.clickHandler.invoke(state.item.id, null)
            }
        }

        // The image is loaded at the square imageSize with maximum corner rounding.
        image?.let {
            it.loadImage(item.classData.imageUrl, imageSize, Radius.MaxRadius)
        }

        title.text = item.classData.title
        subtitle.text = item.classData.subtitle
        startTimeLabel.text = textProvider.formatStartTime(item.classData.startTime)
        item.bindClassType()
        item.applyItemState()
        statusButton.setReservation(item.reservation)

        // When no long-click handler exists, the listener is cleared, so a reused card does not
        // keep the handler from a previous item. When one exists, the listener returns true to
        // consume the event.
        item.classData.longClickHandler?.let { handler ->
            cardView.setOnLongClickListener {
                handler.invoke(state.item.id, ProducerDestinations.resolve(state))
                true
            }
        } ?: cardView.setOnLongClickListener(null)
    }

    private fun bindState(state: State) {
        // Outside an invite, the invite group is hidden, so a view that last showed an invite does
        // not keep showing it.
        if (state is State.Invite) {
            bindInvite(state)
            statusButton.setIsInviteButton(true)
        } else {
            ViewVisibility.hide(classInviteGroup)
            statusButton.setIsInviteButton(false)
        }
    }

    /**
     * This method is open, so a subclass can extend the invite layout. It shows the group, builds
     * the title from the invitee name and loads the invitee image through the lazily created
     * loader.
     */
    open fun bindInvite(scheduleItem: State.Invite) {
        ViewVisibility.show(classInviteGroup)
        classInviteTitle.text = difficultyFormatter.buildSpannedText(scheduleItem.invitee.name)
        resolver.load(scheduleItem.invitee.imageUrl)
    }

    // The bottom bar separates an item from the one below it.
    private fun State.Item.updateBottomBar() {
        // First and Middle have an item below them, so they show the bar. Only and Last are at the
        // bottom of their group.
        when (position) {
            State.Position.First,
            State.Position.Middle -> ViewVisibility.show(classBottomBar)

            State.Position.Only,
            State.Position.Last -> ViewVisibility.hide(classBottomBar)
        }
    }

    private fun State.Item.bindClassType() {
        // This when has no else, so a schedule type not listed here leaves the tag exactly as the
        // previous binding left it. SESSION and ON_DEMAND hide it.
        when {
            classData.scheduleType == ScheduledClasses.ScheduledClass.ScheduleType.LIVE -> {
                ViewVisibility.show(classType)
                classType.text = liveLabel
                classType.background = liveBackground
                classType.setTextColor(liveTextColor)
                // The shader is cleared because the premiere branch puts a gradient on the shared
                // paint, and that gradient would otherwise stay on this reused label.
                classType.paint.shader = null
            }
            classData.scheduleType == ScheduledClasses.ScheduledClass.ScheduleType.PREMIERE -> {
                classType.background = premiereBackground
                classType.text = premiereLabel
                // The text must be set before measuring, so the gradient spans the premiere label
                // itself. The premiere branch sets no text color, because the shader colors the
                // text.
                val textWidth = classType.paint.measureText(classType.text.toString())
                val textSize = classType.textSize
                val startColor = resources.color(ScheduleResources.Colors.premiere_tag_gradient_start)
                val endColor = resources.color(ScheduleResources.Colors.premiere_tag_gradient_end)
                // The gradient runs from (0, 0) to (textWidth, textSize), so a 120 px wide label
                // at 40 px text size blends diagonally across that box. Beyond the box, CLAMP
                // holds the end colors.
                classType.paint.shader =
                    LinearGradient(0f, 0f, textWidth, textSize, startColor, endColor, Shader.TileMode.CLAMP)
                ViewVisibility.show(classType)
            }
            classData.scheduleType == ScheduledClasses.ScheduledClass.ScheduleType.ENCORE -> {
                ViewVisibility.show(classType)
                classType.text = encoreLabel
                classType.background = encoreBackground
                classType.setTextColor(encoreTextColor)
                classType.paint.shader = null
            }
            classData.scheduleType == ScheduledClasses.ScheduledClass.ScheduleType.SESSION ||
                classData.scheduleType == ScheduledClasses.ScheduledClass.ScheduleType.ON_DEMAND -> {
                ViewVisibility.hide(classType)
            }
        }
    }

    private fun State.Item.applyItemState() {
        // Enabled items draw at full opacity, and disabled items fade the image and tag to 0.6 and
        // switch the text to the disabled color.
        if (isEnabled) {
            image?.alpha = 1.0f
            classType.alpha = 1.0f
            startTimeLabel.setTextColor(enabledTextColor)
            title.setTextColor(enabledTextColor)
            subtitle.setTextColor(enabledTextColor)
            difficultyLabel.setDifficulty(classData.difficulty)
        } else {
            image?.alpha = 0.6f
            classType.alpha = 0.6f
            startTimeLabel.setTextColor(disabledTextColor)
            title.setTextColor(disabledTextColor)
            subtitle.setTextColor(disabledTextColor)
            val label = difficultyLabel
            label.setDifficulty(classData.difficulty)
            // Only the disabled branch passes the disabled color to the difficulty view after
            // setting the difficulty.
            label.setDisabled(disabledTextColor)
        }
    }

    fun State.Item.bindItemActions(layout: RoundedCornerConstraintLayout, radius: Float) {
        // Only the outer corners of a group of items are rounded.
        val corners = when (position) {
            State.Position.Only -> RoundedCornerConstraintLayout.CornerConfig(
                topLeft = true, topRight = true, bottomLeft = true, bottomRight = true
            )
            State.Position.First -> RoundedCornerConstraintLayout.CornerConfig(
                topLeft = true, topRight = true, bottomLeft = false, bottomRight = false
            )
            State.Position.Middle -> RoundedCornerConstraintLayout.CornerConfig(
                topLeft = false, topRight = false, bottomLeft = false, bottomRight = false
            )
            State.Position.Last -> RoundedCornerConstraintLayout.CornerConfig(
                topLeft = false, topRight = false, bottomLeft = true, bottomRight = true
            )
        }
        // copy keeps the chosen corner flags and adds the radius. For example, First rounds only
        // the top two corners by cornerRadius.
        layout.setCornerConfig(corners.copy(radius = radius))

        // The foreground drawable follows the same position as the corners, so First uses
        // scheduled_class_view_first.
        val foregroundRes = when (position) {
            State.Position.Only -> ClassViewIds.Drawables.scheduled_class_view_only
            State.Position.First -> ClassViewIds.Drawables.scheduled_class_view_first
            State.Position.Middle -> ClassViewIds.Drawables.scheduled_class_view_middle
            State.Position.Last -> ClassViewIds.Drawables.scheduled_class_view_last
        }
        // The foreground is only applied from API 23 on.
        if (sdkProvider.sdkInt() >= 23) {
            // The foreground is set on rootConstraintLayout rather than on the layout parameter,
            // and bindItem passes that same view as layout.
            rootConstraintLayout.foreground = resources.drawable(foregroundRes)
        }
    }
}
