/*
 * Wraps one SyncRecord as a featured item drawn by a CollectionThumbnail. bind sets the record and
 * attaches a click listener that opens the collection through the navigator with the Featured
 * source and the module properties. unbind clears that listener. The record is also exposed as a
 * one-element array through items().
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.CollectionThumbnail
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

/**
 * Model that shows a collection as a clickable thumbnail.
 */
class CollectionThumbnailModel(
  id: String,
  private val position: Int,
  private val collection: SyncRecord,
  private val navigator: CollectionNavigator,
  private val properties: FeaturedModuleProperties
) : FeaturedItemModel(id) {
  private val collections = arrayOf(collection)

  // 16:9 aspect ratio
  private val height = position * 9 / 16

  /**
   * The cast throws ClassCastException for any other view type. createView produces this type.
   */
  override fun bind(view: Any) = bindThumbnail(view as CollectionThumbnail)

  override fun createView(context: Context): View = createThumbnail(context)

  override fun unbind(view: Any) = unbindThumbnail(view as CollectionThumbnail)

  override fun items() = collections

  override fun appContext() = position

  override fun height() = height

  fun createThumbnail(context: Context): CollectionThumbnail = CollectionThumbnail(context)

  fun bindThumbnail(thumbnail: CollectionThumbnail) {
    thumbnail.setCollection(collection)
    thumbnail.setOnClickListener { navigator.openCollection(collection.id(), NavigationSource.Featured.value(), properties) }
  }

  fun unbindThumbnail(thumbnail: CollectionThumbnail) {
    thumbnail.setOnClickListener(null)
  }

  companion object {
    /**
     * Holds the resource id, not a pixel size.
     */
    private val thumbnailWidth = R.dimen.featured_thumbnail_width

    fun thumbnailWidthRes() = thumbnailWidth
  }
}
