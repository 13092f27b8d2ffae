/*
 * Extension functions that turn a WorkoutCard's avatar, creator and label into display values or
 * bind them to views, each branching on the type of the property involved.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.FitnessDiscipline

fun WorkoutCard.bindAvatar(
    callback: AvatarLoader,
    fallbackAvatar: SimpleDraweeView
) {
    // Freestyle uses a bundled drawable URI. Any other avatar, except a Gym with no URL, loads its
    // imageUrl. A Gym without a URL gets the gym icon as the placeholder on the fallback view.
    if (avatar is WorkoutAvatar.Freestyle) {
        callback.setImageUri(resourceUri(R.drawable.workout_card_freestyle_avatar).toString())
    } else if (avatar !is WorkoutAvatar.Gym || avatar.imageUrl != null) {
        callback.loadImage(avatar.imageUrl)
    } else {
        fallbackAvatar.getHierarchy().setPlaceholderImage(CommonR.drawable.ic_gym_icon_in_circle)
    }
}

fun WorkoutCard.studioDiscipline(): FitnessDiscipline? = if (creator is WorkoutCreator.Studio)
    fitnessDiscipline
else null

fun WorkoutCard.isMemberWorkout() = creator is WorkoutCreator.Member

/**
 * Only instructor cards are prefixed: name, fallbackName and title are joined with no added
 * spaces. Other creators return the title unchanged.
 */
fun WorkoutCard.titleWithInstructor(fallbackName: String): String =
    when (val creatorData = creator) {
        is WorkoutCreator.Instructor -> "${creatorData.name}$fallbackName$title"
        else -> title
    }

fun WorkoutCard.classDateTime(stringProvider: StringProvider, timeFormatter: ClassTimeFormatter): String {
    val creatorData = creator

    // Non-instructor cards get an empty string, so callers always receive text.
    if (creatorData !is WorkoutCreator.Instructor) {
        return ""
    } else {
        val classTime = timeFormatter.format(creatorData.classTime)

        return stringProvider.getString(R.string.workout_class_date_time, classTime)
    }
}

fun WorkoutCard.bindType(typeStringProvider: WorkoutTypeStringProvider, tvType: TextView) {
    // Only Typed labels show a name looked up from their typeId; every other label hides the view.
    when (val creatorData = label) {
        is WorkoutLabel.Typed -> {
            tvType.text = typeStringProvider.getTypeName(creatorData.typeId, 0)
            tvType.show()
        } else -> tvType.hide()
    }
}
