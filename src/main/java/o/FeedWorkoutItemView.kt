/*
 * Binds one workout entry of a feed into a thumbnail image and two text rows. The three views are
 * found lazily through the delegated view finder, and the image binder is built from the thumbnail
 * view on first use. bindWorkout picks the image URL, title and subtitle for the workout's subtype
 * and hands them to bindTexts, which loads the image, formats the title and sets the lower text.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData

class FeedWorkoutItemView @Injectable constructor(private val formatter: TextFormatter) : DelegatedViewHolder() {

    private val workoutThumbnailView: SimpleDraweeView by getDelegatedViewFinder()
        .findView(
            FeedR.id.feed_item_workout_medium_thumbnail,
            SimpleDraweeView::class
        )
    private val titleView: TextView by getDelegatedViewFinder()
        .findView(
            FeedR.id.feed_item_workout_medium_title,
            TextView::class
        )
    private val disciplineView: TextView by getDelegatedViewFinder()
        .findView(
            FeedR.id.feed_item_workout_medium_discipline,
            TextView::class
        )

    /**
     * Created on first use from the thumbnail view, and every later bind reuses the same binder.
     */
    private val resolver by lazy {
        ImageBinderFactory.create(workoutThumbnailView)
    }

    private fun bindTexts(imageUrl: String?, title: String?, discipline: String?) {
        resolver.load(imageUrl)
        // A null title sets the text to null without calling the formatter.
        titleView.text = title?.let { formatter.format(it) }
        disciplineView.text = discipline
    }

    fun bindWorkout(workout: FeedWorkoutData) {
        // Any other subtype takes the empty branch and leaves the views as an earlier bind set
        // them.
        when (workout) {
            is FeedWorkoutData.FreestyleFeedWorkout -> {
                bindTexts(
                    workout.freestyleImageUrl,
                    workout.freestyleActivityTitle,
                    workout.fitnessDiscipline
                )
            }
            is FeedWorkoutData.OdysseyFeedWorkout -> {
                bindTexts(
                    workout.odysseyImageUrl,
                    workout.odysseyWorkoutTitle,
                    workout.odysseySubtitle
                )
            }
            is FeedWorkoutData.RaltabexClassFeedWorkout -> {
                // A null at any step of the class info chain gives null for that one field, so the
                // image, title and discipline can each be missing on their own.
                bindTexts(
                    workout.raltabexClassInfo?.commonClassInfo?.thumbnailImageUrl,
                    workout.raltabexClassInfo?.commonClassInfo?.title,
                    workout.raltabexClassInfo?.commonClassInfo?.fitnessDiscipline?.displayName
                )
            }
            else -> {}
        }
    }
}
