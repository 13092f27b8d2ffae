/*
 * Binds one workout-class feed item: a thumbnail with a shimmer placeholder, a formatted title,
 * and the instructor's image and name, and sends taps to one settable callback. onViewsBound sets
 * the background and installs the shimmer drawable as the thumbnail placeholder. bind loads the
 * thumbnail, binds the instructor and reinstalls the click listeners with the current item's ids.
 * The callback is read at click time, so it can be set before or after bind.
 */
package app

import android.view.View
import android.widget.TextView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.calmevan.imagesupportfoundation.Radius
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.useractivityfeed.common.dto.FeedClassInfo
import com.calmevan.useractivityfeed.common.dto.FeedCommonClassInfo
import com.calmevan.useractivityfeed.common.dto.FeedEventType
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData
import java.util.concurrent.TimeUnit
import o.BaseViewDelegate

internal class FeedWorkoutClassViewDelegate @InjectConstructor constructor(
    private val titleFormatter: TitleFormatter,
    private val headerView: ResourceProvider
) : BaseViewDelegate() {
    private val classThumbnailView: SimpleDraweeView by getDelegatedViewFinder()
        .bindView(R.id.feed_item_workout_class_thumbnail, SimpleDraweeView::class)
    private val classTitleView: TextView by getDelegatedViewFinder()
        .bindView(R.id.feed_item_workout_class_title, TextView::class)
    private val instructorProfileImageView: SimpleDraweeView by getDelegatedViewFinder()
        .bindView(R.id.feed_item_workout_class_instructor_profile_img, SimpleDraweeView::class)
    private val instructorNameView: TextView by getDelegatedViewFinder()
        .bindView(R.id.feed_item_workout_class_instructor_name, TextView::class)
    private val cornerRadius: Int =
        headerView.getDimensionPixelSize(R.dimen.activity_feed_class_thumbnail_corner_radius)
    /**
     * Lazy, so the thumbnail view is looked up only on first use, after the views are bound;
     * cornerRadius itself is read at construction.
     */
    private val thumbnailResolver: DraweeImageLoader by lazy {
        classThumbnailView.createImageLoader(
            Radius.DefinedRadius(cornerRadius)
        )
    }
    private val profileResolver: DraweeImageLoader by lazy {
        instructorProfileImageView.createImageLoader()
    }
    /**
     * One drawable per delegate: bindThumbnail starts it on each bind and the load listener stops
     * it, so a reused item shimmers again until its new image arrives.
     */
    private val shimmerDrawable = ShimmerDrawable()
    private val shimmerDurationMs = TimeUnit.SECONDS.toMillis(1L)
    private val shimmerBaseAlpha = 0.9f
    /**
     * While null, every tap below is silently ignored.
     */
    private var purchaseDetailsCallback: ((WorkoutClassClickEvent) -> Unit)? =
        null

    override fun onViewsBound(delegate: ViewsBoundScope) {
        root.setBackgroundResource(R.drawable.feed_item_workout_class_bg)
        applyShimmerPlaceholder()
    }

    /**
     * Bind the underlying class thumbnail, title and instructor info. Scenic and regular classes
     * are bound the same way.
     */
    fun bind(
        type: FeedEventType,
        alternateId: String?,
        isDelayedScenicClass: Boolean,
        content: FeedWorkoutData.RaltabexClassFeedWorkout
    ) {
        // Read before the branch so the click listener receives null when commonClassInfo is
        // missing, which makes a non-scenic tap do nothing.
        val classId = content.raltabexClassInfo?.commonClassInfo?.classId
        content.raltabexClassInfo?.commonClassInfo?.also {
            bindThumbnail(it)
        } ?: run {
            thumbnailResolver.setImageUrl(null)
            classTitleView.text = null
        }
        dispatchBind(content)
        // Runs on every bind so the listeners capture this item's ids rather than those of an
        // earlier binding.
        bindClickListener(type, classId, alternateId, isDelayedScenicClass)
    }

    private fun bindClickListener(type: FeedEventType, classId: String?, scenicId: String?, isDelayedScenicClass: Boolean) {
        // Scenic taps use alternateId and other types use classId. For example, SCENIC with
        // alternateId "s1" and isDelayedScenicClass true emits ScenicClassClicked("s1", true). If
        // the needed id is null, nothing is emitted.
        root.setOnClickListener(DebouncingClickListener { _: View ->
            if (type == FeedEventType.SCENIC) {
                scenicId?.also {
                    purchaseDetailsCallback?.invoke(
                        WorkoutClassClickEvent.ScenicClassClicked(
                            scenicId,
                            isDelayedScenicClass
                        )
                    )
                }
            } else {
                classId?.also {
                    purchaseDetailsCallback?.invoke(
                        WorkoutClassClickEvent.ClassClicked(
                            classId
                        )
                    )
                }
            }
        })

        // A single listener instance is shared by the name and the image, so tapping either one
        // emits InstructorClicked.
        DebouncingClickListener { _: View ->
            purchaseDetailsCallback?.invoke(WorkoutClassClickEvent.InstructorClicked)
        }.also {
            instructorNameView.setOnClickListener(it)
            instructorProfileImageView.setOnClickListener(it)
        }
    }

    private fun bindThumbnail(commonClassInfo: FeedCommonClassInfo) {
        shimmerDrawable.startShimmer()
        thumbnailResolver.loadImage(
            commonClassInfo.thumbnailImageUrl,
            object : DraweeImageLoader.OnImageLoadedListener {
                override fun onImageLoaded(
                    imageView: SimpleDraweeView,
                    imageInfo: ImageInfo
                ) {
                    // This callback is the only place the shimmer is stopped.
                    shimmerDrawable.stopShimmer()
                }
            })
        // The title is set at once and does not wait for the image load.
        classTitleView.text = titleFormatter.format(commonClassInfo.title)
    }

    private fun bindInstructor(content: FeedWorkoutData.RaltabexClassFeedWorkout) {
        // Select Instructor Profile Image URL and NAME based on the class type of the content.
        val instructor = when (val info = content.raltabexClassInfo) {
            is FeedClassInfo.FeedLiveClassInfo -> info.instructor
            is FeedClassInfo.FeedScenicClassInfo -> info.instructor
            is FeedClassInfo.FeedOnDemandInstructorClassInfo -> info.instructor
            // With no class info, both instructor views are hidden and their image and name are
            // cleared by the lines below.
            null -> null
        }

        instructorProfileImageView.show(instructor != null)
        instructorNameView.show(instructor != null)
        // A null URL clears any image left over from an earlier binding.
        profileResolver.setImageUrl(instructor?.profileImageUrl)
        instructorNameView.text = instructor?.name
    }

    private fun dispatchBind(content: FeedWorkoutData.RaltabexClassFeedWorkout) {
        bindInstructor(content)
    }

    fun setPurchaseDetailsCallback(callback: ((WorkoutClassClickEvent) -> Unit)?) {
        purchaseDetailsCallback = callback
    }

    private fun applyShimmerPlaceholder() {
        // Builds a left-to-right sweep from gray_1 to gray_2 at base alpha 0.9, lasting 1000 ms (1
        // second converted by TimeUnit). It starts automatically once the drawable is shown.
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseAlpha(shimmerBaseAlpha)
            .setBaseColor(headerView.getColor(CommonR.color.gray_1))
            .setHighlightColor(headerView.getColor(CommonR.color.gray_2))
            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
            .setDuration(shimmerDurationMs)
            .setAutoStart(true)
            .build()
        shimmerDrawable.setShimmer(shimmer)
        // CENTER_INSIDE scales the placeholder to fit within the thumbnail bounds without cropping
        // it.
        classThumbnailView.hierarchy.setPlaceholderImage(
            shimmerDrawable,
            ScalingUtils.ScaleType.CENTER_INSIDE
        )
    }
}
