/*
 * Shows one collection as a hero banner page: bindViews finds the hero image and description,
 * loads the image and sets the text, then onScrolled fades both views by the horizontal offset and
 * forwards that offset to alphaListener.
 */
package app

import android.view.View
import android.widget.TextView
import com.facebook.drawee.drawable.ScalingUtils
import com.calmevan.collections.digital.collections.CollectionHero

class CollectionHeroPage(
    private val item: CollectionInfo,
    private val alphaListener: (Float) -> Unit
) : PageItem<View, CollectionInfo>(
    item.id
) {

    private val items = arrayOf(item)
    
    /**
     * Assigned in bindViews and read in onScrolled, so bindViews must run first or access throws.
     */
    lateinit var hero: CollectionHero
    lateinit var descriptionView: TextView

    override fun getType(): Int {
        return R.layout.collection_details_hero_banner
    }

    override fun bindViews(root: View) {
        hero = root.findViewById(R.id.hero)
        hero.hierarchy.setPlaceholderImage(
            CommonR.drawable.hero_default_background,
            ScalingUtils.ScaleType.CENTER_CROP
        )
        // The image address is the String returned by CollectionInfo.invokeMember for this item
        // and its identity hash.
        ImageLoading.request(hero)
            .load(
                CollectionInfo.invokeMember(
                    arrayOf<Any>(item),
                    1000051420,
                    -1000051419,
                    System.identityHashCode(item)
                ) as String
            )

        descriptionView = root.findViewById(R.id.collection_info_description)

        root.findViewById<TextView>(
            R.id.collection_info_description
        ).text = item.description
    }

    override fun onScrolled(
        horizontalOffset: Float,
        verticalOffset: Float,
        horizontalOffsetPixels: Int,
        verticalOffsetPixels: Int,
        container: View
    ) {
        super.onScrolled(
            horizontalOffset,
            verticalOffset,
            horizontalOffsetPixels,
            verticalOffsetPixels,
            container
        )

        // Offset 100 gives hero alpha 1; at 90 the hero is 0.9 and the description 0.9 * 9 - 8 =
        // 0.1.
        val alpha = horizontalOffset / 100f

        hero.alpha = alpha

        // the description only shows once the hero is nearly fully visible
        descriptionView.alpha = alpha * 9f - 8f

        // The listener gets the raw offset, not the divided alpha.
        alphaListener(horizontalOffset)
    }

    override val content: Array<CollectionInfo>
        get() = items
}
