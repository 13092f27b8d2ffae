/*
 * Binds a Ride and user class info onto a ClassThumbnail view and drives a selection icon beside
 * it. Both views are delegated properties obtained from binder() by view id. bindVisibility keeps
 * the icon's state and the thumbnail's markers in step.
 */
package o

import android.view.View
import android.widget.ImageView
import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail
import com.raltabex.dto.Ride

class ClassThumbnailHolder @Injected constructor() : BaseHolder() {
    private val classThumbnail: ClassThumbnail
            by binder().bind(R.id.preload_class_thumbnail, ClassThumbnail::class)

    private val selectIcon: ImageView
            by binder().bind(R.id.preload_class_thumbnail_edit_box, ImageView::class)

    fun bindRide(ride: Ride) {
        classThumbnail.setClass(ride)
    }

    fun setBookmarkListener(listener: View.OnClickListener?) {
        classThumbnail.setBookmarkClickListener(listener)
    }

    fun setSelectClickListener(listener: View.OnClickListener?) {
        selectIcon.setOnClickListener(listener)
    }

    /**
     * Hidden hides the icon. Either visible state shows it, sets the drawable (oval for
     * unselected, checkmark for selected), then refreshes it.
     */
    fun bindVisibility(state: SelectionState) {
        with(selectIcon) {
            when (state) {
                SelectionState.Hidden -> ViewHelper.hide(this)
                SelectionState.VisibleAndUnselected -> {
                    ViewHelper.show(this)
                    setImageResource(R.drawable.ic_oval_light)
                    ViewHelper.refresh(this)
                }
                SelectionState.VisibleAndSelected -> {
                    ViewHelper.show(this)
                    setImageResource(R.drawable.ic_circle_checkmark)
                    ViewHelper.refresh(this)
                }
            }
        }

        // The already-taken and bookmark markers get true only for Hidden, so they are turned off
        // while a selection icon is showing.
        classThumbnail.setAlreadyTakenAndBookmarkVisibility(state == SelectionState.Hidden)
    }

    fun setUserInfo(userInfo: UserClassInfo) {
        classThumbnail.setUserClassInfo(userInfo)
    }
}
