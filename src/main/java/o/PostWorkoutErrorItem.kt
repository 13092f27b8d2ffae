/*
 * A list item that creates a PostWorkoutErrorView and, on each bind, hands it the two action
 * callbacks; its item id is the error's hashCode.
 */
package o

import android.content.Context
import com.calmevan.postclass.summary.error.PostWorkoutErrorView

class PostWorkoutErrorItem(
    error: Throwable,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) : BindableItem<PostWorkoutErrorView>(error.hashCode()) {

    override fun createView(context: Context): PostWorkoutErrorView =
        PostWorkoutErrorView(context)

    override fun bind(view: PostWorkoutErrorView) {
        super.bind(view)
        view.setActions(onPrimaryAction, onSecondaryAction)
    }
}
