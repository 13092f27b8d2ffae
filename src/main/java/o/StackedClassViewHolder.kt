/*
 * Binds one stacked class row and moves it between a resting position and a slid-aside position
 * that shows its remove button. bind fills the image, text and difficulty views from the item's
 * ride. It shows the edit controls only when editing is allowed and blocks taps on unplayable
 * items. It then picks the slide position from the editable and selected flags. slideOut animates
 * the content and the remove button together by dragOffset, which the layout callback registered
 * in onRecycled measures from the remove button.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.calmevan.classthumbnail.digital.hero.HeroClassDifficulty
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.ClassDifficulty
import com.raltabex.imagesupport.Radius

class StackedClassViewHolder @InjectConstructor constructor(
    private val formatter: ClassItemFormatter,
    private val resources: ResourceProvider,
    private val mode: StackMode
) : BaseStackViewHolder() {

    private val mainContentContainer: View by viewBinder().bind(R.id.top_container, View::class)
    private val difficulty: HeroClassDifficulty by viewBinder().bind(R.id.difficulty, HeroClassDifficulty::class)
    private val thumbnailContainer: View by viewBinder().bind(R.id.thumbnail_wrapper, View::class)
    private val thumbnail: SimpleDraweeView by viewBinder().bind(R.id.thumbnail, SimpleDraweeView::class)
    private val title: TextView by viewBinder().bind(R.id.title, TextView::class)
    private val subtitle: ClassSubtitle by viewBinder().bind(R.id.subtitle, ClassSubtitle::class)
    private val date: TextView by viewBinder().bind(R.id.date, TextView::class)
    private val dragHandle: ImageView by viewBinder().bind(R.id.reorder_button, ImageView::class)
    private val deleteIcon: ImageView by viewBinder().bind(R.id.delete_icon, ImageView::class)
    private val removeButton: Button by viewBinder().bind(R.id.remove_button, Button::class)
    private val unplayableOverlay: View by viewBinder().bind(R.id.unplayable_overlay, View::class)
    private val unplayableIndicator: View by viewBinder().bind(R.id.unplayable_indicator, View::class)

    /**
     * Starts at 0f and is set only by the layout callback from onRecycled; slideOut uses it as the
     * slide distance.
     */
    private var dragOffset: Float = 0f
    private val dimensionSize: Int =
        resources.getDimensionPixelSize(DesignR.dimen.xxxSmall)

    /**
     * Built on first use and then reused for every bind, so each load goes through the same
     * rounded-corner request with radius dimensionSize.
     */
    private val thumbnailRequest by lazy {
        createThumbnailRequest(thumbnail, Radius.DefinedRadius(dimensionSize))
    }

    override fun onRecycled(holder: RecyclerViewHolder) {
        super.onRecycled(holder)
        // The content slides left by the remove button's width plus a margin
        removeButton.doOnLayoutBounds { _, _ ->
            dragOffset = removeButton.width.toFloat() +
                resources.getDimensionPixelSize(DesignR.dimen.medium)
        }
    }

    fun bind(
        item: StackedClassItem,
        isSelected: Boolean,
        isEditable: Boolean,
        dragHandleTouchListener: View.OnTouchListener,
        onDeleteClick: () -> Unit,
        onMainContentClick: () -> Unit,
        onRemoveClick: () -> Unit
    ) {
        val ride = item.ride
        thumbnailRequest.load(ride.imageUrl)
        difficulty.setDifficulty(ride.difficultyLevel)
        // The badge is still given the Unknown level but is then hidden.
        difficulty.setVisible(ride.difficultyLevel != ClassDifficulty.Unknown)
        title.text = ride.title
        subtitle.setClass(ride)

        // A ride with no scheduled or air time gets null text, so no earlier row's date is left
        // behind.
        date.text = ride.scheduledOrAirDateTime?.let { formatter.formatDate(it) }

        // Scenic rides hide the date even when one was formatted.
        date.setVisible(!ride.isScenicRide)

        dragHandle.setVisible(isEditable)
        dragHandle.setOnTouchListener(dragHandleTouchListener)
        dragHandle.tag = ride.id

        deleteIcon.setOnClickListener { onDeleteClick() }
        deleteIcon.setVisible(isEditable)

        removeButton.setOnClickListener { onRemoveClick() }

        // Unplayable rows show the overlay and clear the click listener, so tapping the content
        // does nothing.
        if (item.isPlayable) {
            unplayableOverlay.visibility = View.GONE
            unplayableIndicator.visibility = View.GONE
            mainContentContainer.setOnClickListener { onMainContentClick() }
        } else {
            unplayableOverlay.visibility = View.VISIBLE
            unplayableIndicator.visibility = View.VISIBLE
            mainContentContainer.setOnClickListener(null)
        }

        when {
            // This branch comes first, so a non-editable row snaps back without animation whatever
            // isSelected is.
            !isEditable -> {
                mainContentContainer.translationX = 0f
                removeButton.translationX = 0f
            }
            // Unselected editable rows slide closed; if the remove button has no width yet, the
            // slide waits for its layout.
            !isSelected -> if (removeButton.width == 0) {
                removeButton.doOnLayoutBounds { _, _ -> slideOut(true) }
            } else {
                slideOut(true)
            }
            else -> if (removeButton.width != 0) {
                slideOut(false)
            } else {
                removeButton.doOnLayoutBounds { _, _ -> slideOut(false) }
            }
        }
        // Only Reorder mode hides the thumbnail while editing; other modes leave its visibility as
        // it was.
        if (mode == StackMode.Reorder) {
            thumbnailContainer.setVisible(!isEditable)
        }
    }

    // Moves the content back into place or aside to reveal the remove button;
    // clicks are blocked while the animation runs
    private fun slideOut(close: Boolean) {
        // For example, a 200 px remove button with a 16 px medium dimension gives dragOffset 216,
        // so opening moves both views to -216 and closing returns them to 0.
        val translationX = (if (close) 0f else -dragOffset)

        mainContentContainer.animate()
            .translationX(translationX)
            .withStartAction {
                mainContentContainer.isClickable = false
                deleteIcon.isClickable = false
            }
            .withEndAction {
                mainContentContainer.isClickable = true
                deleteIcon.isClickable = true
            }
            .start()

        // The button moves to the same translation as the content, so the gap between them stays
        // fixed.
        removeButton.animate()
            .translationX(translationX)
            .start()
    }
}
