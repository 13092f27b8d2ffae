/*
 * Binds one class card to a hero panel: a title and subtitle, a background image under layered
 * gradients, difficulty or discipline details, bookmark and taken markers, a start button and a
 * gating card. bind applies the ride, the class state, the start button and the gating state in
 * that order, so the price text from bindButton replaces the start or unavailable label that
 * bindRide writes. Each view is looked up lazily through viewFinder, and the image state object is
 * built from the background view the first time an image is set. Callers attach click listeners
 * separately and can ask requestFocusDefault to pick the first focusable control.
 */
package app

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardView
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.iconbutton.IconButton
import com.raltabex.dto.Ride
import org.joda.time.DateTime
import o.BaseViewHolder

class ClassHeroPanelHolder @Injected constructor(private val contextProvider: ContextProvider,
                           private val resources: ResourceLookup,
                           private val priceFormatter: PriceFormatter) : BaseViewHolder() {

    private val background: SimpleDraweeView by viewFinder().findView(R.id.hero_panel_background, SimpleDraweeView::class)
    private val gradientView: View by viewFinder().findView(R.id.hero_panel_gradient_view, View::class)

    private val alreadyTakenView: View by viewFinder().findView(R.id.hero_panel_already_taken, View::class)
    private val alreadyTakenTitle: TextView by viewFinder().findView(R.id.hero_panel_already_taken_title, TextView::class)

    private val classDifficulty: HeroClassDifficulty by viewFinder().findView(R.id.hero_panel_class_difficulty, HeroClassDifficulty::class)
    private val classTitle: TextView by viewFinder().findView(R.id.hero_panel_class_title, TextView::class)
    private val classSubtitle: ClassSubtitle by viewFinder().findView(R.id.hero_panel_class_subtitle, ClassSubtitle::class)
    private val classDate: TextView by viewFinder().findView(R.id.hero_panel_class_date, TextView::class)

    private val bookmarkButton: IconButton by viewFinder().findView(R.id.hero_panel_bookmark_button, IconButton::class)
    private val startButton: Button by viewFinder().findView(R.id.hero_panel_start_button, Button::class)

    private val heartRateButton: View by viewFinder().findView(R.id.hero_panel_heart_rate_button, View::class)
    private val classGatingCardView: ClassGatingCardView by viewFinder().findView(R.id.hero_panel_class_membership_view, ClassGatingCardView::class)

    /**
     * Created on first access from the background view, so the first call to setImage builds it
     * and later calls reuse the same instance.
     */
    private val resolvedState: ResolvedState by lazy { ResolvedStateFactory.create(background) }

    fun bind(classCard: ClassCardModel) {
        bindRide(classCard.summary().getRide())
        bindState(classCard.state())
        bindButton(classCard)
        // The gating card receives the merge of the gating state and the price, which may be null.
        bindGating(ClassGatingCardStates.merge(classCard.gatingState(), classCard.price()))
    }

    fun setPrimaryClickListener(listener: View.OnClickListener?) = startButton.setOnClickListener(listener)

    fun setGatingClickListener(listener: View.OnClickListener?) = bookmarkButton.setOnClickListener(listener)

    /**
     * Focus goes to the start button if it is enabled, otherwise to the bookmark button if it is
     * not hidden, and otherwise to the heart rate button.
     */
    fun requestFocusDefault() {
        when {
            startButton.isEnabled -> startButton.requestFocus()
            !ViewHelper.isHidden(bookmarkButton) -> bookmarkButton.requestFocus()
            else -> heartRateButton.requestFocus()
        }
    }

    private fun bindRide(ride: Ride) {
        classTitle.text = ride.getTitle()
        classSubtitle.setClass(ride)
        setImage(ride.getImageUrl())
        // The gradients depend on the panel size, so they are rebuilt from the new bounds each
        // time the gradient view changes size.
        ViewLayoutHelper.onSizeChanged(gradientView) { _: View, rect: Rect -> applyGradients(rect.width().toFloat(), rect.height().toFloat()) }

        // Scenic rides show their discipline name in place of difficulty and date; other rides
        // show difficulty and the scheduled or air date.
        if (ride.isScenicRide) {
            bindDiscipline(ride)
        } else {
            bindDetails(ride)
        }

        startButton.isEnabled = ride.isArchived
        startButton.setText(if (startButton.isEnabled) R.string.class_details_start_class else R.string.class_details_unavailable)
    }

    private fun setImage(imageUrl: String?) {
        // Null, empty or whitespace-only URLs fall back to the bundled default background.
        if (!imageUrl.isNullOrBlank()) {
            resolvedState.setActualImage(imageUrl)
        } else {
            resolvedState.setFallbackImage(ResourceUris.of(R.drawable.hero_default_background).toString())
        }
    }

    /**
     * Worked example for a 400 by 200 view: the left gradient runs across x from 0 to 200, the
     * bottom gradient down y from 72 to 200, and the top gradient down y from 0 to 90.
     */
    private fun applyGradients(width: Float, height: Float) {
        val leftGradient = gradient(R.array.hero_panel_left_horizontal_gradient,
                R.array.hero_panel_left_horizontal_positions,
                0F,
                0F,
                width * .5F,
                0F)

        val bottomGradient = gradient(R.array.hero_panel_bottom_vertical_gradient,
                R.array.hero_panel_bottom_vertical_positions,
                0F,
                height * .36F,
                0F,
                height)

        val topGradient = gradient(R.array.hero_panel_top_vertical_gradient,
                R.array.hero_panel_top_vertical_positions,
                0F,
                0F,
                0F,
                height * .45F)


        // The layers are stacked in array order, so the top gradient is painted last, over the
        // left and bottom ones.
        val layerList = arrayOf(leftGradient, bottomGradient, topGradient)
        gradientView.background = LayerDrawable(layerList)
    }

    private fun gradient(colors: Int, stops: Int, startX: Float, startY: Float, endX: Float, endY: Float) : Drawable {
        val colorInts = resources.colorsOf(colors)
        val stopStrings = resources.positionsOf(stops)
        // Each position is read as text and parsed, so an entry that is not a number throws
        // NumberFormatException.
        val stopFloats = stopStrings.map { string -> string.toFloat() }.toFloatArray()
        return GradientDrawableFactory.create(startX, startY, endX, endY, colorInts, stopFloats)
    }

    private fun bindDiscipline(ride: Ride) {
        ViewHelper.hide(classDifficulty)
        classSubtitle.setText(ride.getFitnessDiscipline().displayName)
        ViewHelper.hide(classDate)
    }

    private fun bindDetails(ride: Ride) {
        ViewHelper.show(classDifficulty)
        classDifficulty.setDifficulty(ride.difficultyLevel)

        ViewHelper.show(classDate)
        val dateTime: DateTime? = ride.scheduledOrAirDateTime
        // The text is left empty when the ride has no date or when the formatter returns null.
        val dateText = if (dateTime != null) contextProvider.formatDate(dateTime) ?: "" else ""
        classDate.text = dateText
    }

    private fun bindState(state: ClassStateModel) {
        // The bookmark button is always shown here, which lets requestFocusDefault choose it when
        // the start button is disabled.
        ViewHelper.show(bookmarkButton)
        bookmarkButton.isActivated = state.isActivated()

        ViewHelper.setSelected(alreadyTakenView, state.isSelected())
        ViewHelper.setSelected(alreadyTakenTitle, state.isSelected())
    }

    private fun bindButton(classCard: ClassCardModel) {
        val gating = classCard.gatingState()
        val price = classCard.price()
        // With no price, the formatter receives NoneOffered as the deal.
        val deal = price?.initialDeal() ?: InitialDeal.NoneOffered
        startButton.setText(priceFormatter.format(deal, gating))
        // Enrolled is checked before locked, so a state that matches both gets the primary style.
        when {
            GatingStates.isEnrolled(gating) -> stylePrimary(startButton)
            GatingStates.isLocked(gating) -> styleTv(startButton)
            else -> styleFocus(startButton)
        }
    }

    private fun bindGating(state: ClassGatingCardState?) {
        // The selected flag only records whether a gating state exists; the card content is
        // updated only when it does, so a null state leaves the previous content in place.
        ViewHelper.setSelected(classGatingCardView, state != null)
        if (state != null) classGatingCardView.setGatingState(state)
    }

    private fun stylePrimary(button: Button) {
        button.setCustomBackground(R.drawable.button_background_gradient)
        button.setTextColor(button.resources.getColor(R.color.white))
        button.clearIcon()
    }

    private fun styleTv(button: Button) {
        button.setCustomBackground(R.drawable.button_background_tv)
        button.setTextColorStateList(R.color.gray_2_to_slate_2_on_focus)
        button.clearIcon()
    }

    /**
     * Same background and text colors as the TV style, but it also shows the play icon.
     */
    private fun styleFocus(button: Button) {
        button.setCustomBackground(R.drawable.button_background_tv)
        button.setTextColorStateList(R.color.gray_2_to_slate_2_on_focus)
        button.setIcon(R.drawable.ic_play_focus_tint)
    }
}
