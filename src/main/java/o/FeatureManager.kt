/*
 * Binds quick filter chips and sample class cards. QuickFilterBindableData fills a filter icon and
 * title from a PolarisChip. ItemMapper pairs each Ride with its UserClassInfo to make Item values.
 * Callback creates a SampleClassCardView and hands it one Item plus three click handlers. Two
 * injector objects attach the delegates QuickFilterBindableData and SampleClassModel to their
 * views.
 */
package o

import android.content.Context
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.featured.digital.quickfilters.QuickFilterFreeItemView
import com.calmevan.featured.digital.sampleclasses.SampleClassCardView
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils
import com.raltabex.dto.polaris.PolarisChip
import com.raltabex.imagesupport.Radius

class QuickFilterBindableData @InjectConstructor constructor(
    resources: ResourceProvider
) : FeatureModel() {
    private val icon: SimpleDraweeView by viewBinder().bind(R.id.quick_filter_icon, SimpleDraweeView::class)
    private val title: TextView by viewBinder().bind(R.id.quick_filter_title, TextView::class)

    /**
     * This is built on first use, so the icon view is resolved and the corner radius is read only
     * once. Every later load reuses the same binder, which rounds corners to the xSmall_8dp size.
     */
    private val imageBinder: ImageBinder by lazy {
        icon.let { view ->
            val cornerRadius = resources.getDimensionPixelSize(DesignR.dimen.xSmall_8dp)
            view.createImageBinder(Radius.DefinedRadius(cornerRadius))
        }
    }

    /**
     * Sets the title text and starts loading the chip image into the rounded icon. The first call
     * also builds the image binder.
     */
    fun bind(chip: PolarisChip) {
        title.text = chip.text
        imageBinder.load(chip.imageUrl)
    }
}

data class Item(val ride: Ride, val userClassInfo: UserClassInfo) {
    override fun toString(): String =
        "WhenMappings(INotificationSideChannel=$ride, valueOf=$userClassInfo)"
}

object ItemMapper {
    @JvmStatic
    fun toItems(
        rides: List<Ride>,
        userClassInfoMapper: UserClassInfoMapper
    ): SampleClassItems {
        // Keeps the input order, making one Item per Ride and asking the mapper once for each
        // ride. An empty list gives an empty SampleClassItems.
        return SampleClassItems(rides.map { Item(it, userClassInfoMapper.userClassInfoFor(it)) })
    }
}

/**
 * If the caller omits them, the id defaults to RideUtils.safeId of the item's ride and the width
 * to the card width dimension.
 */
class Callback(
    resources: ResourceSource,
    private val item: Item,
    id: String = RideUtils.safeId(item.ride),
    private val cardWidth: Int = resources.getDimensionPixelSize(cardWidthRes),
    private val onCardClicked: () -> Unit,
    private val onBookmarkClicked: () -> Unit,
    private val onQuickPlayClicked: () -> Unit
) : CardCallbackBase<Item, SampleClassCardView>(id) {
    companion object {
        val cardWidthRes: Int = R.dimen.homescreen_sample_classes_card_width
    }

    /**
     * Exposes exactly one item, the one this callback was built for.
     */
    override val items: Array<Item> = arrayOf(item)

    override val width: Int = cardWidth

    override fun create(context: Context): SampleClassCardView {
        return SampleClassCardView(context)
    }

    /**
     * Sets the item data first, then forwards each of the three handlers unchanged to its matching
     * setter, along with the item's own UserClassInfo.
     */
    override fun bind(view: SampleClassCardView) {
        view.setData(item)
        view.setOnCardClicked(onCardClicked)
        view.setOnBookmarkIconClicked(onBookmarkClicked)
        view.setUserClassInfo(item.userClassInfo)
        view.setOnQuickPlayButtonClicked(onQuickPlayClicked)
    }
}

// Hands the injected delegate to the sample class card view.
object SampleClassBinder : ViewInjector<SampleClassCardView> {
    @JvmStatic
    fun injectDelegate(view: SampleClassCardView, delegate: SampleClassModel) {
        view.delegate = delegate
    }
}

// Hands the injected delegate to the quick filter item view.
object QuickFilterBinder : ViewInjector<QuickFilterFreeItemView> {
    @JvmStatic
    fun injectDelegate(view: QuickFilterFreeItemView, delegate: QuickFilterBindableData) {
        view.delegate = delegate
    }
}
