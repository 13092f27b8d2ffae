/*
 * Shows either one instructor's avatar or a count of further instructors, switching visibility so
 * only one of the two views is shown after each call. Both views are found lazily through the
 * delegated view finder, and the count text comes from the injected ResourceProvider.
 */
package o

import android.widget.TextView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

class InstructorAvatarViewHolder @InjectedConstructor constructor(private val viewHolder: ResourceProvider) :
    DelegatedViewHolder() {

    private val avatar: SimpleDraweeView by getDelegatedViewFinder().findView(R.id.instructor_avatar,
        SimpleDraweeView::class)
    private val moreInstructors: TextView by getDelegatedViewFinder().findView(R.id.more_instructors_count,
        TextView::class)

    fun loadAvatar(url: String) {
        avatar.showView()
        moreInstructorsView.hideView()
        avatar.imageLoader().load(url)
    }

    fun showPlaceholder() {
        avatar.showView()
        // Keeps the avatar visible so the default image shows, centred inside its bounds without
        // being scaled up.
        avatar.hierarchy.setPlaceholderImage(R.drawable.default_instructor_avatar,
            ScalingUtils.ScaleType.CENTER_INSIDE)
        moreInstructorsView.hideView()
    }

    fun setBackgroundTint(color: Int) {
        // Tints the root view's background drawable, so the root must have a background.
        root.background.setTint(color)
    }

    fun setMoreInstructorsText(count: Int) {
        avatar.hideView()
        moreInstructorsView.showView()
        // The count fills the string resource's format argument, so a count of 3 is placed into
        // that text as 3.
        moreInstructorsView.text = viewHolder.getString(R.string.other_instructors_count, count)
    }

    fun setMoreInstructorsTextAppearance(resId: Int) {
        moreInstructorsView.setTextAppearance(resId)
    }

    private val moreInstructorsView
        get() = moreInstructors
}
