/*
 * Sets the select icon's activated state from the target's selection after the base binding, and
 * hands listeners to AshmemMemoryChunkPool with ListenerCanceller.
 */
package o

import android.widget.ImageView

class IconBinder @Injectable constructor() : ImageDownloader.DownloaderContext() {
    private val selectIcon: ImageView by writeTypedObject()
        .valueOf(ResourceIds.Id.collection_filter_option_select_icon, ImageView::class)

    override fun cancel(target: ImageRequest.Builder) {
        super.cancel(target)
        // Evaluated on every bind, so a deselected target also clears the activation.
        selectIcon.isActivated = target.isSelected()
    }

    fun cancel(listener: RequestListener) {
        AshmemMemoryChunkPool.valueOf(readTypedObject(), listener, ListenerCanceller)
    }

}
