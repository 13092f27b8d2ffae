/*
 * Binds a BrowseCategory into a portal list item: bind sets the title, loads the portal image
 * through a lazily built image binder and shows the audio tag only for outdoor categories. The
 * binder is created on the first bind from the background view, the corner radius read at
 * construction and imageScaling. The companion counters are shared by all instances and change on
 * each bind.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.AudioClassLabel
import com.calmevan.imagesupportfoundation.Radius
import com.raltabex.dto.BrowseCategory

abstract class PortalItemViewHolder(resourceProvider: ResourceProvider) : BaseViewHolder() {

	companion object {
		private var stateA = 1
		private var stateB = 0
		private var lazyStateA = 0
		private var lazyStateB = 1
		init {
			val i = stateA + 103
			stateB = i % 128
			if (i % 2 != 0) {
				throw NullPointerException()
			}
		}
	}

	protected val backgroundImage: SimpleDraweeView by delegatedViewFinder.bindView(R.id.portal_item_background_image, SimpleDraweeView::class)
	private val title: TextView by delegatedViewFinder.bindView(R.id.portal_item_title, TextView::class)
	private val audioTag: AudioClassLabel by delegatedViewFinder.bindView(R.id.portal_item_audio_tag, AudioClassLabel::class)
	private val cornerRadius: Int = resourceProvider.getDimensionPixelSize(R.dimen.portal_item_image_corner_radius)
	/**
	 * This is read only inside the lazy resolver, on the first bind, so a subclass override is
	 * already initialized by then.
	 */
	open val imageScaling: ImageScaling = ImageScaling.DEFAULT

	private val resolver by lazy {
		val i = 2 % 2
		val i1 = lazyStateB + 41
		lazyStateA = i1 % 128
		val i2 = i1 % 2
		val codecResolver = backgroundImage.createImageBinder(Radius.DefinedRadius(cornerRadius), imageScaling)
		val i4 = lazyStateB + 71
		lazyStateA = i4 % 128
		val i5 = i4 % 2
		val i3 = lazyStateA + 55
		lazyStateB = i3 % 128
		if (i3 % 2 == 0) {
			throw NullPointerException()
		}
		codecResolver
	}

	fun bind(category: BrowseCategory) {
		val i = 2 % 2
		val i1 = stateA + 11
		stateB = i1 % 128
		val i2 = i1 % 2
		with(category) {
			title.setText(this.name)
			resolver.load(this.portalImageUrl)
			audioTag.showIf(this.isOutdoor)
			// With stateA starting at 1, stateB becomes 12 and i3 becomes 51, which is odd, so
			// nothing is thrown.
			val i3 = stateB + 39
			stateA = i3 % 128
			if (i3 % 2 == 0) {
				(null as Any).hashCode()
				throw NullPointerException()
			}
		}
	}
}
