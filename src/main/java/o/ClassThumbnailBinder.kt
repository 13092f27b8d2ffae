/*
 * Binds one ClassInfo to a ClassThumbnail view, keyed by the ride's safeId. bind passes the ride,
 * user data and membership label to the view and attaches both click callbacks, each capturing
 * this classInfo. clearClick detaches both callbacks again.
 */
package o

import android.content.Context

import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.dto.extensions.safeId

internal class ClassThumbnailBinder(
    private val classInfo: ClassInfo,
    private val onClick: (ClassInfo) -> Unit,
    private val onBookmarkClick: (ClassInfo) -> Unit
) : ViewEpoxyModel<ClassThumbnail>(classInfo.ride.safeId()) {
    override fun createView(context: Context) = ClassThumbnail(context)

    override fun bind(thumbnail: ClassThumbnail) = with(thumbnail) {
        setClass(classInfo.ride)
        setUserClassInfo(classInfo.userClassInfo)
        setClassMembershipLabel(classInfo.membershipLabel)
        // Only whole-card taps are debounced; bookmark taps call onBookmarkClick directly.
        setOnClickListener(DebouncingClickListener { onClick(classInfo) })
        setBookmarkClickListener { onBookmarkClick(classInfo) }
    }

    /**
     * Nulling both listeners leaves the view holding no lambda that points at this classInfo.
     */
    override fun clearClick(thumbnail: ClassThumbnail) {
        thumbnail.setOnClickListener(null)
        thumbnail.setBookmarkClickListener(null)
    }

    override val contentParts: Array<ClassInfo> = arrayOf(classInfo)
}
