/*
 * Fills a group-class header row in the schedule list with an occasion image, an inviter picture
 * and a left-side info text. Views come from delegatedViewFinder, and each image loader is created
 * lazily on its first use rather than at construction. bind shows or hides the occasion image
 * depending on whether the invite has an occasion. It then loads the inviter picture and builds
 * the info text from magCalibrator and difficultyLevel. onViewsBound tints the occasion image each
 * time views are bound.
 */
package o

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.imagesupportfoundation.Radius
import com.calmevan.schedule.core.common.dto.invites.invitorImageUrl

class GroupClassHeaderHolder @InjectedConstructor constructor(
    private val magCalibrator: LeftHeaderInfoFactory,
    private val difficultyLevel: DifficultyLevel
) : ViewFinderHolder() {
    private val inviterImage: SimpleDraweeView by delegatedViewFinder.bindView(ScheduleR.id.group_class_header_inviter_img, SimpleDraweeView::class)
    private val occasionImageContainer: View? by delegatedViewFinder.bindOptionalView(ScheduleR.id.group_class_header_occasion_container, View::class)
    private val occasionImage: SimpleDraweeView by delegatedViewFinder.bindView(ScheduleR.id.group_class_header_occasion_img, SimpleDraweeView::class)
    private val leftHeaderText: TextView by delegatedViewFinder.bindView(ScheduleR.id.group_class_header_info_left_text, TextView::class)
    /**
     * Uses Radius.MaxRadius, while the occasion loader passes no radius.
     */
    private val inviterResolver: CompressionCodecResolver by lazy {
        createImageResolver(inviterImage, Radius.MaxRadius)
    }
    private val occasionResolver: CompressionCodecResolver by lazy {
        createImageResolver(occasionImage)
    }

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        // SRC_IN paints the image's opaque pixels in blue, so only its shape stays visible.
        occasionImage.setColorFilter(ContextCompat.getColor(root.context, ColorR.color.blue), PorterDuff.Mode.SRC_IN)
    }

    fun bind(item: ScheduleListItem.GroupClassHeader) {
        val occasion = item.inviteDetails().occasion
        // With no occasion, the image is also cleared, so an earlier bind's picture does not stay
        // behind.
        if (occasion != null) {
            occasionResolver.load(occasion.smallImageUrl)
            // The container is optional in the layout, so it is shown or hidden only when present.
            occasionImageContainer?.showView()
            occasionImage.showView()
        } else {
            occasionImageContainer?.hideView()
            occasionImage.hideView()
            occasionImage.clearImage()
        }
        inviterResolver.load(item.inviteDetails().invitorImageUrl())
        // Despite its name, this only sets the left header text and returns nothing.
        getCompressionCodecResolver(item)
    }

    private fun getCompressionCodecResolver(item: ScheduleListItem.GroupClassHeader) {
        // Combines the invite details with the scheduled class's class info.
        val headerInfo = magCalibrator.create(item.inviteDetails(), item.scheduledClass().classInfo())
        // No path in this holder hides this text, so it is shown on every bind.
        leftHeaderText.showView()
        leftHeaderText.text = difficultyLevel.buildSpannedText(headerInfo)
    }
}
