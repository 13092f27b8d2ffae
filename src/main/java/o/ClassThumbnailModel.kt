/*
 * Adapts one ClassHeader to a ClassThumbnail view. createView builds the thumbnail from a Context,
 * bind copies the header's class, user info and membership label into it and attaches both tap
 * handlers, and unbind detaches those handlers again.
 */
package o

import android.content.Context
import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.dto.extensions.safeId

/**
 * Shows [header] in a [ClassThumbnail]. Tapping the thumbnail calls [onEdit],
 * tapping its bookmark calls [onClick]; both get [header].
 */
class ClassThumbnailModel(
    private val header: ClassHeader,
    private val onEdit: (ClassHeader) -> Unit,
    private val onClick: (ClassHeader) -> Unit
) : ItemModel(header.classId.safeId()) {

    /**
     * Holds only this model's header, the single element items() returns.
     */
    protected val headers = arrayOf(header)

    override fun bind(holder: ClassThumbnail) {
        holder.bindThumbnail()
    }

    override fun createView(parent: Context): ClassThumbnail = parent.createThumbnail()

    override fun unbind(holder: ClassThumbnail) {
        holder.unbind()
    }

    override fun items() = headers

    private fun ClassThumbnail.bindThumbnail() {
        setClass(header.classId)
        setUserClassInfo(header.userClassInfo)
        setClassMembershipLabel(header.classMembershipLabel)
        // Thumbnail taps go through DebouncingClickListener, while the bookmark listener below has
        // no such wrapper.
        setOnClickListener(
            DebouncingClickListener { onEdit(header) }
        )
        setBookmarkClickListener {
            onClick(header)
        }
    }

    private fun ClassThumbnail.unbind() {
        setOnClickListener(null)
        setBookmarkClickListener(null)
    }

    private fun Context.createThumbnail(): ClassThumbnail = ClassThumbnail(this)
}
