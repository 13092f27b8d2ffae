package o

import com.calmevan.classdetails.digital.classplan.ClassPlan
import com.calmevan.classdetails.digital.tv.NavigationHint
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.showMusicPlaylist

/**
 * Binds the class info and class playlist hint in class plan screen
 *
 * @param resources provides ability to localize the views in the binder
 */
class ClassPlanHintBinder @Injectable constructor(
    resources: ResourceStrings
) : ScreenBinder() {

    private val previousHint: NavigationHint by delegatedViewFinder.findView(R.id.class_plan_screen_previous_hint, NavigationHint::class)
    private val classPlan: ClassPlan by delegatedViewFinder.findView(R.id.class_plan_screen_class_plan, ClassPlan::class)

    /**
     * Both hint strings are resolved once at construction and reused on every bind.
     */
    private val playlistHintText = resources.getString(R.string.playlist_title)
    private val classInfoHintText = resources.getString(R.string.class_information_hint_text)

    /**
     * Sets the class plan hint label for a given class
     *
     * @param details the class details that belong to the class to be shown in the class plan.
     */
    fun bindDetails(details: ClassDetails) {
        // The hint shows the playlist title when the class shows its music playlist, and otherwise
        // the class information text.
        previousHint.setText(
            if (details.showMusicPlaylist) {
                playlistHintText
            } else {
                classInfoHintText
            }
        )
        // With a null segment list, classPlan keeps whatever plan it already had.
        details.segments.segmentList?.run {
            classPlan.setPlan(this)
        }
    }
}
