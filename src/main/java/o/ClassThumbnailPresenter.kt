/*
 * Drives a preloaded class thumbnail row. bindRide and setUserClassInfo push data into the
 * ClassThumbnail view, and the two listener setters pass clicks through. applyState sets the
 * select icon's image and visibility and turns the thumbnail's already-taken and bookmark
 * indicators on or off to match.
 */
package o

import android.view.View
import android.widget.ImageView

import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail
import com.raltabex.dto.Ride

class ClassThumbnailPresenter @InjectConstructor constructor() : BasePresenter() {
    private val classThumbnail: ClassThumbnail by delegatedViewFinder.bindView(R.id.preload_class_thumbnail, ClassThumbnail::class)
    private val selectIcon: ImageView by delegatedViewFinder.bindView(R.id.preload_class_thumbnail_edit_box, ImageView::class)

    fun bindRide(ride: Ride) {
        classThumbnail.setClass(ride)
    }

    fun setBookmarkClickListener(listener: View.OnClickListener) {
        classThumbnail.setBookmarkClickListener(listener)
    }

    fun setSelectClickListener(listener: View.OnClickListener) {
        selectIcon.setOnClickListener(listener)
    }

    fun setUserClassInfo(userClassInfo: UserClassInfo) {
        classThumbnail.setUserClassInfo(userClassInfo)
    }

    fun applyState(state: SelectIconState) {
        // Reads the delegated property once, so every branch works on the same ImageView.
        val selectIcon = selectIcon
        when (state) {
            SelectIconState.Hidden -> {
                ViewVisibility.hideView(selectIcon)
                // The comparison is true only in this branch, so the already-taken and bookmark
                // indicators show only while the select icon is hidden.
                classThumbnail.setAlreadyTakenAndBookmarkVisibility(state == SelectIconState.Hidden)
            }

            SelectIconState.VisibleAndUnselected -> {
                selectIcon.setImageResource(R.drawable.ic_oval_light)
                ViewVisibility.showView(selectIcon)
                // Here the comparison is false: with the select box shown as an empty oval, the
                // already-taken and bookmark indicators are turned off.
                classThumbnail.setAlreadyTakenAndBookmarkVisibility(state == SelectIconState.Hidden)
            }

            SelectIconState.VisibleAndSelected -> {
                selectIcon.setImageResource(R.drawable.ic_circle_checkmark)
                ViewVisibility.showView(selectIcon)
                // Likewise false, so a checked select box also hides the already-taken and
                // bookmark indicators.
                classThumbnail.setAlreadyTakenAndBookmarkVisibility(state == SelectIconState.Hidden)
            }

            else -> {
                // Any other state leaves the select icon's image and visibility as they were and
                // only turns the indicators off, since the comparison is false.
                classThumbnail.setAlreadyTakenAndBookmarkVisibility(state == SelectIconState.Hidden)
            }
        }
    }
}
