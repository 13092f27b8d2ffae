/*
 * Presents one preloaded class as a list item by creating a PreloadedClassThumbnail and wiring the
 * class, user info, state and handlers onto it. The item key is the ride id, or the ride title
 * when the id is null. bind casts the generic view and hands it to bindThumbnail. List equality
 * compares bookmark status, completion status and class state.
 */
package app

import android.content.Context
import android.view.View

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preload.platform.digital.preloadedclasslist.PreloadedClassThumbnail
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.dto.extensions.safeId

class PreloadedClassThumbnailModel(
    private val preloadedClass: PreloadedClassItem,
    private val userClassInfo: UserClassInfo,
    private val state: HiddenClassClickHandler,
    private val colorSource: BookmarkClickHandler,
    private val navigationSource: NavigationSource,
    private val selectIconClickListener: View.OnClickListener?,
    private val longClickListener: View.OnLongClickListener?
) : ListItemModel<PreloadedClassThumbnail>(preloadedClass.ride.id ?: preloadedClass.ride.title) {

    /**
     * Built once at construction, so equality reflects these values as they were when this model
     * was created.
     */
    private val boundArgs = arrayOf<Any?>(
        userClassInfo.bookmarkStatus,
        userClassInfo.completionStatus,
        preloadedClass.state
    )

    override fun bind(model: Any?) {
        // Throws ClassCastException if given any view that is not a PreloadedClassThumbnail.
        bindThumbnail(model as PreloadedClassThumbnail)
    }

    override fun createView(context: Context): View = newThumbnail(context)

    fun newThumbnail(context: Context): PreloadedClassThumbnail {
        return PreloadedClassThumbnail(context)
    }

    fun bindThumbnail(thumbnail: PreloadedClassThumbnail) {
        thumbnail.setClass(preloadedClass.ride)
        thumbnail.setUserClassInfo(userClassInfo)
        thumbnail.setState(preloadedClass.state)
        // Read during each bind, so the click choice follows the state at bind time.
        val hidden = preloadedClass.state == PreloadedClassState.Hidden
        thumbnail.setOnClickListener(DebouncingClickListener(action = { view: View ->
            // Hidden classes go to the hidden-class handler instead of the select listener
            if (hidden) {
                state.onHiddenClassClick(preloadedClass.ride.safeId(), navigationSource)
            } else {
                selectIconClickListener?.onClick(view)
            }
        }))
        thumbnail.setSelectIconClickListener(selectIconClickListener)
        // Passes the navigation source's value, whereas the hidden-class click passes the source
        // itself.
        thumbnail.setBookmarkClickListener { colorSource.onBookmarkClick(userClassInfo, navigationSource.value) }
        thumbnail.setOnLongClickListener(longClickListener)
    }

    override fun equalityArgs(): Array<Any?> = boundArgs

}
