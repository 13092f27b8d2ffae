/*
 * View holder for the bottom navigation's profile image, where two delegated bindings look up the
 * image and its container by id. Once the views are bound, the container is centered with no top
 * margin, but only when its layout params are FrameLayout ones. loadProfileImage hands a URL to
 * the image's loader.
 */
package app

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.facebook.drawee.view.SimpleDraweeView
import o.BoundViews
import o.imageLoader

class ProfileImageHolder @Injectable constructor() : BindableHolder() {
	private val profileImage: SimpleDraweeView by delegatedViewFinder.bindView(R.id.bottom_navigation_profile_image, SimpleDraweeView::class)
	private val profileImageContainer: View by delegatedViewFinder.bindView(R.id.bottom_navigation_profile_image_container, View::class)

	override fun onViewsBound(bindings: BoundViews) {
		super.onViewsBound(bindings)
		profileImageContainer.updateLayoutParams {
			(this as? FrameLayout.LayoutParams)?.apply {
				gravity = Gravity.CENTER
				topMargin = 0
			}
		}
	}

	fun loadProfileImage(imageUrl: String) {
		profileImage.imageLoader().load(imageUrl)
	}
}
