/*
 * Fills one scheduled-class row with thumbnail, difficulty, title, subtitle and date, and switches
 * it between a normal look and an open swipe row with drag handle, delete icon and remove button.
 * Views are found by id, so bindItem must run only after onViewsBound. onViewsBound records how
 * far the content must slide, and animateSwipe uses that distance. Each bindItem call resets or
 * animates both views' translation from its flags.
 */
package cybenor

import o.BaseViewDelegate
import o.BoundViews
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.imagesupportfoundation.Radius
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.ClassDifficulty
import javax.inject.Inject as InjectConstructor

internal class ScheduledClassDetailsDelegate @InjectConstructor constructor(
  private val context: DateFormatter,
  private val dimensionProvider: DimensionProvider,
  private val thumbnailMode: ThumbnailMode
) : BaseViewDelegate() {

  private val mainContentContainer by getDelegatedViewFinder()
      .bind(R.id.top_container, View::class)
  private val difficulty by getDelegatedViewFinder()
      .bind(R.id.difficulty, HeroClassDifficulty::class)
  private val thumbnailContainer by getDelegatedViewFinder()
      .bind(R.id.thumbnail_wrapper, View::class)
  private val thumbnail by getDelegatedViewFinder()
      .bind(R.id.thumbnail, SimpleDraweeView::class)
  private val title by getDelegatedViewFinder()
      .bind(R.id.title, TextView::class)
  private val subtitle by getDelegatedViewFinder()
      .bind(R.id.subtitle, ClassSubtitle::class)
  private val date by getDelegatedViewFinder()
      .bind(R.id.date, TextView::class)
  private val dragHandle by getDelegatedViewFinder()
      .bind(R.id.reorder_button, ImageView::class)
  private val deleteIcon by getDelegatedViewFinder()
      .bind(R.id.delete_icon, ImageView::class)
  private val removeButton by getDelegatedViewFinder()
      .bind(R.id.remove_button, Button::class)
  private val unplayableOverlay by getDelegatedViewFinder()
      .bind(R.id.unplayable_overlay, View::class)
  private val unplayableIndicator by getDelegatedViewFinder()
      .bind(R.id.unplayable_indicator, View::class)
  /**
   * Read once at construction in pixels and used as the fixed corner radius of every thumbnail
   * load.
   */
  private val cornerRadius = dimensionProvider.getDimensionPixelSize(
      UiR.dimen.xxxSmall_4dp)
  /**
   * Lazy, so the thumbnail view is not looked up until the first bindItem.
   */
  private val imageLoader by lazy {
    createImageLoader(thumbnail, Radius.DefinedRadius(cornerRadius))
  }

  // How far the main content slides left to reveal the remove button
  private var removeButtonOffset = 0f

  /**
   * true moves the content and remove button back to 0; false slides both left by
   * removeButtonOffset. For example, a 200px button plus a 48px margin gives -248. Clicks on the
   * content and delete icon are off while the slide runs.
   */
  private fun animateSwipe(swiped: Boolean) {
    val targetX = if (swiped) 0f else -removeButtonOffset
    mainContentContainer.animate()
        .translationX(targetX)
        .withStartAction {
          mainContentContainer.isClickable = false
          deleteIcon.isClickable = false
        }
        .withEndAction {
          mainContentContainer.isClickable = true
          deleteIcon.isClickable = true
        }
        .start()
    removeButton.animate()
        .translationX(targetX)
        .start()
  }

  override fun onViewsBound(
    holder: BoundViews
  ) {
    super.onViewsBound(holder)
    // Recomputed on each layout of the button, so a width change updates the distance. Until the
    // first layout it stays 0, and a slide would not move.
    removeButton.onLayoutBounds { _, _ ->
      removeButtonOffset = removeButton.width.toFloat() +
          dimensionProvider.getDimensionPixelSize(UiR.dimen.medium_16dp)
    }
  }

  fun bindItem(
    classViewModel: StackedClassItem,
    isScenic: Boolean,
    isSwipeRowOpen: Boolean,
    dragTouchListener: View.OnTouchListener,
    optionsClick: () -> Unit,
    swipeRowClick: () -> Unit,
    clearSwipeClick: () -> Unit
  ) {
    val classData = classViewModel.ride
    imageLoader.load(classData.imageUrl)

    difficulty.difficulty = classData.difficultyLevel

    // Difficulty is hidden when its level is Unknown.
    difficulty.showIf(classData.difficultyLevel != ClassDifficulty.Unknown)

    title.text = classData.title

    subtitle.apply {
      setClass(classData)
    }

    // With no scheduled or air time, the text is set to null and the field shows nothing.
    date.text = classData.scheduledOrAirDateTime?.let { context.format(it) }

    // The date is hidden for scenic rides
    date.showIf(!classData.isScenicRide)

    //  Drag handle
    dragHandle.apply {
        showIf(isSwipeRowOpen)
        setOnTouchListener(dragTouchListener)
        // The tag is reassigned on every bind to the current class id.
        tag = classData.id
    }

    //  Delete icon
    deleteIcon.setOnClickListener{ optionsClick() }
    deleteIcon.showIf(isSwipeRowOpen)

    // Remove button
    removeButton.setOnClickListener{ clearSwipeClick() }

    // Unplayable rows show the overlay and clear the click listener, so tapping the content does
    // nothing.
    if(classViewModel.isPlayable) {
      unplayableOverlay.visibility = View.GONE
      unplayableIndicator.visibility = View.GONE
      mainContentContainer.setOnClickListener { swipeRowClick() }
    } else {
      unplayableOverlay.visibility = View.VISIBLE
      unplayableIndicator.visibility = View.VISIBLE
      mainContentContainer.setOnClickListener(null)
    }

    // reset translation when the swipe row is closed
    if(!isSwipeRowOpen) {
      // A closed row snaps back to 0 with no animation.
      mainContentContainer.run { translationX = 0f }
      removeButton.run { translationX = 0f }
    } else if(isScenic) {
      removeButton.run {
        when (width) {
          0 -> onLayoutBounds { _, _ -> animateSwipe(false) }
          else -> animateSwipe(false)
        }
      }
    } else {
      removeButton.run {
        when (width) {
          0 -> onLayoutBounds { _, _ -> animateSwipe(true) }
          else -> animateSwipe(true)
        }
      }
    }

    // Only this mode hides the thumbnail while the row is open. Other modes leave its visibility
    // as it was.
    if(thumbnailMode == ThumbnailMode.HideWhileEditing) {
      thumbnailContainer.showIf(!isSwipeRowOpen)
    }
  }

}
