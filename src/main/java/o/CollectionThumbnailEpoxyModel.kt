/*
 * Renders one featured collection as a thumbnail cell: the view is created, given the collection
 * and a click handler on bind, and cleared on unbind. Clicks open that collection as a Featured
 * navigation.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.CollectionThumbnail
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class CollectionThumbnailEpoxyModel(
    id: String,
    private val thumbnailWidth: Int,
    private val collection: FeaturedCollection,
    private val navigator: FeaturedNavigator,
    private val properties: FeaturedModuleProperties
) : SizedEpoxyModel<CollectionThumbnail, FeaturedCollection>(id) {

    override fun createView(context: Context): CollectionThumbnail =
        CollectionThumbnail(context)

    override fun bind(view: CollectionThumbnail) {
        view.setCollection(collection)
        view.setOnClickListener(::onThumbnailClicked)
    }

    /**
     * Clearing the listener stops a recycled view from opening this model's collection after it is
     * bound elsewhere.
     */
    override fun unbind(view: CollectionThumbnail) {
        view.setOnClickListener(null)
    }

    override fun itemWidth(): Int = width

    override fun itemHeight(): Int = height

    override fun items(): Array<FeaturedCollection> = collections
    private val collections: Array<FeaturedCollection> = arrayOf(collection)
    /**
     * Height follows from this width by integer division, so 320 gives 180 and 100 gives 56 (900 /
     * 16 truncated).
     */
    private val width: Int = thumbnailWidth
    // 16:9 aspect ratio
    private val height: Int = thumbnailWidth * 9 / 16

    private fun onThumbnailClicked(view: View) {
        navigator.openCollection(
            collection.collectionId(),
            NavigationSource.Featured.sourceName(),
            properties
        )
    }

    companion object {
        /**
         * Holds a dimension resource ID, not a pixel size; callers of thumbnailWidthRes must
         * resolve it.
         */
        private val featuredThumbnailWidth: Int =
            R.dimen.featured_thumbnail_width

        @JvmField
        val SPAN_COUNT: Int = 8

        fun thumbnailWidthRes(): Int = featuredThumbnailWidth
    }
}
