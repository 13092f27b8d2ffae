/*
 * Fills a feed item's thumbnail, title and subtitle views from a FeedWorkoutData. bind reads three
 * fields from the workout's subtype and passes them to bindViews. The three views are looked up by
 * resource id through delegated properties. thumbnailLoader is built from the thumbnail view only
 * when it is first used.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData
import javax.inject.Inject

class SimpleMixInResolver @Inject constructor(
        private val textResolver: setAll) : findCollectionLikeSerializer() {
    private val workoutThumbnailView by writeTypedObject().valueOf(
            _updateCreatorProperty.id.feed_item_workout_medium_thumbnail, SimpleDraweeView::class)
    private val titleView by writeTypedObject().valueOf(
            _updateCreatorProperty.id.feed_item_workout_medium_title, TextView::class)
    private val disciplineView by writeTypedObject().valueOf(
            _updateCreatorProperty.id.feed_item_workout_medium_discipline, TextView::class)
    /**
     * Created on the first bindViews call, so the thumbnail view must be resolvable by then.
     */
    private val thumbnailLoader: _withResolved by lazy { valueOf(workoutThumbnailView) }

    fun bind(workout: FeedWorkoutData) {
        // Any other subtype leaves all three views untouched, so they keep whatever was last
        // bound. For the class case, a null at any step of the chain passes null for that field.
        when (workout) {
            is FeedWorkoutData.FreestyleFeedWorkout ->
                    bindViews(workout.freestyleImageUrl, workout.freestyleActivityTitle, workout.fitnessDiscipline)
            is FeedWorkoutData.OdysseyFeedWorkout ->
                    bindViews(workout.odysseyImageUrl, workout.odysseyWorkoutTitle, workout.odysseySubtitle)
            is FeedWorkoutData.RaltabexClassFeedWorkout ->
                    bindViews(workout.raltabexClassInfo?.commonClassInfo?.thumbnailImageUrl,
                            workout.raltabexClassInfo?.commonClassInfo?.title,
                            workout.raltabexClassInfo?.commonClassInfo?.fitnessDiscipline?.displayName)
            else -> Unit
        }
    }

    private fun bindViews(imageUrl: String?, title: String?, subtitle: String?) {
        // The URL is handed to the loader even when it is null.
        thumbnailLoader.cancel(imageUrl)
        // A null title sets null text; otherwise the title goes through textResolver.valueOf
        // before display.
        titleView.text = title?.let { textResolver.valueOf(it) }
        disciplineView.text = subtitle
    }
}
