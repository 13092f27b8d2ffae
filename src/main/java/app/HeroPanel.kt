/*
 * Fills a hero panel's views from a HeroPanelState: title, subtitle, background image, difficulty
 * or scenic info, date, bookmark and already-taken markers, the start button and a gating card.
 * bindState is the entry point and runs the private binders in a fixed order. All views are looked
 * up lazily through delegated finders. The image loader is built lazily around the background
 * view. The gradient overlay is rebuilt from the bounds callback, so its size follows the gradient
 * view.
 */
package app

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ArrayRes
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardView
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.iconbutton.IconButton
import com.raltabex.dto.Ride
import o.ViewComponent
import o.ViewVisibility

class HeroPanel @InjectConstructor constructor(
    private val viewFinder: ClassDateFormatter,
    private val styleResolver: ResourceProvider,
    private val infoProvider: StartButtonTextProvider
) : ViewComponent() {

    /**
     * Created on the first loadBackground call; building it also forces the background view
     * lookup.
     */
    private val resolver: DraweeImageLoader by lazy {
        DraweeImageLoaders.create(background)
    }

    private val background by getDelegatedViewFinder().findView(R.id.hero_panel_background, SimpleDraweeView::class)
    private val gradientView by getDelegatedViewFinder().findView(R.id.hero_panel_gradient_view, View::class)
    private val alreadyTakenView by getDelegatedViewFinder().findView(R.id.hero_panel_already_taken, View::class)
    private val alreadyTakenTitle by getDelegatedViewFinder().findView(R.id.hero_panel_already_taken_title, TextView::class)
    private val classDifficulty by getDelegatedViewFinder().findView(R.id.hero_panel_class_difficulty, HeroClassDifficulty::class)
    private val classTitle by getDelegatedViewFinder().findView(R.id.hero_panel_class_title, TextView::class)
    private val classSubtitle by getDelegatedViewFinder().findView(R.id.hero_panel_class_subtitle, ClassSubtitle::class)
    private val classDate by getDelegatedViewFinder().findView(R.id.hero_panel_class_date, TextView::class)
    private val bookmarkButton by getDelegatedViewFinder().findView(R.id.hero_panel_bookmark_button, IconButton::class)
    private val startButton by getDelegatedViewFinder().findView(R.id.hero_panel_start_button, Button::class)
    private val heartRateButton by getDelegatedViewFinder().findView(R.id.hero_panel_heart_rate_button, View::class)
    private val classGatingCardView by getDelegatedViewFinder().findView(R.id.hero_panel_class_membership_view, ClassGatingCardView::class)

    /**
     * Order matters: bindRide sets the start button's enabled flag and a provisional label, then
     * bindStartButton replaces that label with the provider's text. The enabled flag from bindRide
     * is kept.
     */
    fun bindState(state: HeroPanelState) {
        bindRide(state.classDetails.ride)
        bindBookmark(state.bookmarkState)
        bindStartButton(state)
        bindGatingState(GatingStateMapping.toCardState(state.gatingState, state.dealsAndPrices))
    }

    fun setBookmarkClickListener(listener: View.OnClickListener) {
        bookmarkButton.setOnClickListener(listener)
    }

    fun setStartButtonClickListener(listener: View.OnClickListener) {
        startButton.setOnClickListener(listener)
    }

    // Focuses the start button when enabled, else the visible bookmark button, else the heart rate button
    fun requestInitialFocus() {
        // Takes the first true branch; for example, an archived ride enables the start button, so
        // it gets focus whatever the bookmark state.
        when {
            startButton.isEnabled -> startButton
            ViewVisibility.isVisible(bookmarkButton) -> bookmarkButton
            else -> heartRateButton
        }.requestFocus()
    }

    private fun bindRide(ride: Ride) {
        classTitle.text = ride.title
        classSubtitle.setClass(ride)

        loadBackground(ride.imageUrl)

        // Each bounds report builds a fresh LayerDrawable from the rect's width and height and
        // replaces the view's background.
        ViewLayoutObserver.observeBounds(gradientView) { _, rect ->
            createBackground(width = rect.width().toFloat(), height = rect.height().toFloat())
        }

        // Scenic rides hide difficulty and date and use the discipline name as subtitle. Other
        // rides show difficulty and the formatted date.
        if (!ride.isScenicRide)
            bindScheduleDate(ride)
        else
            bindScenicInfo(ride)

        startButton.apply {
            // Enabled exactly when the ride is archived; a disabled button reads as unavailable.
            isEnabled = ride.isArchived
            setText(if (!isEnabled) R.string.class_details_unavailable else R.string.class_details_start_class)
        }
    }

    private fun loadBackground(url: String?) {
        // A null, empty or whitespace-only URL falls back to the bundled default drawable, passed
        // as a resource URI string.
        if (!url.isNullOrBlank()) {
            resolver.load(url)
        } else {
            resolver.loadFromUri(ImageR.drawable.hero_default_background.toResourceUri().toString())
        }
    }

    // Stacks the left, bottom and top gradients sized to the gradient view's bounds
    private fun createBackground(width: Float, height: Float) {
        // Spans x from 0 to half the width; for a width of 1920 it ends at 960.
        val leftHorizontalGradient = createGradientDrawable(
            colorsRes = R.array.hero_panel_left_horizontal_gradient,
            positionsRes = R.array.hero_panel_left_horizontal_positions,
            startX = 0f,
            startY = 0f,
            endX = width * 0.5f,
            endY = 0f
        )

        // Runs from 36% of the height to the bottom; for a height of 1080 that is 388.8 to 1080.
        val bottomVerticalGradient = createGradientDrawable(
            colorsRes = R.array.hero_panel_bottom_vertical_gradient,
            positionsRes = R.array.hero_panel_bottom_vertical_positions,
            startX = 0f,
            startY = height * 0.36f,
            endX = 0f,
            endY = height
        )

        // Runs from the top to 45% of the height; for a height of 1080 it ends at 486.
        val topVerticalGradient = createGradientDrawable(
            colorsRes = R.array.hero_panel_top_vertical_gradient,
            positionsRes = R.array.hero_panel_top_vertical_positions,
            startX = 0f,
            startY = 0f,
            endX = 0f,
            endY = height * 0.45f
        )

        // LayerDrawable paints in array order, so the top gradient is drawn last, over the other
        // two.
        val drawables = arrayOf(leftHorizontalGradient, bottomVerticalGradient, topVerticalGradient)
        gradientView.background = LayerDrawable(drawables)
    }

    private fun createGradientDrawable(
        @ArrayRes colorsRes: Int,
        @ArrayRes positionsRes: Int,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ): Drawable {
        val colors = styleResolver.getIntArray(colorsRes)
        // Positions are stored as strings and parsed with toFloat, which throws
        // NumberFormatException on a non-numeric entry.
        val positions = styleResolver.getStringArray(positionsRes)
            .map { it.toFloat() }
            .toFloatArray()

        return GradientDrawables.createLinearGradient(startX, startY, endX, endY, colors, positions)
    }

    private fun bindScheduleDate(ride: Ride) {
        ViewVisibility.showView(classDifficulty)

        classDifficulty.setDifficulty(ride.difficultyLevel)

        ViewVisibility.showView(classDate)
        // A null date leaves the text empty while the view stays shown.
        classDate.text = ride.scheduledOrAirDateTime?.let { viewFinder.format(it) }.orEmpty()
    }

    private fun bindScenicInfo(ride: Ride) {
        ViewVisibility.hideView(classDifficulty)

        classSubtitle.setText(ride.fitnessDiscipline.displayName)

        ViewVisibility.hideView(classDate)
    }

    private fun bindBookmark(state: BookmarkState) {
        // Shown on every bind, so a bookmark button hidden elsewhere reappears here.
        ViewVisibility.showView(bookmarkButton)

        // The activated state carries the bookmarked flag.
        bookmarkButton.setActivated(state.isBookmarked)

        // The view and its title are toggled together from the same flag.
        ViewVisibility.setShown(alreadyTakenView, state.isAlreadyTaken)
        ViewVisibility.setShown(alreadyTakenTitle, state.isAlreadyTaken)
    }

    private fun bindStartButton(state: HeroPanelState) {
        val gatingState = state.gatingState
        // If dealsAndPrices or its initialDealWithPrice is null, InitialDeal.NoneOffered is used.
        startButton.setText(infoProvider.getText(state.dealsAndPrices?.initialDealWithPrice?.initialDeal ?: InitialDeal.NoneOffered, gatingState))
        // Purchase-required is checked before locked, so a state matching both gets the gradient
        // style.
        when {
            ClassGatingStates.isPurchaseRequired(gatingState) -> styleGradientButton(startButton)
            ClassGatingStates.isLocked(gatingState) -> styleTvButton(startButton)
            else -> styleFocusButton(startButton)
        }
    }

    private fun bindGatingState(state: ClassGatingCardState?) {
        // Hidden when the mapping yields null. setGatingState is skipped then, so the card keeps
        // its last state while hidden.
        ViewVisibility.setShown(classGatingCardView, state != null)

        state?.let(classGatingCardView::setGatingState)
    }

    private fun styleGradientButton(button: Button) {
        with(button) {
            // Purchase style: gradient background, white text, no icon.
            setCustomBackground(ButtonR.drawable.button_background_gradient)
            setTextColor(resources.getColor(ColorR.color.white))
            hideIcon()
        }
    }

    private fun styleTvButton(button: Button) {
        with(button) {
            // Locked style: same background and text colors as the focus style, but without the
            // play icon.
            setCustomBackground(ButtonR.drawable.button_background_tv)
            setTextColorStateList(ButtonR.color.gray_2_to_slate_2_on_focus)
            hideIcon()
        }
    }

    private fun styleFocusButton(button: Button) {
        with(button) {
            setCustomBackground(ButtonR.drawable.button_background_tv)
            setTextColorStateList(ButtonR.color.gray_2_to_slate_2_on_focus)
            // Only this default style shows the play icon.
            setIcon(ButtonR.drawable.ic_play_focus_tint)
        }
    }
}
