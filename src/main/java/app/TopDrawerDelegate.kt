/*
 * Binds and drives the in-class top drawer's views: a timer with an optional status label, a
 * scrolling timeline of class segments, and post-class views with rate, share and bookmark
 * buttons. Views are looked up lazily through delegatedViewFinder. onViewsBound connects the
 * timeline RecyclerView to an Epoxy controller, and setTimelineSegments feeds that controller.
 * Each model build records the current segment's position on the recycler, and applying window
 * insets scrolls back to it. Subclasses supply expansion, activity and orientation handling, while
 * showClassComplete swaps the timer and timeline for the completion views.
 */
package app

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.inclass.instructed.drawer.top.TimelineRecyclerView
import com.calmevan.ui.digital.button.Button
import o.BaseViewDelegate
import o.ViewVisibility

/** Base for the in-class top drawer: timer, class timeline and post-class views. */
abstract class TopDrawerDelegate(
  val resources: ResourceProvider,
  private val window: DrawerWindow,
  private val featureToggles: FeatureToggles,
) : BaseViewDelegate() {

  abstract fun setExpanded(expanded: Boolean)

  abstract fun setActive(active: Boolean)

  abstract fun applyOrientation(orientation: Orientation)

  protected val timerIcon: ImageView by delegatedViewFinder.bindView(R.id.timer_icon, ImageView::class)

  protected val timer: TextView by delegatedViewFinder.bindView(R.id.timer, TextView::class)

  protected val timerStatusLabel: TextView by delegatedViewFinder.bindView(R.id.timerStatusLabel, TextView::class)

  val timelineRecycler: TimelineRecyclerView by delegatedViewFinder.bindView(R.id.timelineRecycler, TimelineRecyclerView::class)

  private val classComplete: ConstraintLayout by delegatedViewFinder.bindView(R.id.class_complete, ConstraintLayout::class)

  private val classCompleteWithButtons: LinearLayout by delegatedViewFinder.bindView(R.id.class_complete_with_buttons, LinearLayout::class)

  private val rateClassButton: Button by delegatedViewFinder.bindView(R.id.post_class_drawer_rating_button, Button::class)

  private val bookmarkButton: Button by delegatedViewFinder.bindView(R.id.post_class_drawer_bookmark_button, Button::class)

  private val shareButton: Button by delegatedViewFinder.bindView(R.id.post_class_drawer_share_button, Button::class)

  // The skip intro button is not present in every layout.
  private val skipIntroButton: Button? by delegatedViewFinder.bindOptionalView(R.id.skipIntroButton, Button::class)

  override fun onViewsBound(views: BoundViews) {
    timelineRecycler.let { recyclerView ->
      recyclerView.layoutManager = TimelineRecyclerView.TimelineLayoutManager(recyclerView.context)
      recyclerView.adapter = timelineController.adapter
      // Bring the current segment back into view whenever the insets are applied.
      WindowInsetsUtils.doOnApplyWindowInsets(recyclerView) { _, _, _, _ -> scrollToCurrentSegment() }
    }
  }

  /**
   * Read once when the delegate is constructed; subclasses get the same value through
   * contentHeight().
   */
  private val contentHeight = resources.getDimension(R.dimen.top_drawer_content_height)

  protected fun contentHeight() = contentHeight

  private val timelineController = object : TypedEpoxyController<List<TimelineSegment>>() {
    // Each segment's model gets its index and the list size, for example index 2 of 5.
    // setCurrentSegmentPosition runs for every segment that reports current, so the last such
    // index wins; if none is current, the recycler keeps its previous position.
    override fun buildModels(data: List<TimelineSegment>) {
      data.forEachIndexed { index, timelineItem ->
        TimelineSegmentModel(timelineItem, index, data.size, resources)
          .addTo(this)
        if (timelineItem.isCurrent()) {
          timelineRecycler.setCurrentSegmentPosition(index)
        }
      }
    }
  }

  /**
   * Each call replaces the listeners set by earlier calls, and the lambdas let callers pass plain
   * functions instead of View listeners.
   */
  fun setPostClassClickListeners(onRateClick: () -> Unit, onShareClick: () -> Unit, onBookmarkClick: () -> Unit) {
    rateClassButton.setOnClickListener { onRateClick() }
    shareButton.setOnClickListener { onShareClick() }
    bookmarkButton.setOnClickListener { onBookmarkClick() }
  }

  fun setSkipIntroClickListener(listener: View.OnClickListener) {
    // Does nothing when the current layout has no skip intro button.
    skipIntroButton?.setOnClickListener(listener)
  }

  fun setBookmarked(isBookmarked: Boolean) {
    bookmarkButton.setIcon(
      if (isBookmarked) IconsR.drawable.button_stack_bookmark_filled else IconsR.drawable.button_stack_bookmark_unfilled
    )

    // The tint is applied again after every icon change, white for both the filled and unfilled
    // icon.
    bookmarkButton.setIconTint(ColorsR.color.white)
  }

  fun bindTimer(data: TimerState) {
    timer.text = data.formattedTime()
    // The let block ends in an assignment, so it yields Unit rather than null, and the elvis
    // branch runs only when statusLabel() returns null.
    data.statusLabel()?.let {
      ViewVisibility.show(timerStatusLabel)
      timerStatusLabel.text = it
    } ?: ViewVisibility.dispatch(
      arrayOf<Any?>(timerStatusLabel), 858425445, -858425437, System.currentTimeMillis().toInt()
    )
  }

  fun showClassComplete(orientation: Orientation) {
    // With the toggle off, only classComplete fades in and the layout with buttons is left as it
    // was.
    if (featureToggles.isEnabled(TopDrawerFeatures.postClassButtons)) {
      // First view of the pair fades in, the second one is hidden.
      val pair = if (orientation == Orientation.PORTRAIT) {
        classComplete to classCompleteWithButtons
      } else {
        classCompleteWithButtons to classComplete
      }
      fadeIn(pair.first)
      ViewVisibility.hide(pair.second)
    } else {
      fadeIn(classComplete)
    }
    // The timer, its icon and the timeline fade to alpha 0 and are hidden only when each fade
    // ends, so the fade stays visible; their alpha stays at 0 after they are hidden.
    timer.animate()
        .alpha(0f)
        .withEndAction {
          ViewVisibility.hide(timer)
        }
    timerIcon.animate()
        .alpha(0f)
        .withEndAction {
          ViewVisibility.hide(timerIcon)
        }
    timelineRecycler.animate()
        .alpha(0f)
        .withEndAction {
          ViewVisibility.hide(timelineRecycler)
        }
  }

  fun useFullWidthSegments() {
    timelineRecycler.setFullWidthSegments(true)
  }

  fun configureTimeline() {
    RecyclerViews.configure(timelineRecycler)
  }

  fun setTimelineSegments(timelineItems: List<TimelineSegment>) {
    // setData triggers buildModels with this list, which also updates the recycler's current
    // segment position.
    timelineController.setData(timelineItems)
  }

  fun setBookmarkButtonVisible(show: Boolean) {
    ViewVisibility.setVisible(bookmarkButton, show)
  }

  private fun scrollToCurrentSegment() {
    // Without a layout manager there is nothing to scroll, so the call is skipped; the target
    // comes from the recycler's scrollTargetPosition().
    val layoutManager = timelineRecycler.layoutManager
    if (layoutManager != null) {
      val scroller = TimelineSmoothScroller(timelineRecycler.context)
      scroller.targetPosition = timelineRecycler.scrollTargetPosition()
      layoutManager.startSmoothScroll(scroller)
    }
  }

  /**
   * Makes the view visible and fades it in.
   */
  private fun fadeIn(view: View) {
    // The view is made visible at the start of the animation, before alpha reaches 1; a view
    // already at alpha 1 simply appears.
    view.animate()
        .alpha(1f)
        .withStartAction { ViewVisibility.show(view) }
  }
}
