package app

import android.app.Activity

/**
 * The injected controller is kept as a private field only.
 */
class ActivityAttacher @InjectConstructor constructor(private val modalController: ModalController) {

    fun attachActivity(activity: Activity) {
        // Intentionally does nothing with the activity.
    }
}
